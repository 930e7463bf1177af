/*
 * Checks the main screen's points-mall, opinion and "me" tabs against the local server. Fragments
 * are reached either by tapping a tab in a full MainActivity (tab) or by adding one alone to a
 * bare FragmentActivity (host). answer installs a dispatcher that serves one path and answers 404
 * to the rest, and take(path) skips the other requests sent on the way. Pages are read through the
 * WebFragment in each tab's holder, and calls from a page are imitated by invoking the Js
 * interface registered as "bridge".
 */
package com.sj33333.wisdomtown.beijiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.sj33333.wisdomtown.beijiao.Util.AppUtil;
import com.sj33333.wisdomtown.beijiao.fragment.IntegrateFragment;
import com.sj33333.wisdomtown.beijiao.fragment.OpinionFragment;
import com.sj33333.wisdomtown.beijiao.fragment.UserFragment;
import com.sj33333.wisdomtown.beijiao.fragment.WebFragment;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Points mall, opinions, the me tab. */
public class WebAndUserTabsTest extends ServerTest {

    /** The server answers path with body, anything else with 404. */
    private void answer(String path, int code, String body) {
        // A dispatcher replaces the queue of enqueued replies, so every request gets an answer
        // however many the screen sends.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                // startsWith lets a path with a query string such as "?guest=true" still match;
                // the 404 replies carry the same body.
                return new MockResponse().setResponseCode(r.getPath().startsWith(path) ? code : 404).setBody(body);
            }
        });
    }

    private RecordedRequest take(String path) throws InterruptedException {
        RecordedRequest r;
        do {
            // Other requests made by the main screen are skipped until one for the wanted path
            // arrives.
            r = take();
        } while (!r.getPath().startsWith(path));
        return r;
    }

    /** The tab's fragment after tapping it in MainActivity. */
    private <T extends Fragment> T tab(int tabId, Class<T> type) {
        // A whole MainActivity is built so the fragment is created by the activity's own tab
        // switching.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tabId).performClick();
        // Runs the fragment transaction and any work the tap posted, so the fragment is attached
        // before the search.
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        // Fails the test when no attached fragment has the requested type.
        throw new AssertionError(type);
    }

    private <T extends Fragment> T host(T fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its view exists as soon as host returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private View view(Fragment f, int id) {
        return f.getView().findViewById(id);
    }

    private String text(Fragment f, int id) {
        // A data-bound layout applies changes lazily; pending bindings are run first so the
        // TextView shows the current value. Layouts without a binding are read as they are.
        if (DataBindingUtil.getBinding(f.getView()) != null) {
            DataBindingUtil.getBinding(f.getView()).executePendingBindings();
        }
        return ((TextView) view(f, id)).getText().toString();
    }

    /** The page shown in the tab's holder. */
    private BridgeWebView page(Fragment f) {
        // Each tab places a WebFragment in R.id.fragment_of_holder; bw_web is its page.
        return ((WebFragment) f.getChildFragmentManager().findFragmentById(R.id.fragment_of_holder)).bw_web;
    }

    @Test
    public void mallTabOpensGuestShopPage() throws Exception {
        // The shop endpoint answers with the page URL as plain text, which the mall then loads.
        answer("/api/shop", 200, "http://127.0.0.1/shop");
        IntegrateFragment mall = tab(R.id.tab_integrate, IntegrateFragment.class);
        RecordedRequest r = take("/api/shop");
        // A guest request adds guest=true and sends no token header.
        assertEquals("/api/shop?guest=true", r.getPath());
        assertNull(r.getHeader("token"));
        assertEquals("http://127.0.0.1/shop", shadowOf(page(mall)).getLastLoadedUrl());
        assertEquals("魅力北滘", text(mall, R.id.header_title));
    }

    @Test
    public void mallSignedInSendsTokenAnd401SignsOut() throws Exception {
        signIn();
        enqueue(401, "");
        host(new IntegrateFragment());
        RecordedRequest r = take();
        assertEquals("/api/shop", r.getPath());
        assertEquals("tok", r.getHeader("token"));
        // A 401 on the shop request clears the stored user and shows the expired-login toast.
        assertFalse(AppUtil.checkUserLoginState(app));
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mallFailedRequestShowsRetry() throws Exception {
        enqueue(500, "");
        IntegrateFragment guest = host(new IntegrateFragment());
        take();
        // A 500 shows the retry text and hides the page holder; the second half shows the same for
        // a signed-in user, whose request still carried the token.
        assertEquals(View.VISIBLE, view(guest, R.id.tv_updata).getVisibility());
        assertEquals(View.GONE, view(guest, R.id.fragment_of_holder).getVisibility());
        signIn();
        enqueue(500, "");
        IntegrateFragment user = host(new IntegrateFragment());
        assertEquals("tok", take().getHeader("token"));
        assertEquals(View.VISIBLE, view(user, R.id.tv_updata).getVisibility());
    }

    @Test
    public void mallOfflineShowsRetry() {
        // Offline, the mall shows the retry text without sending any request.
        offline();
        IntegrateFragment mall = host(new IntegrateFragment());
        assertEquals(View.VISIBLE, view(mall, R.id.tv_updata).getVisibility());
        assertEquals(View.GONE, view(mall, R.id.fragment_of_holder).getVisibility());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void mallReloadsAfterSignInAndFollowsPageHeader() throws Exception {
        enqueue("http://127.0.0.1/a");
        enqueue("http://127.0.0.1/b");
        IntegrateFragment mall = host(new IntegrateFragment());
        take();
        // Request code 7 with result 4, the code LoginActivity ends with after a sign-in, makes
        // the mall fetch its URL again, so the second queued URL ending in /b is loaded.
        mall.onActivityResult(7, 4, null);
        take();
        assertEquals("http://127.0.0.1/b", shadowOf(page(mall)).getLastLoadedUrl());
        // The right-hand title stays INVISIBLE until the page asks for a button.
        assertEquals(View.INVISIBLE, view(mall, R.id.tv_righttitle).getVisibility());
        ((BridgeWebView.Js) shadowOf(page(mall)).getJavascriptInterface("bridge"))
                .send("setHeaderRight", "{\"button\":[{\"name\":\"签到\"}]}", "1");
        // With one button named 签到, the header shows it as text while the back button is still
        // hidden.
        idle();
        assertEquals("签到", text(mall, R.id.tv_righttitle));
        assertEquals(View.VISIBLE, view(mall, R.id.tv_righttitle).getVisibility());
        assertEquals(View.INVISIBLE, view(mall, R.id.ll_back).getVisibility());
        mall.setWebGoBack();
        // Called only so that pending bindings run and ll_back shows the change made by
        // setWebGoBack.
        text(mall, R.id.header_title);
        assertEquals(View.VISIBLE, view(mall, R.id.ll_back).getVisibility());
    }

    @Test
    public void opinionTabShowsHotChatPageAndItsButton() {
        OpinionFragment opinion = tab(R.id.tab_opinion, OpinionFragment.class);
        BridgeWebView web = page(opinion);
        // The opinion page URL ends with hotchat/11/, the device's open UUID and /all.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/hotchat/11/" + AppUtil.getOpenUUID(app) + "/all"));
        ((BridgeWebView.Js) shadowOf(web).getJavascriptInterface("bridge"))
                .send("setHeaderRight", "{\"button\":[{\"name\":\"发布\"}]}", "1");
        // A single 发布 button from the page shows as the visible right-hand text.
        idle();
        assertEquals("发布", text(opinion, R.id.tv_righttitle));
        assertEquals(View.VISIBLE, view(opinion, R.id.tv_righttitle).getVisibility());
    }

    @Test
    public void meTabShowsFetchedNickname() throws Exception {
        signIn();
        // The dispatcher answers every profile request with this nickname and token, so the later
        // fetch gets the same reply.
        answer("/api/profile", 200, "{\"nickname\":\"小红\",\"token\":\"tok\"}");
        UserFragment me = tab(R.id.tab_user, UserFragment.class);
        assertEquals("tok", take("/api/profile").getHeader("token"));
        assertEquals("小红", text(me, R.id.tv_account_username));
        // The fetched nickname replaces 小明 both on screen and in the stored user.
        assertEquals("小红", AppUtil.getUserInfo(app).getNickname());
        // a profile without an avatar, fetched again: the user stays signed in
        me.clickUp();
        take("/api/profile");
        assertTrue(AppUtil.checkUserLoginState(app));
    }

    @Test
    public void meOfflineShowsStoredUser() {
        signIn();
        offline();
        // Offline, the tab shows the stored nickname 小明 and sends nothing.
        assertEquals("小明", text(host(new UserFragment()), R.id.tv_account_username));
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void meFailedFetchSignsOut() throws Exception {
        signIn();
        // Only /api/none is answered, so the profile fetch gets a 404 with an empty body. That
        // failure clears the user, shows the expired-login toast and resets the name to 请点击登录.
        answer("/api/none", 200, "");
        UserFragment me = host(new UserFragment());
        take("/api/profile");
        assertEquals("请点击登录", text(me, R.id.tv_account_username));
        assertEquals("用户登录已过期", ShadowToast.getTextOfLatestToast());
        assertFalse(AppUtil.checkUserLoginState(app));
    }

    @Test
    public void meSignedOutRowsSignInFirst() {
        offline();
        UserFragment me = host(new UserFragment());
        assertEquals("请点击登录", text(me, R.id.tv_account_username));
        for (int id : new int[]{R.id.ll_user_avatar, R.id.rl_account_argue, R.id.rl_account_coupon,
                R.id.rl_account_collect, R.id.rl_account_center}) {
            // getNextStartedActivity removes the intent it returns, so each round checks the
            // intent from its own tap: every row, tapped while signed out, opens LoginActivity.
            view(me, id).performClick();
            idle();
            assertEquals(LoginActivity.class.getName(),
                    shadowOf(me.getActivity()).getNextStartedActivity().getComponent().getClassName());
        }
    }
}

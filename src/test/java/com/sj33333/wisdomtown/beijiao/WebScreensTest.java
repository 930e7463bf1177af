/*
 * Covers WebActivity, the article screen WebActivityShow0, the favourites list MyNewsActivity and
 * LoginActivity. Screens are started with string extras given as name/value pairs, and pages are
 * read through the WebFragments in the activity's fragment manager. Calls from a page to the app
 * are imitated through the Js interface registered as "bridge"; calls from the app to a page are
 * checked through the last JavaScript the WebView evaluated. Replies come from the local server,
 * queued in order, or from a dispatcher when the order of requests is not fixed.
 */
package com.sj33333.wisdomtown.beijiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.sj33333.wisdomtown.beijiao.Util.AppUtil;
import com.sj33333.wisdomtown.beijiao.fragment.WebFragment;

import java.util.HashSet;
import java.util.Set;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** WebActivity, WebActivityShow0, MyNewsActivity, sign-in. */
public class WebScreensTest extends ServerTest {

    private <T extends Activity> T start(Class<T> type, String... extras) {
        Intent intent = new Intent(app, type);
        // Extras are read in name, value pairs: start(type, "id", "5", "foreign_id", "9") puts
        // id=5 and foreign_id=9.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /** The page of the activity's n-th web fragment. */
    private BridgeWebView page(Activity a, int n) {
        // n follows the order in which the fragments were added; in the article screen 0 is the
        // article and 1 its comments page.
        return ((WebFragment) ((FragmentActivity) a).getSupportFragmentManager()
                .getFragments().get(n)).bw_web;
    }

    /** The page calls an app handler over the bridge. */
    private void js(BridgeWebView web, String handler, String data) {
        ((BridgeWebView.Js) shadowOf(web).getJavascriptInterface("bridge")).send(handler, data, "1");
        // Handlers may post work to the main thread; idle runs it before the caller asserts.
        idle();
    }

    private int icon(Activity a) {
        // Returns the resource the favourite icon's drawable was made from, which tells the
        // selected icon from the plain one.
        return shadowOf(((ImageView) a.findViewById(R.id.iv_favor)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void webActivityShowsPageAndItsButton() {
        WebActivity a = start(WebActivity.class, "url", "http://127.0.0.1/page", "title", "活动");
        BridgeWebView web = page(a, 0);
        assertEquals("http://127.0.0.1/page", shadowOf(web).getLastLoadedUrl());
        assertEquals("活动", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        // With a single button, its name becomes the right-hand text and the "title" field
        // replaces the header title.
        js(web, "setHeaderRight", "{\"title\":\"报名\",\"button\":[{\"name\":\"提交\",\"id\":\"7\"}]}");
        TextView right = a.findViewById(R.id.tv_righttitle);
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals("提交", right.getText().toString());
        assertEquals("报名", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        click(a, R.id.tv_righttitle);
        String call = shadowOf(web).getLastEvaluatedJavascript();
        // A tap sends navBtnCatchHandler to the page with the button's JSON inside a quoted
        // string, so its quotes show up escaped as \" in the call.
        assertTrue(call, call.startsWith("bridgeHandle(\"navBtnCatchHandler\"") && call.contains("\\\"id\\\":\\\"7\\\""));
    }

    @Test
    public void severalButtonsGoToTheMoreMenu() {
        WebActivity a = start(WebActivity.class, "url", "http://127.0.0.1/page");
        js(page(a, 0), "setHeaderRight", "{\"button\":[{\"name\":\"甲\"},{\"name\":\"乙\"}]}");
        // Two buttons hide the text button and show the more icon instead.
        assertEquals(View.GONE, a.findViewById(R.id.tv_righttitle).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_more).getVisibility());
        click(a, R.id.iv_more);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Choosing item 1 of the popup sends the second button, 乙, to the page.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));
        assertTrue(shadowOf(page(a, 0)).getLastEvaluatedJavascript().contains("乙"));
    }

    @Test
    public void webActivityWithoutUrlSaysNetworkError() {
        start(WebActivity.class);
        // Without a url extra the screen shows a 网络错误 toast.
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backStepsThroughHistoryThenLeaves() {
        WebActivity a = start(WebActivity.class, "url", "http://127.0.0.1/a");
        BridgeWebView web = page(a, 0);
        shadowOf(web).pushEntryToHistory("http://127.0.0.1/a");
        shadowOf(web).pushEntryToHistory("http://127.0.0.1/b");
        // With two history entries the first back goes one page back in the WebView instead of
        // closing.
        click(a, R.id.ll_back);
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(a.isFinishing());
        click(a, R.id.ll_back);
        // With one entry left, the next back finishes the activity.
        assertTrue(a.isFinishing());
    }

    @Test
    public void pageSignInReloadsOnResult4() {
        WebActivity a = start(WebActivity.class, "url", "http://127.0.0.1/a");
        // The page's login handler starts LoginActivity for a result; result 4 then reloads the
        // page once.
        js(page(a, 0), "login", "");
        ShadowActivity.IntentForResult login = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        shadowOf(a).receiveResult(login.intent, 4, null);
        assertEquals(1, shadowOf(page(a, 0)).getReloadInvocations());
    }

    @Test
    public void articleFavouriteFromServerAndToggle() throws Exception {
        signIn();
        // Replies are served in order: status "1" answers the check for whether the article is
        // collected, "0" answers the toggle.
        enqueue("{\"status\":\"1\"}");
        enqueue("{\"status\":\"0\"}");
        WebActivityShow0 a = start(WebActivityShow0.class, "id", "5", "foreign_id", "9");
        RecordedRequest check = take();
        // Opening the article with a signed-in user first checks whether foreign_id 9 is
        // collected, sending the token.
        assertEquals("GET /api/collect/9", check.getMethod() + " " + check.getPath());
        assertEquals("tok", check.getHeader("token"));
        // Status "1" shows the selected icon; after the toggle reply "0" the plain icon returns.
        assertEquals(R.mipmap.news_detail_favor_sel, icon(a));
        click(a, R.id.iv_favor);
        assertEquals("POST", take().getMethod());
        assertEquals(R.mipmap.news_detail_favor, icon(a));
        // the comments page loads only when the article switches to it
        assertEquals("http://news.example/app/news/5", shadowOf(page(a, 0)).getLastLoadedUrl());
        assertNull(shadowOf(page(a, 1)).getLastLoadedUrl());
        // setCurrentPage with 1 moves the view pager to the comments page, which then loads the
        // newsComment page for foreign_id 9.
        js(page(a, 0), "setCurrentPage", "1");
        assertEquals(1, ((ViewPager) a.findViewById(R.id.viewpager_web)).getCurrentItem());
        assertEquals("http://news.example/app/newsComment/9", shadowOf(page(a, 1)).getLastLoadedUrl());
    }

    @Test
    public void signedOutFavouriteSignsInThenToggles() throws Exception {
        // A dispatcher is used because the screen sends several requests after sign-in in no fixed
        // order: profile requests get a token, all others status "1".
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                return new MockResponse().setBody(r.getPath().startsWith("/api/profile") ? "{\"token\":\"tok\"}" : "{\"status\":\"1\"}");
            }
        });
        WebActivityShow0 a = start(WebActivityShow0.class, "id", "5", "foreign_id", "9");
        click(a, R.id.iv_favor);
        ShadowActivity.IntentForResult login = shadowOf(a).getNextStartedActivityForResult();
        // Tapping the favourite while signed out asks for sign-in with request code 3.
        assertEquals(3, login.requestCode);
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // Stores the user the login screen would store before its result arrives.
        signIn();
        shadowOf(a).receiveResult(login.intent, 4, null);
        Set<String> calls = new HashSet<>();
        // Three requests follow the result; they go into a set because their order varies, and one
        // of them must be the POST that sets the favourite.
        for (int i = 0; i < 3; i++) {
            RecordedRequest r = take();
            calls.add(r.getMethod() + " " + r.getPath());
        }
        assertTrue(calls.toString(), calls.contains("POST /api/collect/9"));
        assertEquals(R.mipmap.news_detail_favor_sel, icon(a));
        // Besides the favourite, result 4 reloads the article page once.
        assertEquals(1, shadowOf(page(a, 0)).getReloadInvocations());
    }

    @Test
    public void pageShareAndResultToMyNews() {
        // The mynew extra marks an article opened from the favourites list; its back button then
        // returns result 10 with isCollect.
        WebActivityShow0 a = start(WebActivityShow0.class, "id", "5", "foreign_id", "9", "mynew", "1");
        // Sharing stays hidden until the page supplies share data through setHeaderShare.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.iv_share).getVisibility());
        js(page(a, 0), "setHeaderShare", "{\"title\":\"标题\",\"desc\":\"简介\",\"link\":\"http://l\",\"imgUrl\":\"http://i\"}");
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_share).getVisibility());
        click(a, R.id.iv_share);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share is an ACTION_SEND wrapped in a chooser, with the page's title as subject.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("标题", send.getStringExtra(Intent.EXTRA_SUBJECT));
        click(a, R.id.rl_back);
        assertTrue(a.isFinishing());
        assertEquals(10, shadowOf(a).getResultCode());
        // The default passed here is true, so a false result proves isCollect was actually set to
        // false, as no favourite was set on this article.
        assertFalse(shadowOf(a).getResultIntent().getBooleanExtra("isCollect", true));
    }

    @Test
    public void myNewsListDropsUnfavouritedArticle() throws Exception {
        signIn();
        // Two collected articles; row 1 is 乙, whose foreign_id is 22.
        enqueue("{\"data\":[{\"id\":\"1\",\"foreign_id\":\"11\",\"title\":\"甲\"},{\"id\":\"2\",\"foreign_id\":\"22\",\"title\":\"乙\"}]}");
        MyNewsActivity a = start(MyNewsActivity.class);
        RecordedRequest r = take();
        assertEquals("/api/collect", r.getPath());
        assertEquals("tok", r.getHeader("token"));
        ListView list = a.findViewById(R.id.lv_news);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("乙", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // Position 1 opens the article for foreign_id 22 for a result, marked with mynew.
        list.performItemClick(row, 1, 1);
        ShadowActivity.IntentForResult article = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(WebActivityShow0.class.getName(), article.intent.getComponent().getClassName());
        assertEquals("22", article.intent.getStringExtra("foreign_id"));
        assertTrue(article.intent.hasExtra("mynew"));
        // Result 10 with isCollect true keeps the row; with false the row is dropped, leaving only
        // 甲.
        shadowOf(a).receiveResult(article.intent, 10, new Intent().putExtra("isCollect", true));
        assertEquals(2, list.getAdapter().getCount());
        shadowOf(a).receiveResult(article.intent, 10, new Intent().putExtra("isCollect", false));
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("甲", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_title)).getText().toString());
    }

    private LoginActivity signInWith(String phone) {
        LoginActivity a = start(LoginActivity.class);
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.et_password)).setText("pw");
        // Sends phone and the fixed password "pw" by tapping the login button.
        click(a, R.id.btn_login);
        return a;
    }

    @Test
    public void signInStoresUserAndEndsWith4() throws Exception {
        enqueue("{\"nickname\":\"小红\",\"token\":\"t2\"}");
        LoginActivity a = signInWith("13800000000");
        // The credentials go out as a form body, phone first.
        assertEquals("phone=13800000000&password=pw", take().getBody().readUtf8());
        assertEquals("t2", AppUtil.getUserInfo(app).getToken());
        // Result 4 is the code the web screens and the mall react to after a sign-in.
        assertEquals(4, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void refusedSignInStaysSignedOut() throws Exception {
        // A 401 on sign-in shows 手机号或密码错误, stores no user and keeps the screen open.
        enqueue(401, "");
        LoginActivity a = signInWith("1");
        take();
        assertFalse(AppUtil.checkUserLoginState(app));
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }
}

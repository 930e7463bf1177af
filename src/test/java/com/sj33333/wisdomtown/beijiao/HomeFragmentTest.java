/*
 * Robolectric tests of the home screen inside MainActivity against a MockWebServer. Its dispatcher
 * answers each request from a reply table keyed by path and records the latest request per path.
 * Each test stores its replies with reply, then start launches the activity and settle lets both
 * the server threads and the main looper catch up. The tests check the tab row and pages, the
 * offline cache, the header buttons, the weather icon, and the scan and search screens.
 */
package com.sj33333.wisdomtown.beijiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.sj33333.wisdomtown.beijiao.Util.AppUtil;
import com.sj33333.wisdomtown.beijiao.fragment.HomeContentFragment;
import com.sj33333.wisdomtown.beijiao.fragment.WebFragment;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class HomeFragmentTest extends ServerTest {
    /**
     * Action of the intent Android starts to ask for runtime permissions. Here it is the first
     * started activity after the home screen opens.
     */
    static final String ASK_PERMISSION = "android.content.pm.action.REQUEST_PERMISSIONS";
    // Replies and requests by path: the tab and weather requests go out together.
    private final Map<String, MockResponse> replies = new ConcurrentHashMap<>();
    /**
     * Written from the server's dispatcher threads while the test thread reads, so a concurrent
     * map is used. A later request to the same path replaces the earlier one.
     */
    private final Map<String, RecordedRequest> requests = new ConcurrentHashMap<>();
    private MainActivity activity;

    private void reply(String path, int code, String body) {
        replies.put(path, new MockResponse().setResponseCode(code).setBody(body));
    }

    private String tabs(int n) {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < n; i++) {
            json.append(i > 0 ? "," : "").append("{\"id\":\"").append(i).append("\",\"name\":\"栏目").append(i)
                    .append("\",\"type\":").append(i % 2).append(",\"website\":\"http://web/").append(i)
                    .append("\",\"image\":\"\",\"image_sel\":\"\"}");
        }
        return json.append("]").toString();
    }

    private void settle() {
        // 30 rounds of 20 ms pass about 600 ms of both real and looper time. headerButtons relies
        // on this being over 500 ms.
        for (int i = 0; i < 30; i++) {
            try {
                Thread.sleep(20); // real time: replies come on other threads
            } catch (InterruptedException ignored) {
            }
            // Runs main-looper tasks due within the next 20 ms of looper time, including delayed
            // posts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private void start(String tabJson) {
        reply("/api/tabs", 200, tabJson);
        // Set before the activity is built because it sends its requests while starting.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                requests.put(path, request);
                MockResponse reply = replies.get(path);
                // Paths with no stored reply get 404; for example /api/weather is unanswered
                // unless a test stores a reply.
                return reply != null ? reply : new MockResponse().setResponseCode(404);
            }
        });
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private Intent click(int id) {
        view(id).performClick();
        settle();
        // Null when the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    // Each row's underline shows only under the selected tab.
    private void assertSelected(int selected) {
        RecyclerView row = view(R.id.fragment_home_tab_rv);
        for (int i = 0; i < row.getChildCount(); i++) {
            // Child 2 of each tab item is its underline; child 1 is the name text.
            View underline = ((ViewGroup) row.getChildAt(i)).getChildAt(2);
            assertEquals("tab " + i, i == selected ? View.VISIBLE : View.INVISIBLE, underline.getVisibility());
        }
    }

    // The server's list becomes the tab row and one page per tab; taps and swipes move the selection.
    @Test
    public void serverTabsBecomeTabsAndPages() {
        String json = tabs(12);
        start(json);
        RecyclerView row = view(R.id.fragment_home_tab_rv);
        ViewPager pager = view(R.id.fragment_home_viewPager);
        // Every one of the 12 tabs has a laid-out row child.
        assertEquals(12, row.getChildCount());
        assertEquals("栏目3", ((TextView) ((ViewGroup) row.getChildAt(3)).getChildAt(1)).getText().toString());
        // The raw reply is stored unchanged as the tab cache.
        assertEquals(json, AppUtil.getHomeTabData(app));
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        Fragment news = pages.getItem(2);
        assertTrue(news instanceof HomeContentFragment);
        // Tab 2 is even, so type 0: a news page that gets the tab id as newId.
        assertEquals("2", news.getArguments().getString("newId"));
        Fragment web = pages.getItem(3);
        assertTrue(web instanceof WebFragment);
        // Tab 3 is odd, so type 1: a web page opened at the tab's website.
        assertEquals("http://web/3", web.getArguments().getString("url"));
        assertSelected(0);

        row.getChildAt(2).performClick();
        settle();
        assertEquals(2, pager.getCurrentItem());
        assertSelected(2);

        pager.setCurrentItem(6);
        settle();
        assertSelected(6);
        // Selecting a far tab scrolls the tab row's container right from 0.
        assertTrue(view(R.id.fragment_home_hsv).getScrollX() > 0);
    }

    // Offline: the cached list is shown with a toast, and nothing is asked of the server.
    @Test
    public void offlineShowsCachedTabs() {
        // The cache holds three tabs and the stored reply is empty, so three rows prove the cache
        // was shown.
        AppUtil.setHomeTabData(app, tabs(3));
        offline();
        start("[]");
        assertTrue(ShadowToast.showedToast("没有网络"));
        assertEquals(3, ((RecyclerView) view(R.id.fragment_home_tab_rv)).getChildCount());
        assertSelected(0);
        assertFalse(requests.containsKey("/api/tabs"));
    }

    // Scan, notices, mic and the search bar (at most once in 500 ms); location is asked for, no weather without it.
    @Test
    public void headerButtons() {
        start(tabs(1));
        // Takes the permission request off the started list, so later clicks see only their own
        // intents.
        assertEquals(ASK_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());
        // Scan opens only after camera and storage are granted.
        shadowOf((Application) app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertEquals(".ScanActivity", click(R.id.top_menu_other).getComponent().getShortClassName());

        Intent notices = click(R.id.top_menu_right);
        assertEquals(".NewsActivity", notices.getComponent().getShortClassName());
        assertEquals("通知公告", notices.getStringExtra("title"));

        // The mic starts nothing and only toasts.
        assertNull(click(R.id.iv_mic_1));
        assertEquals("功能：语音", ShadowToast.getTextOfLatestToast());

        View bar = view(R.id.layout_titlebar);
        // Two taps inside one idle: only the first opens search, and the next started intent is
        // null.
        bar.performClick();
        idle();
        bar.performClick();
        assertEquals(".SearchActivity", shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // 600 ms of settle is past the 500 ms window, so a tap opens search again.
        settle(); // 600 ms later it opens again
        assertEquals(".SearchActivity", click(R.id.layout_titlebar).getComponent().getShortClassName());

        // Location was never granted, so no weather request went out.
        assertFalse(requests.containsKey("/api/weather"));
    }

    /**
     * Grants location and sets a last-known GPS position of 22.9, 113.2 with the provider enabled.
     */
    private void locate() {
        shadowOf((Application) app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.9);
        fix.setLongitude(113.2);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    // Weather: after a location fix the server's icon shows and a tap opens its page.
    @Test
    public void weatherAfterLocationFix() {
        locate();
        // The icon URL points at the test server, which has no reply for /w.png and answers 404.
        reply("/api/weather", 200, "{\"icon_url\":\"" + server.url("/w.png") + "\",\"jump_url\":\"http://w/today\"}");
        start(tabs(1));
        // The position travels as request headers: lat carries 22.9.
        assertEquals("22.9", requests.get("/api/weather").getHeader("lat"));
        assertEquals(View.VISIBLE, view(R.id.top_menu_weather).getVisibility());
        assertEquals("http://w/today", click(R.id.top_menu_weather).getStringExtra("url"));
    }

    @Test
    public void failedWeatherHidesIcon() {
        locate();
        reply("/api/weather", 500, "");
        start(tabs(1));
        assertTrue(requests.containsKey("/api/weather"));
        assertEquals(View.INVISIBLE, view(R.id.top_menu_weather).getVisibility());
        // The hidden icon's tap starts nothing.
        assertNull(click(R.id.top_menu_weather));
    }

    // Scan: a scanned link opens in WebActivity, other text only shows.
    @Test
    public void scanResults() {
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // The upper-case scheme still counts as a link.
        scan.barcodeResult(new BarcodeResult(new Result("HTTPS://town/a", null, null, BarcodeFormat.QR_CODE), null));
        assertEquals("HTTPS://town/a", shadowOf(scan).getNextStartedActivity().getStringExtra("url"));
        // After opening a link the scan screen finishes.
        assertTrue(scan.isFinishing());
        scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        scan.barcodeResult(new BarcodeResult(new Result("北滘欢迎你", null, null, BarcodeFormat.QR_CODE), null));
        // Text that is not a link opens nothing and only shows in a toast.
        assertNull(shadowOf(scan).getNextStartedActivity());
        assertEquals("北滘欢迎你", ShadowToast.getTextOfLatestToast());
    }

    // Search: empty words only toast; words go URL-encoded to the town's search page.
    @Test
    public void searchShowsResultPage() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Tapping with an empty field only shows a toast.
        search.findViewById(R.id.search_btn).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.search_et)).setText("北滘 新闻");
        search.findViewById(R.id.search_btn).performClick();
        idle();
        WebFragment page = (WebFragment) search.getSupportFragmentManager().findFragmentById(R.id.search_web);
        // Form encoding turns the space into + and each character into its UTF-8 bytes as %XX.
        assertEquals("https://smartcity.town.example/app/search?keyword=%E5%8C%97%E6%BB%98+%E6%96%B0%E9%97%BB",
                page.getArguments().getString("url"));
    }
}

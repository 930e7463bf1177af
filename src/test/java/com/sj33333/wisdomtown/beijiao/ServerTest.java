package com.sj33333.wisdomtown.beijiao;

import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.sj33333.wisdomtown.beijiao.Util.AppUtil;
import com.sj33333.wisdomtown.beijiao.bean.UserInfo;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Tests against a local server: the app's API points at a MockWebServer on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected MockWebServer server;
    protected Context app;

    @Before
    public void startServer() throws Exception {
        // The banner's 10 s zoom would keep Robolectric's clock running into its next autoplay step.
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
        server = new MockWebServer();
        // Port 0 lets the system pick a free port, which server.url reads back on the next line.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // Rebuilt in every test so requests reach this test's server; it has to come after start,
        // because url needs the bound port.
        App.apiService = App.createApiService(server.url("/").toString());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    protected void idle() {
        // Runs every task queued on the paused main looper, including callbacks posted when a
        // reply arrives.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void enqueue(String body) {
        enqueue(200, body);
    }

    protected void enqueue(int code, String body) {
        server.enqueue(new MockResponse().setResponseCode(code).setBody(body));
    }

    /** The next request, once its reply has reached the main thread. */
    protected RecordedRequest take() throws InterruptedException {
        // Blocks for up to 5 s and returns null if no request came in that time.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        // The request has arrived but its reply may not have been handled yet; 25 rounds of a 20
        // ms sleep followed by idle give it about 0.5 s to be posted and run.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            idle();
        }
        return request;
    }

    protected void signIn() {
        UserInfo user = new UserInfo();
        user.setToken("tok");
        user.setNickname("小明");
        // Stored through AppUtil, the same store the screens check; "tok" is the token the tests
        // later expect in the token header.
        AppUtil.setUser(app, user);
    }

    protected void offline() {
        // A null active network makes the screens see no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }
}

/*
 * Tests MainActivity's bottom tabs and its app share against the shared test server. A reply is
 * queued with enqueue before the action that requests it, and take hands back a request so the
 * test can check what the app asked for. shown asserts that exactly one tab fragment is visible at
 * a time. Each test starts from start, which consumes the launch-time tab request and the
 * permission request first.
 */
package com.sj33333.wisdomtown.beijiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.sj33333.wisdomtown.beijiao.fragment.HomeFragment;
import com.sj33333.wisdomtown.beijiao.fragment.IntegrateFragment;
import com.sj33333.wisdomtown.beijiao.fragment.OpinionFragment;
import com.sj33333.wisdomtown.beijiao.fragment.UserFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends ServerTest {

    /**
     * The empty tab list satisfies the home screen's first request. Consuming the permission
     * intent keeps later getNextStartedActivity calls for the test's own intents.
     */
    private MainActivity start() throws Exception {
        enqueue("[]");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("/api/tabs", take().getPath());
        assertEquals(HomeFragmentTest.ASK_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());
        return activity;
    }

    private Fragment shown(MainActivity activity) {
        Fragment visible = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                // A second fragment that is not hidden fails the test.
                assertEquals("one tab shows at a time", null, visible);
                visible = fragment;
            }
        }
        // Null when every fragment is hidden.
        return visible;
    }

    // Four tabs, each tap shows its own fragment; the me tab shows the signed-out header.
    @Test
    public void tabsShowTheirFragments() throws Exception {
        MainActivity activity = start();
        assertTrue(shown(activity) instanceof HomeFragment);
        activity.findViewById(R.id.tab_opinion).performClick();
        idle();
        assertTrue(shown(activity) instanceof OpinionFragment);
        // The shop reply is queued before the tap because the tab fetches when it opens.
        enqueue("http://127.0.0.1/shop");
        activity.findViewById(R.id.tab_integrate).performClick();
        idle();
        assertTrue(shown(activity) instanceof IntegrateFragment);
        // A signed-out user asks for the shop with guest=true.
        assertEquals("true", take().getRequestUrl().queryParameter("guest"));
        // An empty profile leaves the username as the sign-in prompt.
        enqueue("{}");
        activity.findViewById(R.id.tab_user).performClick();
        idle();
        assertTrue(shown(activity) instanceof UserFragment);
        assertEquals("请点击登录", ((TextView) activity.findViewById(R.id.tv_account_username)).getText().toString());
        // The selected state moves to the tapped tab and leaves home.
        assertTrue(activity.findViewById(R.id.tab_user).isSelected());
        assertFalse(activity.findViewById(R.id.tab_home).isSelected());
    }

    // The share row asks the server for the share data and opens the share sheet with it.
    @Test
    public void shareOpensTheShareSheet() throws Exception {
        MainActivity activity = start();
        enqueue("{\"title\":\"北滘\",\"desc\":\"掌上北滘\",\"link\":\"http://s/app\",\"imgUrl\":\"http://s/i.png\"}");
        activity.openAppShare();
        assertEquals("/api/share", take().getPath());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the ACTION_SEND intent in EXTRA_INTENT; its subject is the reply's
        // title and its text contains the link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("北滘", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("http://s/app"));
    }

    @Test
    public void failedShareOnlyToasts() throws Exception {
        MainActivity activity = start();
        enqueue(500, "");
        activity.openAppShare();
        // Taken so the following checks come after the request was sent.
        take();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // A failed share starts nothing and toasts a message that includes the status code.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("500"));
    }
}

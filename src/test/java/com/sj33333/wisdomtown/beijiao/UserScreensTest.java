/*
 * Drives the about, settings, user-centre and profile-edit screens through Robolectric by tapping
 * their views, with replies from the local server. After each step it checks the screen state and
 * the user stored by AppUtil. The edit screen is opened signed in, with a type extra that selects
 * whether the nickname or the sex is edited.
 */
package com.sj33333.wisdomtown.beijiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.sj33333.wisdomtown.beijiao.Util.AppUtil;
import com.sj33333.wisdomtown.beijiao.bean.UserInfo;

import java.net.URLDecoder;

import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** About, settings, user centre; editing the nickname and sex. */
public class UserScreensTest extends ServerTest {

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Click handlers may post work to the main thread; idle runs it before the test asserts.
        idle();
    }

    /**
     * Signs in first so the screen has a stored user and its save request has a token to send.
     */
    private UserModifyActivity modify(String type) {
        signIn();
        return Robolectric.buildActivity(UserModifyActivity.class,
                new Intent(app, UserModifyActivity.class).putExtra("type", type)).setup().get();
    }

    @Test
    public void aboutShowsNameAndVersion() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("魅力北滘\n版本 1.0", text(about, R.id.about_info));
    }

    @Test
    public void settingSignsOut() {
        signIn();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.setting_logout);
        assertFalse(AppUtil.checkUserLoginState(app));
        assertTrue(setting.isFinishing());
    }

    @Test
    public void userCentreShowsUserAndOpensModify() {
        signIn();
        UserInfo user = AppUtil.getUserInfo(app);
        // Sex 2 should appear as 女 in the user centre, and the same code goes out as sex=2 when it
        // is picked in the edit screen.
        user.setSex(2);
        AppUtil.setUser(app, user);
        UCenterActivity centre = Robolectric.buildActivity(UCenterActivity.class).setup().get();
        assertTrue(text(centre, R.id.ucenter_name).endsWith("小明"));
        assertTrue(text(centre, R.id.ucenter_sex).endsWith("女"));
        // Tapping the sex row should open the edit screen with type "sex" rather than change
        // anything in place.
        click(centre, R.id.ucenter_sex);
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(UserModifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("sex", next.getStringExtra("type"));
    }

    @Test
    public void savedNameIsSentAndStored() throws Exception {
        // Queued before the screen opens, so the reply is waiting when save sends its request.
        enqueue("{\"nickname\":\"小红\"}");
        UserModifyActivity screen = modify("name");
        // The limit shows length/12; the signed-in nickname 小明 has two characters, which gives
        // "2/12".
        assertEquals("2/12", text(screen, R.id.modify_limit));
        ((EditText) screen.findViewById(R.id.modify_name)).setText("小红");
        click(screen, R.id.tv_righttitle);
        RecordedRequest r = take();
        assertEquals("tok", r.getHeader("token"));
        // The body is form-encoded, so it is URL-decoded before the Chinese text is compared.
        assertEquals("nickname=小红", URLDecoder.decode(r.getBody().readUtf8(), "UTF-8"));
        assertEquals("小红", AppUtil.getUserInfo(app).getNickname());
        // The reply carries only a nickname, yet the stored token must stay "tok" after the save.
        assertEquals("tok", AppUtil.getUserInfo(app).getToken());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void emptyNameSendsNothingAndBackLeaves() {
        UserModifyActivity screen = modify("name");
        ((EditText) screen.findViewById(R.id.modify_name)).setText(" ");
        click(screen, R.id.tv_righttitle);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        click(screen, R.id.ll_back);
        assertTrue(screen.isFinishing());
        // Neither the blank save nor going back reached the server.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void pickedSexIsSent() throws Exception {
        enqueue("{\"sex\":2,\"token\":\"tok\"}");
        UserModifyActivity screen = modify("sex");
        // Picking the girl option is sent as the code 2, not as text.
        click(screen, R.id.modify_sex_girl);
        click(screen, R.id.tv_righttitle);
        assertEquals("sex=2", take().getBody().readUtf8());
        assertEquals(2, AppUtil.getUserInfo(app).getSex());
    }
}

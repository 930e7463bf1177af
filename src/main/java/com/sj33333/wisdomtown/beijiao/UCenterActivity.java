/*
 * intiView only wires views and the edit rows; the texts are filled in onResume, which runs after
 * intiView on start and again on every return to this screen.
 */
package com.sj33333.wisdomtown.beijiao;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.sj33333.wisdomtown.beijiao.Util.AppUtil;
import com.sj33333.wisdomtown.beijiao.Util.GlideUtils;
import com.sj33333.wisdomtown.beijiao.bean.UserInfo;

/**
 * 个人中心: the signed-in user's avatar, nickname and sex; a row opens UserModifyActivity for it.
 */
public class UCenterActivity extends BaseActivity {
    private TextView name;
    private TextView sex;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_ucenter;
    }

    @Override
    protected void intiView() {
        ((TextView) findViewById(R.id.tv_title)).setText("个人中心");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        name = findViewById(R.id.ucenter_name);
        sex = findViewById(R.id.ucenter_sex);
        name.setOnClickListener(v -> modify("name"));
        sex.setOnClickListener(v -> modify("sex"));
    }

    private void modify(String type) {
        startActivity(new Intent(this, UserModifyActivity.class).putExtra("type", type));
    }

    /** Shows the stored user again, so an edit shows on coming back. */
    @Override
    protected void onResume() {
        super.onResume();
        UserInfo user = AppUtil.getUserInfo(context);
        // Closes when no user is stored, so the fields are never filled from a null user.
        if (user == null) {
            finish();
            return;
        }
        name.setText("昵称　" + user.getNickname());
        // Sex 1 shows 男 and 2 shows 女; any other value, such as 0, shows nothing after the label.
        sex.setText("性别　" + (user.getSex() == 1 ? "男" : user.getSex() == 2 ? "女" : ""));
        GlideUtils.LoadCircleImage(context, user.getAvatar(), (ImageView) findViewById(R.id.ucenter_avatar));
    }
}

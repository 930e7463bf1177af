/*
 * Signing out stores a null user through AppUtil, which removes the saved user and its token, so
 * login checks then fail, and the screen closes.
 */
package com.sj33333.wisdomtown.beijiao;

import android.widget.TextView;

import com.sj33333.wisdomtown.beijiao.Util.AppUtil;

/**
 * 设置: signing out.
 */
public class SettingActivity extends BaseActivity {
    @Override
    protected int setLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void intiView() {
        ((TextView) findViewById(R.id.tv_title)).setText("设置");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        findViewById(R.id.setting_logout).setOnClickListener(v -> {
            AppUtil.setUser(context, null);
            finish();
        });
    }
}

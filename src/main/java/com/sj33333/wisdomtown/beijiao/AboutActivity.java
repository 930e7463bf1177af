/*
 * Builds the about screen: a title bar whose back row closes it, and an info text made from the
 * installed package's label and version name on two lines.
 */
package com.sj33333.wisdomtown.beijiao;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

/**
 * 关于: the app's name and version.
 */
public class AboutActivity extends BaseActivity {
    @Override
    protected int setLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void intiView() {
        ((TextView) findViewById(R.id.tv_title)).setText("关于我们");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        // If this app's own package lookup throws NameNotFoundException, only the stack trace is
        // printed and the info text keeps whatever the layout set.
        PackageManager pm = getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(getPackageName(), 0);
            ((TextView) findViewById(R.id.about_info))
                    .setText(info.applicationInfo.loadLabel(pm) + "\n版本 " + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}

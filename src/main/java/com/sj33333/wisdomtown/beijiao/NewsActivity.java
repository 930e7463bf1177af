/*
 * Shows a news list under a toolbar whose title comes from the launching intent and whose back
 * button closes the screen; one HomeContentFragment in the frame gets the intent's news id as its
 * argument.
 */
package com.sj33333.wisdomtown.beijiao;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.sj33333.wisdomtown.beijiao.fragment.HomeContentFragment;

/** A news list (extra "newId") under a title bar (extra "title"). */
public class NewsActivity extends BaseActivity {
    @Override
    protected int setLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    protected void intiView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getIntent().getStringExtra("title"));
        toolbar.setNavigationOnClickListener(v -> finish());
        // After a recreation such as rotation, the fragment manager has already restored the
        // fragment, so adding another would stack two lists.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_news) == null) {
            HomeContentFragment fragment = new HomeContentFragment();
            Bundle bundle = new Bundle();
            bundle.putString("newId", getIntent().getStringExtra("newId"));
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_news, fragment).commit();
        }
    }
}

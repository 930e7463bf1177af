package com.sj33333.wisdomtown.beijiao;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.sj33333.wisdomtown.beijiao.fragment.PhotoFragment;

/** Pages through a card's photos (extra "cover", comma separated) from the tapped one (extra "click"). */
public class PhotoActivity extends BaseActivity {
    @Override
    protected int setLayoutId() {
        return R.layout.activity_photo;
    }

    @Override
    protected void intiView() {
        String cover = getIntent().getStringExtra("cover");
        final String[] photos = cover == null ? new String[0] : cover.split(",");
        ViewPager pager = findViewById(R.id.vp_photo);
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("url", photos[position]);
                bundle.putInt("position", position);
                bundle.putString("sum", String.valueOf(photos.length));
                Fragment fragment = new PhotoFragment();
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return photos.length;
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra("click", 0));
    }
}

/*
 * Builds one argument Bundle per photo in pages and shows them in a ViewPager whose PhotoFragment
 * pages read those bundles. The server's set for foreign_id is tried first; a missing or empty
 * set, or a failed request, rebuilds pages from the comma separated cover extra instead. Either
 * way showPages runs once and then moves to the click index.
 */
package com.sj33333.wisdomtown.beijiao;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.sj33333.wisdomtown.beijiao.Util.AppUtil;
import com.sj33333.wisdomtown.beijiao.fragment.PhotoFragment;
import com.sj33333.wisdomtown.beijiao.network.NetWork;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pages through a card's photo set (extra "foreign_id", from the server) from the tapped one (extra
 * "click"). Without the set, the card's own photos (extra "cover", comma separated) are shown.
 */
public class PhotoActivity extends BaseActivity {
    /**
     * Page arguments in display order; page() appends to it and the pager adapter reads it by
     * position.
     */
    private final List<Bundle> pages = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_photo;
    }

    @Override
    protected void intiView() {
        compositeDisposable.add(netWork.connect(App.apiService.getPhotos(AppUtil.getHeaderMap(context), getIntent().getStringExtra("foreign_id")), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String s) throws JSONException {
                // optJSONArray gives null when "data" is missing or not an array; the loop then
                // ends at once and pages stays empty.
                JSONArray data = new JSONObject(s).optJSONArray("data");
                for (int i = 0; data != null && i < data.length(); i++) {
                    JSONObject photo = data.getJSONObject(i);
                    // sum is the whole set's size, e.g. the third of five photos gets position 2
                    // and sum "5".
                    Bundle bundle = page(photo.optString("picture"), i, data.length());
                    // Copies these fields into the page; optString turns a missing key into an
                    // empty string.
                    for (String key : new String[]{"title", "link", "item_id", "action_type"}) {
                        bundle.putString(key, photo.optString(key));
                    }
                }
                if (pages.isEmpty()) {
                    // An empty set falls back to the card's own photos; the null throwable is
                    // never read by onFailed.
                    onFailed(null);
                } else {
                    showPages();
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                // Cleared first so the cover photos are the only pages.
                pages.clear();
                String cover = getIntent().getStringExtra("cover");
                // Without a cover extra there are no pages and the pager stays empty; e.g.
                // "a.jpg,b.jpg" gives two pages, each with sum "2".
                String[] photos = cover == null ? new String[0] : cover.split(",");
                for (int i = 0; i < photos.length; i++) {
                    page(photos[i], i, photos.length);
                }
                showPages();
            }
        }));
    }

    // Adds the page of one photo, with what PhotoFragment reads for its picture and counter.
    private Bundle page(String url, int position, int sum) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putInt("position", position);
        // sum is stored as a String while position is an int, so readers must use getString and
        // getInt for them.
        bundle.putString("sum", String.valueOf(sum));
        pages.add(bundle);
        return bundle;
    }

    private void showPages() {
        ViewPager pager = findViewById(R.id.vp_photo);
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Fragment fragment = new PhotoFragment();
                fragment.setArguments(pages.get(position));
                return fragment;
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        // With no click extra the first page, index 0, is shown.
        pager.setCurrentItem(getIntent().getIntExtra("click", 0));
    }
}

/*
 * Pages banner pictures in an endless loop: for any non-empty list, getCount reports
 * Integer.MAX_VALUE and each position is folded back with a modulo, so page 7 of a 3-item list
 * shows item 1. Each page is a new padded ImageView whose picture Glide loads. Tapping a page that
 * has a link opens WebActivity with that link. The view the pager marks as primary is kept for
 * getCurrentView.
 */
package com.sj33333.wisdomtown.beijiao.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sj33333.wisdomtown.beijiao.Util.CommonUtil;
import com.sj33333.wisdomtown.beijiao.WebActivity;
import com.sj33333.wisdomtown.beijiao.bean.BannerBean;

import java.util.List;

/** Endless pages of banner pictures; a tapped one opens its link under its title (else the channel's name). */
public class AdViewPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<BannerBean.DataBean> list;
    private final String newName;
    /**
     * Side padding in pixels, converted once from the dp value given to the constructor.
     */
    private final int marginPx;
    private View currentView;

    public AdViewPagerAdapter(Context context, List<BannerBean.DataBean> list, String newId, String newName, int marginDp) {
        this.context = context;
        this.list = list;
        this.newName = newName;
        this.marginPx = CommonUtil.dip2px(context, marginDp);
    }

    /**
     * The number of distinct banners, unlike getCount, which reports the looped size.
     */
    public int getRealCount() {
        return list.size();
    }

    public View getCurrentView() {
        return currentView;
    }

    @Override
    public int getCount() {
        // An empty list gives zero pages, which also keeps instantiateItem from taking a modulo by
        // zero.
        return list.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final BannerBean.DataBean bean = list.get(position % list.size());
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setPadding(marginPx, 0, marginPx, 0);
        Glide.with(context).load(bean.getPicture()).into(image);
        image.setOnClickListener(v -> {
            // A banner with no link does nothing when tapped.
            if (TextUtils.isEmpty(bean.getLink())) return;
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("title", TextUtils.isEmpty(bean.getTitle()) ? newName : bean.getTitle());
            intent.putExtra("url", bean.getLink());
            context.startActivity(intent);
        });
        container.addView(image);
        return image;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        currentView = (View) object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

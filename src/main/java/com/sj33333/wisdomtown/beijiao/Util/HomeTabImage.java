package com.sj33333.wisdomtown.beijiao.Util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

// Binding adapter for a home tab's image.
public class HomeTabImage {
    public static void HomeTabImageUtil(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}

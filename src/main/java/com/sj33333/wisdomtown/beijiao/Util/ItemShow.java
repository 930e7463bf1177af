package com.sj33333.wisdomtown.beijiao.Util;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Binding adapter of a card's cover: the first picture, or no image view when there is none. */
public class ItemShow {
    public static void ItemShow0Util(ImageView imageView, String cover) {
        if (TextUtils.isEmpty(cover)) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        Glide.with(imageView.getContext()).load(cover.split(",")[0]).into(imageView);
    }
}

package com.sj33333.wisdomtown.beijiao.Util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sj33333.wisdomtown.beijiao.R;

/**
 * Glide helpers.
 */
public class GlideUtils {
    /** Loads url cropped to a circle; the default avatar shows while loading or without url. */
    public static void LoadCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.user_icon))
                .into(imageView);
    }
}

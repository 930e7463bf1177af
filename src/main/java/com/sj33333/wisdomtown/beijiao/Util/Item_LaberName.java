package com.sj33333.wisdomtown.beijiao.Util;

import android.view.View;
import android.widget.ImageView;

import com.sj33333.wisdomtown.beijiao.R;

/** Binding adapter of a card's label mark: label 0 has none. */
public class Item_LaberName {
    public static void Item_LaberNameUtil(ImageView imageView, int label) {
        imageView.setVisibility(label == 0 ? View.GONE : View.VISIBLE);
        if (label != 0) imageView.setImageResource(R.drawable.ic_label_mark);
    }
}

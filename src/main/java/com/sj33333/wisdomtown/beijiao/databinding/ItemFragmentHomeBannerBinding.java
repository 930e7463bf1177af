/*
 * Exposes the banner row's pager, title text and dot indicator as fields set once by the generated
 * subclass. It declares no bound variables, so all of the row's content is set from code.
 */
package com.sj33333.wisdomtown.beijiao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.sj33333.wisdomtown.beijiao.view.BannerIndicator;
import com.sj33333.wisdomtown.beijiao.view.BannerViewPager;

// Binding base: auto-playing pager, its title and dot indicator.
public abstract class ItemFragmentHomeBannerBinding extends ViewsBinding {
    public final TextView adTitle;
    public final BannerIndicator indicator;
    public final BannerViewPager viewPager;

    protected ItemFragmentHomeBannerBinding(DataBindingComponent component, View root, int localFieldCount,
            TextView adTitle, BannerIndicator indicator, BannerViewPager viewPager) {
        super(component, root, localFieldCount);
        this.adTitle = adTitle;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }
}

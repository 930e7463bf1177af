/*
 * Holds the channel tabs. Each tab's selection flag drives two bindable values: the image URL
 * (selected or normal picture) and the underline visibility. setSelection fires both change events
 * so that a bound row swaps its image and underline together.
 */
package com.sj33333.wisdomtown.beijiao.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.sj33333.wisdomtown.beijiao.BR;

import java.util.List;

// The home channel tabs; each tab tells its row which image and underline to show.
public class HomeTabBean {
    private List<HomeTab> homeTabs;

    public List<HomeTab> getHomeTabs() {
        return homeTabs;
    }

    public void setHomeTabs(List<HomeTab> homeTabs) {
        this.homeTabs = homeTabs;
    }

    public static class HomeTab extends BaseObservable {
        private String name, image, image_sel;
        /**
         * transient keeps the flag out of serialized data, so it is only ever set by the app.
         */
        private transient boolean selection;

        public String getName() {
            return name;
        }

        public void setSelection(boolean selection) {
            this.selection = selection;
            notifyPropertyChanged(BR.selectionUrl);
            notifyPropertyChanged(BR.isDisplay);
        }

        @Bindable
        public String getSelectionUrl() {
            return selection ? image_sel : image;
        }

        @Bindable
        public int getIsDisplay() {
            // INVISIBLE rather than GONE keeps the underline's space, so a tab does not change
            // size when selected.
            return selection ? View.VISIBLE : View.INVISIBLE;
        }
    }
}

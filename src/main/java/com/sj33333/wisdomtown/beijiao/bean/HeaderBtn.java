/*
 * Holds the header's four bindable values, and each setter notifies data binding of that one
 * property so only the affected view redraws. The binding passes the two visibility fields
 * straight to setVisibility, so they must hold View.VISIBLE, INVISIBLE or GONE.
 */
package com.sj33333.wisdomtown.beijiao.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.sj33333.wisdomtown.beijiao.BR;

/**
 * Header of the web tabs (title, right button, back button), bound by fragment_opinion_find.
 */
public class HeaderBtn extends BaseObservable {
    private String rightTitle;
    /**
     * A View visibility constant, not a boolean flag; the back button field below works the same
     * way.
     */
    private int rightTitle_isVisual;
    private int back_isVisual;
    private String hearder_Title;

    public HeaderBtn(String rightTitle, int rightTitle_isVisual, int back_isVisual, String hearder_Title) {
        this.rightTitle = rightTitle;
        this.rightTitle_isVisual = rightTitle_isVisual;
        this.back_isVisual = back_isVisual;
        this.hearder_Title = hearder_Title;
    }

    @Bindable
    public String getRightTitle() {
        return rightTitle;
    }

    public void setRightTitle(String rightTitle) {
        this.rightTitle = rightTitle;
        // Each setter fires only its own BR id, which FragmentOpinionFindBindingImpl maps to a
        // single dirty bit and so to a single view update.
        notifyPropertyChanged(BR.rightTitle);
    }

    @Bindable
    public int getRightTitle_isVisual() {
        return rightTitle_isVisual;
    }

    public void setRightTitle_isVisual(int rightTitle_isVisual) {
        this.rightTitle_isVisual = rightTitle_isVisual;
        notifyPropertyChanged(BR.rightTitle_isVisual);
    }

    @Bindable
    public int getBack_isVisual() {
        return back_isVisual;
    }

    public void setBack_isVisual(int back_isVisual) {
        this.back_isVisual = back_isVisual;
        notifyPropertyChanged(BR.back_isVisual);
    }

    @Bindable
    public String getHearder_Title() {
        return hearder_Title;
    }

    public void setHearder_Title(String hearder_Title) {
        this.hearder_Title = hearder_Title;
        notifyPropertyChanged(BR.hearder_Title);
    }
}

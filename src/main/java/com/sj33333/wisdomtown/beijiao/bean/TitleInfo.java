package com.sj33333.wisdomtown.beijiao.bean;

import java.util.List;

/**
 * What a page sends to setHeaderRight: a title and its header buttons.
 */
public class TitleInfo {
    private String title;
    private List<ButtonBean> button;

    public String getTitle() {
        return title;
    }

    public List<ButtonBean> getButton() {
        return button;
    }

    /** One button; all its fields go back to the page's navBtnCatchHandler when tapped. */
    public static class ButtonBean {
        private String name;
        private String id;
        private String callback;

        public String getName() {
            return name;
        }
    }
}

package com.sj33333.wisdomtown.beijiao.bean;

/**
 * The app's share data from the server.
 */
public class AppShareBean {
    private String title;
    private String desc;
    private String link;
    private String imgUrl;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getLink() {
        return link;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}

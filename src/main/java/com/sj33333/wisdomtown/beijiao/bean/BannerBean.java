/*
 * Carries the banner entries as a list of DataBean, each with a title, picture and link, next to
 * the channel's id and name.
 */
package com.sj33333.wisdomtown.beijiao.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/** The banner of a channel (api/banner), shown as the list's first row (item type 80). */
public class BannerBean implements MultiItemEntity {
    private String newid, newName;
    private List<DataBean> data;

    @Override
    public int getItemType() {
        // The type is fixed, so the banner row gets its own layout whatever its content.
        return 80;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getNewid() {
        return newid;
    }

    public String getNewName() {
        return newName;
    }

    public static class DataBean {
        private String title, picture, link;

        public String getTitle() {
            return title;
        }

        public String getPicture() {
            return picture;
        }

        public String getLink() {
            return link;
        }
    }
}

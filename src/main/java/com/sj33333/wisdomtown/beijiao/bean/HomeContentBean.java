/*
 * Holds the list of cards from a channel's news response. Each card keeps its text fields as
 * strings that start empty, and keeps show_mode and label_id as ints that start at 0.
 */
package com.sj33333.wisdomtown.beijiao.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sj33333.wisdomtown.beijiao.adapter.HomeContentMultiAdapter;

import java.util.List;

/** The news list of a channel (api/news); each card's show_mode picks its layout. */
public class HomeContentBean {
    private List<HomeContentData> data;

    public List<HomeContentData> getData() {
        return data;
    }

    public static class HomeContentData implements MultiItemEntity {
        /**
         * These start as empty strings instead of null, so a field that nothing replaces reads as
         * empty.
         */
        private String id = "", foreign_id = "", title = "", cover = "", image_title = "", description = "", link = "";
        private String count_click = "", likes = "";
        /**
         * show_mode chooses the card's layout through getItemType; label_id is returned as it is
         * stored.
         */
        private int show_mode, label_id;

        // A show_mode without a layout of its own is shown as mode 0 (EXPLOSION_PROOF).
        @Override
        public int getItemType() {
            // A linear scan of the modes that have layouts; for example, if mode 7 were not
            // listed, the loop would finish and 0 would be returned.
            for (int mode : HomeContentMultiAdapter.SHOWMODE) {
                if (mode == show_mode) return show_mode;
            }
            return HomeContentMultiAdapter.EXPLOSION_PROOF;
        }

        public String getId() {
            return id;
        }

        public String getForeign_id() {
            return foreign_id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getImage_title() {
            return image_title;
        }

        public String getDescription() {
            return description;
        }

        public String getLink() {
            return link;
        }

        public String getCount_click() {
            return count_click;
        }

        public String getLikes() {
            return likes;
        }

        public int getShow_mode() {
            return show_mode;
        }

        public int getLabel_id() {
            return label_id;
        }
    }
}

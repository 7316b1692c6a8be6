/*
 * Gson target for an article list: a data array whose entries each carry title, summary, body and
 * cover_path. Each entry also has a nested author_info with avatar, author and introduction, and a
 * category_info with banner_path. Field names follow the JSON keys with their underscores. Every
 * nested class is static, so Gson can create it directly. An absent nested object leaves its
 * getter returning null.
 */
package com.velrono.guanwang.jzcp.bean;

import java.util.List;

public class MMSBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String summary;
        private String body;
        private String cover_path;
        private AuthorInfoBean author_info;
        private CategoryInfoBean category_info;

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getBody() {
            return body;
        }

        public String getCover_path() {
            return cover_path;
        }

        public AuthorInfoBean getAuthor_info() {
            return author_info;
        }

        public CategoryInfoBean getCategory_info() {
            return category_info;
        }

        /**
         * Author details nested inside each article. Its getters are only reachable when
         * author_info was present in the JSON.
         */
        public static class AuthorInfoBean {
            private String avatar;
            private String author;
            private String introduction;

            public String getAvatar() {
                return avatar;
            }

            public String getAuthor() {
                return author;
            }

            public String getIntroduction() {
                return introduction;
            }
        }

        /**
         * Holds only the category's banner_path. A missing category_info leaves getCategory_info
         * null.
         */
        public static class CategoryInfoBean {
            private String banner_path;

            public String getBanner_path() {
                return banner_path;
            }
        }
    }
}

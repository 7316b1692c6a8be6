/*
 * Gson target for the banner answer: a "data" array whose entries each give content and url. Gson
 * fills the private fields by their names through reflection, which is why there are no setters.
 */
package com.velrono.guanwang.jzcp.bean;

import java.util.List;

public class BannerBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String content;
        private String url;

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }
    }
}

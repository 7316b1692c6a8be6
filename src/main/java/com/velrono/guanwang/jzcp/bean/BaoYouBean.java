/*
 * Gson shape of a goods list: an object holding proList, which holds a data array of items. Field
 * names must match the JSON keys exactly, underscores included, or those values stay null. Every
 * item field is a String; Gson also reads JSON numbers into String fields, so a caller that needs
 * a number must parse it.
 */
package com.velrono.guanwang.jzcp.bean;

import java.util.List;

public class BaoYouBean {
    private ProListBean proList;

    public ProListBean getProList() {
        return proList;
    }

    /**
     * The nested classes are static, so Gson can create them without an outer instance.
     */
    public static class ProListBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String buss_name;
            private String pic;
            private String juanhou;
            private String quan_fee;
            private String sales;
            private String taobao_id;

            public String getBuss_name() {
                return buss_name;
            }

            public String getPic() {
                return pic;
            }

            public String getJuanhou() {
                return juanhou;
            }

            public String getQuan_fee() {
                return quan_fee;
            }

            public String getSales() {
                return sales;
            }

            public String getTaobao_id() {
                return taobao_id;
            }
        }
    }
}

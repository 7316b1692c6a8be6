/*
 * Holds a status-and-message record that pairs a single detailed item, proinfo, with a list of
 * lighter items, randList. Both item shapes are static nested classes of plain fields with getters
 * and setters that only read or assign. There is no validation or copying, so whatever a caller
 * stores is what later callers read back. Fields start at their Java defaults, 0 for int and null
 * for objects, until set.
 */
package com.velrono.guanwang.jzcp.bean;

import java.util.List;

public class GoodsDes2Bean {

    /**
     * Defaults to 0 on a new instance. No value is interpreted anywhere in this class.
     */
    private int status;
    private String message;
    /**
     * proinfo is one object and randList is a list. Both stay null until set, so callers must
     * null-check proinfo before reading its fields.
     */
    private ProinfoBean proinfo;
    private List<RandListBean> randList;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ProinfoBean getProinfo() {
        return proinfo;
    }

    /**
     * Keeps the passed ProinfoBean reference. Setting fields on that object afterwards changes
     * what getProinfo returns.
     */
    public void setProinfo(ProinfoBean proinfo) {
        this.proinfo = proinfo;
    }

    public List<RandListBean> getRandList() {
        return randList;
    }

    /**
     * Stores the list reference without copying, and null is accepted. Changes made through the
     * caller's reference are visible via getRandList.
     */
    public void setRandList(List<RandListBean> randList) {
        this.randList = randList;
    }

    /**
     * Static nested, so it can be created and filled independently of a GoodsDes2Bean before being
     * passed to setProinfo.
     */
    public static class ProinfoBean {

        private int id;
        /**
         * class_id is a String here, while id is an int. Comparing the two kinds of identifier
         * needs an explicit conversion by the caller.
         */
        private String class_id;
        private String buss_name;
        private String taobao_id;
        private String pic;
        private String couponLink;
        /**
         * shoujia, juanhou, quan_fee, sales and commission_rate are all stored as text with no
         * parsing. Numeric use requires the caller to parse and to handle null or malformed
         * values.
         */
        private String shoujia;
        private String juanhou;
        private String quan_fee;
        private String sales;

        private String guid_content;
        private String video_url;
        private String commission_rate;
        /**
         * Typed as Object, so any value, or null, can be stored. Code reading it must check the
         * runtime type before casting, or a ClassCastException follows.
         */
        private Object mmq_time;
        /**
         * server_time is kept as a raw String with no date parsing or format check in this class.
         */
        private String server_time;
        private String tmall;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getClass_id() {
            return class_id;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public String getBuss_name() {
            return buss_name;
        }

        public void setBuss_name(String buss_name) {
            this.buss_name = buss_name;
        }

        public String getTaobao_id() {
            return taobao_id;
        }

        public void setTaobao_id(String taobao_id) {
            this.taobao_id = taobao_id;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getCouponLink() {
            return couponLink;
        }

        public void setCouponLink(String couponLink) {
            this.couponLink = couponLink;
        }

        public String getShoujia() {
            return shoujia;
        }

        public void setShoujia(String shoujia) {
            this.shoujia = shoujia;
        }

        public String getJuanhou() {
            return juanhou;
        }

        public void setJuanhou(String juanhou) {
            this.juanhou = juanhou;
        }

        public String getQuan_fee() {
            return quan_fee;
        }

        public void setQuan_fee(String quan_fee) {
            this.quan_fee = quan_fee;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }



        public String getGuid_content() {
            return guid_content;
        }

        public void setGuid_content(String guid_content) {
            this.guid_content = guid_content;
        }

        public String getTmall() {
            return tmall;
        }

        public void setTmall(String tmall) {
            this.tmall = tmall;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public String getCommission_rate() {
            return commission_rate;
        }

        public void setCommission_rate(String commission_rate) {
            this.commission_rate = commission_rate;
        }

        /**
         * Returns the stored Object unchanged. The declared type gives callers no guarantee about
         * its runtime class.
         */
        public Object getMmq_time() {
            return mmq_time;
        }

        public void setMmq_time(Object mmq_time) {
            this.mmq_time = mmq_time;
        }

        public String getServer_time() {
            return server_time;
        }

        public void setServer_time(String server_time) {
            this.server_time = server_time;
        }
    }

    /**
     * Carries a subset of the ProinfoBean fields and lacks class_id, commission_rate, mmq_time and
     * server_time. Code that builds a ProinfoBean from a RandListBean must leave those four unset
     * or get them elsewhere.
     */
    public static class RandListBean {

        /**
         * Reads 0 until setId is called, the same as ProinfoBean.id, so 0 cannot mark a missing
         * id.
         */
        private int id;
        private String buss_name;
        private String taobao_id;
        private String pic;
        private String couponLink;
        private String shoujia;
        private String juanhou;
        private String quan_fee;
        private String sales;
        private String tmall;
        private String guid_content;
        private String video_url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBuss_name() {
            return buss_name;
        }

        public void setBuss_name(String buss_name) {
            this.buss_name = buss_name;
        }

        public String getTaobao_id() {
            return taobao_id;
        }

        public void setTaobao_id(String taobao_id) {
            this.taobao_id = taobao_id;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getCouponLink() {
            return couponLink;
        }

        public void setCouponLink(String couponLink) {
            this.couponLink = couponLink;
        }

        public String getShoujia() {
            return shoujia;
        }

        public void setShoujia(String shoujia) {
            this.shoujia = shoujia;
        }

        public String getJuanhou() {
            return juanhou;
        }

        public void setJuanhou(String juanhou) {
            this.juanhou = juanhou;
        }

        public String getQuan_fee() {
            return quan_fee;
        }

        public void setQuan_fee(String quan_fee) {
            this.quan_fee = quan_fee;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public String getTmall() {
            return tmall;
        }

        public void setTmall(String tmall) {
            this.tmall = tmall;
        }

        public String getGuid_content() {
            return guid_content;
        }

        public void setGuid_content(String guid_content) {
            this.guid_content = guid_content;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }
    }
}

/*
 * Holds one status-and-message record with two lists of item records, each item being a plain
 * nested class. Every member is a private field with a getter and setter that only reads or
 * assigns it. Nothing is checked, copied or converted, so a value set by one caller is exactly
 * what the next caller reads back. A new instance starts with status 0 and with message and both
 * lists null until their setters run.
 */
package com.velrono.guanwang.jzcp.bean;

import java.util.List;

/**
 * Has no constructor logic, so callers that iterate getVideoList or getHotList must handle null
 * when the matching setter was never called.
 */
public class DaEBean {

    /**
     * Kept as a bare int. No code here gives any value a meaning, so 0 is both the default and
     * whatever a caller sets.
     */
    private int status;
    private String message;
    /**
     * The two lists use different item classes. VideoListBean has tmall, video_url and
     * guid_content, which HotListBean lacks, so items cannot move between the lists without a
     * conversion.
     */
    private List<VideoListBean> videoList;
    private List<HotListBean> hotList;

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

    public List<VideoListBean> getVideoList() {
        return videoList;
    }

    /**
     * Stores the caller's list reference itself rather than a copy. Later adds or removes through
     * either reference show up in what getVideoList returns.
     */
    public void setVideoList(List<VideoListBean> videoList) {
        this.videoList = videoList;
    }

    public List<HotListBean> getHotList() {
        return hotList;
    }

    /**
     * Like setVideoList, keeps the given reference, and null is accepted as is.
     */
    public void setHotList(List<HotListBean> hotList) {
        this.hotList = hotList;
    }



    /**
     * Declared static, so instances can be built without an enclosing DaEBean. That is needed for
     * filling a list before setVideoList is called.
     */
    public static class VideoListBean {

        /**
         * id is the only int field in the item. Unset it reads 0, so 0 cannot tell "not set" apart
         * from a real id of 0.
         */
        private int id;
        private String buss_name;
        private String taobao_id;
        private String tmall;
        private String pic;
        private String couponLink;
        /**
         * shoujia, juanhou, quan_fee, sales and commission_rate are held as String with no parsing
         * here. Any arithmetic on them needs the caller to parse the text and to handle null or
         * non-numeric values.
         */
        private String shoujia;
        private String juanhou;
        private String quan_fee;
        private String sales;
        private String video_url;
        private String guid_content;
        private String commission_rate;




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

        public String getTmall() {
            return tmall;
        }

        public void setTmall(String tmall) {
            this.tmall = tmall;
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

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public String getGuid_content() {
            return guid_content;
        }

        public void setGuid_content(String guid_content) {
            this.guid_content = guid_content;
        }

        public String getCommission_rate() {
            return commission_rate;
        }

        public void setCommission_rate(String commission_rate) {
            this.commission_rate = commission_rate;
        }
    }


    /**
     * Repeats the VideoListBean fields except tmall, video_url and guid_content. A shared field
     * renamed or retyped in one class has to be changed in the other to keep them matching.
     */
    public static class HotListBean {

        private int id;
        private String buss_name;
        private String taobao_id;
        private String pic;
        private String couponLink;
        private String shoujia;
        private String juanhou;
        private String quan_fee;
        private String sales;
        /**
         * Like the other numeric-looking fields, commission_rate stays a String, and its getter
         * returns null until setCommission_rate is called.
         */
        private String commission_rate;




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

        public String getCommission_rate() {
            return commission_rate;
        }

        public void setCommission_rate(String commission_rate) {
            this.commission_rate = commission_rate;
        }
    }
}

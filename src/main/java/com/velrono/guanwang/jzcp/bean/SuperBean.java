/*
 * Holds a status-and-message record with a classname string and a list of item records. Each item
 * is a static nested class whose getters and setters only read or assign private fields, without
 * checks, copies or conversions. A new instance has status 0 and null for message, classname and
 * datalist until their setters run.
 */
package com.velrono.guanwang.jzcp.bean;

import java.util.List;

public class SuperBean {

    private int status;
    private String message;
    /**
     * classname is a single String for the whole record, separate from the per-item class_id
     * values in datalist. Nothing here links the two.
     */
    private String classname;
    /**
     * Null until setDatalist is called, so callers should null-check before iterating.
     */
    private List<DatalistBean> datalist;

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

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public List<DatalistBean> getDatalist() {
        return datalist;
    }

    /**
     * Keeps the caller's list reference, not a copy. Later changes through that reference are seen
     * by getDatalist.
     */
    public void setDatalist(List<DatalistBean> datalist) {
        this.datalist = datalist;
    }

    /**
     * The widest item shape in these beans. It adds prourl, commission_type, me, the four is_
     * fields and class_id. Being static, it can be built without a SuperBean instance.
     */
    public static class DatalistBean {

        private int id;
        private String buss_name;
        private String taobao_id;
        private String tmall;
        private String prourl;
        private String pic;
        private String couponLink;
        /**
         * commission_type and commission_rate are both plain Strings. No parsing or pairing
         * between them is done here.
         */
        private String commission_type;
        private String commission_rate;
        private String shoujia;
        private String juanhou;
        private String quan_fee;
        private String sales;
        private String video_url;
        /**
         * Declared as Object, so it can hold any type or null. Readers must check the runtime type
         * before casting.
         */
        private Object me;
        /**
         * is_merchants, is_gold, is_freight and is_abroad are Strings, not booleans. Callers must
         * compare the text themselves and treat null as unset, since no conversion happens here.
         */
        private String is_merchants;
        private String is_gold;
        private String is_freight;
        private String is_abroad;
        /**
         * Like the other text fields, guid_content is returned exactly as set, with no trimming or
         * length limit.
         */
        private String guid_content;
        /**
         * class_id is a String while id is an int, so matching them against each other needs an
         * explicit conversion.
         */
        private String class_id;


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTmall() {
            return tmall;
        }

        public void setTmall(String tmall) {
            this.tmall = tmall;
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

        public String getProurl() {
            return prourl;
        }

        public void setProurl(String prourl) {
            this.prourl = prourl;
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

        public String getCommission_type() {
            return commission_type;
        }

        public void setCommission_type(String commission_type) {
            this.commission_type = commission_type;
        }

        public String getCommission_rate() {
            return commission_rate;
        }

        public void setCommission_rate(String commission_rate) {
            this.commission_rate = commission_rate;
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

        public Object getMe() {
            return me;
        }

        public void setMe(Object me) {
            this.me = me;
        }

        public String getIs_merchants() {
            return is_merchants;
        }

        public void setIs_merchants(String is_merchants) {
            this.is_merchants = is_merchants;
        }

        public String getIs_gold() {
            return is_gold;
        }

        public void setIs_gold(String is_gold) {
            this.is_gold = is_gold;
        }

        public String getIs_freight() {
            return is_freight;
        }

        public void setIs_freight(String is_freight) {
            this.is_freight = is_freight;
        }

        public String getIs_abroad() {
            return is_abroad;
        }

        public void setIs_abroad(String is_abroad) {
            this.is_abroad = is_abroad;
        }

        public String getGuid_content() {
            return guid_content;
        }

        public void setGuid_content(String guid_content) {
            this.guid_content = guid_content;
        }

        public String getClass_id() {
            return class_id;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }
    }
}

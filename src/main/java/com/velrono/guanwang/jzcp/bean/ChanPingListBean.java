/*
 * Gson target for one row of a product list with title, des, logo and iid. A missing key leaves a
 * String null and iid 0.
 */
package com.velrono.guanwang.jzcp.bean;

public class ChanPingListBean {
    private String title;
    private String des;
    private String logo;
    private int iid;

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public String getLogo() {
        return logo;
    }

    public int getIid() {
        return iid;
    }
}

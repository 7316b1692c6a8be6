/*
 * Gson target for one product entry with title, logo and chid. A missing key leaves a String null
 * and chid 0.
 */
package com.velrono.guanwang.jzcp.bean;

public class ChanPingBean {
    private String title;
    private String logo;
    private int chid;

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public int getChid() {
        return chid;
    }
}

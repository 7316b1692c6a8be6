/*
 * Gson target for one listing with an int id, a title and regtime. regtime is kept as the text
 * sent, not parsed as a date.
 */
package com.velrono.guanwang.jzcp.bean;

public class GongQiuBean {
    private int id;
    private String title;
    private String regtime;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getRegtime() {
        return regtime;
    }
}

/*
 * Gson target for a listing's detail with title, regtime and content. RencaiDesBean extends this
 * class, so any field changed here changes that answer's mapping too.
 */
package com.velrono.guanwang.jzcp.bean;

public class GongQiuDesBean {
    private String title;
    private String regtime;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getRegtime() {
        return regtime;
    }

    public String getContent() {
        return content;
    }
}

/*
 * Gson target for a product detail with logo, title and content. Any key missing from the JSON
 * leaves its getter returning null.
 */
package com.velrono.guanwang.jzcp.bean;

public class ChanPingDesBean {
    private String logo;
    private String title;
    private String content;

    public String getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}

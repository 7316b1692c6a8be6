/*
 * Gson target for the Company_Json answer that QiYeDesActivity reads. Title, tel and address are
 * shown as text, and logo is appended to the upload path. A missing id stays 0.
 */
package com.velrono.guanwang.jzcp.bean;

public class QiYeBean {
    private int id;
    private String title;
    private String tel;
    private String address;
    private String logo;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTel() {
        return tel;
    }

    public String getAddress() {
        return address;
    }

    public String getLogo() {
        return logo;
    }
}

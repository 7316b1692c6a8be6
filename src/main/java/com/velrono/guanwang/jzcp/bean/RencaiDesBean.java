package com.velrono.guanwang.jzcp.bean;

/**
 * Blog_Json answers with the same fields as Needs_Json: title, regtime, content.
 */
public class RencaiDesBean extends GongQiuDesBean {
}

package com.velrono.guanwang.jzcp.activity;

/**
 * Opens the links of the local web page, as WebActivity does.
 */
public class MyWebActivity extends WebActivity {
}

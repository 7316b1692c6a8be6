/*
 * Hosts a WebView that loads one fixed page as soon as the view is set up, with script, DOM
 * storage and zoom enabled.
 */
package com.velrono.guanwang.jzcp.fragment;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseFragment;
import com.velrono.guanwang.jzcp.R;

/**
 * Description: NBA
 */

public class NBAFragment extends BaseFragment {
    @BindView(R.id.web)
    WebView mWebview;
    private WebSettings mWebSettings;
    private String url="https://apph5.ttplus.cn/index.html#/matches/basket/1";
    @Override
    public int getLayout() {
        return R.layout.fragment_nba;
    }

    @Override
    protected void initView(View mRootView) {
        mWebSettings = mWebview.getSettings();
        mWebSettings.setJavaScriptEnabled(true);//启用js
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setDomStorageEnabled(true);//启用Dom缓存
        // Wide viewport together with overview mode fits a page laid out for a wider screen into
        // the view's width.
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true); // 设置显示缩放按钮
        // Pinch zoom still works through the built-in controls, but the on-screen zoom buttons
        // stay hidden.
        mWebSettings.setDisplayZoomControls(false);
        mWebview.loadUrl(url);
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
}

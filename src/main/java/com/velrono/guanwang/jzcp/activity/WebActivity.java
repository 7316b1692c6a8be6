/*
 * Shows the "url" extra in a WebView under the layout's TitleBar. The BaseActivity toolbar stays
 * hidden because initToolbar sets no title. Settings are applied in initView and the page is
 * loaded in initData, so every setting is in place before the first load.
 */
package com.velrono.guanwang.jzcp.activity;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.app.itssky.mylibrary.views.TitleBar;
import com.velrono.guanwang.jzcp.R;

/**
 * Loads the "url" extra in a WebView, with the settings of the app's other WebViews.
 */
public class WebActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.web)
    WebView mWebview;

    @Override
    protected int setLayout() {
        return R.layout.activity_webview_titlebar;
    }

    @Override
    public void initView() {
        WebSettings mWebSettings = mWebview.getSettings();
        // JavaScript and DOM storage are turned on for pages that need scripts and localStorage.
        // Wide viewport with overview mode fits a wide page to the screen. Pinch zoom is allowed,
        // but the on-screen zoom buttons are hidden.
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setDisplayZoomControls(false);
        // Links the page follows stay in this WebView.
        mWebview.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        mWebview.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * Left empty so the toolbar stays GONE; the TitleBar in the layout provides the back button.
     */
    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {

    }
}

/*
 * Shows a remote web page inside the fragment's WebView. initView reads the WebView's settings and
 * turns on JavaScript, script-opened windows and DOM storage. It fits the page to the screen,
 * allows pinch zoom while hiding the zoom buttons, and loads the fixed page address only after all
 * of these are set.
 */
package com.velrono.guanwang.jzcp.fragment;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseFragment;
import com.velrono.guanwang.jzcp.R;

public class CBAFragment extends BaseFragment {

    @BindView(R.id.web)
    WebView mWebview;
    private String url = "https://apph5.ttplus.cn/index.html#/matches/basket/5";
    private WebSettings mWebSettings;


    @Override
    public int getLayout() {
        // Reuses the fragment_nba layout, which must contain a WebView with id web so that
        // mWebview can be bound.
        return R.layout.fragment_nba;
    }

    @Override
    protected void initView(View mRootView) {
        mWebSettings = mWebview.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        //利用javascript打开新的window

        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //开启关闭本地DomStorage存储
        mWebSettings.setDomStorageEnabled(true);

        //将图片调整到适合webview的大小：缩放至屏幕的大小
        mWebSettings.setUseWideViewPort(true);

        // Together with the wide viewport above, this opens the page zoomed out so its full width
        // fits the view.
        mWebSettings.setLoadWithOverviewMode(true);

        //支持缩放，默认为true。是下面那个的前提
        mWebSettings.setSupportZoom(true);
        //设置内置的缩放控件。若为false，则该WebView不可缩放
        mWebSettings.setBuiltInZoomControls(true);
        //隐藏原生的缩放控件（关键）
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

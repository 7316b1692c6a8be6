/*
 * Shows a bundled local HTML page in a WebView under a title bar whose left button is hidden.
 * Links the page follows are not loaded here but handed to MyWebActivity, and downloads are passed
 * to the system as a view intent. Page start and page finish switch the fragment between its
 * loading and content states. While the WebView has history, the back key steps back through it by
 * sending a message to a handler that calls goBack.
 */
package com.velrono.guanwang.jzcp.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseFragment;
import com.app.itssky.mylibrary.views.TitleBar;
import com.velrono.guanwang.jzcp.R;
import com.velrono.guanwang.jzcp.activity.MyWebActivity;

public class Web1Fragment extends BaseFragment {
    /**
     * Points into the app's assets folder, so the start page loads without any network request.
     */
    private String url = "file:///android_asset/index.html";
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.web)
    WebView mWebview;
    WebSettings mWebSettings;

    @Override
    public int getLayout() {
        return R.layout.activity_webview_titlebar;
    }

    @Override
    protected void initView(View mRootView) {
        titlebar.leftIBN.setVisibility(View.GONE);
        titlebar.titleTV.setText(getString(R.string.app_name));
    }

    @Override
    protected void initListener() {
        mWebSettings = mWebview.getSettings();
        mWebSettings.setJavaScriptEnabled(true);//启用js
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setDomStorageEnabled(true);//启用Dom缓存
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);//设置显示缩放按钮
        mWebSettings.setDisplayZoomControls(false);
        mWebview.loadUrl(url);
        //设置下载监听
        mWebview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                //下载链接交给系统处理
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(final WebView view, String url, Bitmap favicon) {
                showLoading();
            }

            @Override
            public void onPageFinished(final WebView view, String url) {
                showContent();
            }

            // Returning true stops the WebView from loading the URL itself. Each link the page
            // follows opens in a new MyWebActivity, and this view stays on the start page.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent intent = new Intent(getActivity(), MyWebActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                return true;
            }
        });
        //设置返回键监听
        mWebview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The key is consumed only while there is history to go back to. Otherwise false
                // lets the back key pass on to the activity.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebview.canGoBack()) {//表示按返回键 时的操作
                    // goBack runs only on the down event, but down and up both return true. One
                    // press therefore moves back exactly one page, and the up event never reaches
                    // the activity.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        handler.sendEmptyMessage(1);
                    }
                    return true;    //已处理
                }
                return false;
            }
        });
    }

    /**
     * Only message 1 is acted on; it calls goBack on the looper of the thread that created this
     * fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    mWebview.goBack();
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Defines a page function that hides the first element of each listed class, then calls it.
     * Both loads are skipped once the WebView field is null.
     */
    private void hideTittleBar() {
        //调用js隐藏页面中的部分元素
        String method = "javascript:function hideOther() {document.getElementsByClassName('h_popup')[0].style.display='none';document.getElementsByClassName('down_load')[0].style.display='none';document.getElementsByClassName('rjd')[0].style.display='none';document.getElementsByClassName('rjd')[0].style.display='none'}";
        if (mWebview != null) {
            mWebview.loadUrl(method);
            mWebview.loadUrl("javascript:hideOther();");
        }
    }
}

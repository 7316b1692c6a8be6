/*
 * Company detail screen. initView reads the "id" extra, and initData sends it as the query
 * parameter of one GET request. The answer is parsed into QiYeBean, whose logo, title, phone and
 * address fill the views. BaseActivity runs initView before initData, so id is set before the
 * request goes out. The StateView shows loading during the request, no-network when the call
 * fails, content on any answer, and error if parsing or filling the views throws.
 */
package com.velrono.guanwang.jzcp.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.GsonUtils;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.bumptech.glide.Glide;
import com.velrono.guanwang.jzcp.R;
import com.velrono.guanwang.jzcp.bean.QiYeBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 企业详细信息: the company of the "id" extra, from Company_Json.
 */
public class QiYeDesActivity extends BaseActivity {
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_des)
    TextView tvDes;

    private String id;

    @Override
    protected int setLayout() {
        return R.layout.activity_zhanhui_des;
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        showLoading();
        OkHttpUtils.get()
                .url("http://appserver.1035.mobi/MobiSoft/Company_Json").addParams("id", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showNoNetwork();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Content is shown before parsing, so a later showError replaces it. Gson
                        // returns null for an empty body, and the getLogo call then throws, which
                        // also ends in the error state.
                        showContent();
                        try {
                            QiYeBean qiYeBean = GsonUtils.jsonToJavaBean(response, QiYeBean.class);
                            // The logo value is appended to the upload base path to build the
                            // picture address.
                            Glide.with(QiYeDesActivity.this).load("http://appserver.1035.mobi/MobiSoftManage/upload/" + qiYeBean.getLogo()).into(ivPic);
                            tvTitle.setText(qiYeBean.getTitle());
                            tvTime.setText("电话:" + qiYeBean.getTel());
                            tvDes.setText("地址:" + qiYeBean.getAddress());
                        } catch (Exception e) {
                            showError();
                        }
                    }
                });
    }

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle("详细信息");
    }
}

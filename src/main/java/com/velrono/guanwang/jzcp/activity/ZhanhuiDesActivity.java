/*
 * Shows one exhibition in detail. It reads the id passed by ZhanHuiActivity and requests that
 * exhibition's JSON. It then loads the logo image and fills in the title, the date range and the
 * description. A network failure switches to the no-network state, and a response that cannot be
 * parsed or applied switches to the error state.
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
import com.velrono.guanwang.jzcp.bean.ZhanhuiDesBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 展会详细信息
 */
public class ZhanhuiDesActivity extends BaseActivity {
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
        // This must be set before initData, which sends it as the request's id parameter;
        // ZhanHuiActivity supplies it as a String.
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        showLoading();
        OkHttpUtils.get()
                .url("http://appserver.example/MobiSoft/Show_Json").addParams("id", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showNoNetwork();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Content is shown before parsing, so a failure in the try block leaves it
                        // to the catch to switch to the error state.
                        showContent();
                        try {
                            ZhanhuiDesBean zhanhuiDesBean = GsonUtils.jsonToJavaBean(response, ZhanhuiDesBean.class);
                            // The logo is a file name under the upload path, as in the list
                            // screen.
                            Glide.with(ZhanhuiDesActivity.this).load("http://appserver.example/MobiSoftManage/upload/"+zhanhuiDesBean.getLogo()).into(ivPic);
                            tvTitle.setText(zhanhuiDesBean.getTitle());
                            // Start and end are joined with a tilde, so start S and end E show as
                            // "S~E". A null field prints as "null" through string concatenation.
                            tvTime.setText(zhanhuiDesBean.getStarttime()+"~"+zhanhuiDesBean.getEndtime());
                            tvDes.setText(zhanhuiDesBean.getContent());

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

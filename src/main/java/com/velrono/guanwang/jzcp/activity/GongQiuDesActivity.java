/*
 * Shows one supply-and-demand entry. The id extra is sent to Needs_Json, the reply is parsed into
 * GongQiuDesBean, and its title, registration time and content fill three bound text views. A
 * network failure calls showNoNetwork, and any parse or binding exception raised after showContent
 * calls showError.
 */
package com.velrono.guanwang.jzcp.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.GsonUtils;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.velrono.guanwang.jzcp.R;
import com.velrono.guanwang.jzcp.bean.GongQiuDesBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 供求详情
 */
public class GongQiuDesActivity extends BaseActivity {

    /**
     * Entry id from the "id" extra, used as the id query parameter.
     */
    private String id;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_des)
    TextView tvDes;

    @Override
    protected int setLayout() {
        return R.layout.activity_gongqiu_des;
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
        OkHttpUtils.get().url("http://appserver.example/MobiSoft/Needs_Json")
                .addParams("id", id).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showNoNetwork();
            }

            @Override
            public void onResponse(String response, int id) {
                // showContent runs before parsing, so a failure falls through to showError
                // afterwards.
                showContent();
                try {
                    GongQiuDesBean gongQiuDesBean = GsonUtils.jsonToJavaBean(response, GongQiuDesBean.class);
                    tvTitle.setText(gongQiuDesBean.getTitle());
                    // regtime is shown exactly as the server sends it, with no date formatting.
                    tvTime.setText(gongQiuDesBean.getRegtime());
                    tvDes.setText(gongQiuDesBean.getContent());
                } catch (Exception e) {
                    showError();
                }

            }


        });

    }


    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {

        // Fixed title, the same one ChanPingDesActivity uses.
        toolbarHelper.setTitle("详细信息");
    }
}

/*
 * Shows one detail record. It takes an id from the launching intent, fetches that record's JSON by
 * the id, and fills the title, time and body text views. initView must store the id before
 * initData builds the request, because the request reads that field. A network failure switches to
 * the no-network state, and a response that cannot be parsed or applied switches to the error
 * state.
 */
package com.velrono.guanwang.jzcp.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.GsonUtils;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.velrono.guanwang.jzcp.R;
import com.velrono.guanwang.jzcp.bean.RencaiDesBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class RencaiDesActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_des)
    TextView tvDes;

    private String id;

    @Override
    protected int setLayout() {
        return R.layout.activity_rencai_des;
    }

    @Override
    public void initView() {
        // This is null when the intent carries no "id" extra; the value goes unchanged into the
        // request's id parameter.
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        showLoading();
        OkHttpUtils.get()
                .url("http://appserver.example/MobiSoft/Blog_Json").addParams("id", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showNoNetwork();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Content is shown before parsing, so a malformed body first reveals the
                        // empty views and then moves to the error state in the catch below.
                        showContent();
                        try {
                            RencaiDesBean rencaiDesBean = GsonUtils.jsonToJavaBean(response, RencaiDesBean.class);
                            tvTitle.setText(rencaiDesBean.getTitle());
                            tvTime.setText(rencaiDesBean.getRegtime());
                            tvDes.setText(rencaiDesBean.getContent());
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

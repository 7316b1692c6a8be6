/*
 * Shows one product news entry: initView reads the id extra, and initData fetches News_Json for
 * that id, parses it into ChanPingDesBean and fills the bound picture, title and content views.
 * The picture URL is built by appending the logo value to the upload folder URL, the same way
 * ChanPingActivity builds its list images. A network failure calls showNoNetwork, and any parse or
 * binding exception calls showError.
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
import com.velrono.guanwang.jzcp.bean.ChanPingDesBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 产品详情
 */
public class ChanPingDesActivity extends BaseActivity {

    /**
     * Entry id from the "id" extra, which ChanPingActivity fills from the tapped item's iid.
     */
    private String id;

    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;

    @Override
    protected int setLayout() {
        return R.layout.activity_chanping_des;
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
        OkHttpUtils.get().url("http://appserver.example/MobiSoft/News_Json")
                .addParams("id", id).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showNoNetwork();
            }

            @Override
            public void onResponse(String response, int id) {
                // The content state is set before parsing, so a failed parse then switches to
                // showError.
                showContent();
                try {
                    ChanPingDesBean chanPingDesBean = GsonUtils.jsonToJavaBean(response, ChanPingDesBean.class);
                    Glide.with(ChanPingDesActivity.this).load("http://appserver.example/MobiSoftManage/upload/"+chanPingDesBean.getLogo()).into(ivPic);
                    tvTitle.setText(chanPingDesBean.getTitle());
                    // Content is set as plain text, so any markup in it appears as literal
                    // characters.
                    tvDes.setText(chanPingDesBean.getContent());
                } catch (Exception e) {
                    showError();
                }
            }


        });

    }


    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {

        // Fixed title, independent of the entry shown.
        toolbarHelper.setTitle("详细信息");
    }
}

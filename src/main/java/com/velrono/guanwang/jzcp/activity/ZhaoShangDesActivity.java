/*
 * Shows one item in detail using the shared activity_chanping_des layout. It hides that layout's
 * picture, sets a fixed heading, fetches the item by the id from the intent, and fills in only the
 * title and the content. A network failure shows the no-network state, and a parse or binding
 * failure shows the error state.
 */
package com.velrono.guanwang.jzcp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.GsonUtils;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.velrono.guanwang.jzcp.R;
import com.velrono.guanwang.jzcp.bean.ZhaoShangDesBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 招商标题详细信息
 */
public class ZhaoShangDesActivity extends BaseActivity {

    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_titlename)
    TextView tvTitleName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;

    private String id;

    @Override
    protected int setLayout() {
        return R.layout.activity_chanping_des;
    }

    @Override
    public void initView() {
        // initData sends this as the request's id parameter, so it must be assigned first.
        id = getIntent().getStringExtra("id");

    }

    @Override
    protected void initListener() {
        // These lines adapt the shared layout: the heading label gets fixed text, and GONE removes
        // the image view from the layout because no picture is loaded here.
        tvTitleName.setText("招商标题");
        ivPic.setVisibility(View.GONE);

    }

    @Override
    protected void initData() {
        showLoading();
        OkHttpUtils.get()
                .url("http://appserver.example/MobiSoft/News_Json").addParams("id", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showNoNetwork();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Content becomes visible before parsing, so on failure the catch then
                        // switches to the error state.
                        showContent();
                        try {
                            ZhaoShangDesBean zhaoShangDesBean = GsonUtils.jsonToJavaBean(response, ZhaoShangDesBean.class);
                            // Only title and content are read from the bean; the tv_title and
                            // tv_des views are the only ones filled from the response.
                            tvTitle.setText(zhaoShangDesBean.getTitle());
                            tvDes.setText(zhaoShangDesBean.getContent());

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

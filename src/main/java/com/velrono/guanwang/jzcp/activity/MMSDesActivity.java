/*
 * Detail screen filled only from Intent extras, with no network call. It shows the title, an HTML
 * body and a cover picture loaded by Glide. It borrows the product detail layout and hides that
 * layout's title name view.
 */
package com.velrono.guanwang.jzcp.activity;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.bumptech.glide.Glide;
import com.velrono.guanwang.jzcp.R;

/**
 * 妹妹说文章: shows the article the list handed over in the extras des (its body), pic and title.
 */
public class MMSDesActivity extends BaseActivity {
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_titlename)
    TextView tvTitleName;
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
        // Hidden because this screen shows its title in tv_title instead.
        tvTitleName.setVisibility(View.GONE);
        tvTitle.setText(getIntent().getStringExtra("title"));
        // The body may carry HTML markup.
        tvDes.setText(Html.fromHtml(getIntent().getStringExtra("des")));
        // Glide.with(this) ties the load to the activity's lifecycle, so the load stops when the
        // activity is destroyed.
        Glide.with(this).load(getIntent().getStringExtra("pic")).into(ivPic);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle("详细信息");
    }
}

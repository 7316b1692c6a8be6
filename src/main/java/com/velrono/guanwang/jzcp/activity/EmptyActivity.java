/*
 * Shows a placeholder screen whose title and message depend on the "type" intent extra, from "1"
 * (favorites) to "6" (comments). initData sets the message text and initToolbar sets the title.
 * Each reads the extra itself, so neither depends on the other having run first. Any other type
 * value leaves tv_name and the toolbar title unchanged.
 */
package com.velrono.guanwang.jzcp.activity;

import android.widget.TextView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.velrono.guanwang.jzcp.R;

/**
 * Description : 空白页面
 */
public class EmptyActivity extends BaseActivity {

    private String mType;
    private TextView mTv_name;

    @Override
    protected int setLayout() {
        return R.layout.activity_empty;
    }

    @Override
    public void initView() {
        // Looked up by id rather than bound, and it must be set before initData writes to it.
        mTv_name = findViewById(R.id.tv_name);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        mType = getIntent().getStringExtra("type");
        // A String switch compares with equals, so type "4" selects the message 您还没有加入任何圈子哦 here
        // and the title 我的加入 in initToolbar.
        switch (mType) {
            case "1": //我的收藏
                mTv_name.setText("您还没有任何收藏哦");
                break;
            case "2": //我的动态
                mTv_name.setText("您还没有发布任何动态哦");

                break;
            case "3": //消息中心
                mTv_name.setText("目前没有任何消息哦");

                break;
            case "4": //我的加入
                mTv_name.setText("您还没有加入任何圈子哦");
                break;
            case "5": //我的访客
                mTv_name.setText("暂时没有访客来看你");
                break;
            case "6": //我的评论
                mTv_name.setText("您还没有任何评论哦");
                break;
        }

    }


    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        // Read again here, overwriting mType with the same extra value.
        mType = getIntent().getStringExtra("type");
        switch (mType) {
            case "1": //我的收藏
                toolbarHelper.setTitle("我的收藏");
                break;
            case "2": //我的动态
                toolbarHelper.setTitle("我的动态");

                break;
            case "3": //消息中心
                toolbarHelper.setTitle("消息中心");

                break;
            case "4": //我的加入
                toolbarHelper.setTitle("我的加入");
                break;
            case "5": //我的访客
                toolbarHelper.setTitle("我的访客");
                break;
            case "6": //我的评论
                toolbarHelper.setTitle("我的评论");
                break;
        }


    }
}

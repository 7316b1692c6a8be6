/*
 * Lists product news items for a category id passed in the intent and opens ChanPingDesActivity
 * for the tapped one. initView reads the id and sets up a vertical list. initData requests entries
 * from News_List, parses the raw JSON array into ChanPingListBean objects and hands them to
 * initAdapter, which builds a fresh adapter and click handler around that list. The screen title
 * comes from the titleName extra.
 */
package com.velrono.guanwang.jzcp.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.LocalJsonResolutionUtils;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.bumptech.glide.Glide;
import com.velrono.guanwang.jzcp.R;
import com.velrono.guanwang.jzcp.bean.ChanPingListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 产品活动
 */
public class ChanPingActivity extends BaseActivity {


    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Category id from the "id" intent extra, sent as the id query parameter.
     */
    private String id;

    @Override
    protected int setLayout() {
        return R.layout.activity_base_list;
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(OrientationHelper.VERTICAL);
        rvList.setLayoutManager(layout);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        showLoading();
        // Requests page 1 with a size of 15 and never asks for later pages.
        OkHttpUtils.get().url("http://appserver.example/MobiSoft/News_List")
                .addParams("id", id)
                .addParams("size", "15")
                .addParams("page", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport failure shows the no-network state and nothing is parsed.
                        showNoNetwork();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // showContent runs before parsing, so a parse failure moves on from the
                        // content state to showError.
                        showContent();
                        try {
                            // The body must be a bare JSON array with no wrapping object; each
                            // element becomes one ChanPingListBean.
                            ArrayList<ChanPingListBean> chanPingListBeans =
                                    LocalJsonResolutionUtils.parseNoHeaderJArray(
                                            response, ChanPingListBean.class);
                            initAdapter(chanPingListBeans);
                        } catch (Exception e) {
                            showError();
                        }
                    }


                });

    }

    /**
     * Builds a new adapter on each call; the list parameter is final so the click handler reads
     * the same list the adapter displays.
     */
    private void initAdapter(final ArrayList<ChanPingListBean> chanPingListBeans) {

        CommonAdapter<ChanPingListBean> adapter = new CommonAdapter<ChanPingListBean>(this, R.layout.item_cp_list, chanPingListBeans) {
            @Override
            protected void convert(ViewHolder holder, ChanPingListBean chanPingListBean, int position) {
                holder.setText(R.id.tv_title, chanPingListBean.getTitle());
                // The description is bound into the tv_time view.
                holder.setText(R.id.tv_time, chanPingListBean.getDes());
                ImageView view = holder.getView(R.id.iv_logo);
                // The logo value is appended to the upload folder URL, so a logo of a.png loads
                // .../MobiSoftManage/upload/a.png.
                Glide.with(ChanPingActivity.this).load("http://appserver.example/MobiSoftManage/upload/" + chanPingListBean.getLogo()).into(view);
            }
        };
        rvList.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(ChanPingActivity.this, ChanPingDesActivity.class);
                // The item's iid becomes a String by concatenation and is the only extra
                // ChanPingDesActivity receives, under "id".
                intent.putExtra("id", "" + chanPingListBeans.get(position).getIid());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }


    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        // The title is whatever the caller put in the titleName extra; if it is absent, null is
        // passed to setTitle.
        toolbarHelper.setTitle(getIntent().getStringExtra("titleName"));


    }
}

/*
 * Shows a list of exhibitions parsed from one JSON response. Each row shows the title, the master
 * field, the address and a logo, and tapping a row opens ZhanhuiDesActivity with that exhibition's
 * id. The adapter is not created up front; it is built in the response callback from the parsed
 * list, so the RecyclerView has no adapter until a response parses. A network failure shows the
 * no-network state, and a parse failure shows the error state.
 */
package com.velrono.guanwang.jzcp.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.LocalJsonResolutionUtils;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.bumptech.glide.Glide;
import com.velrono.guanwang.jzcp.R;
import com.velrono.guanwang.jzcp.bean.ZhanhuiBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class ZhanHuiActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @Override
    protected int setLayout() {
        return R.layout.activity_base_list;
    }

    @Override
    public void initView() {
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layout);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        showLoading();
        OkHttpUtils.get()
                .url("http://appserver.example/MobiSoft/Show_List?id=19360&size=15&page=1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showNoNetwork();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        showContent();
                        try {
                            // Parses the whole body as a list of ZhanhuiBean. Any exception here,
                            // including one from building the adapter, lands in the catch and
                            // shows the error state.
                            ArrayList<ZhanhuiBean> zhanhuiBeans = LocalJsonResolutionUtils.parseNoHeaderJArray(response, ZhanhuiBean.class);
                            initAdapter(zhanhuiBeans);
                        } catch (Exception e) {
                            showError();
                        }
                    }
                });
    }

    /**
     * zhanhuiBeans is final so the click listener can read it, and the adapter and the click
     * handler share the same list, so a row position indexes the matching bean. Each call creates
     * a new adapter and sets it on the RecyclerView.
     */
    private void initAdapter(final ArrayList<ZhanhuiBean> zhanhuiBeans) {
        CommonAdapter<ZhanhuiBean> adapter = new CommonAdapter<ZhanhuiBean>(this, R.layout.item_news, zhanhuiBeans) {

            @Override
            protected void convert(ViewHolder holder, ZhanhuiBean zhanhuiBean, int position) {
                holder.setText(R.id.tv_title, zhanhuiBean.getTitle());
                holder.setText(R.id.tv_subTitle, zhanhuiBean.getMaster());
                // The tv_time view carries the address, not a time.
                holder.setText(R.id.tv_time, zhanhuiBean.getAddress());
                ImageView view = holder.getView(R.id.iv_logo);

                // The logo field holds a file name that is appended to the upload base path, so a
                // logo of "a.png" loads a.png from that folder.
                Glide.with(ZhanHuiActivity.this)
                        .load("http://appserver.example/MobiSoftManage/upload/" + zhanhuiBean.getLogo())
                        .into(view);
            }
        };

        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(ZhanHuiActivity.this, ZhanhuiDesActivity.class);
                // The id is sent as a String because ZhanhuiDesActivity reads it with
                // getStringExtra("id").
                intent.putExtra("id", "" + zhanhuiBeans.get(position).getId());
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
        toolbarHelper.setTitle("展会");
    }


}

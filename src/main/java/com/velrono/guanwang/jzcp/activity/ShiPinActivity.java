/*
 * Lists video shopping products in a vertical list. One page of products is fetched as JSON and
 * appended to a list shared with the adapter, and tapping a row opens the goods detail screen with
 * that product's id. The adapter wraps mList directly, so initListener must create it before a
 * response arrives, because onResponse adds to mList and then tells that adapter to redraw.
 * Network or parse failures only close the waiting indicator and leave the list as it was.
 */
package com.velrono.guanwang.jzcp.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.GsonUtils;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.app.itssky.mylibrary.views.MyItemDecoration;
import com.bumptech.glide.Glide;
import com.velrono.guanwang.jzcp.R;
import com.velrono.guanwang.jzcp.bean.BaoYouBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 视频购物
 */
public class ShiPinActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * This backing list is handed to the adapter by reference, so list indices and row positions
     * are the same.
     */
    private List<BaoYouBean.ProListBean.DataBean> mList = new ArrayList<>();
    private CommonAdapter<BaoYouBean.ProListBean.DataBean> adapter;

    @Override
    protected int setLayout() {
        return R.layout.activity_base_list;
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        // Draws dividers between the vertical rows.
        rvList.addItemDecoration(new MyItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    @Override
    protected void initListener() {
        initAdapter();
    }

    private void initAdapter() {
        // Each row uses the item_renqi3 layout, and convert binds one DataBean to the row at the
        // given position.
        adapter = new CommonAdapter<BaoYouBean.ProListBean.DataBean>(this, R.layout.item_renqi3, mList) {
            @Override
            protected void convert(ViewHolder holder, BaoYouBean.ProListBean.DataBean dataBean, int position) {
                holder.setText(R.id.tv_title, dataBean.getBuss_name());
                ImageView imageView = holder.getView(R.id.iv_pic);
                Glide.with(ShiPinActivity.this).load(dataBean.getPic()).into(imageView);
                // Each price is shown as the raw value prefixed with the yen sign, so a value of
                // 9.9 displays as ￥9.9.
                holder.setText(R.id.tv_jh,"￥"+dataBean.getJuanhou());
                holder.setText(R.id.tv_quan,"￥"+dataBean.getQuan_fee());
            }
        };
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(ShiPinActivity.this, GoodsDesActivity.class);
                // Concatenating with "" turns the product id into a String whatever its field
                // type. The position indexes mList because the adapter shows that same list.
                intent.putExtra("id", "" + mList.get(position).getTaobao_id());
                intent.putExtra("titleName", "商品详情");
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        baseShowWaiting();
        OkHttpUtils.get()
                .url("http://newapi.tkjidi.com/api/tkcms/product?sort=4&video=1&desc=1&per=20&page=1&userid=YOUR_USER_ID")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        baseDismissWaiting();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        baseDismissWaiting();
                        try {
                            BaoYouBean baoYouBean = GsonUtils.jsonToJavaBean(response, BaoYouBean.class);
                            BaoYouBean.ProListBean proList = baoYouBean.getProList();
                            List<BaoYouBean.ProListBean.DataBean> data = proList.getData();
                            // addAll appends to whatever the list already holds, so running this
                            // load again would add the same rows a second time.
                            mList.addAll(data);
                            // The adapter only redraws after this call, because it holds the same
                            // list object that was just changed.
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            // A body that cannot be parsed, or a missing proList or data, ends
                            // here with only a stack trace, so the list keeps its earlier
                            // contents.
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle("视频购物");
    }


}

/*
 * Shows a two-column grid of products fetched from the url passed in the intent, and opens
 * GoodsDesActivity for a tapped item. initView reads the url and sets up the grid, and initAdapter
 * binds mList to a CommonAdapter and the click handler. initData downloads the JSON, parses it
 * into BaoYouBean and appends its proList data to mList. mList is the one list that both the
 * adapter and the click handler read, so every change to it must be followed by
 * notifyDataSetChanged.
 */
package com.velrono.guanwang.jzcp.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.GsonUtils;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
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
 * 按传入的 url 加载商品列表
 */
public class BaoYouActivity extends BaseActivity {


    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Endpoint for the whole screen, taken from the "url" intent extra; initData requests it as a
     * plain GET with no added parameters.
     */
    private String url;
    /**
     * Backing list shared by the adapter and the click handler; positions handed to onItemClick
     * index straight into it, so it must hold exactly what the adapter shows.
     */
    private List<BaoYouBean.ProListBean.DataBean> mList = new ArrayList<>();
    private CommonAdapter<BaoYouBean.ProListBean.DataBean> adapter;

    @Override
    protected int setLayout() {
        return R.layout.activity_base_list;
    }

    @Override
    public void initView() {

        url = getIntent().getStringExtra("url");
        // Span count 2 lays the products out two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvList.setLayoutManager(gridLayoutManager);


    }

    @Override
    protected void initListener() {
        initAdapter();
    }

    private void initAdapter() {

        // Each cell shows name, picture, after-coupon price, coupon value and sales; prices are
        // raw values prefixed with ￥, so a juanhou of 9.9 shows as ￥9.9 and sales of 120 as 销量
        // 120.
        adapter = new CommonAdapter<BaoYouBean.ProListBean.DataBean>(this, R.layout.item_renqi, mList) {
            @Override
            protected void convert(ViewHolder holder, BaoYouBean.ProListBean.DataBean dataBean, int position) {
                holder.setText(R.id.tv_title, dataBean.getBuss_name());
                ImageView imageView = holder.getView(R.id.iv_pic);
                Glide.with(BaoYouActivity.this).load(dataBean.getPic()).into(imageView);
                holder.setText(R.id.tv_jh, "￥" + dataBean.getJuanhou());
                holder.setText(R.id.tv_quan, "￥" + dataBean.getQuan_fee());
                holder.setText(R.id.tv_xl, "销量 " + dataBean.getSales());
            }
        };

        rvList.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(BaoYouActivity.this, GoodsDesActivity.class);
                // The taobao_id becomes a String by concatenation, so an id of 123 is sent as
                // "123"; the title extra is fixed rather than taken from the item.
                intent.putExtra("id", "" + mList.get(position).getTaobao_id());
                intent.putExtra("titleName", "商品详情");
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        baseShowWaiting();
        // onResponse notifies adapter directly, so initAdapter must already have built it when a
        // reply arrives.
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure only the waiting indicator is removed; the list stays as it was and
                // no error state is shown.
                baseDismissWaiting();
            }

            @Override
            public void onResponse(String response, int id) {
                baseDismissWaiting();
                try {
                    BaoYouBean baoYouBean = GsonUtils.jsonToJavaBean(response, BaoYouBean.class);
                    BaoYouBean.ProListBean proList = baoYouBean.getProList();
                    List<BaoYouBean.ProListBean.DataBean> data = proList.getData();
                    // addAll appends to whatever mList already holds rather than replacing it.
                    mList.addAll(data);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // Any parse problem, including a missing proList or data, is only logged, and
                    // the grid keeps its previous contents.
                    e.printStackTrace();
                }

            }


        });

    }


    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        // titleName is inherited from BaseActivity and is not read from the intent here.
        toolbarHelper.setTitle(titleName);
    }
}

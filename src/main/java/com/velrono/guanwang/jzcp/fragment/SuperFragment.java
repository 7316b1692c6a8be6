/*
 * Builds a two-level list in which each outer row is a category title above a three-column grid of
 * goods. initData fires five independent GETs, one each for pages 1 to 5. Each parsed SuperBean
 * becomes one outer row, appended to mList as soon as its reply arrives, so rows follow arrival
 * order rather than page order. A page that fails or cannot be parsed adds no row. Tapping a grid
 * cell opens GoodsDesActivity for that item's id.
 */
package com.velrono.guanwang.jzcp.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseFragment;
import com.app.itssky.mylibrary.utils.GsonUtils;
import com.bumptech.glide.Glide;
import com.velrono.guanwang.jzcp.R;
import com.velrono.guanwang.jzcp.activity.GoodsDesActivity;
import com.velrono.guanwang.jzcp.bean.SuperBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Description: 超级搜
 */

public class SuperFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.as_title)
    TextView asTitle;
    /**
     * Holds one entry per page fetched successfully. Entries are only ever appended, never
     * removed.
     */
    private List<SuperBean> mList = new ArrayList<>();
    private CommonAdapter<SuperBean> adapter;

    @Override
    public int getLayout() {
        return R.layout.fragment_base_list;
    }

    @Override
    protected void initView(View mRootView) {
        asTitle.setText("超级搜");
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layout);
    }

    @Override
    protected void initListener() {
        adapter = new CommonAdapter<SuperBean>(getActivity(), R.layout.item_super, mList) {
            @Override
            protected void convert(ViewHolder holder, SuperBean superBean, int position) {
                holder.setText(R.id.tv_title, superBean.getClassname());
                // A fresh GridLayoutManager and inner adapter are made on every bind, so a
                // recycled row always shows the grid for the category it is bound to now.
                RecyclerView recyclerView = holder.getView(R.id.rv_sublist);
                final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
                recyclerView.setLayoutManager(gridLayoutManager);
                // The click listener below captures datalist, so a click's grid position indexes
                // straight into this category's items.
                final List<SuperBean.DatalistBean> datalist = superBean.getDatalist();
                CommonAdapter<SuperBean.DatalistBean> subAdapter = new CommonAdapter<SuperBean.DatalistBean>(getActivity(), R.layout.item_super_sub, datalist) {
                    @Override
                    protected void convert(ViewHolder holder, SuperBean.DatalistBean datalistBean, int position) {
                        ImageView imageView = holder.getView(R.id.iv_pic);
                        Glide.with(getActivity())
                                .load(datalistBean.getPic())
                                .into(imageView);
                        // The two labels show the price after the coupon and the coupon's value,
                        // each with the yuan sign in front.
                        holder.setText(R.id.tv_name, "券后价￥" + datalistBean.getJuanhou());
                        holder.setText(R.id.tv_juan, "￥" + datalistBean.getQuan_fee() + "券");
                    }
                };
                recyclerView.setAdapter(subAdapter);
                subAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        Intent intent = new Intent(getActivity(), GoodsDesActivity.class);
                        // Concatenation sends the id as a String, together with a fixed page
                        // title.
                        intent.putExtra("id", "" + datalist.get(position).getTaobao_id());
                        intent.putExtra("titleName", "商品详情");
                        startActivity(intent);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
            }
        };
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // i runs from 1 to 5, which sends five requests that may complete in any order. If all
        // five succeed, mList ends up with five rows.
        for (int i = 1; i < 6; i++) {
            OkHttpUtils.get()
                    .url("http://newapi.tkjidi.com/api/appapi/getClassListCms?page=" + i)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                SuperBean superBean = GsonUtils.jsonToJavaBean(response, SuperBean.class);
                                // The whole page becomes one outer row. Notifying the full data
                                // set redraws every row after each arrival.
                                mList.add(superBean);
                                adapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }
}

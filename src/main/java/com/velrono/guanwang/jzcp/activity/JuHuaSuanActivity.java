/*
 * Shows one fixed page of product items in a vertical list and opens GoodsDesActivity for a tapped
 * item. initListener builds the adapter over mList, and initData's network callback appends the
 * parsed items to that same list and refreshes, so the callback depends on the adapter already
 * existing. The request always asks for page 1 with 20 items, and nothing here requests a later
 * page.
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

public class JuHuaSuanActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private CommonAdapter<BaoYouBean.ProListBean.DataBean> adapter;
    /**
     * Backing list for the adapter; items are only ever appended to it, never removed.
     */
    private List<BaoYouBean.ProListBean.DataBean> mList = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.activity_base_list;
    }

    @Override
    public void initView() {
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(manager);
        rvList.addItemDecoration(new MyItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    @Override
    protected void initListener() {
        initAdapter();
    }

    private void initAdapter() {
        adapter = new CommonAdapter<BaoYouBean.ProListBean.DataBean>(this, R.layout.item_renqi2, mList) {
            @Override
            protected void convert(ViewHolder holder, BaoYouBean.ProListBean.DataBean bean, int position) {
                holder.setText(R.id.tv_title, bean.getBuss_name());
                ImageView imageView = holder.getView(R.id.iv_pic);
                Glide.with(JuHuaSuanActivity.this)
                        .load(bean.getPic())
                        .into(imageView);
                holder.setText(R.id.tv_jh, "￥"+bean.getJuanhou());
                holder.setText(R.id.tv_quan, "￥"+bean.getQuan_fee());
                holder.setText(R.id.tv_xl, "销量 "+bean.getSales());

            }

        };
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(JuHuaSuanActivity.this, GoodsDesActivity.class);
                // taobao_id is turned into text by appending "", and it becomes the "id" extra
                // that GoodsDesActivity puts into its request URLs; the title extra is a fixed
                // string.
                intent.putExtra("id", mList.get(position).getTaobao_id()+"");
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
        // The indicator is dismissed in both callbacks, so it does not stay up after a failed
        // request.
        baseShowWaiting();
        String url="http://newapi.tkjidi.com/api/tkcms/ju?sort=0&px=asc&cid=0&flagship=0&type=ju&per=20&page=1";
        OkHttpUtils.get()//
                .url(url)//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        baseDismissWaiting();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        baseDismissWaiting();
                        try {
                            // A null proList or data list throws inside the try, and the list then
                            // stays as it was; an empty data list simply adds no rows.
                            BaoYouBean baoYouBean = GsonUtils.jsonToJavaBean(response, BaoYouBean.class);
                            BaoYouBean.ProListBean proList = baoYouBean.getProList();
                            List<BaoYouBean.ProListBean.DataBean> data = proList.getData();
                            mList.addAll(data);
                            // mList is the list the adapter was built with, so refreshing after
                            // the append makes the new rows appear.
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        // The title is set here directly rather than taken from an intent extra.
        toolbarHelper.setTitle("人气榜");
    }

}

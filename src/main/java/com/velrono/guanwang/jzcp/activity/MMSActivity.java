/*
 * Lists articles from one fixed request in a vertical list, shows a header image taken from the
 * first article's category, and opens MMSDesActivity with the tapped article's body, cover and
 * title. initListener creates the adapter over mList, and the response callback appends to that
 * list, updates the header and refreshes, so the callback relies on the adapter having been
 * created. Network errors are ignored, and no waiting indicator is shown.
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
import com.velrono.guanwang.jzcp.bean.MMSBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MMSActivity extends BaseActivity {
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private CommonAdapter<MMSBean.DataBean> adapter;
    private List<MMSBean.DataBean> mList = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.fragment_mms;
    }

    @Override
    public void initView() {
        LinearLayoutManager layout=new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layout);
        // With nested scrolling off, the list does not take part in a parent's nested scroll
        // handling.
        rvList.setNestedScrollingEnabled(false);
        rvList.addItemDecoration(new MyItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    @Override
    protected void initListener() {
        adapter = new CommonAdapter<MMSBean.DataBean>(this, R.layout.item_mms, mList) {

            @Override
            protected void convert(ViewHolder holder, MMSBean.DataBean dataBean, int position) {
                ImageView iv_icon = holder.getView(R.id.iv_icon);
                ImageView iv_pic = holder.getView(R.id.iv_pic);
                // author_info is read without a null check, so every item is expected to carry
                // one.
                MMSBean.DataBean.AuthorInfoBean author_info = dataBean.getAuthor_info();
                // Each row makes two Glide loads: the author's avatar into iv_icon and the article
                // cover into iv_pic.
                Glide.with(MMSActivity.this)
                        .load(author_info.getAvatar())
                        .into(iv_icon);
                Glide.with(MMSActivity.this)
                        .load(dataBean.getCover_path())
                        .into(iv_pic);
                holder.setText(R.id.tv_name, author_info.getAuthor());
                holder.setText(R.id.tv_tag, author_info.getIntroduction());
                holder.setText(R.id.tv_title, dataBean.getTitle());
                holder.setText(R.id.tv_des, dataBean.getSummary());

            }
        };
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent=new Intent(MMSActivity.this,MMSDesActivity.class);
                // The article body, cover path and title travel under the keys "des", "pic" and
                // "title".
                intent.putExtra("des",mList.get(position).getBody());
                intent.putExtra("pic",mList.get(position).getCover_path());
                intent.putExtra("title",mList.get(position).getTitle());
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

        // The query fixes category 0, 20 articles per page and page 1.
        OkHttpUtils.post()//
                .url("http://newapi.tkjidi.com/api/mms/getMMArticleList?category_id=0&from_id=YOUR_FROM_ID&from_type=8&perpage=20&page=1")//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            MMSBean mmsBean = GsonUtils.jsonToJavaBean(response, MMSBean.class);
                            // A null data list throws at isEmpty and is caught below, so neither
                            // the header nor the list changes.
                            List<MMSBean.DataBean> data = mmsBean.getData();
                            // the banner comes from the first article's category
                            if (!data.isEmpty()) {
                                // The first article's category info must be non-null here;
                                // otherwise the exception also skips the list update that follows.
                                String banner_path = data.get(0).getCategory_info().getBanner_path();
                                Glide.with(MMSActivity.this)
                                        .load(banner_path)
                                        .into(ivLogo);
                            }
                            mList.addAll(data);
                            // mList is the adapter's list, so appending and then notifying shows
                            // the new rows; earlier items are never cleared.
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {

    }


}

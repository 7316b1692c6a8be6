/*
 * Shows a vertical list of articles fetched once from a remote endpoint, with a banner image taken
 * from the first article's category. initData parses the JSON reply into MMSBean, appends its data
 * items to mList, and tells the adapter built in initListener to redraw. The adapter and the click
 * listener both read the same mList, so a row's position is its index there. Tapping a row opens
 * MMSDesActivity with that article's body, cover path and title. The response handler relies on
 * the adapter already existing when the reply arrives.
 */
package com.velrono.guanwang.jzcp.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseFragment;
import com.app.itssky.mylibrary.utils.GsonUtils;
import com.app.itssky.mylibrary.views.MyItemDecoration;
import com.bumptech.glide.Glide;
import com.velrono.guanwang.jzcp.R;
import com.velrono.guanwang.jzcp.activity.MMSDesActivity;
import com.velrono.guanwang.jzcp.bean.MMSBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Description: 妹妹说
 */

public class MMSFragment extends BaseFragment {
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Backing list shared by the adapter and the click handler; it only grows, since a successful
     * reply appends to it without clearing it first.
     */
    private List<MMSBean.DataBean> mList = new ArrayList<>();
    private CommonAdapter<MMSBean.DataBean> adapter;

    @Override
    public int getLayout() {
        return R.layout.fragment_mms;
    }

    @Override
    protected void initView(View mRootView) {
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layout);
        // With nested scrolling off, this list does not take part in nested-scroll passes with an
        // enclosing scrolling parent.
        rvList.setNestedScrollingEnabled(false);
        rvList.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
    }

    @Override
    protected void initListener() {
        // Binds one article row: the avatar, name and introduction come from the nested author
        // info, and the cover, title and summary come from the item itself.
        adapter = new CommonAdapter<MMSBean.DataBean>(getActivity(), R.layout.item_mms, mList) {
            @Override
            protected void convert(ViewHolder holder, MMSBean.DataBean dataBean, int position) {
                ImageView icon = holder.getView(R.id.iv_icon);
                ImageView pic = holder.getView(R.id.iv_pic);
                MMSBean.DataBean.AuthorInfoBean author_info = dataBean.getAuthor_info();
                //加载头像
                Glide.with(getActivity())
                        .load(author_info.getAvatar())
                        .into(icon);
                //加载图片
                Glide.with(getActivity())
                        .load(dataBean.getCover_path())
                        .into(pic);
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
                Intent intent=new Intent(getActivity(), MMSDesActivity.class);
                // MMSDesActivity reads these three extras by key. Position indexes mList directly
                // because the adapter is backed by that same list.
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
        // Makes a single POST for page 1 with 20 items per page, with every parameter in the query
        // string. onError is empty, so a failed call leaves the list empty and shows no message.
        OkHttpUtils.post()
                .url("http://newapi.tkjidi.com/api/mms/getMMArticleList?category_id=0&" +
                        "from_id=YOUR_FROM_ID&" +
                        "from_type=8&" +
                        "perpage=20&" +
                        "page=1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // A malformed reply makes this parse throw. The exception is only
                            // printed, and the list stays as it was.
                            MMSBean mmsBean = GsonUtils.jsonToJavaBean(response, MMSBean.class);
                            List<MMSBean.DataBean> data = mmsBean.getData();
                            // The banner comes from the first item's category, so an empty or
                            // missing data list ends in the catch below before any rows are added.
                            String banner_path = data.get(0).getCategory_info().getBanner_path();
                            // A fragment that has left its activity has no banner to load.
                            if (isAdded()) {
                                Glide.with(getActivity())
                                        .load(banner_path)
                                        .into(ivLogo);
                            }
                            // Rows are appended only after the banner step, so a reply whose first
                            // item has no category info adds no rows at all.
                            mList.addAll(data);
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}

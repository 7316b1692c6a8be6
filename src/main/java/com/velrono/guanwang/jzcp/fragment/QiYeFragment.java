/*
 * Lists companies in a vertical RecyclerView, filled by a single GET issued from initData. The
 * reply is parsed as a bare JSON array of QiYeBean. A non-empty result replaces mList and
 * refreshes the adapter created in initListener, while a network or parse error shows a toast
 * instead. A waiting indicator is shown before the request and dismissed in both callbacks.
 * Tapping a row opens QiYeDesActivity with that company's id.
 */
package com.velrono.guanwang.jzcp.fragment;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseFragment;
import com.app.itssky.mylibrary.utils.LocalJsonResolutionUtils;
import com.app.itssky.mylibrary.views.XToast;
import com.bumptech.glide.Glide;
import com.velrono.guanwang.jzcp.R;
import com.velrono.guanwang.jzcp.activity.QiYeDesActivity;
import com.velrono.guanwang.jzcp.bean.QiYeBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Description: 企业
 */

public class QiYeFragment extends BaseFragment {
    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.as_title)
    TextView asTitle;
    /**
     * Shared by the adapter and the click handler. It is cleared and refilled only when a reply
     * holds at least one company.
     */
    private List<QiYeBean> mList = new ArrayList<>();
    private CommonAdapter<QiYeBean> adapter;

    @Override
    public int getLayout() {
        return R.layout.fragment_base_list;
    }

    @Override
    protected void initView(View mRootView) {
        asTitle.setText("企业");
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layout);
    }


    @Override
    protected void initListener() {
        initAdapter();
    }

    private void initAdapter() {
        adapter = new CommonAdapter<QiYeBean>(getActivity(), R.layout.item_news, mList) {
            @Override
            protected void convert(ViewHolder holder, QiYeBean qiYeBean, int position) {
                holder.setText(R.id.tv_title, qiYeBean.getTitle());
                // Phone and address get fixed text labels in front. A null field is printed as the
                // text "null", because of string concatenation.
                holder.setText(R.id.tv_subTitle, "电话:" + qiYeBean.getTel());
                holder.setText(R.id.tv_time, "地址:" + qiYeBean.getAddress());
                final ImageView view = holder.getView(R.id.iv_logo);
                Glide.with(getActivity())
                        .load("http://appserver.1035.mobi/MobiSoftManage/upload/" + qiYeBean.getLogo())
                        .into(view);
            }
        };
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), QiYeDesActivity.class);
                // Concatenating with an empty string turns the id into a String, so the detail
                // screen has to read it as a String extra.
                intent.putExtra("id", "" + mList.get(position).getId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * 获取数据
     */
    private void getNewData() {
        baseShowWaiting();
        // Requests page 1 with 15 entries. The query is fixed, so only that first page is ever
        // loaded.
        OkHttpUtils.get()
                .url("http://appserver.1035.mobi/MobiSoft/Company_List?id=19359&size=15&page=1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The indicator is dismissed in both callbacks, so it closes whichever way
                        // the request ends.
                        baseDismissWaiting();
                        // getString needs an attached fragment, so the toast is skipped once the
                        // fragment has left its activity.
                        if (isAdded()) {
                            XToast.error(getString(R.string.xloading_no_network_text));
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        baseDismissWaiting();
                        try {
                            ArrayList<QiYeBean> qiYeBeans = LocalJsonResolutionUtils.parseNoHeaderJArray(response, QiYeBean.class);
                            // A null or empty array leaves the current rows as they are; only a
                            // non-empty one clears and replaces them.
                            if (qiYeBeans != null && qiYeBeans.size() > 0) {
                                mList.clear();
                                mList.addAll(qiYeBeans);
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            // A reply that cannot be parsed as an array ends up here and shows the
                            // parse-error text rather than the network one.
                            if (isAdded()) {
                                XToast.error(getString(R.string.xloading_error_text));
                            }
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        getNewData();
    }
}

/*
 * Shows a list fetched from the server for one of two tabs, each row with a title, a time and a
 * fixed icon, and opens GongQiuDesActivity for the tapped row. The selected tab's position becomes
 * the request's type parameter, "1" or "2", and each response replaces mList and notifies the
 * adapter built in initAdapter. initData loads type "1" for the first tab, and later loads come
 * only from tab selections. Network and parse failures show a toast, but only while the fragment
 * is attached.
 */
package com.velrono.guanwang.jzcp.fragment;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.itssky.mylibrary.base.BaseFragment;
import com.app.itssky.mylibrary.utils.LocalJsonResolutionUtils;
import com.app.itssky.mylibrary.views.XToast;
import com.velrono.guanwang.jzcp.R;
import com.velrono.guanwang.jzcp.activity.GongQiuDesActivity;
import com.velrono.guanwang.jzcp.bean.GongQiuBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GongQiuFragment extends BaseFragment {

    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.as_title)
    TextView asTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private List<GongQiuBean> mList = new ArrayList<>();
    private CommonAdapter<GongQiuBean> adapter;

    /**
     * Request type as text; the default "1" matches the first tab, whose position 0 maps to "1".
     */
    private String type = "1";

    @Override
    public int getLayout() {
        return R.layout.fragment_base_list;
    }

    @Override
    protected void initView(View mRootView) {
        asTitle.setText("供求");

        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layout);
    }

    @Override
    protected void initListener() {
        // Shows the tab bar of the shared list layout and adds the two tabs in order, so their
        // positions are 0 and 1.
        mTabLayout.setVisibility(View.VISIBLE);
        mTabLayout.addTab(mTabLayout.newTab().setText("供应"));
        mTabLayout.addTab(mTabLayout.newTab().setText("求购"));
        // Adding the first tab to an empty TabLayout selects it. The listener is attached only
        // afterwards, so that selection starts no request, and initData's call loads the first tab
        // instead.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Position 0 gives "1" and position 1 gives "2". The value is stored in the field
                // and passed on.
                type = "" + (position + 1);
                getNewData(type);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        initAdapter();
    }

    /**
     * 适配
     */
    private void initAdapter() {
        adapter = new CommonAdapter<GongQiuBean>(getActivity(), R.layout.item_rc, mList) {

            @Override
            protected void convert(ViewHolder holder, GongQiuBean gongQiuBean, int position) {
                holder.setText(R.id.tv_title, gongQiuBean.getTitle());
                holder.setText(R.id.tv_time, gongQiuBean.getRegtime());
                // Every row shows the same drawable; only the title and the time come from the
                // bean.
                holder.setImageResource(R.id.iv_logo, R.drawable.gongqiu_img);
            }
        };
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), GongQiuDesActivity.class);
                // The id is passed as text, so an id of 7 becomes "7"; unlike the product list, no
                // title extra is sent.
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
     * 获取供求列表
     */
    private void getNewData(String type) {
        // The indicator is dismissed at the start of both callbacks, so a parse error also closes
        // it.
        baseShowWaiting();
        // Page and size are fixed, so each request asks for the first page of 15 entries of the
        // chosen type; no code here loads further pages.
        OkHttpUtils.get().url("http://appserver.1035.mobi/MobiSoft/Needs_List").addParams("id", "19357")
                .addParams("type", type)
                .addParams("size", "15")
                .addParams("page", "1").build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        baseDismissWaiting();
                        // Skips the toast once the fragment is detached, since getString would
                        // need an attached fragment.
                        if (isAdded()) {
                            XToast.error(getString(R.string.xloading_no_network_text));
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        baseDismissWaiting();
                        try {
                            // The response is parsed as a JSON array of GongQiuBean; any exception
                            // from parsing or updating shows the error toast instead.
                            ArrayList<GongQiuBean> gongQiuBeans = LocalJsonResolutionUtils.parseNoHeaderJArray(response, GongQiuBean.class);
                            // The result replaces the list, so an empty one clears the other
                            // tab's rows. Each tab change starts its own request, and the response
                            // that arrives last fills the list.
                            if (gongQiuBeans != null) {
                                mList.clear();
                                mList.addAll(gongQiuBeans);
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            if (isAdded()) {
                                XToast.error(getString(R.string.xloading_error_text));
                            }
                        }
                    }
                });
    }


    @Override
    protected void initData() {
        // First load, using the default type that matches the tab selected by addTab.
        getNewData(type);
    }


}

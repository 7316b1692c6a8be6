/*
 * Shows a vertical list of products fetched from the server, each row with a title and a logo, and
 * opens ChanPingActivity for the tapped row. initView sets the title text and a vertical layout
 * manager, and initListener builds the adapter over mList. initData starts the request, and its
 * response refills mList and notifies that adapter, so the adapter must exist before a response
 * arrives. Network failures and unparsable responses show an error toast, but only while the
 * fragment is attached.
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
import com.velrono.guanwang.jzcp.activity.ChanPingActivity;
import com.velrono.guanwang.jzcp.bean.ChanPingBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ChanPingFragment extends BaseFragment {
    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.as_title)
    TextView asTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Backing list shared by reference with the adapter; it is refilled in place and followed by a
     * notify call, so the adapter reads the new rows without being replaced.
     */
    private List<ChanPingBean> mList = new ArrayList<>();
    private CommonAdapter<ChanPingBean> adapter;


    @Override
    public int getLayout() {
        return R.layout.fragment_base_list;
    }

    @Override
    protected void initView(View mRootView) {
        asTitle.setText("产品");

        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layout);
    }

    @Override
    protected void initListener() {
        initAdapter();
    }

    /**
     * 适配
     */
    private void initAdapter() {
        adapter = new CommonAdapter<ChanPingBean>(getActivity(), R.layout.item_cp, mList) {

            @Override
            protected void convert(ViewHolder holder, ChanPingBean chanPingBean, int position) {
                holder.setText(R.id.tv_title, chanPingBean.getTitle());
                ImageView view = holder.getView(R.id.iv_logo);
                // The bean's logo value is appended to a fixed upload path, so a logo of "a.png"
                // is loaded from that path followed by "a.png".
                Glide.with(getActivity()).load("http://appserver.1035.mobi/MobiSoftManage/upload/" + chanPingBean.getLogo()).into(view);
            }
        };
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), ChanPingActivity.class);
                // Concatenating with an empty string turns the chid into text, so a chid of 42 is
                // sent as "42".
                intent.putExtra("id", "" + mList.get(position).getChid());
                intent.putExtra("titleName", mList.get(position).getTitle());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * 获取产品列表
     */
    private void getNewData() {
        // Both callbacks dismiss the waiting indicator first, so it closes on success, on network
        // failure and on parse errors alike.
        baseShowWaiting();
        OkHttpUtils.get().url("http://appserver.1035.mobi/MobiSoft/Channel_List?id=19358").build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        baseDismissWaiting();
                        // The callback can run after the fragment has left its activity; getString
                        // needs an attached fragment, so the toast is skipped in that case.
                        if (isAdded()) {
                            XToast.error(getString(R.string.xloading_no_network_text));
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        baseDismissWaiting();
                        try {
                            // The response is parsed as a JSON array of ChanPingBean; an exception
                            // from parsing or from the update below lands in the catch and shows
                            // an error toast.
                            ArrayList<ChanPingBean> chanPingBeans = LocalJsonResolutionUtils.parseNoHeaderJArray(response, ChanPingBean.class);
                            // A null or empty result leaves the previous rows in place instead of
                            // clearing the list.
                            if (chanPingBeans != null && chanPingBeans.size() > 0) {
                                mList.clear();
                                mList.addAll(chanPingBeans);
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
        // The list loads once here; nothing else in this fragment triggers another request.
        getNewData();
    }


}

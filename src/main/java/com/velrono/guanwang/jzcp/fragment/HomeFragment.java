/*
 * Builds the home screen: a banner carousel, a horizontal list and a two-column grid of goods,
 * plus shortcut views that open list or detail screens. initData starts two independent requests.
 * getBanner fills bannerList, starts the banner and installs its click handler, while getNewData
 * appends both goods lists from one response and notifies both adapters, which initListener must
 * already have created. Taps on goods rows or banners open GoodsDesActivity with an id. Shortcuts
 * either pass a title and a query URL to a list screen or open a screen with no extras.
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
import butterknife.OnClick;

import com.app.itssky.mylibrary.base.BaseFragment;
import com.app.itssky.mylibrary.utils.GsonUtils;
import com.bumptech.glide.Glide;
import com.velrono.guanwang.jzcp.R;
import com.velrono.guanwang.jzcp.activity.BaoYouActivity;
import com.velrono.guanwang.jzcp.activity.GoodsDesActivity;
import com.velrono.guanwang.jzcp.activity.JuHuaSuanActivity;
import com.velrono.guanwang.jzcp.activity.MMSActivity;
import com.velrono.guanwang.jzcp.activity.RenQiActivity;
import com.velrono.guanwang.jzcp.activity.ShiPinActivity;
import com.velrono.guanwang.jzcp.bean.BannerBean;
import com.velrono.guanwang.jzcp.bean.DaEBean;
import com.velrono.guanwang.jzcp.loader.GlideImageLoader;
import com.jaeger.library.StatusBarUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_qijian)
    ImageView ivQijian;
    @BindView(R.id.iv_hjzb)
    ImageView ivHjzb;
    @BindView(R.id.iv_tyg)
    ImageView ivTyg;
    @BindView(R.id.iv_yfx)
    ImageView ivYfx;
    @BindView(R.id.tv_by)
    TextView tvBy;
    @BindView(R.id.tv_jhs)
    TextView tvJhs;
    @BindView(R.id.tv_mms)
    TextView tvMms;
    @BindView(R.id.rv_list1)
    RecyclerView rvList1;
    @BindView(R.id.rv_list2)
    RecyclerView rvList2;
    @BindView(R.id.tv_rqb)
    TextView tvRqb;
    @BindView(R.id.tv_spgw)
    TextView tvSpgw;

    /**
     * Banner content values, added in the same order as the banner response's data list, so a
     * banner position also indexes that list.
     */
    private ArrayList<String> bannerList = new ArrayList<>();
    /**
     * mList1 backs the horizontal list and mList2 backs the grid. Both are shared with their
     * adapters, and the shown code only ever adds to them.
     */
    private List<DaEBean.VideoListBean> mList1 = new ArrayList<>();
    private List<DaEBean.HotListBean> mList2 = new ArrayList<>();
    private CommonAdapter<DaEBean.VideoListBean> adapter1;
    private CommonAdapter<DaEBean.HotListBean> adapter2;


    @Override
    public int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View mRootView) {
        //透明状态栏
        StatusBarUtil.setTransparentForImageView(getActivity(), null);

        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvList1.setLayoutManager(layout);
        // The hot list shows two items per row; nested scrolling is turned off below so the grid
        // leaves scrolling to its parent instead of handling it itself.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rvList2.setLayoutManager(gridLayoutManager);
        rvList2.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initListener() {
        initAdapter1();
        initAdapter2();
    }

    /**
     * 轮播图
     */
    private void initBanner() {
        // Starts the carousel with whatever bannerList holds, so it is called only after getBanner
        // has filled the list.
        banner.setImages(bannerList).setImageLoader(new GlideImageLoader()).start();
    }

    /**
     * 适配
     */
    private void initAdapter1() {
        adapter1 = new CommonAdapter<DaEBean.VideoListBean>(getActivity(), R.layout.item_dae, mList1) {

            @Override
            protected void convert(ViewHolder holder, DaEBean.VideoListBean videoListBean, int position) {
                holder.setText(R.id.tv_title, videoListBean.getBuss_name());
                ImageView imageView = holder.getView(R.id.iv_pic);
                // The pic value is used as a complete image URL, with no base path added.
                Glide.with(getActivity()).load(videoListBean.getPic()).into(imageView);
                // Both amounts get a currency sign in front, so a value of 9.9 reads as "￥9.9".
                holder.setText(R.id.tv_jh, "￥" + videoListBean.getJuanhou());
                holder.setText(R.id.tv_quan, "￥" + videoListBean.getQuan_fee());

            }
        };
        rvList1.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), GoodsDesActivity.class);
                // The id is sent as text and the title is a fixed string; the grid's click handler
                // below does the same with mList2.
                intent.putExtra("id", "" + mList1.get(position).getTaobao_id());
                intent.putExtra("titleName", "商品详情");
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * 适配
     */
    private void initAdapter2() {
        adapter2 = new CommonAdapter<DaEBean.HotListBean>(getActivity(), R.layout.item_renqi, mList2) {

            @Override
            protected void convert(ViewHolder holder, DaEBean.HotListBean hotListBean, int position) {
                holder.setText(R.id.tv_title, hotListBean.getBuss_name());
                ImageView imageView = holder.getView(R.id.iv_pic);
                Glide.with(getActivity()).load(hotListBean.getPic()).into(imageView);
                holder.setText(R.id.tv_jh, "￥" + hotListBean.getJuanhou());
                holder.setText(R.id.tv_quan, "￥" + hotListBean.getQuan_fee());
                // Only the grid rows show a sales count, after a fixed label.
                holder.setText(R.id.tv_xl, "销量 " + hotListBean.getSales());

            }
        };
        rvList2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), GoodsDesActivity.class);
                intent.putExtra("id", "" + mList2.get(position).getTaobao_id());
                intent.putExtra("titleName", "商品详情");
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * 获取首页商品列表
     */
    private void getNewData() {
        // Only this request shows the waiting indicator; the banner request runs without one and
        // may finish before or after this one.
        baseShowWaiting();
        OkHttpUtils.get().url("http://newapi.tkjidi.com/api/tkcms/cachePro").build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the indicator closes and no message is shown; the lists stay
                        // as they were.
                        baseDismissWaiting();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        baseDismissWaiting();
                        try {
                            // An exception from parsing, or from reading the lists of a null
                            // result, is caught below and only printed, so the lists stay
                            // unchanged and no message appears.
                            DaEBean daEBean = GsonUtils.jsonToJavaBean(response, DaEBean.class);
                            List<DaEBean.VideoListBean> videoList = daEBean.getVideoList();
                            List<DaEBean.HotListBean> hotList = daEBean.getHotList();
                            // Items are appended; nothing clears the lists first, so another call
                            // would add to the existing rows. A list the answer lacks stays as it
                            // is.
                            if (videoList != null) {
                                mList1.addAll(videoList);
                            }
                            if (hotList != null) {
                                mList2.addAll(hotList);
                            }
                            // Both adapters are notified even when only one list changed.
                            adapter1.notifyDataSetChanged();
                            adapter2.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * 获取banner
     */
    private void getBanner() {
        // Failures of this request are ignored, and the banner is then never started.
        OkHttpUtils.get().url("http://newapi.tkjidi.com/api/appapi/homebanner?act=app").build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            BannerBean bannerBean = GsonUtils.jsonToJavaBean(response, BannerBean.class);
                            List<BannerBean.DataBean> data = bannerBean.getData();
                            // Copies each entry's content value in order. A null data list throws
                            // here and is caught, so neither the banner nor its click handler is
                            // set up.
                            for (int i = 0; i < data.size(); i++) {
                                bannerList.add(data.get(i).getContent());
                            }
                            // The carousel starts only after every entry has been added, so it
                            // shows the full set.
                            initBanner();
                            // The handler captures data, so a clicked position reads the same
                            // entry whose content the banner shows at that position.
                            banner.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    // The text between the first and second "+" is the goods id,
                                    // so "a+123" gives "123". A url without one opens nothing.
                                    String[] parts = data.get(position).getUrl().split("\\+");
                                    if (parts.length < 2) {
                                        return;
                                    }
                                    String id = parts[1];
                                    Intent intent = new Intent(getActivity(), GoodsDesActivity.class);
                                    intent.putExtra("id", id);
                                    intent.putExtra("titleName", "商品详情");
                                    startActivity(intent);
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
        ;
    }


    @Override
    protected void initData() {
        getBanner();
        getNewData();
    }

    /**
     * Dispatches on the view id; an id listed in the annotation but missing from the switch would
     * be clicked with no effect.
     */
    @OnClick({R.id.iv_qijian, R.id.iv_hjzb, R.id.iv_tyg, R.id.iv_yfx, R.id.tv_by, R.id.tv_jhs, R.id.tv_mms, R.id.tv_rqb, R.id.tv_spgw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qijian:
                // "product" URLs go to openGoodsList and "ju" URLs go to openRankList.
                openGoodsList("旗舰优品", "http://newapi.tkjidi.com/api/tkcms/product?sort=4&cid=0&activity_type=0&tm_gold=1&is_freight=0&per=20&page=1&desc=1&userid=47996");
                break;
            case R.id.iv_hjzb:
                // Unlike the other product queries, this one asks for page=2.
                openGoodsList("好券直播", "http://newapi.tkjidi.com/api/tkcms/product?sort=4&cid=0&activity_type=0&tm_gold=0&is_freight=0&per=20&page=2&desc=1&userid=47996");
                break;
            case R.id.iv_tyg:
                openRankList("海优购", "http://newapi.tkjidi.com/api/tkcms/ju?sort=0&px=asc&cid=0&flagship=0&type=tqg&per=20&page=1");
                break;
            case R.id.iv_yfx:
                openGoodsList("运费险", "http://newapi.tkjidi.com/api/tkcms/product?sort=4&cid=0&activity_type=0&tm_gold=0&is_freight=1&per=20&page=1&desc=1&userid=47996");
                break;
            case R.id.tv_by:
                openGoodsList("8.8包邮", "http://newapi.tkjidi.com/api/tkcms/product?sort=4&ba=1&per=20&page=1&desc=1&userid=47996");
                break;
            case R.id.tv_jhs:
                // These shortcuts open their screens without extras, through the base class's
                // startActivity that takes a class.
                startActivity(JuHuaSuanActivity.class);
                break;
            case R.id.tv_mms:
                startActivity(MMSActivity.class);
                break;
            case R.id.tv_rqb:
                openRankList("人气榜", "http://newapi.tkjidi.com/api/tkcms/ju?sort=0&px=asc&cid=0&flagship=0&type=hot&per=20&page=1");
                break;
            case R.id.tv_spgw:
                startActivity(ShiPinActivity.class);
                break;
        }
    }

    /**
     * 打开商品列表页
     */
    private void openGoodsList(String title, String url) {
        // The list screen receives the title text as "titleName" and the full query URL as "url";
        // openRankList sends the same two extras.
        Intent intent = new Intent(getActivity(), BaoYouActivity.class);
        intent.putExtra("titleName", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }
    /**
     * 打开榜单列表页
     */
    private void openRankList(String title, String url) {
        // Same as openGoodsList, but opens RenQiActivity, which is used for the "ju" URLs.
        Intent intent = new Intent(getActivity(), RenQiActivity.class);
        intent.putExtra("titleName", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }
}

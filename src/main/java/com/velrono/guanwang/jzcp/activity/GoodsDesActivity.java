/*
 * Shows one product's detail page for the id passed in the launching intent, and fills it from two
 * independent HTTP requests to the same API host. The first response supplies the share title and
 * the banner images. The second supplies the name, prices, sales, description, share picture and
 * coupon link. These responses write into the fields itemUrl, pic and title, which the order
 * button and the share popup read later, so a tap made before a response arrives sees the empty
 * strings set when the fields were declared.
 */
package com.velrono.guanwang.jzcp.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.GsonUtils;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.bumptech.glide.Glide;
import com.velrono.guanwang.jzcp.R;
import com.velrono.guanwang.jzcp.bean.GoodsDes2Bean;
import com.velrono.guanwang.jzcp.bean.GoodsDesBean;
import com.velrono.guanwang.jzcp.loader.GlideImageLoader;
import com.velrono.guanwang.jzcp.utils.SharePicUrils;
import com.youth.banner.Banner;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class GoodsDesActivity extends BaseActivity {

    @BindView(R.id.tv_jh)
    TextView tvJh;
    @BindView(R.id.tv_quan)
    TextView tvQuan;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_xl)
    TextView tvXl;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    /**
     * Product id from the "id" extra, appended unencoded to both request URLs; a missing extra
     * puts the text "null" into each URL through string concatenation.
     */
    private String id;
    private String itemUrl = "";//领券链接
    private String pic = "";//分享图片
    private String title= "";//分享标题

    @Override
    protected int setLayout() {
        return R.layout.activity_goods_des;
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The waiting indicator is dismissed only by the first request's callbacks, on success or
        // error; the second request runs without one.
        baseShowWaiting();
        OkHttpUtils.post()//
                .url("http://newapi.tkjidi.com/api/getTbProductInfo?ids="+id)//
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
                            // Walks results, then n_tbk_item, then small_images; a null at any
                            // step or a parse failure throws and is caught below, which leaves
                            // both the banner and title unchanged.
                            GoodsDesBean goodsDesBean = GsonUtils.jsonToJavaBean(response, GoodsDesBean.class);
                            GoodsDesBean.ResultsBean results = goodsDesBean.getResults();
                            GoodsDesBean.ResultsBean.NTbkItemBean nTbkItem = results.getN_tbk_item();
                            title = nTbkItem.getTitle();
                            GoodsDesBean.ResultsBean.NTbkItemBean.SmallImagesBean small_images = nTbkItem.getSmall_images();
                            List<String> string = small_images.getString();

                            // The banner takes the list of image URLs as it is and loads each one
                            // through GlideImageLoader.
                            banner.setImages(string)
                                    .setImageLoader(new GlideImageLoader())
                                    .start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        // Runs alongside the first request, so either response may arrive first; the two callbacks
        // touch different views and fields.
        OkHttpUtils.get()//
                .url("http://newapi.tkjidi.com/api/tkcms/proinfo?taobao_id="+id)//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            GoodsDes2Bean goodsDesBean = GsonUtils.jsonToJavaBean(response, GoodsDes2Bean.class);
                            GoodsDes2Bean.ProinfoBean proinfo = goodsDesBean.getProinfo();
                            tvName.setText(proinfo.getBuss_name());
                            // Prices show as the yuan sign followed by the raw value; for example
                            // a juanhou of 19.9 displays as ￥19.9.
                            tvJh.setText("￥"+proinfo.getJuanhou());
                            tvQuan.setText("￥"+proinfo.getQuan_fee());
                            tvXl.setText("销量 "+proinfo.getSales());
                            tvDes.setText(proinfo.getGuid_content());
                            // Saved for later: the share popup loads pic, and the order button
                            // opens itemUrl.
                            pic = proinfo.getPic();
                            itemUrl = proinfo.getCouponLink();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle(titleName);
    }

    @OnClick({R.id.tv_xd, R.id.tv_fx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xd://下单
                // Opens the coupon link in WebActivity under the "url" extra; before the second
                // response arrives, this is the empty string.
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url",itemUrl);
                startActivity(intent);
                break;
            case R.id.tv_fx:
                //system service to get LayoutInflater service
                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                //get the popup view in this case our PopupWindow will look like a DialogBox
                View container = layoutInflater.inflate(R.layout.item_popup, null);
                final ImageView photoView = container.findViewById(R.id.iv_pic);
                TextView tvTitle = container.findViewById(R.id.tv_title);
                LinearLayout qq = container.findViewById(R.id.ll_qq);
                LinearLayout wx = container.findViewById(R.id.ll_wx);
                LinearLayout pyq = container.findViewById(R.id.ll_pyq);
                // Glide fills photoView asynchronously, so a share tap right after the popup opens
                // may capture the view before the picture has loaded.
                Glide.with(this)
                        .load(pic)
                        .into(photoView);
                tvTitle.setText(title);
                qq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The drawing cache is switched on only long enough to take a Bitmap of
                        // what photoView currently renders; the same three steps repeat for each
                        // share target and differ only in the SharePicUrils call.
                        photoView.setDrawingCacheEnabled(true);
                        Bitmap loadBitmap = Bitmap.createBitmap(photoView.getDrawingCache());
                        photoView.setDrawingCacheEnabled(false);
                        SharePicUrils.shareImageToQQ(GoodsDesActivity.this, loadBitmap);
                    }
                });
                wx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        photoView.setDrawingCacheEnabled(true);
                        Bitmap loadBitmap = Bitmap.createBitmap(photoView.getDrawingCache());
                        photoView.setDrawingCacheEnabled(false);
                        SharePicUrils.shareImageToWX(GoodsDesActivity.this, loadBitmap);
                    }
                });
                pyq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        photoView.setDrawingCacheEnabled(true);
                        Bitmap loadBitmap = Bitmap.createBitmap(photoView.getDrawingCache());
                        photoView.setDrawingCacheEnabled(false);
                        SharePicUrils.shareWechatMoment(GoodsDesActivity.this, loadBitmap);
                    }
                });
                // create the popup window
                int width = LinearLayout.LayoutParams.WRAP_CONTENT;
                int height = LinearLayout.LayoutParams.WRAP_CONTENT;
                boolean focusable = true; // lets taps outside the popup also dismiss it
                // Each tap on share builds a new popup with fresh listeners; the focusable flag
                // also lets it receive key events such as back.
                final PopupWindow popupWindow = new PopupWindow(container, width, height, focusable);
                // show the popup window
                // which view you pass in doesn't matter, it is only used for the window token
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                // A background drawable, together with setOutsideTouchable, is what lets outside
                // touches dismiss the popup on older Android releases.
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.showAtLocation(llMain, Gravity.CENTER, 0, 0);
                break;
        }
    }
}

/*
 * Checks the goods detail screen built from two stubbed answers: product info supplies the banner
 * images and the share title, and the promotion record supplies the name, prices, sales and guide
 * text. The order button must open a web page at the coupon link. The share button opens a popup
 * whose three targets either toast that the app is missing or start a send intent with a content
 * URI.
 */
package com.velrono.guanwang.jzcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import com.velrono.guanwang.jzcp.activity.GoodsDesActivity;
import com.velrono.guanwang.jzcp.activity.WebActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class GoodsDetailTest extends AppTestBase {
    @Test
    public void showsTheGoodsOrdersAndShares() throws Exception {
        serve("newapi.tkjidi.com/api/getTbProductInfo?ids=11", "{\"results\":{\"n_tbk_item\":{\"title\":\"杯子\","
                + "\"small_images\":{\"string\":[\"http://newapi.tkjidi.com/1.png\",\"http://newapi.tkjidi.com/2.png\"]}}}}");
        serve("newapi.tkjidi.com/api/tkcms/proinfo?taobao_id=11", "{\"proinfo\":{\"buss_name\":\"保温杯\",\"juanhou\":\"9.9\","
                + "\"quan_fee\":\"5\",\"sales\":\"120\",\"guid_content\":\"好用\",\"pic\":\"p\",\"couponLink\":\"http://coupon/11\"}}");
        final GoodsDesActivity activity = start(GoodsDesActivity.class, "id", "11", "titleName", "商品详情");
        final Banner banner = activity.findViewById(R.id.banner);
        // The banner adapter depends on the image list and the guide text on the promotion record,
        // so this wait covers both requests.
        waitFor(() -> banner.getAdapter() != null && texts(activity.findViewById(R.id.ll_main)).contains("好用"));
        // Two small_images entries give two banner pages.
        assertEquals(2, banner.getAdapter().getCount());
        assertTrue(texts(activity.getWindow().getDecorView()).startsWith("商品详情\n保温杯\n￥9.9\n￥5\n销量 120\n"));

        click(activity.findViewById(R.id.tv_xd));
        Intent order = nextStarted();
        assertEquals(WebActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("http://coupon/11", order.getStringExtra("url"));

        click(activity.findViewById(R.id.tv_fx));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View sheet = popup.getContentView();
        sheet.measure(0, 0);
        sheet.layout(0, 0, 300, 300);
        // The share sheet begins with the product-info title "杯子", not the promotion name "保温杯".
        assertTrue(texts(sheet).startsWith("杯子\n"));

        // With activity checks on, a start that no installed activity can handle fails, so the
        // first target shows its missing-app toast and records no started intent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        sheet.findViewById(R.id.ll_qq).performClick();
        assertNull(nextStarted());
        assertEquals("您还没有安装QQ", ShadowToast.getTextOfLatestToast());
        ComponentName[] apps = {new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"),
                new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"),
                new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI")};
        int[] buttons = {R.id.ll_qq, R.id.ll_wx, R.id.ll_pyq};
        // With checks off every start is recorded, so each button yields a send intent aimed at
        // the component at the same index in apps.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        for (int i = 0; i < apps.length; i++) {
            sheet.findViewById(buttons[i]).performClick();
            Intent share = nextStarted();
            assertEquals(apps[i], share.getComponent());
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertTrue(share.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith("content://"));
        }
    }
}

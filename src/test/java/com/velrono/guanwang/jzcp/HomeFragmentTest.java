/*
 * Checks the home page against stubbed banner and goods answers. The banner and both goods lists
 * must fill, and each must open the goods detail. The shortcuts must open listing screens with
 * their title and query. Failed or partial answers must close the waiting dialog and leave the
 * affected lists empty.
 */
package com.velrono.guanwang.jzcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velrono.guanwang.jzcp.activity.BaoYouActivity;
import com.velrono.guanwang.jzcp.activity.GoodsDesActivity;
import com.velrono.guanwang.jzcp.activity.JuHuaSuanActivity;
import com.velrono.guanwang.jzcp.activity.MMSActivity;
import com.velrono.guanwang.jzcp.activity.RenQiActivity;
import com.velrono.guanwang.jzcp.activity.ShiPinActivity;
import com.velrono.guanwang.jzcp.fragment.HomeFragment;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class HomeFragmentTest extends AppTestBase {
    /**
     * Shared path prefix of the stubbed home endpoints.
     */
    private static final String API = "newapi.tkjidi.com/api/";

    @Test
    public void showsBannerAndGoodsAndOpensTheirDetails() throws Exception {
        // The banner url carries the goods id between plus signs; the banner click below expects
        // id "777" to reach the detail screen.
        serve(API + "appapi/homebanner", "{\"data\":[{\"content\":\"http://newapi.tkjidi.com/b.png\",\"url\":\"x+777+y\"}]}");
        // videoList fills the first list and hotList the second; the shoe has no prices but must
        // still get its own row, giving 2 rows.
        serve(API + "tkcms/cachePro", "{\"videoList\":[{\"buss_name\":\"杯子\",\"taobao_id\":\"11\",\"juanhou\":\"9.9\",\"quan_fee\":\"5\"}],"
                + "\"hotList\":[{\"buss_name\":\"T恤\",\"taobao_id\":\"22\",\"juanhou\":\"39\",\"quan_fee\":\"5\",\"sales\":\"120\"},"
                + "{\"buss_name\":\"鞋\",\"taobao_id\":\"33\",\"sales\":\"8\"}]}");
        final View root = attach(new HomeFragment()).getView();
        final Banner banner = root.findViewById(R.id.banner);
        final RecyclerView list1 = root.findViewById(R.id.rv_list1);
        final RecyclerView list2 = root.findViewById(R.id.rv_list2);
        waitFor(() -> banner.getAdapter() != null && rows(list1) == 1 && rows(list2) == 2);
        assertTrue(texts(root).contains("杯子\n￥9.9\n￥5"));
        assertTrue(texts(root).contains("T恤\n￥39\n￥5\n销量 120"));

        banner.getChildAt(0).performClick();
        assertDetail(nextStarted(), "777");
        tapRow(list1, 0);
        assertDetail(nextStarted(), "11");
        // Row 1 of the second list is the shoe, id "33".
        tapRow(list2, 1);
        assertDetail(nextStarted(), "33");
    }

    /**
     * Every launch from home must target the goods detail screen with the given id and the fixed
     * title "商品详情".
     */
    private static void assertDetail(Intent intent, String id) {
        assertEquals(GoodsDesActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("id"));
        assertEquals("商品详情", intent.getStringExtra("titleName"));
    }

    @Test
    public void shortcutsOpenTheirLists() {
        View root = attach(new HomeFragment()).getView();
        // Each row gives the view to click, the screen expected, the titleName extra and a
        // fragment the url extra must contain; null in the last two means neither extra may be
        // present.
        Object[][] shortcuts = {
                {R.id.iv_qijian, BaoYouActivity.class, "旗舰优品", "tm_gold=1"},
                {R.id.iv_hjzb, BaoYouActivity.class, "好券直播", "page=2"},
                {R.id.iv_yfx, BaoYouActivity.class, "运费险", "is_freight=1"},
                {R.id.tv_by, BaoYouActivity.class, "8.8包邮", "ba=1"},
                {R.id.iv_tyg, RenQiActivity.class, "海优购", "type=tqg"},
                {R.id.tv_rqb, RenQiActivity.class, "人气榜", "type=hot"},
                {R.id.tv_jhs, JuHuaSuanActivity.class, null, null},
                {R.id.tv_mms, MMSActivity.class, null, null},
                {R.id.tv_spgw, ShiPinActivity.class, null, null},
        };
        for (Object[] shortcut : shortcuts) {
            click(root.findViewById((Integer) shortcut[0]));
            Intent intent = nextStarted();
            assertEquals(((Class<?>) shortcut[1]).getName(), intent.getComponent().getClassName());
            assertEquals(shortcut[2], intent.getStringExtra("titleName"));
            String url = intent.getStringExtra("url");
            // Where no fragment is given, the url must be absent rather than merely lack some
            // text.
            assertTrue(url, shortcut[3] == null ? url == null : url.contains((String) shortcut[3]));
        }
    }

    @Test
    public void failedGoodsRequestClosesTheWaitingAndLeavesTheListsEmpty() throws Exception {
        // Nothing is served, so the request fails; the waiting dialog is showing at once and must
        // close with both lists empty.
        View root = attach(new HomeFragment()).getView();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, rows((RecyclerView) root.findViewById(R.id.rv_list1)));
        assertEquals(0, rows((RecyclerView) root.findViewById(R.id.rv_list2)));
    }

    @Test
    public void answerWithoutHotListShowsTheVideosAndABannerWithoutIdOpensNothing() throws Exception {
        // This banner url has no plus-separated id, so the click below must start nothing.
        serve(API + "appapi/homebanner", "{\"data\":[{\"content\":\"http://newapi.tkjidi.com/b.png\",\"url\":\"http://newapi.tkjidi.com/ju\"}]}");
        serve(API + "tkcms/cachePro", "{\"videoList\":[{\"buss_name\":\"杯子\"}]}");
        View root = attach(new HomeFragment()).getView();
        final Banner banner = root.findViewById(R.id.banner);
        final RecyclerView list1 = root.findViewById(R.id.rv_list1);
        waitFor(() -> banner.getAdapter() != null && rows(list1) == 1);
        assertEquals(0, rows((RecyclerView) root.findViewById(R.id.rv_list2)));
        banner.getChildAt(0).performClick();
        assertNull(nextStarted());

        // A truncated cachePro body must still close the dialog and leave the first list of a new
        // fragment empty.
        serve(API + "tkcms/cachePro", "{\"videoList\":");
        final RecyclerView list = attach(new HomeFragment()).getView().findViewById(R.id.rv_list1);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, rows(list));
    }
}

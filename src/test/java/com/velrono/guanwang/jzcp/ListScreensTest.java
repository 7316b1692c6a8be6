/*
 * Checks four goods list screens against the same stubbed answer. Two screens take their endpoint
 * and title from intent extras, and the other two are started without extras. Each must list both
 * goods under its title and open the detail of the tapped row. A missing or malformed answer must
 * leave the list empty.
 */
package com.velrono.guanwang.jzcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.velrono.guanwang.jzcp.activity.BaoYouActivity;
import com.velrono.guanwang.jzcp.activity.GoodsDesActivity;
import com.velrono.guanwang.jzcp.activity.JuHuaSuanActivity;
import com.velrono.guanwang.jzcp.activity.RenQiActivity;
import com.velrono.guanwang.jzcp.activity.ShiPinActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ListScreensTest extends AppTestBase {
    /**
     * One full goods record fills the first row, and a bare one with only a name and an id is the
     * row that gets tapped.
     */
    private static final String GOODS = "{\"proList\":{\"data\":["
            + "{\"buss_name\":\"杯子\",\"pic\":\"p\",\"juanhou\":\"9.9\",\"quan_fee\":\"5\",\"sales\":\"120\",\"taobao_id\":\"11\"},"
            + "{\"buss_name\":\"鞋\",\"taobao_id\":\"22\"}]}}";

    @Test
    public void listsTheGoodsOfTheAnswerUnderTheTitle() throws Exception {
        serve("newapi.tkjidi.com/api/tkcms/product", GOODS);
        serve("newapi.tkjidi.com/api/tkcms/ju", GOODS);
        // JuHuaSuanActivity and ShiPinActivity get no extras, so their titles below must come from
        // the screens themselves, and their rows from one of the two served paths.
        Activity[] screens = {
                start(BaoYouActivity.class, "titleName", "8.8包邮", "url", "http://newapi.tkjidi.com/api/tkcms/product?ba=1"),
                start(RenQiActivity.class, "titleName", "海优购", "url", "http://newapi.tkjidi.com/api/tkcms/ju?type=tqg"),
                start(JuHuaSuanActivity.class),
                start(ShiPinActivity.class)};
        String[] titles = {"8.8包邮", "海优购", "人气榜", "视频购物"};
        for (int i = 0; i < screens.length; i++) {
            final RecyclerView list = screens[i].findViewById(R.id.rv_list);
            waitFor(() -> rows(list) == 2);
            String shown = texts(screens[i].getWindow().getDecorView());
            assertTrue(shown, shown.startsWith(titles[i] + "\n杯子\n￥9.9\n￥5\n"));
            tapRow(list, 1);
            Intent intent = nextStarted();
            assertEquals(GoodsDesActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("22", intent.getStringExtra("id"));
        }
    }

    @Test
    public void failedRequestOrBadAnswerLeavesTheListEmpty() throws Exception {
        // One url has nothing served and the other answers a proList without data, covering a
        // failed request and a bad answer in turn.
        serve("newapi.tkjidi.com/api/tkcms/bad", "{\"proList\":{}}");
        for (String url : new String[]{"http://newapi.tkjidi.com/api/tkcms/missing", "http://newapi.tkjidi.com/api/tkcms/bad"}) {
            RecyclerView list = start(BaoYouActivity.class, "url", url).findViewById(R.id.rv_list);
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals(0, rows(list));
        }
    }
}

/*
 * Checks the product screens end to end against served answers. The channel fragment lists
 * channels, a tapped channel opens the item list with the channel's id, and a tapped item opens
 * its detail page. Each activity is built from the intent the previous screen started, so the
 * steps run in the order a user would tap them. The other two tests check what a failed request
 * and an unusable answer do, first on the fragment and then on the item list.
 */
package com.velrono.guanwang.jzcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velrono.guanwang.jzcp.activity.ChanPingActivity;
import com.velrono.guanwang.jzcp.activity.ChanPingDesActivity;
import com.velrono.guanwang.jzcp.fragment.ChanPingFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ProductsTest extends AppTestBase {
    @Test
    public void channelsThenItemsThenTheItem() throws Exception {
        // The channel list is asked for under the fixed id 19358. The chid 7 in its answer is what
        // later comes back as the string extra id "7". The item list and the detail page are
        // served from a different host than the channel list.
        serve("appserver.1035.mobi/MobiSoft/Channel_List?id=19358", "[{\"title\":\"白酒\",\"logo\":\"l.png\",\"chid\":7}]");
        serve("appserver.example/MobiSoft/News_List?id=7&size=15&page=1", "[{\"title\":\"酱香\",\"des\":\"53度\",\"iid\":70}]");
        serve("appserver.example/MobiSoft/News_Json?id=70", "{\"logo\":\"p.png\",\"title\":\"酱香型\",\"content\":\"醇厚\"}");
        View root = attach(new ChanPingFragment()).getView();
        final RecyclerView channels = root.findViewById(R.id.rv_list);
        // 产品 comes before the first channel row in the screen's text.
        waitFor(() -> texts(root).startsWith("产品\n白酒\n"));
        tapRow(channels, 0);
        Intent intent = nextStarted();
        assertEquals("7", intent.getStringExtra("id"));

        final Activity items = Robolectric.buildActivity(ChanPingActivity.class, intent).setup().get();
        // The item list repeats the channel title, 白酒, before each row's title and des.
        waitFor(() -> texts(items.getWindow().getDecorView()).startsWith("白酒\n酱香\n53度\n"));
        tapRow((RecyclerView) items.findViewById(R.id.rv_list), 0);
        intent = nextStarted();
        assertEquals(ChanPingDesActivity.class.getName(), intent.getComponent().getClassName());

        final Activity item = Robolectric.buildActivity(ChanPingDesActivity.class, intent).setup().get();
        // equals rather than startsWith: the detail page must show exactly these four texts, in
        // this order.
        waitFor(() -> texts(item.getWindow().getDecorView()).equals("详细信息\n产品名称\n酱香型\n醇厚\n"));
    }

    @Test
    public void failedRequestOrBadAnswerToastsAndKeepsTheList() throws Exception {
        RecyclerView list = attach(new ChanPingFragment()).getView().findViewById(R.id.rv_list);
        // Nothing is served yet, so the request fails and the network toast shows. The later "{}"
        // answer is an object where a list is expected, which must give the load-failed toast
        // instead.
        waitFor(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        serve("appserver.1035.mobi/MobiSoft/Channel_List?id=19358", "{}");
        attach(new ChanPingFragment());
        waitFor(() -> "加载失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // The first fragment's list is still empty after both failures.
        assertEquals(0, rows(list));
    }

    @Test
    public void failedRequestOrBadAnswerShowsTheErrorView() throws Exception {
        final Activity items = start(ChanPingActivity.class, "id", "7");
        // The item list shows its error as the last text on screen rather than as a toast.
        waitFor(() -> texts(items.getWindow().getDecorView()).endsWith("网络连接失败，请检查网络\n"));
        serve("appserver.example/MobiSoft/News_List", "{}");
        final Activity bad = start(ChanPingActivity.class, "id", "7");
        waitFor(() -> texts(bad.getWindow().getDecorView()).endsWith("加载失败，请稍后重试\n"));
    }
}

/*
 * Drives the company, exhibition, investment and talent screens against stubbed answers and
 * compares each screen's whole visible text with an exact string. Lists open their detail screen
 * through the tapped row's intent, which is then replayed into a freshly built activity. Two error
 * rounds follow: first with nothing served, then with every path answering a literal null, and
 * each screen's text must end with the message for that round.
 */
package com.velrono.guanwang.jzcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.itssky.mylibrary.base.BaseFragment;
import com.velrono.guanwang.jzcp.activity.ChanPingDesActivity;
import com.velrono.guanwang.jzcp.activity.GongQiuDesActivity;
import com.velrono.guanwang.jzcp.activity.QiYeDesActivity;
import com.velrono.guanwang.jzcp.activity.RencaiDesActivity;
import com.velrono.guanwang.jzcp.activity.ZhanHuiActivity;
import com.velrono.guanwang.jzcp.activity.ZhanhuiDesActivity;
import com.velrono.guanwang.jzcp.activity.ZhaoShangDesActivity;
import com.velrono.guanwang.jzcp.fragment.ChanPingFragment;
import com.velrono.guanwang.jzcp.fragment.GongQiuFragment;
import com.velrono.guanwang.jzcp.fragment.QiYeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class DetailScreensTest extends AppTestBase {
    /**
     * Waits for exact equality rather than containment, so an extra or missing line keeps the wait
     * from ending.
     */
    private static void waitForText(final Activity activity, final String shown) throws Exception {
        waitFor(() -> texts(activity.getWindow().getDecorView()).equals(shown));
    }

    @Test
    public void companiesThenTheTappedOne() throws Exception {
        // The company list is requested with its id, a page size of 15 and page 1 in the query;
        // the tapped row's id 3 then selects the detail path.
        serve("appserver.1035.mobi/MobiSoft/Company_List?id=19359&size=15&page=1",
                "[{\"id\":3,\"title\":\"甲公司\",\"tel\":\"010-1\",\"address\":\"北京\"}]");
        serve("appserver.1035.mobi/MobiSoft/Company_Json?id=3", "{\"id\":3,\"title\":\"甲公司\",\"tel\":\"010-1\",\"address\":\"北京\"}");
        final View root = attach(new QiYeFragment()).getView();
        waitFor(() -> texts(root).equals("企业\n甲公司\n电话:010-1\n地址:北京\n"));
        tapRow((RecyclerView) root.findViewById(R.id.rv_list), 0);
        Intent intent = nextStarted();
        assertEquals(QiYeDesActivity.class.getName(), intent.getComponent().getClassName());
        waitForText(Robolectric.buildActivity(QiYeDesActivity.class, intent).setup().get(), "详细信息\n甲公司\n电话:010-1\n地址:北京\n");
    }

    @Test
    public void listsLeftBeforeTheirRequestFailsCloseQuietly() throws Exception {
        // Each fragment is detached right after it is attached, before any answer; with nothing
        // served the request fails, and the latest dialog must still end up hidden.
        for (BaseFragment list : new BaseFragment[]{new QiYeFragment(), new GongQiuFragment(), new ChanPingFragment()}) {
            detach(attach(list));
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void exhibitionsThenTheTappedOne() throws Exception {
        // Exhibitions use a different host from companies; the detail line is expected to join
        // starttime and endtime with "~".
        serve("appserver.example/MobiSoft/Show_List", "[{\"id\":4,\"title\":\"糖酒会\",\"master\":\"协会\",\"address\":\"成都\"}]");
        serve("appserver.example/MobiSoft/Show_Json?id=4",
                "{\"title\":\"糖酒会\",\"starttime\":\"3-1\",\"endtime\":\"3-3\",\"content\":\"展品\"}");
        Activity list = start(ZhanHuiActivity.class);
        waitForText(list, "展会\n糖酒会\n协会\n成都\n");
        tapRow((RecyclerView) list.findViewById(R.id.rv_list), 0);
        Intent intent = nextStarted();
        assertEquals(ZhanhuiDesActivity.class.getName(), intent.getComponent().getClassName());
        waitForText(Robolectric.buildActivity(ZhanhuiDesActivity.class, intent).setup().get(), "详细信息\n糖酒会\n3-1~3-3\n展品\n");
    }

    @Test
    public void investmentAndTalentDetails() throws Exception {
        serve("appserver.example/MobiSoft/News_Json?id=5", "{\"title\":\"招商\",\"content\":\"加盟\"}");
        serve("appserver.example/MobiSoft/Blog_Json?id=6", "{\"title\":\"招聘\",\"regtime\":\"2020\",\"content\":\"五人\"}");
        Activity investment = start(ZhaoShangDesActivity.class, "id", "5");
        // The investment detail shows a fixed "招商标题" line before the title, and with no picture in
        // the answer the picture view must be GONE.
        waitForText(investment, "详细信息\n招商标题\n招商\n加盟\n");
        assertEquals(View.GONE, investment.findViewById(R.id.iv_pic).getVisibility());
        // The talent detail shows title, regtime and content in that order.
        waitForText(start(RencaiDesActivity.class, "id", "6"), "详细信息\n招聘\n2020\n五人\n");
    }

    @Test
    public void failedRequestOrBadAnswerShowsTheErrorView() throws Exception {
        Class<?>[] screens = {ChanPingDesActivity.class, GongQiuDesActivity.class, QiYeDesActivity.class,
                ZhanhuiDesActivity.class, ZhaoShangDesActivity.class, RencaiDesActivity.class, ZhanHuiActivity.class};
        // In the first round nothing is served for these paths, so each screen must end with the
        // network message. Afterwards every detail and list path on both hosts is served "null",
        // and the second round expects the load-failed message.
        for (String error : new String[]{"网络连接失败，请检查网络\n", "加载失败，请稍后重试\n"}) {
            for (Class<?> screen : screens) {
                final Activity activity = start(screen.asSubclass(Activity.class), "id", "1");
                waitFor(() -> texts(activity.getWindow().getDecorView()).endsWith(error));
            }
            for (String path : new String[]{"News_Json", "Needs_Json", "Company_Json", "Show_Json", "Blog_Json", "Show_List"}) {
                serve("appserver.example/MobiSoft/" + path, "null");
                serve("appserver.1035.mobi/MobiSoft/" + path, "null");
            }
        }
    }
}

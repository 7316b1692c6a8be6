/*
 * Checks the supply-and-demand fragment. Each of its two tabs asks for its own type of list, a
 * tapped row opens the detail page with the row's id, and failed or empty answers change the list
 * in different ways. Tab 0 loads type 1 and tab 1 loads type 2, as the served URLs show.
 */
package com.velrono.guanwang.jzcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velrono.guanwang.jzcp.activity.GongQiuDesActivity;
import com.velrono.guanwang.jzcp.fragment.GongQiuFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SupplyAndDemandTest extends AppTestBase {
    /**
     * Each test appends the type. The first load of a tab asks for page 1 with size 15.
     */
    private static final String LIST = "appserver.1035.mobi/MobiSoft/Needs_List?id=19357&type=";

    @Test
    public void tabsLoadTheirTypeAndTheDetailOpens() throws Exception {
        serve(LIST + "1&size=15&page=1", "[{\"id\":1,\"title\":\"供应钢材\",\"regtime\":\"2020-01-01\"}]");
        serve(LIST + "2&size=15&page=1", "[{\"id\":2,\"title\":\"求购水泥\",\"regtime\":\"2020-02-02\"}]");
        serve("appserver.example/MobiSoft/Needs_Json?id=2", "{\"title\":\"求购水泥\",\"regtime\":\"2020-02-02\",\"content\":\"五吨\"}");
        final View root = attach(new GongQiuFragment()).getView();
        // The two tab labels come first, then the rows of tab 0 with title and regtime.
        waitFor(() -> texts(root).contains("供应\n求购\n供应钢材\n2020-01-01"));
        ((TabLayout) root.findViewById(R.id.tab)).getTabAt(1).select();
        waitFor(() -> texts(root).contains("求购水泥"));
        // Selecting the second tab replaces the rows rather than adding to them.
        assertTrue(!texts(root).contains("供应钢材"));
        tapRow((RecyclerView) root.findViewById(R.id.rv_list), 0);
        Intent intent = nextStarted();
        assertEquals("2", intent.getStringExtra("id"));

        final Activity detail = Robolectric.buildActivity(GongQiuDesActivity.class, intent).setup().get();
        waitFor(() -> texts(detail.getWindow().getDecorView()).equals("详细信息\n求购水泥\n2020-02-02\n五吨\n"));
    }

    @Test
    public void failedAnswerToastsAndKeepsTheRowsAndAnEmptyOneEmptiesTheList() throws Exception {
        serve(LIST + "1&size=15&page=1", "[{\"id\":1,\"title\":\"供应钢材\"}]");
        final View root = attach(new GongQiuFragment()).getView();
        waitFor(() -> texts(root).contains("供应钢材"));
        // After data.delete(), the tab-1 request must fail with the network toast, while the rows
        // loaded for tab 0 stay on screen.
        data.delete();
        ((TabLayout) root.findViewById(R.id.tab)).getTabAt(1).select();
        waitFor(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(texts(root).contains("供应钢材"));

        serve(LIST + "1&size=15&page=1", "[]");
        ((TabLayout) root.findViewById(R.id.tab)).getTabAt(0).select();
        // The latest dialog closing marks the end of the request. The empty JSON list then leaves
        // no rows at all.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, rows((RecyclerView) root.findViewById(R.id.rv_list)));
    }
}

/*
 * Checks that the super page loads five numbered class pages and shows each as a titled section
 * with a three-column goods grid, and that a grid tap opens the goods detail. When one page's
 * answer cannot be parsed, that page is left out and the rest still show.
 */
package com.velrono.guanwang.jzcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velrono.guanwang.jzcp.activity.GoodsDesActivity;
import com.velrono.guanwang.jzcp.fragment.SuperFragment;

import org.junit.Test;

public class ClassSectionsTest extends AppTestBase {
    @Test
    public void showsFivePagesAsThreeColumnSections() throws Exception {
        for (int page = 1; page <= 5; page++) {
            // Each page's two goods get ids made from the page number and position, e.g. page 3
            // yields "31" and "32", so a tapped item can be identified by its last digit.
            serve("newapi.tkjidi.com/api/appapi/getClassListCms?page=" + page, "{\"classname\":\"类" + page + "\",\"datalist\":["
                    + "{\"taobao_id\":\"" + page + "1\",\"juanhou\":\"9.9\",\"quan_fee\":\"3\"},{\"taobao_id\":\"" + page + "2\"}]}");
        }
        View root = attach(new SuperFragment()).getView();
        final RecyclerView list = root.findViewById(R.id.rv_list);
        waitFor(() -> rows(list) == 5);
        tapRow(list, 0);
        String shown = texts(root);
        for (int page = 1; page <= 5; page++) {
            assertTrue(shown, shown.contains("类" + page));
        }
        assertTrue(shown, shown.contains("超级搜"));
        // Only the first goods of each page has prices: juanhou 9.9 shows after "券后价￥" and
        // quan_fee 3 shows as "￥3券".
        assertTrue(shown, shown.contains("券后价￥9.9\n￥3券"));

        RecyclerView grid = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_sublist);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        tapRow(grid, 1);
        Intent intent = nextStarted();
        assertEquals(GoodsDesActivity.class.getName(), intent.getComponent().getClassName());
        // Grid position 1 is the second goods of page 1, whose id "12" ends in 2.
        assertTrue(intent.getStringExtra("id").endsWith("2"));
    }

    @Test
    public void pageWithABadAnswerIsLeftOut() throws Exception {
        // Page 1 gets a truncated JSON body while the shorter path answers the other pages, so
        // five pages minus the bad one leaves 4 rows.
        serve("newapi.tkjidi.com/api/appapi/getClassListCms?page=1", "{\"classname\":");
        serve("newapi.tkjidi.com/api/appapi/getClassListCms", "{\"classname\":\"类\",\"datalist\":[]}");
        RecyclerView list = attach(new SuperFragment()).getView().findViewById(R.id.rv_list);
        settle();
        assertEquals(4, rows(list));
    }
}

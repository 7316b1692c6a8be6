/*
 * Checks the article screens against stubbed article-list answers. The fragment and the activity
 * must both show the same single row and header image, and tapping the row must open the detail
 * screen with the cover URL in the intent. An answer with no data must leave both lists empty. A
 * fragment that is detached before its answer arrives must still fill its list.
 */
package com.velrono.guanwang.jzcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.velrono.guanwang.jzcp.activity.MMSActivity;
import com.velrono.guanwang.jzcp.activity.MMSDesActivity;
import com.velrono.guanwang.jzcp.fragment.MMSFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;

public class ArticlesTest extends AppTestBase {
    @Test
    public void listsArticlesAndOpensTheTappedOne() throws Exception {
        serve("newapi.tkjidi.com/api/mms/getMMArticleList", "{\"data\":[{\"title\":\"护肤\",\"summary\":\"三步\",\"body\":\"<p>洁面</p>\","
                + "\"cover_path\":\"http://newapi.tkjidi.com/c.png\",\"author_info\":{\"author\":\"小美\",\"introduction\":\"达人\"},"
                + "\"category_info\":{\"banner_path\":\"http://newapi.tkjidi.com/h.png\"}}]}");
        // A picture is copied to a file named after the header URL's host and path under data's
        // root, because the wait below also needs the header to end up with a drawable.
        File picture = new File(data.getRoot(), "newapi.tkjidi.com/h.png");
        Files.copy(new File("stubs/data/newapi.tkjidi.com/img/goods.png").toPath(), picture.toPath());
        final View page = attach(new MMSFragment()).getView();
        final MMSActivity activity = start(MMSActivity.class);
        // The fragment's view and the activity's window are checked the same way, since each shows
        // one row with author, introduction, title and summary in that order.
        for (final View root : new View[]{page, activity.getWindow().getDecorView()}) {
            final ImageView header = root.findViewById(R.id.iv_logo);
            waitFor(() -> rows((RecyclerView) root.findViewById(R.id.rv_list)) == 1 && header.getDrawable() != null);
            assertTrue(texts(root).contains("小美\n达人\n护肤\n三步"));
        }

        tapRow((RecyclerView) activity.findViewById(R.id.rv_list), 0);
        Intent intent = nextStarted();
        assertEquals(MMSDesActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://newapi.tkjidi.com/c.png", intent.getStringExtra("pic"));
        // The detail screen is built from the captured intent alone, so it shows only what the
        // list put in the extras; the body HTML must show as the plain line "洁面".
        MMSDesActivity des = Robolectric.buildActivity(MMSDesActivity.class, intent).setup().get();
        assertTrue(texts(des.getWindow().getDecorView()).contains("护肤\n洁面"));
    }

    @Test
    public void answerWithoutArticlesLeavesTheListsEmptyAndALeftPageStillTakesItsRows() throws Exception {
        serve("newapi.tkjidi.com/api/mms/getMMArticleList", "{}");
        View page = attach(new MMSFragment()).getView();
        MMSActivity activity = start(MMSActivity.class);
        settle();
        assertEquals(0, rows((RecyclerView) page.findViewById(R.id.rv_list)));
        assertEquals(0, rows((RecyclerView) activity.findViewById(R.id.rv_list)));

        // A fragment attached and detached at once must still get its one row when the answer
        // comes; the list view is taken before detach so it can be read afterwards.
        serve("newapi.tkjidi.com/api/mms/getMMArticleList", "{\"data\":[{\"title\":\"护肤\",\"category_info\":{}}]}");
        MMSFragment left = attach(new MMSFragment());
        final RecyclerView list = left.getView().findViewById(R.id.rv_list);
        detach(left);
        waitFor(() -> rows(list) == 1);
    }
}

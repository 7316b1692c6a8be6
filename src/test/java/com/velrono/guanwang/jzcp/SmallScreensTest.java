/*
 * Covers two simple screens. The feedback form refuses blank text and closes after a thank-you
 * toast. The empty page shows a title and message chosen by its type extra, 1 to 6.
 */
package com.velrono.guanwang.jzcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.velrono.guanwang.jzcp.activity.EmptyActivity;
import com.velrono.guanwang.jzcp.activity.YiJianActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SmallScreensTest extends AppTestBase {
    @Test
    public void feedbackNeedsTextThenThanksAndCloses() {
        YiJianActivity activity = start(YiJianActivity.class);
        ((EditText) activity.findViewById(R.id.et_idea)).setText("  ");
        // Text of only spaces counts as empty, so the form stays open and asks for input.
        click(activity.findViewById(R.id.bt_submit));
        assertEquals("请输入投诉或建议", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        ((EditText) activity.findViewById(R.id.et_idea)).setText("很好用");
        click(activity.findViewById(R.id.bt_submit));
        assertEquals("感谢您的反馈!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyPageShowsTheTitleAndMessageOfItsType() {
        String[] shown = {"我的收藏\n您还没有任何收藏哦", "我的动态\n您还没有发布任何动态哦", "消息中心\n目前没有任何消息哦",
                "我的加入\n您还没有加入任何圈子哦", "我的访客\n暂时没有访客来看你", "我的评论\n您还没有任何评论哦"};
        // The type goes in as a string extra. Type 3, for instance, must show shown[2], 消息中心 with
        // its message, and no other text.
        for (int type = 1; type <= 6; type++) {
            EmptyActivity activity = start(EmptyActivity.class, "type", "" + type);
            assertEquals(shown[type - 1] + "\n", texts(activity.getWindow().getDecorView()));
        }
    }
}

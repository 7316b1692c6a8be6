/*
 * Checks that the home screen's four tabs each select their own pager page and fragment class, and
 * that back must be pressed twice within two seconds to finish.
 */
package com.velrono.guanwang.jzcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;

import com.velrono.guanwang.jzcp.activity.HomeActivity;
import com.velrono.guanwang.jzcp.fragment.HomeFragment;
import com.velrono.guanwang.jzcp.fragment.MMSFragment;
import com.velrono.guanwang.jzcp.fragment.MyFragment;
import com.velrono.guanwang.jzcp.fragment.SuperFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class HomeActivityTest extends AppTestBase {
    @Test
    public void tabsSwitchTheFourPages() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        ViewPager pager = activity.findViewById(R.id.vp);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        Class<?>[] pages = {HomeFragment.class, MMSFragment.class, SuperFragment.class, MyFragment.class};
        int[] tabs = {R.id.rb_1, R.id.rb_2, R.id.rb_3, R.id.rb_4};
        assertEquals(4, adapter.getCount());
        // Tabs are clicked from last to first so every click really moves the pager; clicking tab
        // 0 first would find item 0 already current.
        for (int i = 3; i >= 0; i--) {
            activity.findViewById(tabs[i]).performClick();
            assertEquals(i, pager.getCurrentItem());
            assertEquals(pages[i], adapter.getItem(i).getClass());
        }
    }

    @Test
    public void secondBackWithinTwoSecondsFinishes() throws Exception {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press is consumed and only warns with a toast.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // After more than two seconds the next press counts as a first press again and must not
        // finish; only the press right after it does.
        Thread.sleep(2100);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }
}

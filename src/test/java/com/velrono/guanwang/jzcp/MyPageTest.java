/*
 * Checks the rows of the personal page. Sharing goes through a chooser carrying text, and the
 * update and cache rows each toast once at once and again after two seconds. The guide row opens a
 * web page. The two shopping rows start nothing until a launcher activity for the shopping app is
 * registered, and after that both open it with type "110".
 */
package com.velrono.guanwang.jzcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import com.velrono.guanwang.jzcp.activity.WebActivity;
import com.velrono.guanwang.jzcp.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class MyPageTest extends AppTestBase {
    @Test
    public void sharesChecksClearsAndOpensTheGuideAndTaobao() {
        View root = attach(new MyFragment()).getView();
        click(root.findViewById(R.id.rl_fx));
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("优惠券"));

        String[][] toasts = {{"更新检查中。。。。", "目前是最新版本!"}, {"缓存清除中。。。。", "缓存清除完成!"}};
        int[] rows = {R.id.rl_gx, R.id.rl_qchc};
        for (int i = 0; i < rows.length; i++) {
            click(root.findViewById(rows[i]));
            assertEquals(toasts[i][0], ShadowToast.getTextOfLatestToast());
            // Advancing the main looper by 2000 ms runs the delayed second toast without waiting
            // in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
            assertEquals(toasts[i][1], ShadowToast.getTextOfLatestToast());
        }

        click(root.findViewById(R.id.rl_cq));
        Intent guide = nextStarted();
        assertEquals(WebActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals("http://html.tkjidi.cn/APPwarning/guide.html", guide.getStringExtra("url"));

        click(root.findViewById(R.id.tv_tb));
        // No activity answers this launch yet, so the click must start nothing.
        assertNull(nextStarted());
        ComponentName taobao = new ComponentName("com.taobao.taobao", "com.taobao.tao.welcome.Welcome");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Registering the component with a MAIN/LAUNCHER filter makes the package resolvable, so
        // both rows below now start it.
        pm.addActivityIfNotPresent(taobao);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(taobao, launcher);
        for (int id : new int[]{R.id.tv_tb, R.id.tv_gwc}) {
            click(root.findViewById(id));
            Intent open = nextStarted();
            assertEquals(taobao, open.getComponent());
            assertEquals("110", open.getStringExtra("type"));
        }
    }
}

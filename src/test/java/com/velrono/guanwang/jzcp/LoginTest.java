/*
 * Checks login and registration against the "config" shared preferences. A fixed account logs in
 * without registering, and a registered pair logs in only with its own password. Empty fields get
 * a prompt, and a second tap right after the first is refused. A finishing screen means success; a
 * screen that stays open with a toast means refusal.
 */
package com.velrono.guanwang.jzcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.velrono.guanwang.jzcp.activity.LoginActivity;
import com.velrono.guanwang.jzcp.activity.RegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {
    /**
     * The screens' stored login state is read back from this file.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /** Fills the two fields of a fresh screen and taps its button. */
    private static <T extends Activity> T submit(Class<T> cls, String phone, String pwd) {
        T activity = start(cls);
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText(pwd);
        click(activity.findViewById(R.id.bt_login));
        return activity;
    }

    @Test
    public void fixedAccountLogsIn() {
        // The fixed account is accepted without registration, and its phone is saved as name with
        // isLogin set to true.
        assertTrue(submit(LoginActivity.class, "13800000000", "PASSWORD_PLACEHOLDER").isFinishing());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(prefs().getBoolean("isLogin", false));
        assertEquals("13800000000", prefs().getString("name", null));
    }

    @Test
    public void registeredPairLogsInAndOthersAreRefused() {
        // Before registration this pair is refused and the screen stays open.
        assertFalse(submit(LoginActivity.class, "13911112222", "pw").isFinishing());
        assertEquals("您输入的账号密码有误,请确认后重新输入", ShadowToast.getTextOfLatestToast());

        // Registering finishes the screen and opens login; after that the pair logs in, while the
        // same phone with another password is still refused.
        assertTrue(submit(RegisterActivity.class, "13911112222", "pw").isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(submit(LoginActivity.class, "13911112222", "pw").isFinishing());
        assertEquals("13911112222", prefs().getString("name", null));
        assertFalse(submit(LoginActivity.class, "13911112222", "other").isFinishing());
    }

    @Test
    public void emptyFieldsArePromptedAndNothingIsStored() {
        String[][] cases = {{"", "pw", "请输入账号"}, {"139", "", "请输入密码"}};
        for (Class<? extends Activity> cls : new Class[]{LoginActivity.class, RegisterActivity.class}) {
            for (String[] c : cases) {
                assertFalse(submit(cls, c[0], c[1]).isFinishing());
                assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            }
        }
        // None of the refused attempts may leave a stored phone or a login flag.
        assertFalse(prefs().contains("phone"));
        assertFalse(prefs().contains("isLogin"));
    }

    @Test
    public void secondTapWithinFourSecondsIsRefusedAndRegisterOpens() {
        // The first tap is refused; tapping again at once must get the repeat-tap toast instead of
        // a new check.
        LoginActivity activity = submit(LoginActivity.class, "1", "2");
        click(activity.findViewById(R.id.bt_login));
        assertEquals("请勿多次点击", ShadowToast.getTextOfLatestToast());

        // Opening registration also finishes the login screen.
        click(activity.findViewById(R.id.tv_register));
        assertEquals(RegisterActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

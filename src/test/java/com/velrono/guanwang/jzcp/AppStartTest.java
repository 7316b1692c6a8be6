/*
 * Robolectric check that starting the app creates BaseApplication. That same instance must be what
 * MyApplication.getContext() returns and what JPushInterface.context holds. The test also checks
 * that JPush's default builder uses the item_jpush layout, the icon id and the appicon drawable.
 * Finally it asks the PackageManager for MyReceiver and MyService; either lookup throws
 * NameNotFoundException when the manifest does not declare them, which fails the test.
 */
package com.velrono.guanwang.jzcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import cn.jpush.android.api.JPushInterface;

import com.app.itssky.mylibrary.MyApplication;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AppStartTest extends AppTestBase {
    @Test
    public void setsUpTheLibraryAndPush() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(BaseApplication.class, app.getClass());
        assertSame(app, MyApplication.getContext());
        assertSame(app, JPushInterface.context);
        assertEquals(R.layout.item_jpush, JPushInterface.defaultBuilder.layout);
        assertEquals(R.id.icon, JPushInterface.defaultBuilder.iconViewId);
        assertEquals(R.drawable.appicon, JPushInterface.defaultBuilder.layoutIconDrawable);
        PackageManager pm = app.getPackageManager();
        pm.getReceiverInfo(new ComponentName(app, MyReceiver.class), 0);
        pm.getServiceInfo(new ComponentName(app, MyService.class), 0);
    }
}

/*
 * Starts the app process: after the parent setup runs, it initializes the JPush push SDK with
 * debug logging off and makes the custom item_jpush layout, with appicon as its icon, the default
 * look for every push notification.
 */
package com.velrono.guanwang.jzcp;

import cn.jpush.android.api.CustomPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.app.itssky.mylibrary.MyApplication;

public class BaseApplication extends MyApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        JPushInterface.setDebugMode(false); 	// 关闭日志
        JPushInterface.init(this);
        // 设置定制的 Notification Layout
        CustomPushNotificationBuilder builder = new CustomPushNotificationBuilder(this, R.layout.item_jpush, R.id.icon, R.id.title, R.id.text);
        // 指定通知布局中的图标
        builder.layoutIconDrawable = R.drawable.appicon;
        JPushInterface.setDefaultPushNotificationBuilder(builder);
    }
}

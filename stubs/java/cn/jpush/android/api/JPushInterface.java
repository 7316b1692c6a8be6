/*
 * Stand-in for the JPush Android SDK's JPushInterface (cn.jiguang.sdk:jpush), which no registry
 * here serves. The push service is not rebuilt: this keeps what the app hands it.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static boolean debugMode;
    public static Context context;
    public static CustomPushNotificationBuilder defaultBuilder;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context appContext) {
        context = appContext;
    }

    public static void setDefaultPushNotificationBuilder(CustomPushNotificationBuilder builder) {
        defaultBuilder = builder;
    }
}

/*
 * Stand-in for the JPush Android SDK's JPushMessageReceiver (cn.jiguang.sdk:jpush): the push
 * service is not rebuilt, so no message ever arrives.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

package com.velrono.guanwang.jzcp;

import cn.jpush.android.service.JPushMessageReceiver;

/**
 * Description : 极光推送消息接收
 */
public class MyReceiver extends JPushMessageReceiver {
}

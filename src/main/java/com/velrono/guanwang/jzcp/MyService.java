package com.velrono.guanwang.jzcp;

import cn.jpush.android.service.JCommonService;

/**
 * Description : 极光推送公共服务
 */
public class MyService extends JCommonService {

}

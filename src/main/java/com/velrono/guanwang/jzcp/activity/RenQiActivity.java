package com.velrono.guanwang.jzcp.activity;

/**
 * 榜单列表: the goods of the "ju" url it is given, listed as BaoYouActivity lists them (the "ju"
 * answer has the BaoYouBean shape).
 */
public class RenQiActivity extends BaoYouActivity {
}

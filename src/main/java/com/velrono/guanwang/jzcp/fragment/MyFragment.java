/*
 * Reacts to taps on a settings-style screen through one ButterKnife click handler that switches on
 * the view id. The actions are sharing a line of text that names the app, two pairs of timed
 * toasts for the update and cache rows, opening a web guide page in WebActivity, and launching
 * another installed app by its package name. The three lifecycle hooks are empty.
 */
package com.velrono.guanwang.jzcp.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.itssky.mylibrary.base.BaseFragment;
import com.app.itssky.mylibrary.views.XToast;
import com.velrono.guanwang.jzcp.R;
import com.velrono.guanwang.jzcp.activity.WebActivity;

/**
 * Description: 我
 */

public class MyFragment extends BaseFragment {
    @BindView(R.id.switch1)
    Switch switch1;
    @BindView(R.id.rl_fx)
    RelativeLayout rlFx;
    @BindView(R.id.rl_gx)
    RelativeLayout rlGx;
    @BindView(R.id.rl_qchc)
    RelativeLayout rlQchc;
    @BindView(R.id.rl_cq)
    RelativeLayout rlCq;
    @BindView(R.id.tv_gwc)
    TextView tvGwc;
    @BindView(R.id.tv_tb)
    TextView tvTb;

    @Override
    public int getLayout() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView(View mRootView) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Only the six ids listed in the annotation reach this method, so the switch needs cases for
     * just these.
     */
    @OnClick({R.id.tv_tb, R.id.rl_fx, R.id.rl_gx, R.id.rl_qchc, R.id.rl_cq, R.id.tv_gwc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fx:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The chooser lets the user pick the target app. The shared text embeds the
                // app_name string resource.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "分享一款非常棒的优惠券App:" + getString(R.string.app_name) + "，功能强大");
                startActivity(Intent.createChooser(shareIntent, "分享App"));
                break;
            case R.id.rl_gx:
                XToast.info("更新检查中。。。。");
                // Shows one toast at once and a second one 2000 ms later, posted to a Handler on
                // the current thread. The second message is fixed and does not depend on any
                // result.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        XToast.info("目前是最新版本!");
                    }
                }, 2000);
                break;
            case R.id.rl_qchc:
                XToast.info("缓存清除中。。。。");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        XToast.success("缓存清除完成!");
                    }
                }, 2000);
                break;
            case R.id.rl_cq:
                Intent i = new Intent(getActivity(), WebActivity.class);
                i.putExtra("url", "http://html.tkjidi.cn/APPwarning/guide.html");
                startActivity(i);
                break;
            case R.id.tv_tb:
                goTB();
                break;
            case R.id.tv_gwc:
                goTB();
                break;
        }
    }

    private void goTB(){
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher entry, and in that case the tap does nothing. FLAG_ACTIVITY_NEW_TASK starts the
        // other app in its own task.
        Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage("com.taobao.taobao");
        if (intent != null) {
            intent.putExtra("type", "110");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}

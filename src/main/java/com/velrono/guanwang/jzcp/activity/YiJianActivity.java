/*
 * Collects feedback text. Empty input shows a prompt; otherwise a thank-you toast appears and the
 * screen closes.
 */
package com.velrono.guanwang.jzcp.activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.SingleToast;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.app.itssky.mylibrary.views.XToast;
import com.velrono.guanwang.jzcp.R;

public class YiJianActivity extends BaseActivity {

    @BindView(R.id.et_idea)
    EditText etIdea;
    @BindView(R.id.bt_submit)
    Button btSubmit;

    @Override
    protected int setLayout() {
        return R.layout.activity_yi_jian;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle("意见反馈");

    }

    @OnClick(R.id.bt_submit)
    public void onViewClicked() {
        // Trimming makes input of only spaces count as empty, so "   " becomes "" and triggers the
        // prompt.
        String trim = etIdea.getText().toString().trim();
        if(TextUtils.isEmpty(trim)){
            // The same prompt is shown through both toast helpers.
            SingleToast.toast(getBaseContext(), "请输入投诉或建议");
            XToast.info("请输入投诉或建议");

        }else{
            // Non-empty text leads only to the thank-you toast, and finish then closes the screen.
            XToast.success("感谢您的反馈!");

            finish();
        }
    }
}

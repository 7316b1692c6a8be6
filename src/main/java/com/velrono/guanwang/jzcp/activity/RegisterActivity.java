/*
 * Registration here is local only; there is no server call. The phone and password are stored in
 * PrefUtils' shared file under the keys "phone" and "pwd", then LoginActivity is started and this
 * screen finishes. It reuses the login layout, so mBtRegister is bound to the bt_login id.
 */
package com.velrono.guanwang.jzcp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.PrefUtils;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.velrono.guanwang.jzcp.R;

/**
 * 注册: stores the phone and password under the names LoginActivity reads, then returns to it.
 * Reuses activity_login, with its button relabelled and its register link hidden.
 */
public class RegisterActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    EditText mEtPhoneNum;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.bt_login)
    Button mBtRegister;
    @BindView(R.id.tv_register)
    TextView mTvRegister;

    @Override
    protected int setLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        mBtRegister.setText("注册");
        mTvRegister.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle("注册");
    }

    /**
     * One handler covers two ids. iv_close finishes without saving, and any other id is treated as
     * the register button.
     */
    @OnClick({R.id.bt_login, R.id.iv_close})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_close) {
            finish();
            return;
        }
        String phone = mEtPhoneNum.getText().toString();
        String pwd = mEtPassword.getText().toString();
        // Phone is checked before password, so when both are empty only the account prompt
        // appears. isEmpty only tests for length 0, so input made only of spaces passes.
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入账号", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_LONG).show();
            return;
        }
        // Each registration overwrites the previous one, so only one account is kept.
        PrefUtils.putString(this, "phone", phone);
        PrefUtils.putString(this, "pwd", pwd);
        Toast.makeText(this, "注册成功", Toast.LENGTH_LONG).show();
        // Finishing after startActivity means pressing back on the login screen does not return
        // here.
        startActivity(LoginActivity.class);
        finish();
    }
}

/*
 * Checks a typed phone number and password against either a fixed account written in the code or
 * the phone and password stored in preferences. On a match, it records the login in preferences
 * and closes the screen. initData must load mRxPhone and mRxPwd before a login click, because the
 * comparison reads those fields. Clicks on the login button are throttled to one attempt every
 * four seconds.
 */
package com.velrono.guanwang.jzcp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.itssky.mylibrary.base.BaseActivity;
import com.app.itssky.mylibrary.utils.PrefUtils;
import com.app.itssky.mylibrary.utils.ToolbarHelper;
import com.velrono.guanwang.jzcp.R;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private ImageView mClose;
    private EditText mEtPhoneNum;
    private EditText mEtPassword;
    private TextView mTv_register;
    private Button mBtLogin;
    private boolean mIsLogin;
    private String mRxPhone;
    private String mRxPwd;
    /**
     * Time of the last accepted login click; it starts at 0, so the first click is always
     * accepted.
     */
    private long lastClickTime = 0;

    @Override
    protected int setLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        mClose = findViewById(R.id.iv_close);
        mEtPhoneNum = findViewById(R.id.et_phone);
        mEtPassword = findViewById(R.id.et_password);
        mTv_register = findViewById(R.id.tv_register);
        mBtLogin = findViewById(R.id.bt_login);
        mBtLogin.setOnClickListener(this);
        mTv_register.setOnClickListener(this);
        mClose.setOnClickListener(this);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // Both default to empty strings; empty input is rejected before any comparison, so an
        // account that was never saved cannot match.
        mRxPhone= PrefUtils.getString(this, "phone", "");
        mRxPwd= PrefUtils.getString(this, "pwd", "");
    }
    @Override
    protected void initToolbar(ToolbarHelper toolbarHelper) {
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_register:
                Intent intent = new Intent(this, RegisterActivity.class);
                startActivity(intent);
                // This screen finishes when registration opens, so returning from RegisterActivity
                // does not come back here.
                finish();
                break;
            case R.id.bt_login:
                long currentTimeMillis = System.currentTimeMillis();
                // The time is recorded before the field checks, so even a rejected attempt starts
                // the window: after a click at t=0 with an empty phone, a click at t=3000 only
                // shows the repeat-click toast, and one at t=4500 is checked again.
                if (currentTimeMillis - lastClickTime > 4000) {
                    lastClickTime = currentTimeMillis;
                    String phone = mEtPhoneNum.getText().toString();
                    String pwd = mEtPassword.getText().toString();
                    if (TextUtils.isEmpty(phone)) {
                        Toast.makeText(this, "请输入账号", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (TextUtils.isEmpty(pwd)) {
                        Toast.makeText(this, "请输入密码", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // On success, the "isLogin" flag and the "name" preference are written and the
                    // screen closes; the stored-account branch saves the stored phone as the name.
                    if (phone.equals("13800000000")&&pwd.equals("PASSWORD_PLACEHOLDER")){
                        PrefUtils.putBoolean(this, "isLogin", true);
                        PrefUtils.putString(this, "name", "13800000000");
                        Toast.makeText(this, "登录成功", Toast.LENGTH_LONG).show();
                        finish();
                    }else if (phone.equals(mRxPhone)&&pwd.equals(mRxPwd)){
                        PrefUtils.putBoolean(this, "isLogin", true);
                        PrefUtils.putString(this, "name", mRxPhone);
                        Toast.makeText(this, "登录成功", Toast.LENGTH_LONG).show();
                        finish();
                    }else {
                        Toast.makeText(this, "您输入的账号密码有误,请确认后重新输入" , Toast.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    Toast.makeText(this, "请勿多次点击", Toast.LENGTH_LONG).show();
                }
                break;
        }

    }
}

/*
 * Wires the login button to a request built from the two fields' text at tap time, not at setup
 * time, with the common headers from AppUtil. The reply body is read as a string and parsed with
 * Gson into the stored user.
 */
package com.sj33333.wisdomtown.beijiao;

import android.widget.EditText;

import com.google.gson.Gson;
import com.sj33333.wisdomtown.beijiao.Util.AppUtil;
import com.sj33333.wisdomtown.beijiao.bean.UserInfo;
import com.sj33333.wisdomtown.beijiao.network.NetWork;

import retrofit2.HttpException;

/**
 * Sign in with phone and password; the user is stored and the screen ends with result 4.
 */
public class LoginActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void intiView() {
        EditText phone = findViewById(R.id.et_phone);
        EditText password = findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(v -> compositeDisposable.add(netWork.connect(
                App.apiService.login(AppUtil.getHeaderMap(context), phone.getText().toString(), password.getText().toString()),
                new NetWork.OnConnectCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        AppUtil.setUser(context, new Gson().fromJson(s, UserInfo.class));
                        setResult(4);
                        finish();
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        // An HTTP 401 reply means the server refused the phone and password and
                        // gets its own message; any other error, network failures included, gets
                        // the generic one.
                        boolean refused = t instanceof HttpException && ((HttpException) t).code() == 401;
                        AppUtil.toast(refused ? "手机号或密码错误" : "登录失败", context);
                    }
                })));
    }
}

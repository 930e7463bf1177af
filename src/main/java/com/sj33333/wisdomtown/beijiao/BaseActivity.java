/*
 * Subclasses supply only a layout id and an intiView step, and onCreate runs them in that order
 * after binding, so bound fields and context are ready inside intiView. Requests that subclasses
 * add to compositeDisposable are disposed and the ButterKnife binding released in onDestroy. It
 * also offers a runtime permission check that answers one callback once, and a share sheet fed
 * either by caller values or by the server's app share data.
 */
package com.sj33333.wisdomtown.beijiao;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.sj33333.wisdomtown.beijiao.Util.AppUtil;
import com.sj33333.wisdomtown.beijiao.bean.AppShareBean;
import com.sj33333.wisdomtown.beijiao.network.NetWork;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Every screen: sets its layout, binds its views, then calls intiView. Requests end with the screen.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Request code matched in onRequestPermissionsResult, so results of other permission requests
     * never reach the stored callback.
     */
    private static final int PERMISSION_REQUEST = 100;
    protected Context context;
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    protected NetWork netWork = new NetWork();
    private Unbinder unbinder;
    /**
     * Callback of the pending permission request; set only when a request is actually sent and
     * cleared after its answer, so one result reaches one callback.
     */
    private PermissionCallBack permissionCallBack;

    protected abstract int setLayoutId();

    protected abstract void intiView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(setLayoutId());
        unbinder = ButterKnife.bind(this);
        intiView();
    }

    @Override
    protected void onDestroy() {
        // Disposes requests still running before the views go away, so their callbacks don't touch
        // a destroyed screen.
        compositeDisposable.clear();
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * Answers at once when every permission is held, else after the user's answer.
     */
    public void requestPermissons(PermissionCallBack callBack, String... permissions) {
        // Stops at the first permission not yet granted and requests the whole list, granted ones
        // included; e.g. with camera held and storage missing, both are asked for.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionCallBack = callBack;
                ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST);
                return;
            }
        }
        callBack.onResult(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST && permissionCallBack != null) {
            // An empty result array counts as refused; otherwise every entry must be granted, so
            // one denial out of three makes the answer false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            permissionCallBack.onResult(granted);
            // Cleared so a later result without a new request does not call the old callback
            // again.
            permissionCallBack = null;
        }
    }

    /**
     * The system share sheet for a page: the title as subject, the description and link as text.
     */
    public void openWebShare(String title, String desc, String link, String imgUrl) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // The text is three lines, e.g. desc "A", link "L" and image "I" give "A\nL\nI"; a null
        // value becomes the word "null" in the text.
        intent.putExtra(Intent.EXTRA_TEXT, desc + "\n" + link + "\n" + imgUrl);
        startActivity(Intent.createChooser(intent, title));
    }

    /**
     * Asks the server for the app's share data and opens the share sheet with it.
     */
    public void openAppShare() {
        // The request is tracked by compositeDisposable so it ends with the screen; the reply is
        // raw JSON text that Gson parses into AppShareBean.
        compositeDisposable.add(netWork.connect(App.apiService.getAppShare(AppUtil.getHeaderMap(context)), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                AppShareBean appShareBean = new Gson().fromJson(s, AppShareBean.class);
                openWebShare(appShareBean.getTitle(), appShareBean.getDesc(), appShareBean.getLink(), appShareBean.getImgUrl());
            }

            @Override
            public void onFailed(Throwable throwable) {
                AppUtil.toast(throwable.getMessage(), context);
            }
        }));
    }

    public interface PermissionCallBack {
        void onResult(boolean b);
    }
}

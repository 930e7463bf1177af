/*
 * Runs the account page: the user header plus a set of entry rows. onResume calls checkUp, which
 * shows the stored user, fetches a fresh profile, or shows the login prompt, depending on login
 * and network state. getProfile stores the fetched user and redraws the header. A failed fetch is
 * treated as an expired login. Clicks are dispatched by view id; most entries check login state at
 * click time and send logged-out users to LoginActivity. clickUp lets outside callers trigger the
 * same refresh once the fragment has resumed.
 */
package com.sj33333.wisdomtown.beijiao.fragment;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.sj33333.wisdomtown.beijiao.AboutActivity;
import com.sj33333.wisdomtown.beijiao.App;
import com.sj33333.wisdomtown.beijiao.LoginActivity;
import com.sj33333.wisdomtown.beijiao.MainActivity;
import com.sj33333.wisdomtown.beijiao.MyNewsActivity;
import com.sj33333.wisdomtown.beijiao.R;
import com.sj33333.wisdomtown.beijiao.SettingActivity;
import com.sj33333.wisdomtown.beijiao.UCenterActivity;
import com.sj33333.wisdomtown.beijiao.Util.AppUtil;
import com.sj33333.wisdomtown.beijiao.Util.GlideUtils;
import com.sj33333.wisdomtown.beijiao.WebActivity;
import com.sj33333.wisdomtown.beijiao.bean.AppShareBean;
import com.sj33333.wisdomtown.beijiao.bean.UserInfo;
import com.sj33333.wisdomtown.beijiao.network.NetWork;

import org.json.JSONException;

/**
 * 我的Fragment
 */

public class UserFragment extends BaseFragment{
    @BindView(R.id.tv_account_username)
    TextView user_title;

    @BindView(R.id.iv_account_headpic)
    ImageView user_icon;

    @BindView(R.id.iv_account_frame)
    FrameLayout iconFrame;

    @BindView(R.id.iv_user_settings)
    ImageView iv_user_settings;

    /**
     * URL of the avatar currently shown. The image is reloaded only when the URL changes. "" means
     * nothing is loaded, so resetting it forces the next load; null is a user without an avatar.
     */
    private String userIconUrl = "";

    /**
     * Becomes true at the first onResume and is never reset, so clickUp does nothing before that
     * point.
     */
    private boolean isOnResume = false;
    /**
     * The user as read back from AppUtil storage, not the raw server response.
     */
    private UserInfo userInfo;
    private AppShareBean appShareBean;

    @Override
    protected int setResourceId() {
        return R.layout.fragment_user;
    }

    @Override
    protected void initView() {
        // The share data is requested only while connected. The request is added to
        // compositeDisposable, and the parsed result is just kept in appShareBean.
        if(isNetworkConnected(context)) {
            compositeDisposable.add(
                    netWork.connect(App.apiService.getAppShare(AppUtil.getHeaderMap(context)), new NetWork.OnConnectCallBack<String>() {
                        @Override
                        public void onSuccess(String s) throws JSONException {
                            Gson gson = new Gson();
                            appShareBean = gson.fromJson(s, AppShareBean.class);
                        }

                        @Override
                        public void onFailed(Throwable throwable) {
                            Log.i("UserFragment1", "throwable:" + throwable.getMessage());
                        }

                    }));
        }


    }


    /**
     * Every listed id reaches this one method through the binding. Complaints, coupons,
     * favourites, member center and the avatar check login state when tapped, not when the page
     * loads.
     */
    @OnClick({R.id.rl_account_about,R.id.iv_user_settings,R.id.rl_account_apps,R.id.rl_account_argue,R.id.rl_account_coupon,R.id.rl_account_collect,R.id.rl_account_center, R.id.rl_app_share,R.id.ll_user_avatar})
    public void onClick(View view){
        FragmentActivity activity = getActivity();
        switch (view.getId()){
            case R.id.rl_account_about:
                startActivity(new Intent(activity,AboutActivity.class));
                break;
            case R.id.iv_user_settings:
                startActivity(new Intent(activity,SettingActivity.class));
                break;
            case R.id.ll_user_avatar:
                startActivity(AppUtil.checkUserLoginState(context) ?new Intent(activity, UCenterActivity.class): new Intent(activity, LoginActivity.class));
                break;
            case R.id.rl_app_share:
                // The cast assumes the host activity is MainActivity; any other host throws
                // ClassCastException here.
                MainActivity mainActivity = (MainActivity)context;
                mainActivity.openAppShare();

                break;
            case R.id.rl_account_apps:
                Toast.makeText(getContext(),"第六项",Toast.LENGTH_SHORT).show();
                break;
            case R.id.rl_account_argue:
                Intent intent1;
                if(AppUtil.checkUserLoginState(context)) {
                    // The same per-user path as OpinionFragment's, ending in "own" instead of
                    // "all".
                    String url = "https://smartcity.town.example/app/hotchat/11/"+AppUtil.getOpenUUID(getContext())+"/own";
                    intent1 = new Intent(activity, WebActivity.class);
                    intent1.putExtra("url",url);
                    intent1.putExtra("title","我的投诉举报");
                }else {
                    intent1 = new Intent(activity,LoginActivity.class);
                }
                startActivity(intent1);
                break;
            case R.id.rl_account_coupon:
                Intent intent;
                if(AppUtil.checkUserLoginState(context)) {
                    intent = new Intent(activity, WebActivity.class);
                    intent.putExtra("url","https://smartcity.town.example/index.php/api/shop?redirect=myExchange/list&auto_redirect=true");
                    intent.putExtra("title","我的优惠卷");
                }else {
                    intent = new Intent(activity,LoginActivity.class);
                }
                startActivity(intent);
                break;

            case R.id.rl_account_collect:
                startActivity(AppUtil.checkUserLoginState(context)? new Intent(activity, MyNewsActivity.class):new Intent(activity,LoginActivity.class));
                break;
            case R.id.rl_account_center:
                Intent intent2;
                if(AppUtil.checkUserLoginState(context)){
                    intent2 = new Intent(activity,WebActivity.class);
                    intent2.putExtra("url","https://smartcity.town.example/app/integral");
                    intent2.putExtra("title","会员中心");
                }else{
                    intent2 =  new Intent(activity,LoginActivity.class);
                }
                startActivity(intent2);
                break;
        }

    }
    /**
     * Logged in and offline: shows the stored user without any request. Logged in and online:
     * always fetches the profile, which redraws on success. Logged out: shows the login prompt and
     * default icon and resets userIconUrl, so the avatar loads again after the next login.
     */
    public void checkUp(){
        Log.i("UserFragment1","checkUp:");
        if(AppUtil.checkUserLoginState(context)){
            if(!isNetworkConnected(context)){
                userInfo = AppUtil.getUserInfo(context);
                user_title.setText(userInfo.getNickname());
                String new_userIconUrl = userInfo.getAvatar();
                // TextUtils.equals treats two nulls as equal, so a repeat of a null avatar
                // triggers no load; a change from "" to null still calls the loader once.
                if (!TextUtils.equals(userIconUrl, new_userIconUrl)) {
                    userIconUrl = new_userIconUrl;
                    GlideUtils.LoadCircleImage(context, new_userIconUrl, user_icon);
                }
            }else{
                getProfile();
            }
        }else{
            user_title.setText("请点击登录");
            user_icon.setImageResource(R.drawable.user_icon);
            userIconUrl = "";
        }
    }
    /**
     * Requests the profile with AppUtil's header map. The subscription is added to
     * compositeDisposable, and the result is handled in the callbacks below.
     */
    private void getProfile(){
        Log.i("UserFragment1","登录状态::");
        compositeDisposable.add(
                netWork.connect(App.apiService.getProfile(AppUtil.getHeaderMap(context)), new NetWork.OnConnectCallBack<String>() {
                    @Override
                    public void onSuccess(String s) throws JSONException {
                        Log.i("UserFragment1","UserInfo::"+s);
                        Gson gson = new Gson();
                        UserInfo userInfo = gson.fromJson(s,UserInfo.class);
                        setUserAndGotoMain(userInfo);
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        Log.i("UserFragment1","throwable:"+throwable.getMessage());
                        // Any failure clears the stored user and resets userIconUrl but leaves the
                        // old avatar image on screen. For example, with "a.png" shown, the reset
                        // to "" makes the next successful load see a difference and reload
                        // "a.png".
                        AppUtil.setUser(context,null);
                        user_title.setText("请点击登录");
                        userIconUrl = "";
                        AppUtil.toast("用户登录已过期", context);

                    }

                }));
    }

    /**
     * Saves info, then reads the user back through AppUtil instead of using info directly, so the
     * header shows what storage holds. If the stored user does not count as logged in, the header
     * is left unchanged.
     */
    private void setUserAndGotoMain(UserInfo info) {
        AppUtil.setUser(context,info);

        if(AppUtil.checkUserLoginState(context)){
            userInfo = AppUtil.getUserInfo(context);
            user_title.setText(userInfo.getNickname());
            String new_userIconUrl = userInfo.getAvatar();

            if (!TextUtils.equals(userIconUrl, new_userIconUrl)) {
                userIconUrl = new_userIconUrl;
                GlideUtils.LoadCircleImage(context, new_userIconUrl, user_icon);
            }
        }
    }
    /**
     * Every resume refreshes the header through checkUp, including the first.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(!isOnResume){
            isOnResume = true;
        }
        checkUp();
    }
    /**
     * Entry point for callers outside the lifecycle; until the first onResume has set isOnResume
     * it does nothing.
     */
    public void clickUp(){
        if(isOnResume) {
            checkUp();
        }
    }
}

/*
 * Hosts a shop web page inside this fragment. Every resume calls setView, which checks the network
 * and requests the shop through getShop, passing an extra "true" argument when the user is not
 * logged in. The response string goes to WebFragmenInt2.newStance, and the resulting page is
 * placed in fragment_of_holder; when offline or on failure, only the retry text is shown. The
 * header model headerBtn is bound to the layout with data binding in initView, and its back and
 * right-title buttons act on the embedded web view's history and JavaScript handlers.
 * setHeaderRight, setWebGoBack and upUIdata let other code change the header or ask the page to
 * refresh.
 */
package com.sj33333.wisdomtown.beijiao.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.sj33333.wisdomtown.beijiao.App;
import com.sj33333.wisdomtown.beijiao.R;
import com.sj33333.wisdomtown.beijiao.Util.AppUtil;
import com.sj33333.wisdomtown.beijiao.bean.HeaderBtn;
import com.sj33333.wisdomtown.beijiao.bean.TitleInfo;
import com.sj33333.wisdomtown.beijiao.databinding.FragmentOpinionFindBinding;
import com.sj33333.wisdomtown.beijiao.network.NetWork;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * 积分商城界面
 */

public class IntegrateFragment extends BaseFragment {
    private static final String TAG = "IntegrateFragment";
    @BindView(R.id.fragment_of_holder)
    LinearLayout mRoom;
    @BindView(R.id.tv_updata)
    TextView tv_updata;
    @BindView(R.id.tv_righttitle)
    TextView tv_rightTitle;
    @BindView(R.id.ll_back)
    LinearLayout mLback;
    @BindView(R.id.header_title)
    TextView header_tv;

    private WebFragmenInt2 mFragment;
    private FragmentOpinionFindBinding binding;

    private boolean isToken;

    /**
     * Buttons last passed to setHeaderRight. The right-title tap sends the first of them to the
     * page, so it needs this list set and non-empty.
     */
    private List<TitleInfo.ButtonBean> button;
    /**
     * Header state read by the data-bound layout. It is created in initView, so setHeaderRight and
     * onClick need initView to have run first.
     */
    private HeaderBtn headerBtn;


    public void setView() {
        // Offline, or when the shop request fails, only the retry text is shown; tapping it calls
        // setView again.
        if (!isNetworkConnected(context)) {
            //设置没有网络的页面
            tv_updata.setVisibility(View.VISIBLE);
            mRoom.setVisibility(View.GONE);


        } else {
            tv_updata.setVisibility(View.GONE);
            mRoom.setVisibility(View.VISIBLE);
            // Logged-in users get the plain request; only on this path is a 401 treated as an
            // expired login.
            if (AppUtil.checkUserLoginState(context)) {
                compositeDisposable.add(netWork.connect(App.apiService.getShop(AppUtil.getHeaderMap(context)),
                        new NetWork.OnConnectCallBack<String>() {
                            @Override
                            public void onSuccess(String s) throws JSONException {
                                Log.i(TAG, "积分商城:" + s);
                                isToken = true;
                                FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
                                if (mFragment != null) {
                                    mFragment = null;
                                }
                                mFragment = WebFragmenInt2.newStance(s, false, true, "");
                                // replace removes whatever fragment is in the holder, and
                                // addToBackStack records each load as an entry on the child back
                                // stack.
                                beginTransaction.replace(R.id.fragment_of_holder, mFragment);
                                beginTransaction.addToBackStack(null);
                                beginTransaction.commit();
                            }

                            @Override
                            public void onFailed(Throwable throwable) {

                                Log.i(TAG, "throwable:" + throwable.getMessage());
                                if (throwable instanceof HttpException) {
                                    HttpException exception = (HttpException) throwable;
                                    int code = exception.code();
                                    if (code == 401) {
                                        AppUtil.toast("登录已过期，请重新登录", context);
                                        // Only a 401 clears the stored user and asks for a new
                                        // login; other failures just show the retry text below.
                                        AppUtil.setUser(context, null);
                                    }

                                }
                                // Any failure shows the retry text instead of an empty page.
                                tv_updata.setVisibility(View.VISIBLE);
                                mRoom.setVisibility(View.GONE);
                            }
                        }));

            } else {
                // Guest request. It handles success the same way except that isToken is false, and
                // its failures never clear the user.
                compositeDisposable.add(netWork.connect(App.apiService.getShop(AppUtil.getHeaderMap(context), "true"),
                        new NetWork.OnConnectCallBack<String>() {
                            @Override
                            public void onSuccess(String s) throws JSONException {
                                Log.i(TAG, "积分商城:" + s);
                                isToken = false;
                                FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
                                if (mFragment != null) {
                                    mFragment = null;
                                }
                                mFragment = WebFragmenInt2.newStance(s, false, true, "");
                                beginTransaction.replace(R.id.fragment_of_holder, mFragment);
                                beginTransaction.addToBackStack(null);
                                beginTransaction.commit();
                            }

                            @Override
                            public void onFailed(Throwable throwable) {

                                Log.i(TAG, "throwable:" + throwable.getMessage());
                                tv_updata.setVisibility(View.VISIBLE);
                                mRoom.setVisibility(View.GONE);
                            }
                        }));

            }
        }


    }

    @OnClick({R.id.ll_back,R.id.tv_righttitle,R.id.tv_updata})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_updata:
                setView();
                break;
            case R.id.ll_back:
                // Needs a loaded page in mFragment. After one step back, if no history remains,
                // the back and right-title buttons are hidden again.
                if (mFragment.bw_web.canGoBack()) {
                    mFragment.bw_web.goBack();
                    boolean canGoBack = mFragment.bw_web.canGoBack();
                    Log.i(TAG, "是否可以后退:" + canGoBack);
                    if (!canGoBack) {
                        Log.i(TAG, "隐藏按钮:");
                        headerBtn.setBack_isVisual(View.INVISIBLE);
                        headerBtn.setRightTitle_isVisual(View.INVISIBLE);
                    }
                }
                break;
            case R.id.tv_righttitle:
                // The first button is serialized with Gson and re-parsed, so the page's
                // navBtnCatchHandler receives it as JSON text; a parse failure is only logged.
                String s = new Gson().toJson(button.get(0));
                try {
                    JSONObject handlerMessage = new JSONObject(s);
                    mFragment.bw_web.callHandler("navBtnCatchHandler",handlerMessage.toString(),null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                break;
        }

    }

    @Override
    protected void initView() {
        // Defaults are an empty right title, hidden back and right-title buttons, and a fixed
        // title that a title argument replaces.
        headerBtn = new HeaderBtn("", View.INVISIBLE, View.INVISIBLE, "魅力北滘");
        Bundle arguments = this.getArguments();
        if (arguments!= null){
            if (arguments.get("title")!=null){
                headerBtn.setHearder_Title(arguments.getString("title"));

            }
        }
        // Binding to getView() needs the fragment's root view to exist when initView runs.
        binding = DataBindingUtil.bind(getView());
        binding.setHeaderdata(headerBtn );

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 7 with result code 4 reloads the shop; any other result leaves the
        // page as it is.
        if (requestCode == 7 && resultCode == 4) {
            setView();
        }
    }

    /**
     * Stores the page's buttons and updates the header. With exactly one button, its name becomes
     * the right title, and the back button is shown if the web view has history. Two buttons, or
     * any other count, leave the header unchanged. mFragment must already hold a page.
     */
    public void setHeaderRight(List<TitleInfo.ButtonBean> button) {
        this.button = button;
        int size = button.size();
        if (size == 1) {
            Log.i(TAG, "积分商城按钮:" + button.get(0).getName());

            headerBtn.setRightTitle(button.get(0).getName());
            headerBtn.setRightTitle_isVisual(View.VISIBLE);

            //如果有历史并且现在可以后退
            if (mFragment.bw_web != null && mFragment.bw_web.canGoBack()) {
                headerBtn.setBack_isVisual(View.VISIBLE);
            }
        } else if (size == 2) {

        }

    }

    public void upUIdata() {
        if (mFragment!=null){
            // Asks the page, through its updateCreditHandler bridge, to refresh. Nothing happens
            // before the first page has loaded.
            mFragment.bw_web.callHandler("updateCreditHandler",null,null);
        }
    }
    /**
     * 显示返回按钮
     */
    public void setWebGoBack() {
        // Does nothing until initView has created headerBtn.
        if (headerBtn!=null){
            headerBtn.setBack_isVisual(View.VISIBLE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The shop is requested on every resume, including the first display, so each return to
        // this fragment loads a fresh page.
        setView();
    }

    @Override
    protected int setResourceId() {
        return R.layout.fragment_opinion_find;
    }
}

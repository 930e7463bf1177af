/*
 * Shows a news item as two swipeable WebFragments, the article looked up by id and its comments by
 * foreign_id, under a title bar with share and favourite icons. The favourite icon mirrors
 * isCollect, which is set from the checkCollect response on open and from the setNewsCollect
 * response each time the icon is tapped, both keyed by foreign_id. Pages call back into
 * setHeaderShare and setCurrentPage. Tapping favourite while logged out starts LoginActivity with
 * request code 3, and a successful login result replays the favourite steps. When opened from the
 * favourites list, leaving hands isCollect back as the result.
 */
package com.sj33333.wisdomtown.beijiao;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.sj33333.wisdomtown.beijiao.Util.AppUtil;
import com.sj33333.wisdomtown.beijiao.adapter.WebPagerAdapter;
import com.sj33333.wisdomtown.beijiao.bean.ShareInfo;
import com.sj33333.wisdomtown.beijiao.bean.TitleInfo;
import com.sj33333.wisdomtown.beijiao.bean.UserInfo;
import com.sj33333.wisdomtown.beijiao.fragment.WebFragment;
import com.sj33333.wisdomtown.beijiao.network.NetWork;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WebActivityShow0 extends BaseActivity {
    @BindView(R.id.viewpager_web)
    ViewPager mVp;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.iv_favor)
    ImageView iv_favor;

    private String title, id, foreign_id;
    private List<TitleInfo.ButtonBean> button;
    private List<Fragment> fragmentList;
    private boolean isCollect = false;
    private boolean isMyNews = false; //表示是否从我的收藏里面进来
    private WebFragment fragment1, fragment2;

    /**
     * Set by setHeaderShare; share taps do nothing while it is null.
     */
    public ShareInfo shareInfo;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_webshow0;
    }

    @Override
    protected void intiView() {
        if (getIntent().getStringExtra("title") != null) {
            title = getIntent().getStringExtra("title");
        } else {
            title = "资讯详情";
        }
        if (getIntent().getStringExtra("id") != null) {
            id = getIntent().getStringExtra("id");
            // foreign_id is read only when id is present; otherwise id becomes empty and an error
            // toast is shown.
            foreign_id = getIntent().getStringExtra("foreign_id");
        } else {
            id = "";
            Toast.makeText(this, "网络错误", Toast.LENGTH_SHORT).show();
        }
        // Only the presence of this extra matters, not its value.
        if (getIntent().getStringExtra("mynew") != null) {
            isMyNews = true;
        } else {
            isMyNews = false;
        }
        setView();
    }

    private void setView() {
        tv_title.setText(title);
        rl_back.setVisibility(View.VISIBLE);
        fragmentList = new ArrayList<>();
        String url = "http://news.example/app/news/" + id;
        String commentUrl = "http://news.example/app/newsComment/" + foreign_id;
        Log.i("WebActivityShow01", "url1:" + url);
        Log.i("WebActivityShow01", "url2:" + commentUrl);
        WebFragment fragment = WebFragment.newStance(url, false, true, "");
        WebFragment fragment2 = WebFragment.newStance(commentUrl, false, true, "");

        fragmentList.add(fragment);
        fragmentList.add(fragment2);
        mVp.setAdapter(new WebPagerAdapter(getSupportFragmentManager(), fragmentList));
        // A limit of 2 keeps both pages loaded while the user swipes between them.
        mVp.setOffscreenPageLimit(2);
        initCollection();
    }

    public void initCollection() {
        // Logged-out users trigger no request, so isCollect stays false and the icon keeps its
        // layout default.
        if (AppUtil.checkUserLoginState(context)) {
            compositeDisposable.add(netWork.connect(App.apiService.checkCollect(AppUtil.getHeaderMap(context), "" + foreign_id), new NetWork.OnConnectCallBack<String>() {
                @Override
                public void onSuccess(String response) throws JSONException {
                    JSONObject jsonObject = new JSONObject(response);
                    // A status of "0" means not a favourite and any other status means it is one;
                    // a failed request is treated as not a favourite.
                    boolean status = jsonObject.getString("status").equals("0");
                    if (status) {
                        isCollect = false;
                    } else {
                        isCollect = true;
                    }
                    SetCollect();
                }

                @Override
                public void onFailed(Throwable throwable) {
                    Log.i("WebActivityShow01", "throwable:" + throwable.getMessage());
                    isCollect = false;
                    SetCollect();
                }
            }));

        }
    }

    @OnClick({R.id.rl_back, R.id.iv_share, R.id.iv_favor})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // The result is set before finish so the caller receives it.
                MyNewsResult();
                finish();
                break;
            case R.id.iv_share:
                if (shareInfo != null) {
                    openWebShare(shareInfo.getTitle(), shareInfo.getDesc(), shareInfo.getLink(), shareInfo.getImgUrl());
                }
                break;
            case R.id.iv_favor:
                if (AppUtil.checkUserLoginState(context)) {
                    clickCollect();
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    // Request code 3 is matched in onActivityResult to resume the favourite tap
                    // after login.
                    startActivityForResult(intent, 3);
                }
                break;
        }
    }

    private void clickCollect() {
        compositeDisposable.add(netWork.connect(App.apiService.setNewsCollect(AppUtil.getHeaderMap(context), "" + foreign_id), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String response) throws JSONException {
                JSONObject jsonObject = new JSONObject(response);
                // Same status rule as initCollection: "0" ends as not a favourite and anything
                // else as a favourite, so the icon follows the server's answer, not a local
                // toggle.
                boolean status = jsonObject.getString("status").equals("0");
                if (status) {
                    isCollect = false;
                } else {
                    isCollect = true;
                }
                SetCollect();
            }

            @Override
            public void onFailed(Throwable throwable) {
                Log.i("WebActivityShow01", "收藏失败throwable:" + throwable.getMessage());
                // The server state is unchanged, so the icon keeps the state it had.
                SetCollect();
            }
        }));
    }

    /**
     * Result code 10 carries the final favourite state back to the screen that opened this one;
     * when not opened from favourites, no result is set.
     */
    private void MyNewsResult() {
        if (isMyNews) {
            Intent intent = new Intent();
            intent.putExtra("isCollect", isCollect);
            setResult(10, intent);
        }
    }

    private void SetCollect() {
        if (isCollect) {
            iv_favor.setImageResource(R.mipmap.news_detail_favor_sel);
        } else {
            iv_favor.setImageResource(R.mipmap.news_detail_favor);
        }
    }

    //物理返回钮也返回上一个页面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            MyNewsResult();
            finish();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the article page receives the result; the comment page does not.
        Fragment fragment = fragmentList.get(0);
        fragment.onActivityResult(requestCode, resultCode, data);
        // After login returns result code 4, the favourite state is requested again, the profile
        // is refreshed and the pending favourite tap is sent. isCollect is flipped locally first,
        // but both initCollection and clickCollect overwrite it, so the icon ends with whichever
        // response arrives last. The article page is then reloaded.
        if (requestCode == 3 && resultCode == 4) {
            initCollection();
            getProfile();
            if (isCollect) {
                isCollect = false;
            } else {
                isCollect = true;
            }
            clickCollect();
            WebFragment webFragment = (WebFragment) fragment;
            webFragment.bw_web.reload();
        }
    }

    public void setHeaderShare(ShareInfo shareInfo) {
        // A null argument hides the icon; the field keeps any earlier value.
        if (shareInfo != null) {
            iv_share.setVisibility(View.VISIBLE);
            this.shareInfo = shareInfo;
        } else {
            iv_share.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Index 0 is the article page and 1 the comment page, in the order they were added to the
     * pager.
     */
    public void setCurrentPage(int currentPage) {
        mVp.setCurrentItem(currentPage);
    }

    private void getProfile() {
        compositeDisposable.add(netWork.connect(App.apiService.getProfile(AppUtil.getHeaderMap(context)), new NetWork.OnConnectCallBack<String>() {
            @Override
            public void onSuccess(String response) throws JSONException {
                Log.i("WebActivityShow0", "UserInfo::" + response);
                // Success stores the parsed user; failure clears the stored user and shows the
                // error message as a toast.
                UserInfo userInfo = new Gson().fromJson(response, UserInfo.class);
                AppUtil.setUser(context, userInfo);
            }

            @Override
            public void onFailed(Throwable t) {
                Log.i("WebActivityShow0", "throwable:" + t.getMessage());
                AppUtil.setUser(context, null);
                AppUtil.toast(t.getMessage(), context);
            }
        }));
    }

}

/*
 * Builds the home screen. Tab definitions arrive as a JSON array from the getHomeTab API, or from
 * the copy cached through AppUtil when there is no network. Each array entry yields one tab model
 * and one page fragment, so tab index and page index stay in step. getHomeTabData or setSpData
 * fills the tab RecyclerView and then calls getHomeNewData, which attaches the ViewPager and links
 * tab clicks and page changes both ways. Meanwhile initView asks LocationUtil for a position; a
 * fix stores the coordinates in AppUtil and leads to setHeaderWeather, whose response supplies
 * both the header weather icon and the link opened when it is tapped.
 */
package com.sj33333.wisdomtown.beijiao.fragment;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sj33333.wisdomtown.beijiao.App;
import com.sj33333.wisdomtown.beijiao.BaseActivity;
import com.sj33333.wisdomtown.beijiao.NewsActivity;
import com.sj33333.wisdomtown.beijiao.R;
import com.sj33333.wisdomtown.beijiao.ScanActivity;
import com.sj33333.wisdomtown.beijiao.SearchActivity;
import com.sj33333.wisdomtown.beijiao.Util.AppUtil;
import com.sj33333.wisdomtown.beijiao.Util.LocationUtil;
import com.sj33333.wisdomtown.beijiao.WebActivity;
import com.sj33333.wisdomtown.beijiao.adapter.HomePagerAdapter;
import com.sj33333.wisdomtown.beijiao.adapter.HomeTabRecyclerViewAdapter;
import com.sj33333.wisdomtown.beijiao.bean.HomeTabBean;
import com.sj33333.wisdomtown.beijiao.bean.WeatherBean;
import com.sj33333.wisdomtown.beijiao.manager.RecycleViewManager;
import com.sj33333.wisdomtown.beijiao.network.NetWork;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.fragment_home_holder)
    LinearLayout ml;
    @BindView(R.id.fragment_home_tab_rv)
    RecyclerView tabRy;
    @BindView(R.id.fragment_home_viewPager)
    ViewPager homePager;
    @BindView(R.id.fragment_home_hsv)
    HorizontalScrollView scrollView;
    private HomePagerAdapter homePagerAdapter;
    private List<Fragment> fragmentPagerList;
    /**
     * Time in milliseconds of the previous title-bar tap. It starts at 0, so the first tap always
     * passes the 500 ms check in onClick.
     */
    private long titleBarLastClickTime = 0;

    private HomeTabRecyclerViewAdapter homeAdapter;

    private Fragment mFragment;
    /**
     * Last weather response, null until setHeaderWeather succeeds; a tap on the weather icon does
     * nothing while it is null.
     */
    private WeatherBean weatherBean;

    /**
     * Handler passed to LocationUtil in location(). Only a successful fix leads to a weather
     * request; a failure is ignored, so the icon keeps whatever state the layout gives it.
     */
    private LocationUtil.LocationCallBack callBack = new LocationUtil.LocationCallBack() {
        @Override
        public void onSuccess(Location location) {
            Log.i("setHeaderWeather", "经度: " + location.getLongitude() + " 纬度: " + location.getLatitude() + "\n");
            // The coordinates are written to AppUtil's static fields before the weather request is
            // sent.
            AppUtil.lat = location.getLatitude();
            AppUtil.lng = location.getLongitude();
            setHeaderWeather();
        }

        @Override
        public void onFail(String failInfo) {
        }
    };
    /**
     * Binds the page list to the ViewPager on the first call only; later calls just notify the
     * existing adapter. It must run after homeAdapter has been created, because the first call
     * registers the tab click listener on it.
     */
    private void getHomeNewData() {
        if (homePagerAdapter == null) {
            homePagerAdapter = new HomePagerAdapter(getChildFragmentManager(), fragmentPagerList);
            homePager.setAdapter(homePagerAdapter);
            homePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                    // Keeps the selected tab in view. For pages past index 2 the outer
                    // HorizontalScrollView moves by one child width per page, less one page; for
                    // example, page 4 with 120-pixel tabs scrolls to x = 360. Pages 0 to 2 reset
                    // the strip to the start.
                    tabRy.scrollToPosition(i);
                    int childWidth = tabRy.getLayoutManager().getChildAt(i).getWidth();
                    if( i  > 2 ){
                        scrollView.scrollTo(childWidth * (i -1), 0);
                    }else {
                        scrollView.scrollTo(0, 0);
                    }

                    // Only the tab at the new page index is marked selected, so tab state follows
                    // swipes as well as taps.
                    List<HomeTabBean.HomeTab> homeTabs = homeTabBean.getHomeTabs();
                    for (int j = 0; j < homeTabs.size(); j++) {
                        HomeTabBean.HomeTab homeTab = homeTabs.get(j);
                        if (i == j) {
                            homeTab.setSelection(true);
                        } else {
                            homeTab.setSelection(false);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });

            // A tab tap moves the pager. When the page actually changes, onPageSelected also runs
            // and scrolls the strip, and the loop below sets the same selection.
            homeAdapter.setOnItemClickListener(new HomeTabRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onClick(int i) {
                    //切换viewpager
                    homePager.setCurrentItem(i);
                    List<HomeTabBean.HomeTab> homeTabs = homeTabBean.getHomeTabs();
                    //改变标题栏状态
                    for (int j = 0; j < homeTabs.size(); j++) {
                        HomeTabBean.HomeTab homeTab = homeTabs.get(j);
                        if (i == j) {
                            homeTab.setSelection(true);
                        } else {
                            homeTab.setSelection(false);
                        }
                    }

                }

                @Override
                public void onLongClick(int i) {

                }
            });
        } else {
            // On later loads the adapter is kept and is only told that the page list changed.
            homePagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Tab models shared by both loaders, the tab adapter and the pager listeners. A new instance
     * replaces it on every getHomeTabData call.
     */
    HomeTabBean homeTabBean;

    /**
     * Starts with fresh tab and page lists on each call. It then fills them from the cache when
     * offline, or from the getHomeTab API otherwise. Offline, the cached string is parsed only
     * when it is non-empty; with no cache only the toast appears and no tabs are built.
     */
    private void getHomeTabData() {
        fragmentPagerList = new ArrayList<>();
        homeTabBean = new HomeTabBean();

        if (!isNetworkConnected(context)) {
            AppUtil.toast("没有网络",context);
            String data = AppUtil.getHomeTabData(context);
            if (!data.equals("")) {
                setSpData(data);
            }

        } else {
            compositeDisposable.add(netWork.connect(App.apiService.getHomeTab(AppUtil.getHeaderMap(context)), new NetWork.OnConnectCallBack<String>() {
                @Override
                public void onSuccess(String s) {
                    try {
                        // The raw response is cached before parsing, so the offline branch above
                        // can rebuild the same tabs later. It is stored even if the parse below
                        // then fails.
                        AppUtil.setHomeTabData(context, s);
                        JSONArray jsonArray = new JSONArray(s);
                        List<HomeTabBean.HomeTab> homeTabList = new ArrayList<>();
                        Gson gson = new Gson();
                        // Each element becomes one tab and one page, in the same order, so page i
                        // belongs to tab i; only the first tab starts selected. getString and
                        // getInt throw when id, type or website is missing, and the parse then
                        // stops at the catch below with the lists only partly filled.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject dataBean = jsonArray.getJSONObject(i);
                            HomeTabBean.HomeTab homeTab = gson.fromJson(dataBean.toString(), HomeTabBean.HomeTab.class);
                            String news_class_id = dataBean.getString("id");
                            int typeInt = dataBean.getInt("type");
                            String web_site = dataBean.getString("website");
                            //初始化选中状态
                            if (i == 0) {
                                homeTab.setSelection(true);
                            } else {
                                homeTab.setSelection(false);
                            }
                            homeTabList.add(homeTab);
                            Log.i("homeFragment", s + "");
                            // Type 0 builds a HomeContentFragment that receives the element's id
                            // under the key newId. Every other type loads the element's website in
                            // a WebFragment.
                            if (typeInt == 0) {
                                //初始化pager界面
                                HomeContentFragment homeContentFragment = new HomeContentFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("newId", news_class_id);
                                homeContentFragment.setArguments(bundle);
                                fragmentPagerList.add(homeContentFragment);
                            } else if (typeInt == 1) {
                                //添加WebFragment
                                fragmentPagerList.add(WebFragment.newStance(web_site, false, true, ""));

                            } else {
                                //            添加WebFragment
                                fragmentPagerList.add(WebFragment.newStance(web_site, false, true, ""));
                            }

                        }

                        homeTabBean.setHomeTabs(homeTabList);
                        Log.i("homeFragment", jsonArray.length() + "");
                        // The layout manager and tab adapter are set only on the first successful
                        // load; after that the existing adapter is only notified.
                        if (homeAdapter == null) {
                            tabRy.setLayoutManager(RecycleViewManager.getHorizontalManager(getContext()));
                            homeAdapter = new HomeTabRecyclerViewAdapter(homeTabBean);
                            tabRy.setAdapter(homeAdapter);
                        } else {
                            homeAdapter.notifyDataSetChanged();
                        }
                        // This runs after the tab adapter exists, as getHomeNewData requires.
                        getHomeNewData();


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(Throwable throwable) {
                    // A failed request only shows the error message as a toast; the cached tabs
                    // are not used on this path.
                    AppUtil.toast(throwable.getMessage(), context);
                }
            }));
        }

    }

    /**
     * Offline counterpart of the online success handler. It parses the cached JSON by the same
     * rules, but always sets a new layout manager and tab adapter before wiring the pager.
     */
    private void setSpData(String data) {

        try {
            JSONArray jsonArray = new JSONArray(data);
            List<HomeTabBean.HomeTab> homeTabList = new ArrayList<>();
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject dataBean = jsonArray.getJSONObject(i);
                HomeTabBean.HomeTab homeTab = gson.fromJson(dataBean.toString(), HomeTabBean.HomeTab.class);
                String news_class_id = dataBean.getString("id");
                int typeInt = dataBean.getInt("type");
                String web_site = dataBean.getString("website");
                //初始化选中状态
                if (i == 0) {
                    homeTab.setSelection(true);
                } else {
                    homeTab.setSelection(false);
                }
                homeTabList.add(homeTab);
                if (typeInt == 0) {
                    //初始化pager界面
                    HomeContentFragment homeContentFragment = new HomeContentFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("newId", news_class_id);
                    homeContentFragment.setArguments(bundle);
                    fragmentPagerList.add(homeContentFragment);
                } else if (typeInt == 1) {
                    //            添加WebFragment
                    fragmentPagerList.add(WebFragment.newStance(web_site, false, true, ""));

                } else {
                    //            添加WebFragment
                    fragmentPagerList.add(WebFragment.newStance(web_site, false, true, ""));
                }

            }

            homeTabBean.setHomeTabs(homeTabList);

            tabRy.setLayoutManager(RecycleViewManager.getHorizontalManager(getContext()));
            homeAdapter = new HomeTabRecyclerViewAdapter(homeTabBean);
            tabRy.setAdapter(homeAdapter);
            getHomeNewData();


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int setResourceId() {
        return R.layout.fragment_home;
    }

    @BindView(R.id.top_menu_weather)
    ImageView mIvWeather;
    /**
     * One click handler for every header view in the annotation list; each case opens a screen or
     * shows a placeholder toast.
     */
    @OnClick({R.id.top_menu_other, R.id.top_menu_right, R.id.iv_mic_1, R.id.layout_titlebar,R.id.top_menu_weather})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_menu_other:
                thisToast("扫一扫");
                ((BaseActivity) getActivity()).requestPermissons(b -> {
                            if (b) {
                                startActivity(new Intent(getActivity(), ScanActivity.class));
                            }
                        },
                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                );
                break;
            case R.id.top_menu_right:
                // Opens NewsActivity with a fixed title and an empty newId extra.
                Intent intent = new Intent(getActivity(), NewsActivity.class);
                intent.putExtra("title", "通知公告");
                intent.putExtra("newId", "");
                startActivity(intent);
                break;
            case R.id.iv_mic_1:
                thisToast("语音");
                break;
            case R.id.layout_titlebar:
                Intent intent1 = new Intent(getActivity(), SearchActivity.class);
                long currentTimeMillis = System.currentTimeMillis();
                // A tap within 500 ms of the previous one is ignored. The timestamp updates even
                // on ignored taps, so three taps 400 ms apart open the search only once: the
                // second and third each come 400 ms after the tap before them.
                if (currentTimeMillis - titleBarLastClickTime > 500) {
                    startActivity(intent1);
                }

                titleBarLastClickTime = currentTimeMillis;

                break;
            case R.id.top_menu_weather:
                // Acts only once a weather response has arrived; its jump URL goes to WebActivity
                // under the key url.
                if(weatherBean != null){
                    String jump_url = weatherBean.getJump_url();
                    Intent intent2 = new Intent(getActivity(), WebActivity.class);
                    intent2.putExtra("url", jump_url);
                    startActivity(intent2);
                }
                break;
        }

    }

    @Override
    protected void initView() {
        // Tab loading and the location lookup start together; the weather request waits for the
        // location callback.
        getHomeTabData();
        location();
    }

    private void thisToast(String data) {
        Toast.makeText(getContext(), "功能：" + data, Toast.LENGTH_SHORT).show();
    }

    private void location() {
        Log.e("location", "start");
        LocationUtil.getCurrentLocation(context, callBack);
    }

    /**
     * Requests the weather for the header. A response is kept for the icon's tap handler, and its
     * icon URL is loaded into mIvWeather with Glide. A failure hides the icon but keeps its space,
     * since the icon is set to INVISIBLE rather than GONE.
     */
    public void setHeaderWeather() {

        compositeDisposable.add(netWork.connect(App.apiService.getWeather(AppUtil.getHeaderMap(context)), new NetWork.OnConnectCallBack<WeatherBean>() {
            @Override
            public void onSuccess(WeatherBean weatherBean) throws JSONException {
                Log.i("setHeaderWeather", "callback:" + weatherBean.toString());
                // Qualified with HomeFragment.this because the callback parameter has the same
                // name as the field.
                HomeFragment.this.weatherBean = weatherBean;
                mIvWeather.setVisibility(View.VISIBLE);
                Glide.with(context).load(weatherBean.getIcon_url()).into(mIvWeather);
            }

            @Override
            public void onFailed(Throwable throwable) {
                weatherBean = null;
                Log.i("setHeaderWeather", "throwable:" + throwable.getMessage());
                mIvWeather.setVisibility(View.INVISIBLE);
            }
        }));

    }
}

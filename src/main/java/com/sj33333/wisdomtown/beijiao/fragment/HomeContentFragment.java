/*
 * Builds the list over a shared data list and one adapter, then asks for the channel's banner;
 * when that call ends, whether it succeeded or failed, it asks for the news and rebuilds the list
 * as the banner, if it has items, followed by the news cards. Both calls send the header map from
 * AppUtil and the channel id.
 */
package com.sj33333.wisdomtown.beijiao.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sj33333.wisdomtown.beijiao.App;
import com.sj33333.wisdomtown.beijiao.R;
import com.sj33333.wisdomtown.beijiao.Util.AppUtil;
import com.sj33333.wisdomtown.beijiao.adapter.HomeContentMultiAdapter;
import com.sj33333.wisdomtown.beijiao.bean.BannerBean;
import com.sj33333.wisdomtown.beijiao.bean.HomeContentBean;
import com.sj33333.wisdomtown.beijiao.network.NetWork;

import java.util.ArrayList;
import java.util.List;

/** The native news list of one channel (argument "newId"): its banner, then its cards. */
public class HomeContentFragment extends BaseFragment {
    /**
     * The adapter holds this same list, so it is refilled in place and then followed by
     * notifyDataSetChanged.
     */
    private final List<MultiItemEntity> data = new ArrayList<>();
    private HomeContentMultiAdapter adapter;
    private String newId;
    private BannerBean banner;

    @Override
    protected int setResourceId() {
        return R.layout.fragment_home_content;
    }

    @Override
    protected void initView() {
        // Without arguments or without the key, the id is empty and is still sent.
        newId = getArguments() == null ? "" : getArguments().getString("newId", "");
        RecyclerView list = getView().findViewById(R.id.rv_content);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HomeContentMultiAdapter(data, getActivity());
        // The screen width in pixels goes to the adapter before any data arrives.
        adapter.setScreenWidth(getResources().getDisplayMetrics().widthPixels);
        list.setAdapter(adapter);
        // The banner comes first; the cards are asked for once it has come or failed.
        compositeDisposable.add(netWork.connect(App.apiService.getBanner(AppUtil.getHeaderMap(context), newId), new NetWork.OnConnectCallBack<BannerBean>() {
            @Override
            public void onSuccess(BannerBean bannerBean) {
                banner = bannerBean;
                loadNews();
            }

            @Override
            public void onFailed(Throwable throwable) {
                // The news still loads; banner keeps any earlier value, here null, so no banner
                // row is added.
                loadNews();
            }
        }));
    }

    private void loadNews() {
        compositeDisposable.add(netWork.connect(App.apiService.getNews(AppUtil.getHeaderMap(context), newId), new NetWork.OnConnectCallBack<HomeContentBean>() {
            @Override
            public void onSuccess(HomeContentBean bean) {
                // Cleared first so a second load replaces the rows rather than appending to them.
                data.clear();
                if (banner != null && banner.getData() != null && !banner.getData().isEmpty()) data.add(banner);
                // A null news list leaves only the banner, or an empty list when there is no
                // banner either.
                if (bean.getData() != null) data.addAll(bean.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(Throwable throwable) {
                AppUtil.toast("网络错误", context);
            }
        }));
    }
}

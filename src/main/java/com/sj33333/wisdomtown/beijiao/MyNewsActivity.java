/*
 * Lists the user's favourite articles, fetched once from the server into an ArrayAdapter. A tap
 * remembers the item in opened and starts WebActivityShow0 for a result, passing its ids and a
 * mynew flag. When that screen returns result code 10 with isCollect false, the remembered item is
 * removed, so opened is what links a tap to its later result.
 */
package com.sj33333.wisdomtown.beijiao;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sj33333.wisdomtown.beijiao.Util.AppUtil;
import com.sj33333.wisdomtown.beijiao.bean.HomeContentBean;
import com.sj33333.wisdomtown.beijiao.network.NetWork;

/**
 * 我的收藏: the user's favourite articles; one un-favourited in the article leaves the list.
 */
public class MyNewsActivity extends BaseActivity {
    private ArrayAdapter<HomeContentBean.HomeContentData> adapter;
    private HomeContentBean.HomeContentData opened;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_news;
    }

    @Override
    protected void intiView() {
        // tv_title is the text view the base adapter fills with the item's toString; getView then
        // overwrites it with the real title and loads the cover into iv_cover.
        adapter = new ArrayAdapter<HomeContentBean.HomeContentData>(this, R.layout.item_my_news, R.id.tv_title) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                ((TextView) view.findViewById(R.id.tv_title)).setText(getItem(position).getTitle());
                Glide.with(view).load(getItem(position).getCover()).into((ImageView) view.findViewById(R.id.iv_cover));
                return view;
            }
        };
        ListView list = findViewById(R.id.lv_news);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Kept for onActivityResult; a second tap before a result replaces it.
            opened = adapter.getItem(position);
            Intent intent = new Intent(this, WebActivityShow0.class);
            intent.putExtra("id", opened.getId());
            intent.putExtra("foreign_id", opened.getForeign_id());
            intent.putExtra("mynew", "1");
            // Request code 1 is not checked on return; only the result code and the extra decide.
            startActivityForResult(intent, 1);
        });
        compositeDisposable.add(netWork.connect(App.apiService.getMyNews(AppUtil.getHeaderMap(context)),
                new NetWork.OnConnectCallBack<HomeContentBean>() {
                    @Override
                    public void onSuccess(HomeContentBean bean) {
                        // Appends the whole server list to the empty adapter, so the list is
                        // filled once per screen creation.
                        adapter.addAll(bean.getData());
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        AppUtil.toast("网络错误", context);
                    }
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // isCollect defaults to true, so a result without the extra keeps the item; only an
        // explicit false removes it.
        if (resultCode == 10 && data != null && !data.getBooleanExtra("isCollect", true)) {
            adapter.remove(opened);
        }
    }
}

/*
 * Shows an embedded web page inside a header bar whose right-hand button is driven by the page.
 * initView builds the header model, binds it through data binding, and places a WebFragment for a
 * per-user address into the fragment_of_holder container. setHeaderRight later stores the page's
 * button list and may reveal the right title. A tap on that title sends the first stored button
 * back to the page as JSON.
 */
package com.sj33333.wisdomtown.beijiao.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.sj33333.wisdomtown.beijiao.R;
import com.sj33333.wisdomtown.beijiao.Util.AppUtil;
import com.sj33333.wisdomtown.beijiao.bean.HeaderBtn;
import com.sj33333.wisdomtown.beijiao.bean.TitleInfo;
import com.sj33333.wisdomtown.beijiao.databinding.FragmentOpinionFindBinding;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 舆论发现
 */
public class OpinionFragment extends BaseFragment {


    @BindView(R.id.header_title)
    TextView header_tv;

    @BindView(R.id.tv_righttitle)
    TextView tv_rightTitle;

    private HeaderBtn headerBtn;

    private FragmentOpinionFindBinding binding;

    private WebFragment mFragment;

    private List<TitleInfo.ButtonBean> button;

    private String url;

    @Override
    protected void initView() {
        // The right title starts empty, both side controls start invisible, and there is a default
        // title; a non-null "title" argument replaces that title.
        headerBtn = new HeaderBtn("", View.INVISIBLE, View.INVISIBLE, "魅力北滘");
        Bundle bundle = getArguments();
        if (bundle!=null&&bundle.get("title")!=null){
            headerBtn.setHearder_Title(bundle.getString("title"));
        }
        // Binds to getView(), so this only works once the fragment's view exists. The same
        // headerBtn object is later changed by setHeaderRight.
        binding = DataBindingUtil.bind(getView());
        binding.setHeaderdata(headerBtn);

        // The path embeds the open UUID from AppUtil and ends in "all"; UserFragment builds the
        // same path ending in "own".
        url = "https://smartcity.town.example/app/hotchat/11/"+AppUtil.getOpenUUID(context)+"/all";
        Log.i("OpinionFragment","url: "+url);
        mFragment = WebFragment.newStance(url, false, true, "");
        if(mFragment != null){
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_of_holder,mFragment);
            // The replacement is recorded on the child fragment manager's back stack rather than
            // the activity's.
            transaction.addToBackStack(null);
            transaction.commit();
        }

    }

    @Override
    protected int setResourceId() {
        return R.layout.fragment_opinion_find;
    }


    /**
     * Gson serializes the first stored button, the text is parsed into a JSONObject, and its
     * string form goes to the page handler "navBtnCatchHandler" with no response callback. A
     * JSONException is only printed. Expects setHeaderRight to have stored a non-empty list first.
     */
    @OnClick({R.id.tv_righttitle})
    public void onClick(View view){
        if (view.getId()==R.id.tv_righttitle){
             String json = new Gson().toJson(button.get(0));
             try {
                 JSONObject jsonObject = new JSONObject(json);
                 mFragment.bw_web.callHandler("navBtnCatchHandler",jsonObject.toString(),null);
             }catch (JSONException e){
                 e.printStackTrace();
             }
        }

    }


    /**
     * Keeps the list for onClick. Only a list of exactly one button shows the right title, using
     * that button's name; with zero or several buttons the header stays as it was. Needs initView
     * to have created headerBtn first.
     */
    public void setHeaderRight(List<TitleInfo.ButtonBean> button) {
        this.button = button;
        if (button.size()==1){
            headerBtn.setRightTitle(button.get(0).getName());
            headerBtn.setRightTitle_isVisual(View.VISIBLE);
        }
    }
}

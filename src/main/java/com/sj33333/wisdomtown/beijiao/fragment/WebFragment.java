/*
 * Turns the inflated layout, a BridgeWebView, into the page: initView registers four JS handlers
 * and then loads the url from the arguments, at once if noLazy is set or the fragment is visible,
 * or later when setUserVisibleHint(true) arrives. The loaded flag makes the url load only once per
 * view. The header, share and page handlers pass parsed data to the host activity or parent
 * fragment, and login returns through onActivityResult, which reloads the page.
 */
package com.sj33333.wisdomtown.beijiao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.webkit.WebViewClient;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;
import com.sj33333.wisdomtown.beijiao.LoginActivity;
import com.sj33333.wisdomtown.beijiao.R;
import com.sj33333.wisdomtown.beijiao.WebActivity;
import com.sj33333.wisdomtown.beijiao.WebActivityShow0;
import com.sj33333.wisdomtown.beijiao.bean.ShareInfo;
import com.sj33333.wisdomtown.beijiao.bean.TitleInfo;

/**
 * A web page with the JS bridge. Inside a pager it loads when first shown, unless noLazy.
 */
public class WebFragment extends BaseFragment {
    private static final int LOGIN = 1;
    /**
     * Read in initView, so it must be set before the view is created.
     */
    public boolean noLazy;
    public BridgeWebView bw_web;
    private boolean loaded;

    /** Only the url is used; the other arguments are the callers' old options. */
    public static WebFragment newStance(String url, boolean showTitle, boolean refresh, String title) {
        return withUrl(new WebFragment(), url);
    }

    /**
     * Generic so that subclass factories get their own type back, with the url in the arguments.
     */
    static <T extends Fragment> T withUrl(T fragment, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setResourceId() {
        return R.layout.fragment_web;
    }

    @Override
    protected void initView() {
        // The layout's root must be the BridgeWebView itself, or this cast throws.
        bw_web = (BridgeWebView) getView();
        bw_web.setWebViewClient(new WebViewClient());
        bw_web.getSettings().setDomStorageEnabled(true);
        Gson gson = new Gson();
        // The JSON becomes a TitleInfo; a WebActivity host gets all of it, otherwise a parent
        // OpinionFragment or IntegrateFragment gets only its button, and other hosts ignore it.
        bw_web.registerHandler("setHeaderRight", (data, f) -> {
            TitleInfo info = gson.fromJson(data, TitleInfo.class);
            Fragment parent = getParentFragment();
            if (getActivity() instanceof WebActivity) {
                ((WebActivity) getActivity()).setHeaderRight(info);
            } else if (parent instanceof OpinionFragment) {
                ((OpinionFragment) parent).setHeaderRight(info.getButton());
            } else if (parent instanceof IntegrateFragment) {
                ((IntegrateFragment) parent).setHeaderRight(info.getButton());
            }
        });
        bw_web.registerHandler("setHeaderShare", (data, f) -> {
            if (getActivity() instanceof WebActivityShow0) {
                ((WebActivityShow0) getActivity()).setHeaderShare(gson.fromJson(data, ShareInfo.class));
            }
        });
        // The data is trimmed and parsed as an int, so " 3 " selects page 3, and non-numeric text
        // throws NumberFormatException.
        bw_web.registerHandler("setCurrentPage", (data, f) -> {
            if (getActivity() instanceof WebActivityShow0) {
                ((WebActivityShow0) getActivity()).setCurrentPage(Integer.parseInt(data.trim()));
            }
        });
        bw_web.registerHandler("login", (data, f) -> login());
        loaded = false;
        // Outside a pager the hint keeps its default, true, so the page loads here.
        if (noLazy || getUserVisibleHint()) {
            load();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager may send the hint before the view exists; bw_web is then null, and initView does
        // the load when it runs.
        if (isVisibleToUser && bw_web != null) {
            load();
        }
    }

    private void load() {
        if (!loaded) {
            loaded = true;
            bw_web.loadUrl(getArguments().getString("url"));
        }
    }

    /** The page asked to sign in. */
    protected void login() {
        startActivityForResult(new Intent(context, LoginActivity.class), LOGIN);
    }

    /** Back in the page's history, else leaves the screen. */
    public void goBack() {
        if (bw_web.canGoBack()) {
            bw_web.goBack();
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with result 4 reloads the page; any other result leaves the page
        // as it was.
        if (requestCode == LOGIN && resultCode == 4) {
            bw_web.reload();
        }
    }
}

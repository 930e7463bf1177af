/*
 * Reuses WebFragment's setup and JS handlers, then replaces the web client set there with one that
 * reports history updates to the parent, and overrides login so the parent, not this fragment,
 * starts sign-in.
 */
package com.sj33333.wisdomtown.beijiao.fragment;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sj33333.wisdomtown.beijiao.LoginActivity;

/**
 * The points mall's page: sign-in goes through IntegrateFragment (request 7), which shows its back
 * button once the page has history.
 */
public class WebFragmenInt2 extends WebFragment {

    public static WebFragmenInt2 newStance(String url, boolean showTitle, boolean refresh, String title) {
        return withUrl(new WebFragmenInt2(), url);
    }

    @Override
    protected void initView() {
        super.initView();
        // Set after super.initView, so this client replaces the one set there.
        bw_web.setWebViewClient(new WebViewClient() {
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                if (view.canGoBack()) {
                    ((IntegrateFragment) getParentFragment()).setWebGoBack();
                }
            }
        });
    }

    @Override
    protected void login() {
        // The result goes to the parent's onActivityResult, not to this fragment's LOGIN check.
        getParentFragment().startActivityForResult(new Intent(context, LoginActivity.class), 7);
    }
}

/*
 * Gives each fragment a fixed setup order: onAttach keeps the context, onCreateView inflates the
 * layout id from setResourceId and binds ButterKnife fields, and onViewCreated then calls
 * initView, where getView() already returns that layout. Network requests go into a shared
 * CompositeDisposable that onDestroyView clears along with the ButterKnife binding.
 */
package com.sj33333.wisdomtown.beijiao.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sj33333.wisdomtown.beijiao.network.NetWork;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Every tab and page: inflates its layout, binds its views, then calls initView.
 */
public abstract class BaseFragment extends Fragment {
    protected Context context;
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    protected NetWork netWork = new NetWork();
    private Unbinder unbinder;

    protected abstract int setResourceId();

    protected abstract void initView();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here; the fragment manager adds the returned view itself.
        View view = inflater.inflate(setResourceId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onDestroyView() {
        // clear, not dispose, so the same container can take new requests if the view is created
        // again.
        compositeDisposable.clear();
        unbinder.unbind();
        super.onDestroyView();
    }

    public boolean isNetworkConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo is null when there is no active network, which counts as not
        // connected.
        return info != null && info.isConnected();
    }
}

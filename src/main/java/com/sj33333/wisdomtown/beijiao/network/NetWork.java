/*
 * Subscribes a request on RxJava's io scheduler and delivers its value or error to a callback on
 * the Android main thread. The returned Disposable lets the caller cancel it.
 */
package com.sj33333.wisdomtown.beijiao.network;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;

/**
 * Runs a request on an io thread and hands its result to the callback on the main thread.
 */
public class NetWork {

    public <T> Disposable connect(Observable<T> observable, OnConnectCallBack<T> callBack) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    // onSuccess may throw JSONException while parsing, so a malformed reply
                    // reaches onFailed, the same path as a network error.
                    try {
                        callBack.onSuccess(t);
                    } catch (JSONException e) {
                        callBack.onFailed(e);
                    }
                }, callBack::onFailed);
    }

    public interface OnConnectCallBack<T> {
        void onSuccess(T t) throws JSONException;

        void onFailed(Throwable throwable);
    }
}

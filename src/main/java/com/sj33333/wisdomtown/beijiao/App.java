package com.sj33333.wisdomtown.beijiao;

import android.app.Application;

import com.sj33333.wisdomtown.beijiao.network.ApiService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The application: makes the server API. The address is the system property beijiao.server when
 * set (runs and tests point it at this machine), else the town server.
 */
public class App extends Application {
    public static ApiService apiService;

    @Override
    public void onCreate() {
        super.onCreate();
        apiService = createApiService(System.getProperty("beijiao.server", getString(R.string.server_url)));
    }

    public static ApiService createApiService(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}

/*
 * Declares the town server's endpoints as Retrofit methods that each return an RxJava Observable,
 * which NetWork.connect subscribes to. Methods whose reply the caller parses by hand return
 * String, and weather, banner and news replies map to bean types, so the Retrofit instance needs
 * converters for both kinds. Channel data is picked with the newId query, and the collect calls
 * put the item id in the path. The profile and login posts send form-encoded fields.
 */
package com.sj33333.wisdomtown.beijiao.network;

import com.sj33333.wisdomtown.beijiao.bean.BannerBean;
import com.sj33333.wisdomtown.beijiao.bean.HomeContentBean;
import com.sj33333.wisdomtown.beijiao.bean.WeatherBean;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The town server's calls. Every call carries AppUtil.getHeaderMap: the user's token and position.
 */
public interface ApiService {
    @GET("api/tabs")
    Observable<String> getHomeTab(@HeaderMap Map<String, String> headers);

    @GET("api/weather")
    Observable<WeatherBean> getWeather(@HeaderMap Map<String, String> headers);

    @GET("api/banner")
    Observable<BannerBean> getBanner(@HeaderMap Map<String, String> headers, @Query("newId") String newId);

    @GET("api/news")
    Observable<HomeContentBean> getNews(@HeaderMap Map<String, String> headers, @Query("newId") String newId);

    /**
     * GET reads an item's collected state and the POST below sets it, both on the same path.
     */
    @GET("api/collect/{id}")
    Observable<String> checkCollect(@HeaderMap Map<String, String> headers, @Path("id") String id);

    @POST("api/collect/{id}")
    Observable<String> setNewsCollect(@HeaderMap Map<String, String> headers, @Path("id") String id);

    @GET("api/collect")
    Observable<HomeContentBean> getMyNews(@HeaderMap Map<String, String> headers);

    @GET("api/profile")
    Observable<String> getProfile(@HeaderMap Map<String, String> headers);

    /**
     * Each map entry becomes one form field, so the caller chooses which profile fields change.
     */
    @FormUrlEncoded
    @POST("api/profile")
    Observable<String> setProfile(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("api/login")
    Observable<String> login(@HeaderMap Map<String, String> headers, @Field("phone") String phone, @Field("password") String password);

    /**
     * Two overloads on one path: this one sends no query, and the next adds guest, which a
     * signed-out user sends as true.
     */
    @GET("api/shop")
    Observable<String> getShop(@HeaderMap Map<String, String> headers);

    @GET("api/shop")
    Observable<String> getShop(@HeaderMap Map<String, String> headers, @Query("guest") String guest);

    @GET("api/share")
    Observable<String> getAppShare(@HeaderMap Map<String, String> headers);

    @GET("api/photos")
    Observable<String> getPhotos(@HeaderMap Map<String, String> headers, @Query("foreign_id") String foreignId);
}

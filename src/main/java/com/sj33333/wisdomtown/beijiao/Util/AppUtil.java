/*
 * Keeps the app's persisted state in one private preferences file: the signed-in user as Gson
 * JSON, a random install id created on first read, and cached home tab text. getHeaderMap combines
 * these with the static lat and lng into the headers the screens pass with their requests, adding
 * the token only when a non-empty one is stored.
 */
package com.sj33333.wisdomtown.beijiao.Util;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.gson.Gson;
import com.sj33333.wisdomtown.beijiao.bean.UserInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The app's stored state (user, install id, cached tabs) and the headers the server reads.
 */
public class AppUtil {
    /**
     * Static location put into every header map; both read 0.0 until assigned.
     */
    public static double lat;
    public static double lng;

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("beijiao", Context.MODE_PRIVATE);
    }

    public static boolean checkUserLoginState(Context context) {
        UserInfo userInfo = getUserInfo(context);
        // A stored user with a null or empty token counts as signed out.
        return userInfo != null && userInfo.getToken() != null && !userInfo.getToken().equals("");
    }

    public static Map<String, String> getHeaderMap(Context context) {
        Map<String, String> map = new HashMap<>();
        if (checkUserLoginState(context)) {
            map.put("token", getUserInfo(context).getToken());
        }
        // With no location assigned, both headers send "0.0".
        map.put("lat", String.valueOf(lat));
        map.put("lng", String.valueOf(lng));
        map.put("uuid", getOpenUUID(context));
        return map;
    }

    public static void setUser(Context context, UserInfo userInfo) {
        // Storing null removes the user entry, which is how signing out works.
        sp(context).edit().putString("user", userInfo == null ? null : new Gson().toJson(userInfo)).apply();
    }

    public static UserInfo getUserInfo(Context context) {
        // With no stored user the string is null and Gson returns null, which callers check.
        return new Gson().fromJson(sp(context).getString("user", null), UserInfo.class);
    }

    public static void toast(String text, Context context) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static String getOpenUUID(Context context) {
        // Created and saved on first read, then the same id is returned as long as the preferences
        // keep it.
        String uuid = sp(context).getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            sp(context).edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    public static String getHomeTabData(Context context) {
        // Empty string when nothing is cached yet.
        return sp(context).getString("homeTab", "");
    }

    public static void setHomeTabData(Context context, String data) {
        sp(context).edit().putString("homeTab", data).apply();
    }
}

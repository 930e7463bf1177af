/*
 * Gets one location fix and reports it through the callback, as either a Location or a failure
 * message. When neither fine nor coarse permission is held, it asks the hosting activity for both
 * and runs again once the user answers, so the context must be a BaseActivity in that case. With
 * permission, enabled providers are tried in order for a last known fix. Only if none has one is a
 * single update requested from the first non-passive provider, with the update delivered on the
 * main looper.
 */
package com.sj33333.wisdomtown.beijiao.Util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import com.sj33333.wisdomtown.beijiao.BaseActivity;

import java.util.ArrayList;
import java.util.List;

// One location fix from the system (asking for the permission first): the last known one, else a single fresh update.
public class LocationUtil {
    public interface LocationCallBack {
        void onSuccess(Location location);

        void onFail(String failInfo);
    }

    @SuppressLint("MissingPermission")
    public static void getCurrentLocation(Context context, LocationCallBack callBack) {
        // Either permission is enough; the request is made only when both are missing.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Asks the user first; the fix is looked up once the permission is granted.
            ((BaseActivity) context).requestPermissons(b -> {
                if (b) {
                    // The recursive call checks the permission again and this time goes on to the
                    // provider lookup below.
                    getCurrentLocation(context, callBack);
                } else {
                    callBack.onFail("没有定位权限");
                }
            }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = new ArrayList<>();
        // A null LocationManager leaves the list empty, so the loop is skipped and the empty check
        // below reports failure.
        if (manager != null) providers.addAll(manager.getProviders(true));
        for (String provider : providers) {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null) {
                callBack.onSuccess(last);
                return;
            }
        }
        // The passive provider only repeats other apps' fixes, so it cannot be asked for one.
        providers.remove(LocationManager.PASSIVE_PROVIDER);
        if (providers.isEmpty()) {
            callBack.onFail("没有可用的定位");
            return;
        }
        // Only the first remaining provider is asked. The listener reports a fix, or a failure if
        // that provider is turned off, and it ignores status and enable changes.
        manager.requestSingleUpdate(providers.get(0), new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callBack.onSuccess(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
                callBack.onFail("定位已关闭");
            }
        }, Looper.getMainLooper());
    }
}

/*
 * Starts the whole app under Robolectric with native graphics for a manual look rather than a
 * check. The phone's location is set up first because the home screen reads it while starting. The
 * main looper is then pumped in real time for ten seconds so live server replies can arrive and
 * bind. Only after that are the texts walked and the window drawn, so both show the loaded state.
 */
package com.sj33333.wisdomtown.beijiao;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Runs the app (not a test) against -Dbeijiao.server, prints the first screen's texts, saves launch.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void launch() throws Exception {
        System.out.println("server: " + System.getProperty("beijiao.server"));
        // The phone's part: location is allowed and the device has a fix in the town.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.93);
        fix.setLongitude(113.21);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A fixed wait of about 200 rounds: sleep 50 ms so network threads progress, then run
        // every main-looper task due. It never ends early.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View decor = activity.getWindow().getDecorView();
        print(decor);
        // The bitmap takes the laid-out window's size, so the window must have been measured
        // first.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("launch.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved launch.png " + bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    private static void print(View v) {
        // Views not shown or with no visible area on screen are skipped with their whole subtree.
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty texts are skipped, so only visible words are printed.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(((TextView) v).getText());
        }
        // Depth-first in child order, so the printed lines follow the view tree from top to
        // bottom.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}

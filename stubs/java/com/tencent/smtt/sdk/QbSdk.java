// A stand-in for Tencent X5's QbSdk (com.tencent.smtt, not served): hands a file to the system viewer.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.FileProvider;

import java.io.File;

public class QbSdk {
    // 0 when a viewer was started, -1 when none could be (the app's ".fileprovider" must cover the file).
    public static int openFileReader(Context context, String filePath) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(filePath)), "application/pdf")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
            return 0;
        } catch (RuntimeException e) {
            return -1;
        }
    }
}

/*
 * Downloads a PDF on a background thread into the app cache, then opens it in the X5 file reader
 * on the UI thread. If either step fails, it shows a toast naming the title. The file name is the
 * hex hash code of the URL, so loading the same URL again overwrites the same file.
 */
package com.sj33333.wisdomtown.beijiao.Util;

import com.sj33333.wisdomtown.beijiao.BaseActivity;
import com.tencent.smtt.sdk.QbSdk;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Opens a PDF card: downloads the document into cache/pdf, then hands it to the X5 reader. */
public class PDFUtilNew {
    public static void handlePdfByX5(BaseActivity activity, String url, String title) {
        new Thread(() -> {
            File dir = new File(activity.getCacheDir(), "pdf");
            File file = new File(dir, Integer.toHexString(url.hashCode()) + ".pdf");
            boolean ok;
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                // The pdf directory is created on first use; if mkdirs fails, the download counts
                // as failed and nothing is written.
                ok = response.isSuccessful() && (dir.isDirectory() || dir.mkdirs());
                if (ok) {
                    try (OutputStream out = new FileOutputStream(file)) {
                        out.write(response.body().bytes());
                    }
                }
            } catch (Exception e) {
                ok = false;
            }
            final boolean downloaded = ok;
            activity.runOnUiThread(() -> {
                // The reader returns 0 on success, so any other value counts as a failure to open,
                // just like a failed download.
                if (!downloaded || QbSdk.openFileReader(activity, file.getPath()) != 0) {
                    AppUtil.toast("文件打开失败：" + title, activity);
                }
            });
        }).start();
    }
}

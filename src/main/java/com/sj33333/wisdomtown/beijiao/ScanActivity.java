/*
 * decodeSingle hands only the first decoded code to barcodeResult, and the camera preview follows
 * the screen's resume and pause. After that one result the screen finishes, whether it opened a
 * page or showed a toast.
 */
package com.sj33333.wisdomtown.beijiao;

import android.content.Intent;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.sj33333.wisdomtown.beijiao.Util.AppUtil;

import java.util.List;

// Scans one QR code with the camera: a link opens in WebActivity, any other text shows as a toast.
public class ScanActivity extends BaseActivity implements BarcodeCallback {
    private DecoratedBarcodeView scanView;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    protected void intiView() {
        scanView = findViewById(R.id.scan_view);
        scanView.setStatusText("将二维码放入框内，即可自动扫描");
        scanView.decodeSingle(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        scanView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        scanView.pause();
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        String text = result.getText();
        if (text.matches("(?i)https?://.*")) {
            startActivity(new Intent(this, WebActivity.class).putExtra("url", text));
        } else {
            AppUtil.toast(text, this);
        }
        finish();
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {
    }
}

/*
 * QR code scanning screen built on a DecoratedBarcodeView driven by a CaptureManager. initialize
 * lays out the window and toolbar, configures the manager and starts decoding; the lifecycle, key,
 * permission and state-saving callbacks then hand off to the same manager, so capture must be set
 * before any of them run.
 */
package com.obdavex.presenters.qrCode.reader

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.WindowManager
import app.context.getStatusBarHeight
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.setCloseNavigation
import com.obdavex.utils.SdkVersion

class QrCodeReaderActivity : BaseActivity() {

    private lateinit var capture: CaptureManager
    private lateinit var barcodeScannerView: DecoratedBarcodeView

    override fun initialize(savedInstanceState: Bundle?) {
        if (SdkVersion.isAtLeastMarshmallow()) {
            // Lets the layout extend behind the status bar, which is why the toolbar's top margin
            // is set to the status bar height below.
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        super.initialize(savedInstanceState)
        setContentView(R.layout.qr_code_reader_barcode_view)
        enableHomeButtons()
        setCloseNavigation()
        setTitle(R.string.scan_qr_code_title)

        if (SdkVersion.isAtLeastMarshmallow()) {
            val params: ViewGroup.MarginLayoutParams = getToolbar()!!.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = getStatusBarHeight()
        }

        barcodeScannerView = findViewById(R.id.activity_root)
        barcodeScannerView.setStatusText("")

        capture = CaptureManager(this, barcodeScannerView)
        // The intent is never started; it only carries options for initializeFromIntent, here
        // turning off the beep and the barcode image.
        val intent = Intent("com.google.zxing.client.android.SCAN")
        intent.putExtra("BEEP_ENABLED", false)
        intent.putExtra("BARCODE_IMAGE_ENABLED", false)
        capture.initializeFromIntent(intent, savedInstanceState)

        capture.decode()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The scanner view gets the key first; the activity's default handling runs only if it
        // declines.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        capture.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }
}

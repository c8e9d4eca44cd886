/*
 * Runs a camera QR scan and turns the scanned text into payment data. scan() asks for the camera
 * permission; when it is granted the QR reader screen is started for a result, and when it is
 * denied an error push is shown. The scanned text comes back through ScanResultListener, which
 * pushes it into scannedUriSubject, and observeResults parses each value with the currency's
 * CryptoUri. The permission request and the listener are registered with the lifecycle component
 * in init, so construction must happen before any result can arrive.
 */
package com.obdavex.core.components.crypto

import android.Manifest
import app.context.isPermissionGranted
import app.util.getLogTag
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.core.components.inAppPush.InAppPush
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.utils.AppLogger
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import permissions.request.PermissionStateListener
import permissions.request.PermissionsRequest

internal class CameraQrScanner(private val cryptoUri: CryptoUri,
                               private val lifecycleComponent: LifecycleComponent,
                               private val inAppPush: InAppPush,
                               private val activity: BaseActivity,
                               tag: String) : QrScanner
{
    internal val scannedUriSubject = PublishSubject.create<String>()
    internal val requestCode: Int
    private val permissionRequest: PermissionsRequest
    private val scanResultListener: ScanResultListener

    init {
        // The tag's hash is masked to the low 16 bits, so the code falls in 0–65535.
        // ScanResultListener compares incoming results against this value.
        requestCode = "qr-code-reader-$tag".hashCode().and(0xffff)
        permissionRequest = PermissionsRequest(lifecycleComponent.owner,
            "$CAMERA_PERMISSION $tag".hashCode().and(0xffff), *arrayOf(CAMERA_PERMISSION))
        scanResultListener = ScanResultListener(this)
        permissionRequest.setListener(object : PermissionStateListener
        {
            override fun onPermissionGranted(request: PermissionsRequest, permission: String)
            {
                startScanning()
            }

            override fun onPermissionDenied(request: PermissionsRequest, permission: String)
            {
                showPermissionError()
            }
        })
        lifecycleComponent.register(permissionRequest)
        lifecycleComponent.register(scanResultListener)
    }

    override fun observeResults(): Observable<CryptoPaymentData>
    {
        // A parse failure is logged and then passed on, which ends this stream under RxJava rules.
        return scannedUriSubject
            .flatMapSingle(cryptoUri::parse)
            .doOnError { e -> AppLogger.errorWithException(getLogTag(), "failed to parse address", e) }
    }

    override fun scan()
    {
        permissionRequest.request()
    }

    private fun showPermissionError()
    {
        val errorMessage = activity.getText(R.string.permissions_required_error_camera)
        inAppPush.showError(errorMessage)
    }

    private fun startScanning()
    {
        startScanIfPermitted()
    }

    private fun startScanIfPermitted()
    {
        // The permission is checked again so the reader starts only while it is actually held.
        if (activity.isPermissionGranted(CAMERA_PERMISSION)) {
            lifecycleComponent.jumper.toQrCodeReader()
                .startForResult(requestCode)
        }
    }

    companion object
    {
        private const val CAMERA_PERMISSION = Manifest.permission.CAMERA
    }
}

/*
 * Drives card scanning for a screen. startScan marks a scan as pending and requests the camera
 * permission. PermissionResultListener then launches the scanner activity or reports denial, and
 * ActivityResultHandler turns the activity result into a CardScanResult, a cancel or a failure
 * callback. The waitingForResult flag is shared by all these steps and saved by the state saver.
 * It makes each outcome reach the callback once, and only for a scan this router started.
 */
package com.obdavex.presenters.checkout.common.cardScanner

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.evernote.android.state.State
import com.obdavex.analytics.tracking.LinkCardTracker
import com.obdavex.core.presentation.router.Router
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import permissions.request.PermissionsRequest
import com.obdavex.core.presentation.router.ActivityResultAdapter

class CardScannerRouterImpl internal constructor(private val baseRouter: Router, private val tracker: LinkCardTracker) : Router by baseRouter, CardScanner {

    companion object {
        /**
         * Request code that onActivityResult matches to pick out this router's scanner result.
         */
        private const val SCAN_REQUEST = 7
    }

    private val permissionChecker: PermissionsRequest

    internal var scanCallback: CardScanner.CardScanCallback? = null
    @field:State
    var waitingForResult: Boolean = false

    init {
        // The permission is requested from the fragment when there is one, else from the activity
        val sourceFragment = baseRouter.lifecycleComponent.fragment
        val source = sourceFragment ?: baseRouter.lifecycleComponent.activity

        permissionChecker = PermissionsRequest(source, 8, *arrayOf(Manifest.permission.CAMERA))

        registerBackPressedDispatcher(ActivityResultAdapter(ActivityResultHandler()::onActivityResult))
        permissionChecker.setListener(PermissionResultListener(this))
        registerBackPressedDispatcher(permissionChecker)
    }

    internal fun launchScanner() {
        tracker.trackLinkNewCardScanOpened()
        // Set again because PermissionResultListener clears the flag just before calling here;
        // without it the scan result would be dropped.
        waitingForResult = true
        jumper.toCardScan().startForResult(SCAN_REQUEST)
    }

    override fun startScan() {
        waitingForResult = true
        permissionChecker.request()
    }

    override fun canScanCard(): Boolean {
        return CardIOActivity.canReadCardWithCamera()
    }

    override fun setScanCallback(callback: CardScanner.CardScanCallback) {
        this.scanCallback = callback
    }

    inner class ActivityResultHandler {

        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // Results with other request codes, or results arriving when no scan is pending, are
            // ignored.
            if (waitingForResult && requestCode == SCAN_REQUEST) {
                waitingForResult = false

                val scanResult: CreditCard? = data?.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT)

                // An empty card number counts as no result and falls through to the cancel or
                // failure branches.
                if (scanResult != null && scanResult.cardNumber.isNotEmpty()) {
                    scanCallback?.onCardScanned(
                            CardScanResult(
                                    scanResult.cardNumber,
                                    scanResult.expiryMonth,
                                    scanResult.expiryYear,
                                    scanResult.cardholderName
                            )
                    )
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    scanCallback?.onScanCanceled()
                } else {
                    // No card number and not cancelled: reported as a failure
                    scanCallback?.onPermissionDenied()
                }
            }
        }
    }

}

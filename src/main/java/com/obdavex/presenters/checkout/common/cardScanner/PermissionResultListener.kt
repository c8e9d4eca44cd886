/*
 * Handles the camera permission answer for CardScannerRouterImpl: while a scan is pending, it
 * launches the scanner on grant or reports denial to the callback.
 */
package com.obdavex.presenters.checkout.common.cardScanner

import permissions.request.PermissionStateListener
import permissions.request.PermissionsRequest

internal class PermissionResultListener(private val router: CardScannerRouterImpl) : PermissionStateListener {
    override fun onPermissionGranted(request: PermissionsRequest, permission: String) {
        if (router.waitingForResult) {
            // Cleared so a repeated answer is ignored; launchScanner sets it again.
            router.waitingForResult = false
            router.launchScanner()
        }
    }

    override fun onPermissionDenied(request: PermissionsRequest, permission: String) {
        if (router.waitingForResult) {
            router.waitingForResult = false

            router.scanCallback?.onPermissionDenied()
        }
    }
}

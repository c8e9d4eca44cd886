/*
 * Relays results of the storage-write permission request to the fragment's presenter: a grant
 * starts the update download, and a denial is handled like a click on close.
 */
package com.obdavex.presenters.serviceState.forceUpdate.view

import permissions.request.PermissionStateListener
import permissions.request.PermissionsRequest

class ForceUpdatePermissionListener(private val fragment: ForceUpdateFragment) :
    PermissionStateListener {

    override fun onPermissionGranted(request: PermissionsRequest, permission: String) {
        fragment.apply {
            presenter.startUpdateDownload()
        }
    }

    override fun onPermissionDenied(request: PermissionsRequest, permission: String) {
        fragment.apply {
            presenter.onCloseClicked()
        }
    }
}

/*
 * Passes the result of the storage permission request to the self-update presenter. A grant asks
 * it to download the update, and a denial asks it to open the store. The request and permission
 * arguments are ignored, and the fragment's presenter must be set before either callback fires.
 */
package com.obdavex.presenters.selfUpdate.view;

import permissions.request.PermissionStateListener;
import permissions.request.PermissionsRequest;

class SelfUpdateDialogListener implements PermissionStateListener {

    final SelfUpdateFragment fragment;

    SelfUpdateDialogListener(SelfUpdateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionGranted(PermissionsRequest request, String permission) {
        fragment.presenter.downloadUpdate();
    }

    @Override
    public void onPermissionDenied(PermissionsRequest request, String permission) {
        fragment.presenter.openStore();
    }
}

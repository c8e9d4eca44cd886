/*
 * Receives the answer to the storage permission request made by a DocumentPickerFragment and acts
 * only while that fragment's permissionPending flag is set.
 */
package com.obdavex.presenters.verification.upload.actions;

class PermissionCallback implements permissions.request.PermissionStateListener {

    final DocumentPickerFragment fragment;

    PermissionCallback(DocumentPickerFragment _fragment) {
        fragment = _fragment;
    }

    @Override
    public void onPermissionDenied(permissions.request.PermissionsRequest request, String permission) {
        // A denial just clears the flag, so nothing is launched and a later requestPermission()
        // must set it again.
        if (fragment.permissionPending) {
            fragment.permissionPending = false;
        }
    }

    @Override
    public void onPermissionGranted(permissions.request.PermissionsRequest request, String permission) {
        if (fragment.permissionPending) {
            fragment.permissionPending = false;
            // The pending request has been answered, so launch the picker.
            fragment.startPicker();
        }
    }
}

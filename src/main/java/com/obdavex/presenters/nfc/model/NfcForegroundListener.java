package com.obdavex.presenters.nfc.model;

/**
 * Listens for {@link android.Manifest.permission#NFC} permission results and enables Nfc
 * foreground mode.
 */
class NfcForegroundListener implements permissions.request.PermissionStateListener {

    final NfcForegroundController owner;

    NfcForegroundListener(NfcForegroundController owner) {
        this.owner = owner;
    }

    /**
     * Enables foreground dispatch while the owner is attached; the other callback below does nothing.
     */
    @Override
    public void onPermissionGranted(permissions.request.PermissionsRequest helper, String permission) {

        if (owner.isAttached()) {
            owner.enableForeground();
        }
    }

    @Override
    public void onPermissionDenied(permissions.request.PermissionsRequest helper, String permission) {

    }
}

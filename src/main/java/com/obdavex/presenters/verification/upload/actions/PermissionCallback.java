package com.obdavex.presenters.verification.upload.actions;

/**
 * Relays permission answers to the fragment. Both paths clear permissionPending.
 */
class PermissionCallback implements c.m.b.a.d_2 {

    final DocumentPickerFragment fragment;

    PermissionCallback(DocumentPickerFragment _fragment) {
        fragment = _fragment;
    }

    @Override
    public void a(c.m.b.a.c_2 request, String permission) {
        if (fragment.permissionPending) {
            fragment.permissionPending = false;
        }
    }

    @Override
    public void b(c.m.b.a.c_2 request, String permission) {
        // Without this check, an answer to a request the fragment never started would open the
        // picker.
        if (fragment.permissionPending) {
            fragment.permissionPending = false;
            // The pending request has been answered, so launch the picker.
            fragment.startPicker();
        }
    }
}

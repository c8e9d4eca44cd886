package com.obdavex.presenters.nfc.model;

/**
 * Listens for {@link android.Manifest.permission#NFC} permission results and enables Nfc
 * foreground mode.
 */
class NfcForegroundListener implements c.m.b.a.d_2 {

    final NfcForegroundController owner;

    NfcForegroundListener(NfcForegroundController owner) {
        this.owner = owner;
    }

    /**
     * Enables foreground dispatch unless owner.c() is true; the other callback below does nothing.
     */
    @Override
    public void b(c.m.b.a.c_2 helper, String permission) {

        if (!owner.c()) {
            owner.enableForeground();
        }
    }

    @Override
    public void a(c.m.b.a.c_2 helper, String permission) {

    }
}

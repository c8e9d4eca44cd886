package com.obdavex.di;

import com.obdavex.App;

/**
 * Registers this instance through the account settings when {@code autoRegister} is true.
 */
public abstract class BaseRegistrable implements Releasable {

    protected BaseRegistrable(boolean autoRegister) {
        if (autoRegister) {
            // Needs App constructed and its appComponent created first. Runs inside the
            // constructor, before subclass fields are assigned.
            App.getInstance2().getComponent().accountSettings().registerHandler(this);
        }
    }
}

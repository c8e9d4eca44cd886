/*
 * Injects a TopUpFromDialog; the nested Builder creates that injector from the dialog instance.
 */
package com.obdavex.presenters.topup.dialog;

import dagger.android.AndroidInjector;

public interface TopUpDialogSubcomponent extends AndroidInjector<TopUpFromDialog> {
    interface Builder extends AndroidInjector.Factory<TopUpFromDialog> {
    }
}

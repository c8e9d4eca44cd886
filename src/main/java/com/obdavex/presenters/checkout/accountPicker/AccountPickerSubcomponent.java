/*
 * Dagger Android injector for TopUpAccountPickerDialog, with a nested factory that creates one
 * injector per dialog instance.
 */
package com.obdavex.presenters.checkout.accountPicker;

import dagger.android.AndroidInjector;

public interface AccountPickerSubcomponent extends AndroidInjector<TopUpAccountPickerDialog> {

    interface AccountPickerSubcomponentBuilder extends AndroidInjector.Factory<TopUpAccountPickerDialog> {}

}

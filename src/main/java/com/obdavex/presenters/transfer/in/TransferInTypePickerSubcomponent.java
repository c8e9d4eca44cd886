/*
 * Declares the AndroidInjector for TypePickerFragment and a Builder factory type for it, with no
 * members of its own.
 */
package com.obdavex.presenters.transfer.in;

import com.obdavex.presenters.transfer.in.typePicker.view.TypePickerFragment;

import dagger.android.AndroidInjector;

public interface TransferInTypePickerSubcomponent extends AndroidInjector<TypePickerFragment> {
  public static interface Builder extends AndroidInjector.Factory<TypePickerFragment> {
  }
}

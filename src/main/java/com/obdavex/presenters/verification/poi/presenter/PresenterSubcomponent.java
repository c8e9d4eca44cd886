/*
 * Declares an AndroidInjector for IdentityDocumentTypeBottomSheet, with a nested Builder serving
 * as the AndroidInjector.Factory that creates that injector.
 */
package com.obdavex.presenters.verification.poi.presenter;

import com.obdavex.presenters.verification.poi.view.IdentityDocumentTypeBottomSheet;

import dagger.android.AndroidInjector;

public interface PresenterSubcomponent extends AndroidInjector<IdentityDocumentTypeBottomSheet> {
  interface Builder extends AndroidInjector.Factory<IdentityDocumentTypeBottomSheet> {}
}

/*
 * Declares an AndroidInjector for PoiDocumentNumberFragment, with a nested Builder acting as the
 * AndroidInjector.Factory that creates it.
 */
package com.obdavex.presenters.verification.poi;

import com.obdavex.presenters.verification.poi.view.PoiDocumentNumberFragment;

import dagger.android.AndroidInjector;

public interface VerificationSubcomponent extends AndroidInjector<PoiDocumentNumberFragment> {
  interface Builder extends AndroidInjector.Factory<PoiDocumentNumberFragment> {}
}

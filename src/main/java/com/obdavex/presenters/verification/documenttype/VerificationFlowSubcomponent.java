/*
 * Dagger Android injector for VerificationFlowFragment; Builder creates one for a given fragment
 * instance.
 */
package com.obdavex.presenters.verification.documenttype;

import dagger.android.AndroidInjector;

public interface VerificationFlowSubcomponent extends AndroidInjector<VerificationFlowFragment> {
  public static interface Builder extends AndroidInjector.Factory<VerificationFlowFragment> {
  }
}

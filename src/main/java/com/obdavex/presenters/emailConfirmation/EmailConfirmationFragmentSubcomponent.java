/*
 * Declares the injector for EmailConfirmationFragment, with Builder as the factory that creates
 * one from a fragment instance.
 */
package com.obdavex.presenters.emailConfirmation;

import com.obdavex.presenters.emailConfirmation.view.EmailConfirmationFragment;

import dagger.android.AndroidInjector;

public interface EmailConfirmationFragmentSubcomponent extends AndroidInjector<EmailConfirmationFragment> {
  interface Builder extends AndroidInjector.Factory<EmailConfirmationFragment> {
  }
}

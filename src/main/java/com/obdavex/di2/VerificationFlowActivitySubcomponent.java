/*
 * Defines the injector type for the verification flow activity, paired with a dagger.android
 * factory Builder that creates it.
 */
package com.obdavex.di2;

import com.obdavex.presenters.verification.view.VerificationFlowActivity;
import dagger.android.AndroidInjector;

public interface VerificationFlowActivitySubcomponent extends AndroidInjector<VerificationFlowActivity> {

    interface Builder extends AndroidInjector.Factory<VerificationFlowActivity> { }
}

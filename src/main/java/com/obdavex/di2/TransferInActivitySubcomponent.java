/*
 * Declares the AndroidInjector for TransferInActivity. Its Builder is the factory that creates
 * that injector for a given activity.
 */
package com.obdavex.di2;

import com.obdavex.presenters.transfer.in.TransferInActivity;

import dagger.android.AndroidInjector;

public interface TransferInActivitySubcomponent extends AndroidInjector<TransferInActivity> {
    interface Builder extends AndroidInjector.Factory<TransferInActivity> {
    }
}

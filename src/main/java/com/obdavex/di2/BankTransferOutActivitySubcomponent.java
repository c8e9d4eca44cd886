/*
 * Declares the AndroidInjector for BankTransferOutActivity, with a Builder acting as the factory
 * that creates it for each activity instance.
 */
package com.obdavex.di2;

import com.obdavex.presenters.transfer.out.BankTransferOutActivity;

import dagger.android.AndroidInjector;

public interface BankTransferOutActivitySubcomponent extends AndroidInjector<BankTransferOutActivity> {
    interface Builder extends AndroidInjector.Factory<BankTransferOutActivity> {
    }
}

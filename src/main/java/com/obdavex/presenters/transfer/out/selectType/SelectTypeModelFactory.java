/*
 * Creates a new BankTransferOutTypePresenterImpl on every get(), passing it the value the
 * BankTransferOutTypeResult provider returns at that moment; the provider is not touched before
 * get() is called.
 */
package com.obdavex.presenters.transfer.out.selectType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectTypeModelFactory implements Factory<BankTransferOutTypePresenterImpl> {
  private final Provider<BankTransferOutTypeResult> dependencyProvider;

  public SelectTypeModelFactory(Provider<BankTransferOutTypeResult> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static SelectTypeModelFactory create(Provider<BankTransferOutTypeResult> dependencyProvider) {
    return new SelectTypeModelFactory(dependencyProvider);
  }

  @Override
  public BankTransferOutTypePresenterImpl get() {
    return new BankTransferOutTypePresenterImpl(dependencyProvider.get());
  }
}

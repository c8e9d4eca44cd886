/*
 * Supplies the RequestBankAccountDetailsArgs that RequestBankAccountDetailsPresenterFactory passes
 * to the presenter. get() resolves the LifecycleComponent and asks the module's provideState for
 * the args, caching nothing, so provideState runs on every get().
 */
package com.obdavex.presenters.transfer.common;

import com.obdavex.core.presentation.view.LifecycleComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransferCommonModelFactory implements Factory<RequestBankAccountDetailsArgs> {
  private final RequestBankAccountDetailsModule module;

  private final Provider<LifecycleComponent> lifecycleComponentProvider;

  public TransferCommonModelFactory(RequestBankAccountDetailsModule module,
      Provider<LifecycleComponent> lifecycleComponentProvider) {
    this.module = module;
    this.lifecycleComponentProvider = lifecycleComponentProvider;
  }

  public static TransferCommonModelFactory create(RequestBankAccountDetailsModule module,
      Provider<LifecycleComponent> lifecycleComponentProvider) {
    return new TransferCommonModelFactory(module, lifecycleComponentProvider);
  }

  public static RequestBankAccountDetailsArgs provideTransferCommonModel(
      RequestBankAccountDetailsModule instance, LifecycleComponent lifecycleComponent) {
    // A null result from provideState becomes a NullPointerException here, so consumers of this
    // type never receive null args; checkNotNull returns the same reference it was given.
    return Preconditions.checkNotNull(instance.provideState(lifecycleComponent), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RequestBankAccountDetailsArgs get() {
    return provideTransferCommonModel(module, lifecycleComponentProvider.get());
  }
}

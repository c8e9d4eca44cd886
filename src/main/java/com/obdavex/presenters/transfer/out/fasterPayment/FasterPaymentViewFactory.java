/*
 * Exposes the faster payment fragment as a BaseFragment. get() takes the fragment from its
 * provider, passes it to BankTransferOutFasterPaymentModule.provideView and returns that same
 * fragment.
 */
package com.obdavex.presenters.transfer.out.fasterPayment;

import com.obdavex.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FasterPaymentViewFactory implements Factory<BaseFragment> {
  private final BankTransferOutFasterPaymentModule module;

  private final Provider<BankTransferOutFasterPaymentFragment> fragmentProvider;

  public FasterPaymentViewFactory(BankTransferOutFasterPaymentModule module,
      Provider<BankTransferOutFasterPaymentFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static FasterPaymentViewFactory create(BankTransferOutFasterPaymentModule module,
      Provider<BankTransferOutFasterPaymentFragment> fragmentProvider) {
    return new FasterPaymentViewFactory(module, fragmentProvider);
  }

  public static BaseFragment provideView(BankTransferOutFasterPaymentModule instance,
      BankTransferOutFasterPaymentFragment fragment) {
    // The module's return value is not used; the result is always the fragment passed in, and a
    // null fragment fails the check below with a NullPointerException only after the module has
    // been called.
    instance.provideView(fragment);
    return (BaseFragment) Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BaseFragment get() {
    return provideView(module, fragmentProvider.get());
  }
}

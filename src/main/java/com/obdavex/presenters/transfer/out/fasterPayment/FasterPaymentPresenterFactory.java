/*
 * Produces the FasterPaymentPresenter by letting BankTransferOutFasterPaymentModule bind the
 * presenter impl to the fragment and a PresenterBindingFactory. get() fetches all three inputs
 * from their providers and delegates to the static providePresenter, which returns the impl object
 * itself rather than anything the module builds.
 */
package com.obdavex.presenters.transfer.out.fasterPayment;

import com.obdavex.core.presentation.view.PresenterBindingFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FasterPaymentPresenterFactory implements Factory<FasterPaymentPresenter> {
  private final BankTransferOutFasterPaymentModule module;

  private final Provider<BankTransferOutFasterPaymentPresenterImpl> interactorProvider;

  private final Provider<BankTransferOutFasterPaymentFragment> fragmentProvider;

  private final Provider<PresenterBindingFactory> presenterViewProvider;

  public FasterPaymentPresenterFactory(BankTransferOutFasterPaymentModule module,
      Provider<BankTransferOutFasterPaymentPresenterImpl> interactorProvider,
      Provider<BankTransferOutFasterPaymentFragment> fragmentProvider,
      Provider<PresenterBindingFactory> presenterViewProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.fragmentProvider = fragmentProvider;
    this.presenterViewProvider = presenterViewProvider;
  }

  public static FasterPaymentPresenterFactory create(BankTransferOutFasterPaymentModule module,
      Provider<BankTransferOutFasterPaymentPresenterImpl> interactorProvider,
      Provider<BankTransferOutFasterPaymentFragment> fragmentProvider,
      Provider<PresenterBindingFactory> presenterViewProvider) {
    return new FasterPaymentPresenterFactory(module, interactorProvider, fragmentProvider, presenterViewProvider);
  }

  public static FasterPaymentPresenter providePresenter(BankTransferOutFasterPaymentModule instance,
      BankTransferOutFasterPaymentPresenterImpl interactor, BankTransferOutFasterPaymentFragment fragment,
      PresenterBindingFactory presenterView) {
    // The module call comes first and its return value, if any, is discarded, so a null interactor
    // reaches bindPresenter before the check below throws.
    instance.bindPresenter(interactor, fragment, presenterView);
    // The presenter handed back is the very interactor instance just bound, cast to
    // FasterPaymentPresenter, so the fragment's binding and the injection site share one object.
    return (FasterPaymentPresenter) Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FasterPaymentPresenter get() {
    return providePresenter(module, interactorProvider.get(), fragmentProvider.get(), presenterViewProvider.get());
  }
}

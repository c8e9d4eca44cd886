/*
 * Supplies the DocumentNumberPresenter for the document-number screen. It fetches a
 * PoiDocumentNumberPresenter, the PoiDocumentNumberFragment and a PresenterBindingFactory from
 * three providers and lets the module's bindPresenter connect them. It then returns the same
 * presenter object it was given. Java evaluates the arguments left to right, so each get() reads
 * the providers in the order presenter, fragment, binding factory, and nothing is cached between
 * calls.
 */
package com.obdavex.presenters.verification.poi;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.verification.poi.presenter.PoiDocumentNumberPresenter;
import com.obdavex.presenters.verification.poi.view.PoiDocumentNumberFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenPresenterFactory implements Factory<DocumentNumberPresenter> {
  private final PoiPresenterFactory module;

  private final Provider<PoiDocumentNumberPresenter> presenterProvider;

  private final Provider<PoiDocumentNumberFragment> activityProvider;

  private final Provider<PresenterBindingFactory> viewProvider;

  public ScreenPresenterFactory(PoiPresenterFactory module,
      Provider<PoiDocumentNumberPresenter> presenterProvider,
      Provider<PoiDocumentNumberFragment> activityProvider,
      Provider<PresenterBindingFactory> viewProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.activityProvider = activityProvider;
    this.viewProvider = viewProvider;
  }

  public static ScreenPresenterFactory create(PoiPresenterFactory module,
      Provider<PoiDocumentNumberPresenter> presenterProvider,
      Provider<PoiDocumentNumberFragment> activityProvider,
      Provider<PresenterBindingFactory> viewProvider) {
    return new ScreenPresenterFactory(module, presenterProvider, activityProvider, viewProvider);
  }

  /**
   * The value handed back is the presenter argument itself, so callers receive the
   * PoiDocumentNumberPresenter instance as a DocumentNumberPresenter.
   */
  public static DocumentNumberPresenter provideScreenPresenter(PoiPresenterFactory instance,
      PoiDocumentNumberPresenter presenter, PoiDocumentNumberFragment activity,
      PresenterBindingFactory view) {
    // bindPresenter runs before the null check, so it is called even when the presenter is null;
    // the NullPointerException comes only after it returns.
    instance.bindPresenter(presenter, activity, view);
    return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DocumentNumberPresenter get() {
    return provideScreenPresenter(module, presenterProvider.get(), activityProvider.get(), viewProvider.get());
  }
}

/*
 * Provides the DocumentsUploadCallbacks binding by drawing a presenter, a view and a
 * PresenterBindingFactory from providers and passing them with the module to provideUploadScreen,
 * which returns the presenter.
 */
package com.obdavex.presenters.verification.upload;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.verification.upload.presenter.DocumentsUploadPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideUploadScreenFactory implements Factory<DocumentsUploadCallbacks> {
  private final DocumentsUploadModule module;
  /**
   * Its value is what get() finally returns; the view and screen providers only feed the module
   * call.
   */
  private final Provider<DocumentsUploadPresenter> presenterProvider;
  private final Provider<DocumentsUploadContract.View> viewProvider;
  private final Provider<PresenterBindingFactory> screenProvider;

  public ProvideUploadScreenFactory(DocumentsUploadModule module,
      Provider<DocumentsUploadPresenter> presenterProvider,
      Provider<DocumentsUploadContract.View> viewProvider,
      Provider<PresenterBindingFactory> screenProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.screenProvider = screenProvider;
  }

  public static ProvideUploadScreenFactory create(DocumentsUploadModule module,
      Provider<DocumentsUploadPresenter> presenterProvider,
      Provider<DocumentsUploadContract.View> viewProvider,
      Provider<PresenterBindingFactory> screenProvider) {
    return new ProvideUploadScreenFactory(module, presenterProvider, viewProvider, screenProvider);
  }

  /**
   * Calls the module's bindPresenter with all three objects first, then returns the same
   * presenter, which must be a DocumentsUploadCallbacks for this to compile; checkNotNull throws
   * NullPointerException if the presenter is null.
   */
  public static DocumentsUploadCallbacks provideUploadScreen(DocumentsUploadModule instance,
      DocumentsUploadPresenter presenter,
      DocumentsUploadContract.View view, PresenterBindingFactory screen) {
    instance.bindPresenter(presenter, view, screen);
    return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DocumentsUploadCallbacks get() {
    // Providers are read in the order presenter, view, screen on each call.
    return provideUploadScreen(module, presenterProvider.get(), viewProvider.get(), screenProvider.get());
  }
}

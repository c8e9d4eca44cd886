/*
 * Supplies the AdditionalDocsFragment from its provider as a BaseFragment, after handing it to
 * AdditionalDocsModule.provideView. The module call is made only for its effect: its return value
 * is dropped. The fragment object itself is what comes back, so one instance serves under both
 * types.
 */
package com.obdavex.presenters.verification.additionalDocuments;

import com.obdavex.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentsPresenterProvider implements Factory<BaseFragment> {
  private final AdditionalDocsModule moduleInstance;

  private final Provider<AdditionalDocsFragment> presenterProvider;

  public DocumentsPresenterProvider(AdditionalDocsModule moduleInstance,
      Provider<AdditionalDocsFragment> presenterProvider) {
    this.moduleInstance = moduleInstance;
    this.presenterProvider = presenterProvider;
  }

  public static DocumentsPresenterProvider create(AdditionalDocsModule moduleInstance,
      Provider<AdditionalDocsFragment> presenterProvider) {
    return new DocumentsPresenterProvider(moduleInstance, presenterProvider);
  }

  public static BaseFragment provideDocumentsPresenter(AdditionalDocsModule moduleInstance,
      AdditionalDocsFragment presenter) {
    // This runs before the null check, so provideView sees whatever the provider yields, null
    // included. A null then fails the next line with a NullPointerException carrying the message.
    moduleInstance.provideView(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) presenter;
  }

  @Override
  public BaseFragment get() {
    return provideDocumentsPresenter(moduleInstance, presenterProvider.get());
  }
}

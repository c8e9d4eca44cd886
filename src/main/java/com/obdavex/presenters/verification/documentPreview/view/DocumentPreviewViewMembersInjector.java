/*
 * Fills the presenter field of a DocumentPhotoPreviewFragment that already exists, taking the
 * value from a provider each time injection runs.
 */
package com.obdavex.presenters.verification.documentPreview.view;

import com.obdavex.presenters.verification.documentPreview.DocumentPhotoPreviewPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DocumentPreviewViewMembersInjector implements MembersInjector<DocumentPhotoPreviewFragment> {
  private final Provider<DocumentPhotoPreviewPresenter> presenterProvider;

  public DocumentPreviewViewMembersInjector(
      Provider<DocumentPhotoPreviewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DocumentPhotoPreviewFragment instance) {
    // Every call asks the provider again, so whether fragments share one presenter depends on how
    // that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DocumentPhotoPreviewFragment instance,
      DocumentPhotoPreviewPresenter presenter) {
    instance.presenter = presenter;
  }
}

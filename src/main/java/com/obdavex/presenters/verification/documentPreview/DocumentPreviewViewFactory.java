/*
 * Exposes the DocumentPhotoPreviewFragment as the BaseFragment binding. get takes the fragment
 * from its provider, passes it to the module's provideView and returns that same fragment once it
 * passes a non-null check. The static provideView offers the same path to callers that already
 * hold a module and a fragment.
 */
package com.obdavex.presenters.verification.documentPreview;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.verification.documentPreview.view.DocumentPhotoPreviewFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentPreviewViewFactory implements Factory<BaseFragment> {
  private final DocumentPhotoPreviewModule module;

  private final Provider<DocumentPhotoPreviewFragment> viewProvider;

  public DocumentPreviewViewFactory(
      DocumentPhotoPreviewModule module,
      Provider<DocumentPhotoPreviewFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static DocumentPreviewViewFactory create(DocumentPhotoPreviewModule module,
      Provider<DocumentPhotoPreviewFragment> viewProvider) {
    return new DocumentPreviewViewFactory(module, viewProvider);
  }

  public static BaseFragment provideView(DocumentPhotoPreviewModule module,
      DocumentPhotoPreviewFragment view) {
    module.provideView(view);
    // Throws a NullPointerException with this message if the provided fragment is null.
    return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BaseFragment get() {
    return provideView(module, viewProvider.get());
  }
}

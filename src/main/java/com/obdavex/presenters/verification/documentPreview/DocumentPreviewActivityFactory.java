/*
 * Exposes a DocumentPhotoPreviewActivity as the BaseActivity binding. get fetches the activity
 * from its provider, passes it to the module's provideActivity and returns that same activity once
 * it passes a non-null check. The static provideActivity lets callers run the same path without a
 * factory instance.
 */
package com.obdavex.presenters.verification.documentPreview;

import com.obdavex.BaseActivity;
import com.obdavex.presenters.verification.documentPreview.view.DocumentPhotoPreviewActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentPreviewActivityFactory implements Factory<BaseActivity> {
  private final DocumentPhotoPreviewActivityModule module;

  private final Provider<DocumentPhotoPreviewActivity> activityProvider;

  public DocumentPreviewActivityFactory(
      DocumentPhotoPreviewActivityModule module,
      Provider<DocumentPhotoPreviewActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static DocumentPreviewActivityFactory create(DocumentPhotoPreviewActivityModule module,
      Provider<DocumentPhotoPreviewActivity> activityProvider) {
    return new DocumentPreviewActivityFactory(module, activityProvider);
  }

  public static BaseActivity provideActivity(DocumentPhotoPreviewActivityModule module,
      DocumentPhotoPreviewActivity activity) {
    module.provideActivity(activity);
    // Preconditions.checkNotNull throws a NullPointerException with this message when the activity
    // is null, so a null from the provider fails here rather than further on.
    return Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BaseActivity get() {
    return provideActivity(module, activityProvider.get());
  }
}

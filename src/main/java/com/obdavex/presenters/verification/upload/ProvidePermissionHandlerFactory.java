/*
 * Supplies the DocumentPickerConfiguration binding straight from the module, with no other
 * dependencies.
 */
package com.obdavex.presenters.verification.upload;

import com.obdavex.presenters.verification.upload.actions.DocumentPickerConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePermissionHandlerFactory implements Factory<DocumentPickerConfiguration> {
  private final DocumentsUploadModule module;

  public ProvidePermissionHandlerFactory(DocumentsUploadModule module) {
    this.module = module;
  }

  public static ProvidePermissionHandlerFactory create(DocumentsUploadModule module) {
    return new ProvidePermissionHandlerFactory(module);
  }

  /**
   * Returns whatever the module's provideConfiguration produces; a null result makes checkNotNull
   * throw NullPointerException with the given message.
   */
  public static DocumentPickerConfiguration providePermissionHandler(DocumentsUploadModule instance) {
    return Preconditions.checkNotNull(instance.provideConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DocumentPickerConfiguration get() {
    // The module is called on every get(), so any caching is up to provideConfiguration.
    return providePermissionHandler(module);
  }
}

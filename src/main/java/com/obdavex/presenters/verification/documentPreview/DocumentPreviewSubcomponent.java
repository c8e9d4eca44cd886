/*
 * Declares an AndroidInjector for DocumentPhotoPreviewFragment. Its Builder extends
 * AndroidInjector.Factory, so an injector is created for each fragment instance.
 */
package com.obdavex.presenters.verification.documentPreview;

import com.obdavex.presenters.verification.documentPreview.view.DocumentPhotoPreviewFragment;

import dagger.android.AndroidInjector;

public interface DocumentPreviewSubcomponent extends AndroidInjector<DocumentPhotoPreviewFragment> {
  interface Builder extends AndroidInjector.Factory<DocumentPhotoPreviewFragment> {
  }
}

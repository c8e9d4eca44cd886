/*
 * Declares an injector for AdditionalDocsFragment, with a nested Builder that serves as the
 * AndroidInjector.Factory creating it from a fragment.
 */
package com.obdavex.presenters.verification;

import com.obdavex.presenters.verification.additionalDocuments.AdditionalDocsFragment;

import dagger.android.AndroidInjector;

public interface AdditionalDocumentsSubcomponent extends AndroidInjector<AdditionalDocsFragment> {

    interface Builder extends AndroidInjector.Factory<AdditionalDocsFragment> {
    }
}

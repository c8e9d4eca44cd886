/*
 * Declares an injector for ProofOfAddressUploadFragment, with a nested Builder serving as the
 * AndroidInjector.Factory that creates it.
 */
package com.obdavex.presenters.verification;

import com.obdavex.presenters.verification.poa.upload.ProofOfAddressUploadFragment;

import dagger.android.AndroidInjector;

public interface PoaUploadSubcomponent extends AndroidInjector<ProofOfAddressUploadFragment> {

    interface Builder extends AndroidInjector.Factory<ProofOfAddressUploadFragment> {
    }
}

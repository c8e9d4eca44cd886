/*
 * Dagger module that supplies the dialog's arguments from the lifecycle component and exposes the
 * dialog as a Fragment.
 */
package com.obdavex.presenters.verification.documenttype

import androidx.fragment.app.Fragment
import com.obdavex.core.presentation.view.LifecycleComponent
import dagger.Module
import dagger.Provides

@Module
class AddressDocumentTypeModule {

    @Provides
    fun provideArgs(lifecycleComponent: LifecycleComponent): AddressDocumentTypesArgs {
        // The cast throws ClassCastException if other args were attached.
        return lifecycleComponent.args as AddressDocumentTypesArgs
    }

    @Provides
    fun provideFragment(view: AddressDocumentTypeDialog): Fragment = view
}

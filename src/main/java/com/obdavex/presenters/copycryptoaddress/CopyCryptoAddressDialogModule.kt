/*
 * Supplies the dialog's dependencies: the args cast to the dialog's Args type, and the dialog
 * itself exposed as a plain Fragment.
 */
package com.obdavex.presenters.copycryptoaddress

import androidx.fragment.app.Fragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.presenters.copycryptoaddress.dialog.CopyCryptoAddressDialog

class CopyCryptoAddressDialogModule {

    /**
     * The cast throws if the view args were set with any other type, so the screen fails at
     * injection rather than later.
     */
    fun provideArgs(lifecycleComponent: LifecycleComponent): CopyCryptoAddressDialog.Args {
        return lifecycleComponent.getViewArgsOrThrow() as CopyCryptoAddressDialog.Args
    }

    fun provideFragment(view: CopyCryptoAddressDialog): Fragment {
        return view
    }
}

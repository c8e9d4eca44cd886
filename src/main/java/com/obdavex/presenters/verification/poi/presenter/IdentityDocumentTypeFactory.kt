/*
 * Provider functions for the document type bottom sheet: getPresenter returns the DocumentTypeArgs
 * held by the lifecycle component, and asFragment exposes the sheet as a Fragment.
 */
package com.obdavex.presenters.verification.poi.presenter

import androidx.fragment.app.Fragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.presenters.verification.poi.view.IdentityDocumentTypeBottomSheet

class IdentityDocumentTypeFactory {

    fun getPresenter(lifecycleComponent: LifecycleComponent): DocumentTypeArgs {
        return lifecycleComponent.getViewArgsOrThrow()
    }

    fun asFragment(view: IdentityDocumentTypeBottomSheet): Fragment {
        return view
    }
}

/*
 * Dagger module for the preview activity that supplies its view arguments as DocumentPhotoArgs and
 * the activity itself as a BaseActivity.
 */
package com.obdavex.presenters.verification.documentPreview

import com.obdavex.BaseActivity
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.presenters.verification.documentPreview.presenter.DocumentPhotoArgs
import com.obdavex.presenters.verification.documentPreview.view.DocumentPhotoPreviewActivity
import dagger.Module
import dagger.Provides

@Module
class DocumentPhotoPreviewActivityModule {

    @Provides
    fun provideParentComponent(lifecycleComponent: LifecycleComponent): DocumentPhotoArgs {
        // A plain cast, so view args of any other type fail here with ClassCastException.
        return lifecycleComponent.getViewArgsOrThrow() as DocumentPhotoArgs
    }

    @Provides
    fun provideActivity(activity: DocumentPhotoPreviewActivity): BaseActivity {
        return activity
    }
}

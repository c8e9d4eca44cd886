/*
 * Dagger bindings for the letter check fragment. Arguments come from the lifecycle component, and
 * the fragment is exposed as its base type. The fragment presenter is bound to the fragment before
 * it is returned.
 */
package com.obdavex.presenters.memorableWord.check

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.memorableWord.check.presenter.MemorableWordCheckArgs
import com.obdavex.presenters.memorableWord.check.presenter.MemorableWordCheckPresenter
import com.obdavex.presenters.memorableWord.check.view.MemorableWordCheckFragment
import dagger.Module
import dagger.Provides

@Module
class MemorableWordCheckModule {

    @Provides
    fun provideFragmentArgs(lifecycleComponent: LifecycleComponent): MemorableWordCheckArgs {
        // Throws ClassCastException if the fragment's view arguments are not
        // MemorableWordCheckArgs, such as those the router builds in openDeviceConfirmation.
        return lifecycleComponent.getViewArgsOrThrow() as MemorableWordCheckArgs // if fails, did you forget to add interface to view?
    }

    @Provides
    fun provideFragmentView(fragment: MemorableWordCheckFragment): BaseFragment {
        return fragment
    }

    @Provides
    fun provideFragmentPresenter(presenter: MemorableWordCheckPresenter,
                                 view: MemorableWordCheckFragment,
                                 presenterBinder: PresenterBindingFactory): MemorableWordCheckFragmentPresenter {
        // Binding comes before the return, so the presenter is already tied to the fragment when
        // it is injected.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }



}

/*
 * Supplies the combined unlock screen's presenter, arguments, fragment and router as providers for
 * the surrounding wiring.
 */
package com.obdavex.presenters.unlock.combined

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.unlock.UnlockArgs
import com.obdavex.presenters.unlock.combined.router.CombinedEnterRouterImpl
import com.obdavex.presenters.unlock.combined.presenter.CombinedEnterPresenter
import com.obdavex.presenters.unlock.combined.view.CombinedUnlockFragment

internal class CombinedEnterModule {

    /**
     * Binds the presenter to the fragment through the binding factory before returning it under
     * its API type.
     */
    fun providePresenter(presenter: CombinedEnterPresenter, view: CombinedUnlockFragment, presenterBinder: PresenterBindingFactory): CombinedEnterPresenterApi {
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    /**
     * Takes UnlockArgs from the lifecycle component's view arguments.
     */
    fun provideUnlockArgs(lifecycleComponent: LifecycleComponent): UnlockArgs = lifecycleComponent.getViewArgsOrThrow<UnlockArgs>()

    fun provideFragmentContract(fragment: CombinedUnlockFragment): BaseFragment = fragment

    /**
     * Exposes CombinedEnterRouterImpl under the CombinedEnterRouter interface.
     */
    fun provideRouter(router: CombinedEnterRouterImpl): CombinedEnterRouter = router
}

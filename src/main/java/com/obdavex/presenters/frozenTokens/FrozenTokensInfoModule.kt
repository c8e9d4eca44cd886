/*
 * Dagger module for the frozen tokens info screen. It exposes the router implementation and the
 * fragment under their interface types and supplies the info arguments from the lifecycle
 * component. It also binds the presenter to the fragment before handing the presenter out as the
 * actions interface.
 */
package com.obdavex.presenters.frozenTokens

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.frozenTokens.di.FrozenTokensRouterImpl
import com.obdavex.presenters.frozenTokens.presenter.FrozenTokensInfoPresenter
import com.obdavex.presenters.frozenTokens.view.FrozenTokensInfoFragment
import com.obdavex.presenters.info.infoView.InfoViewArgs
import dagger.Module
import dagger.Provides

@Module
class FrozenTokensInfoModule {

    @Provides
    fun provideRouter(router: FrozenTokensRouterImpl): FrozenTokensRouter = router

    @Provides
    fun provideFragment(fragment: FrozenTokensInfoFragment): BaseFragment = fragment

    /**
     * Uses a default InfoViewArgs when the lifecycle component holds no view arguments.
     */
    @Provides
    fun provideInfoViewModel(lifecycleComponent: LifecycleComponent): InfoViewArgs = lifecycleComponent.getViewArgs<InfoViewArgs>()
        ?: InfoViewArgs()

    @Provides
    fun bindPresenter(
            presenter: FrozenTokensInfoPresenter,
            view: FrozenTokensInfoFragment,
            presenterBinder: PresenterBindingFactory)
            : FrozenTokensInfoActions {

        // Binding happens while the actions are provided, so the presenter is already bound to the
        // fragment when any caller receives it.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }
}

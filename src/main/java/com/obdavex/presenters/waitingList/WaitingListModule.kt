/*
 * Dagger bindings for the waiting-list fragment. They read the screen arguments from the lifecycle
 * component and derive the list type from them. They pick the info-view factory through
 * DefaultInfoFactoryProvider and expose the fragment, presenter and router under their abstract
 * types.
 */
package com.obdavex.presenters.waitingList

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.waitingList.presenter.DefaultInfoFactoryProvider
import com.obdavex.presenters.waitingList.presenter.InfoFactoryProvider
import com.obdavex.presenters.waitingList.presenter.WaitingListArgs
import com.obdavex.presenters.waitingList.presenter.WaitingListInfoFactory
import com.obdavex.presenters.waitingList.presenter.WaitingListPresenter
import com.obdavex.presenters.waitingList.presenter.WaitingListType
import com.obdavex.presenters.waitingList.router.WaitingListRouterImpl
import com.obdavex.presenters.waitingList.view.WaitingListFragment
import dagger.Module
import dagger.Provides

@Module
class WaitingListModule {

    @Provides
    fun providePresenter(presenter: WaitingListPresenter, view: WaitingListFragment, presenterBinder: PresenterBindingFactory): WaitingListPresenterContract {
        // Binding is a side effect of providing the presenter, so it runs only when something
        // injects WaitingListPresenterContract.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideComponent(lifecycleComponent: LifecycleComponent): WaitingListArgs {
        // The cast throws ClassCastException when the stored args are not WaitingListArgs.
        return lifecycleComponent.getViewArgsOrThrow() as WaitingListArgs
    }

    @Provides
    fun provideType(args: WaitingListArgs): WaitingListType = args.type

    @Provides
    fun provideScreenComponent(fragment: WaitingListFragment): BaseFragment = fragment

    /**
     * The factory comes from whichever InfoFactoryProvider is bound below, here
     * DefaultInfoFactoryProvider.
     */
    @Provides
    fun provideArgsFactory(factory: InfoFactoryProvider): WaitingListInfoFactory = factory.infoFactory

    @Provides
    fun provideArgsProvider(factory: DefaultInfoFactoryProvider): InfoFactoryProvider = factory

    @Provides
    fun provideDependencies(router: WaitingListRouterImpl): WaitingListNavigator = router

}

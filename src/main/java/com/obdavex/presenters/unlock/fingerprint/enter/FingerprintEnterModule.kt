/*
 * Dagger module for the fingerprint entry screen. It maps the fragment, presenter and router
 * implementations to the types other code injects, and it attaches the presenter to the fragment.
 */
package com.obdavex.presenters.unlock.fingerprint.enter

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.unlock.fingerprint.enter.injector.FingerprintEnterFragment
import com.obdavex.presenters.unlock.fingerprint.enter.router.FingerprintEnterRouterImpl
import com.obdavex.presenters.unlock.fingerprint.enter.presenter.FingerprintEnterPresenterImpl
import dagger.Module
import dagger.Provides

@Module
internal class FingerprintEnterModule {

    @Provides
    fun providePresenter(presenter: FingerprintEnterPresenterImpl,
                         view: FingerprintEnterFragment,
                         presenterBinder: PresenterBindingFactory): FingerprintEnterPresenter {
        // Runs on every provision, because the method has no scope, and completes before the
        // presenter is returned.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideView(fragment: FingerprintEnterFragment): BaseFragment = fragment

    @Provides
    fun provideRouter(router: FingerprintEnterRouterImpl): FingerprintEnterRouter = router

}

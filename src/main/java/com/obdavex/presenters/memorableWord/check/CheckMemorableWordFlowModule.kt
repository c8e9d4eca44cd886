/*
 * Dagger bindings for the memorable word check flow. The flow arguments are read from the
 * lifecycle component, and the flow presenter is bound to its activity before it is returned. That
 * same presenter type is also exposed as a letters checker and as a hint provider. Concrete
 * implementations back the router and info provider interfaces.
 */
package com.obdavex.presenters.memorableWord.check

import com.obdavex.BaseActivity
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.authRecovery.info.InfoViewProvider
import com.obdavex.presenters.authRecovery.info.InfoViewProviderImpl
import com.obdavex.presenters.memorableWord.check.presenter.CheckMemorableWordFlowPresenter
import com.obdavex.presenters.memorableWord.check.presenter.HintProvider
import com.obdavex.presenters.memorableWord.check.presenter.MemorableWordCheckFlowArgs
import com.obdavex.presenters.memorableWord.check.routing.MemorableWordCheckRouterImpl
import com.obdavex.presenters.memorableWord.check.view.MemorableWordCheckActivity
import dagger.Module
import dagger.Provides

@Module
class CheckMemorableWordFlowModule {

    @Provides
    fun provideFlowArgs(lifecycleComponent: LifecycleComponent): MemorableWordCheckFlowArgs {
        // The cast throws ClassCastException when the view's arguments are of another type, so the
        // activity must supply MemorableWordCheckFlowArgs.
        return lifecycleComponent.getViewArgsOrThrow() as MemorableWordCheckFlowArgs // if fails, did you forget to add interface to view?
    }

    @Provides
    fun provideFlowPresenter(presenter: CheckMemorableWordFlowPresenter,
                             view: BaseActivity,
                             presenterBinder: PresenterBindingFactory): MemorableWordCheckFlowPresenter {
        // Binding happens inside the provider, so each time the presenter is provided here it is
        // first attached to the activity view through the binding factory.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideFlowView(activity: MemorableWordCheckActivity): BaseActivity {
        return activity
    }

    @Provides
    fun provideInfoArgsFactory(factory: InfoViewProviderImpl): InfoViewProvider {
        return factory
    }

    @Provides
    fun provideRouter(router: MemorableWordCheckRouterImpl): MemorableWordCheckRouter {
        return router
    }

    /**
     * This binding and the next both hand out the flow presenter itself, so letter checks and
     * hints are served from the state that presenter holds.
     */
    @Provides
    fun provideLettersChecker(presenter: MemorableWordCheckFlowPresenter): MemorableWordLettersChecker {
        return presenter
    }

    @Provides
    fun provideFlowPresenterProvider(presenter: MemorableWordCheckFlowPresenter): HintProvider {
        return presenter
    }
}

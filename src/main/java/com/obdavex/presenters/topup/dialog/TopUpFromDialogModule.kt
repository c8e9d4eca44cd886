/*
 * Dagger module for the top-up-from dialog that maps the dialog's concrete presenter, routers and
 * fragment onto the interfaces its collaborators ask for. The dialog arguments are read from the
 * fragment bundle. Presenter binding happens as a side effect of providing TopUpFromActions. A
 * single TopUpFromRouterImpl type backs both TopUpRouter.ResultListener and TopUpFromRouter.
 */
package com.obdavex.presenters.topup.dialog

import androidx.fragment.app.Fragment
import com.mobile.core.common.BaseArgs
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.checkout.add.router.AccountTopUpListener
import com.obdavex.presenters.checkout.add.router.TopUpRouter
import com.obdavex.presenters.checkout.add.router.TopUpRouterImpl
import com.obdavex.presenters.checkout.add.router.TopUpWithNewExternalCardFlowRouterImpl
import com.obdavex.presenters.checkout.cards.CardListNavigator
import com.obdavex.presenters.checkout.cards.interactors.CardListNavigationRouter
import com.obdavex.presenters.topup.dialog.factory.TopUpFromRouterImpl
import dagger.Module
import dagger.Provides

@Module
class TopUpFromDialogModule {

    @Provides
    fun provideArguments(fragment: TopUpFromDialog): AccountTopUpArgs {
        // The cast throws ClassCastException if the bundle was built from arguments of a different
        // type.
        return BaseArgs.fromBundle(fragment.arguments) as AccountTopUpArgs
    }

    @Provides
    fun bindPresenter(presenter: TopUpFromDialogPresenter, view: TopUpFromDialog,
                      presenterBinder: PresenterBindingFactory): TopUpFromActions {
        // The presenter is attached to the dialog through the factory before it is handed out, so
        // consumers of TopUpFromActions get an already bound presenter.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideTopUpPresenterRouter(presenter: TopUpFromRouterImpl): TopUpRouter.ResultListener {
        return presenter
    }

    @Provides
    fun provideCheckoutRouter(router: TopUpRouterImpl): TopUpRouter {
        return router
    }

    @Provides
    fun provideNewCardFlowRouter(router: TopUpWithNewExternalCardFlowRouterImpl): AccountTopUpListener {
        return router
    }

    @Provides
    fun provideCardListNavigator(router: CardListNavigationRouter): CardListNavigator {
        return router
    }

    @Provides
    fun provideTopUpRouter(router: TopUpFromRouterImpl): TopUpFromRouter {
        return router
    }

    @Provides
    fun provideFragment(view: TopUpFromDialog): Fragment {
        return view
    }
}

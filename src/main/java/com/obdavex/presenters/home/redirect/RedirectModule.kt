/*
 * Dependency bindings for the redirect screen. The composite router is exposed as RedirectRouter.
 * Each strategy's args type is pulled out of the shared RedirectPresenterArgs, and the presenter
 * is bound to its view.
 */
package com.obdavex.presenters.home.redirect

import com.obdavex.core.presentation.view.PresenterBindingFactory

class RedirectModule {

    fun provideRedirectRouter(router: CompositeRedirectRouter): RedirectRouter = router

    /**
     * getArgs is called with the requested type, so each provider returns only its own strategy's
     * args from the same RedirectPresenterArgs.
     */
    fun provideStrategyArgs(args: RedirectPresenterArgs): ExchangeFundsRedirectArgs =
        args.getArgs<ExchangeFundsRedirectArgs>()

    fun provideHomeArgs(args: RedirectPresenterArgs): AddFundsRedirectArgs =
        args.getArgs<AddFundsRedirectArgs>()

    fun provideDetailArgs(args: RedirectPresenterArgs): ActivateAccountRedirectArgs =
        args.getArgs<ActivateAccountRedirectArgs>()

    fun provideAccountArgs(args: RedirectPresenterArgs): AccountDetailsRedirectArgs =
        args.getArgs<AccountDetailsRedirectArgs>()

    fun provideRedirectArgs(args: RedirectPresenterArgs): SendFundsRedirectArgs =
        args.getArgs<SendFundsRedirectArgs>()

    fun bindPresenter(
        presenter: RedirectPresenter,
        view: RedirectPresenterContract.View,
        presenterBinder: PresenterBindingFactory
    ): RedirectListener {
        // The presenter is bound to the view before it is returned, so callers receive it already
        // attached, typed as a RedirectListener.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }
}

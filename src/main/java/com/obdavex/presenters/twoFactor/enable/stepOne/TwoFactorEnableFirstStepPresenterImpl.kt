/*
 * Presenter for the first step of enabling two-factor. On attach it builds a blocking observer for
 * the repository's config stream. Loaded configs go into authConfig, and errors go to
 * ConfigLoadErrorHandler. Each bind first draws any cached code and then subscribes again.
 * onAttach must run before onBind or before a retry, because both use configObserver. The router
 * handles the info, support, next-step and close actions.
 */
package com.obdavex.presenters.twoFactor.enable.stepOne

import com.obdavex.errors.parsing.ErrorParser
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.twofactor.TwoFactorRepository
import com.obdavex.model.twoFactor.TwoFactorAuthConfig

class TwoFactorEnableFirstStepPresenterImpl(

        private val useCase: TwoFactorRepository,
        internal val router: TwoFactorEnableFirstStepRouter,
        internal val errorParser: ErrorParser

) : BasePresenterImpl<TwoFactorEnableFirstStepContract.View>(), TwoFactorEnableFirstStepPresenter {

    /**
     * Set in onAttach and read by observeConfig, so it must not be called before attach.
     */
    private lateinit var configObserver: TagObserver<TwoFactorAuthConfig>

    /**
     * Stays null until the first config arrives. ConfigLoadErrorHandler checks it to choose
     * between a retry dialog and a plain error.
     */
    internal var authConfig: TwoFactorAuthConfig? = null

    override fun onInfoLabelClicked() {
        router.openInfo()
    }

    override fun onInfoLabelLongClicked() {
        router.openSupport()
    }

    /**
     * Does nothing while either the config or its code is missing.
     */
    override fun onCopyCodeClicked() {
        val code = authConfig?.authCode
        if (code != null) {
            view.copyAuthCode(code)
        }
    }

    override fun onRetryConfirmed() {
        observeConfig()
    }

    override fun onNextClicked() {
        router.openNextStep()
    }

    override fun close() {
        router.close()
    }

    override fun onAttach(view: TwoFactorEnableFirstStepContract.View, observerFactory: ObserverFactory) {
        super.onAttach(view, observerFactory)

        // Progress blocks while the stream has no data, and ConfigPresentLambda decides whether
        // data exists. Errors are suppressed by default, so the error predicate does the handling.
        configObserver = observerFactory.newStreamBuilder<TwoFactorAuthConfig>(
                progressType = ProgressType.BLOCKING,
                progressBehavior = ProgressBehavior.WHILE_EMPTY,
                hasData = ConfigPresentLambda(this),
                defaultErrorBehavior = PresenterDataMode.SUPPRESS
        )
                .addNextAction(ConfigLoadedReference(this))
                .withErrorPredicate(ConfigLoadErrorHandler(this))
                .build()
    }

    override fun onBind(view: TwoFactorEnableFirstStepContract.View, lifecycleRestarted: Boolean) {
        super.onBind(view, lifecycleRestarted)

        // Drawing first lets a rebound view show the config kept from before without waiting for a
        // new emission.
        renderAuthConfig()
        observeConfig()
    }

    private fun renderAuthConfig() {
        // If the config is null or has no code, the field is cleared, so old text never stays on
        // screen.
        authConfig?.let {
            val code = it.authCode
            if (code == null) {
                view.clearAuthCode()
            } else {
                view.showAuthCode(code)
            }
        } ?: view.clearAuthCode()
    }

    private fun observeConfig() {
        // Because bind and retry can both get here, this check stops a second subscription to the
        // same observer.
        if (isAllSubscribed(configObserver)) {
            return
        }
        bindObservable(useCase.observeConfig(), configObserver)
    }

    /**
     * Keeps the config for later rebinds and copy requests, then redraws.
     */
    internal fun onConfigLoaded(config: TwoFactorAuthConfig) {
        authConfig = config
        renderAuthConfig()
    }

}

/*
 * Sends the user into the verification flow, limited to the address step, each time the
 * complete-profile source emits. The constructor hands the subscription factory a set of excluded
 * activity classes and a callback that turns a BaseActivity into a Disposable. That callback
 * subscribes to the source and navigates from the activity it was given. The combined subscription
 * is built during construction and lives until release disposes it.
 */
package com.obdavex.core.observers

import com.obdavex.BaseActivity
import com.obdavex.di.SimpleReleasable
import com.obdavex.presenters.common.state.CrossActivitySubscriptionFactory
import com.obdavex.presenters.serviceState.maintenance.view.MaintenanceActivity
import com.obdavex.presenters.splash.view.SplashActivity
import com.obdavex.presenters.terms.view.AcceptTermsActivity
import com.obdavex.presenters.verification.presenter.AddressStep
import com.obdavex.presenters.verification.presenter.StepsFilter
import com.obdavex.presenters.verification.presenter.VerificationFlowArgs
import com.obdavex.presenters.verification.view.VerificationFlowActivity
import com.obdavex.presenters.webPages.WebViewActivity
import com.obdavex.profile.domain.CompleteProfileSource
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

class AddressDraftObserver(
    subscriptionFactory: CrossActivitySubscriptionFactory,
    private val main: Scheduler,
    private val addressDraftUseCase: CompleteProfileSource
) : SimpleReleasable {
    /**
     * The factory gets the excluded classes and the per-activity callback; the Disposable it
     * returns is the one release disposes.
     */
    private val subscription = subscriptionFactory.createSubscription(excludedActivities) {
        observeAddressDrafts(it)
    }

    override fun release() {
        subscription.dispose()
    }

    private fun observeAddressDrafts(activity: BaseActivity): Disposable {
        // Navigation is in doOnNext after observeOn(main), so it runs on main, not on the emitting
        // thread.
        return addressDraftUseCase.observeCompleteProfile()
            .observeOn(main)
            .doOnNext { navigateToVerification(activity) }
            .subscribe()
    }

    /**
     * Each emission starts the flow again, and the emitted value is ignored, so only the arrival
     * of an event matters.
     */
    private fun navigateToVerification(activity: BaseActivity) {
        activity.jumper
            .toVerificationFlow()
            .withArgs(
                VerificationFlowArgs(
                    stepsFilter = StepsFilter.of(AddressStep::class)
                )
            )
            .start()
    }

    companion object {

        /**
         * Classes given to the factory as excluded: the verification flow itself and the splash,
         * terms, maintenance and web screens.
         */
        private val excludedActivities = hashSetOf(
            SplashActivity::class,
            AcceptTermsActivity::class,
            MaintenanceActivity::class,
            WebViewActivity::class,
            VerificationFlowActivity::class
        )
    }
}

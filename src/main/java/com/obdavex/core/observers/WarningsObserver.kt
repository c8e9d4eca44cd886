/*
 * Sets up four cross-activity subscriptions, one each for the proof-of-address, source-of-funds,
 * verification-info and verification-required streams, and disposes them on release. For each one,
 * the factory gets the allScreens class set and a lambda that takes a BaseActivity and subscribes
 * the matching stream through observeAndSubscribe. Every stream is moved onto the injected
 * scheduler and fed to a VerificationNavigationConsumer built for that activity, with errors
 * passed to ignore(). The four subscription fields are the only mutable state, and release has
 * nothing to dispose until subscribe has run.
 */
package com.obdavex.core.observers

import androidx.appcompat.app.AppCompatActivity
import com.obdavex.BaseActivity
import com.obdavex.account.factory.ProofOfAddressWarnings
import com.obdavex.account.factory.SourceOfFundsWarnings
import com.obdavex.account.factory.VerificationInfoStream
import com.obdavex.onboarding.VerificationRequiredSource
import com.obdavex.di.SimpleReleasable
import com.obdavex.presenters.common.country.selector.view.CountriesSelectorActivity
import com.obdavex.presenters.common.state.CrossActivitySubscription
import com.obdavex.presenters.common.state.CrossActivitySubscriptionFactory
import com.obdavex.presenters.info.infoView.InfoViewActivity
import com.obdavex.presenters.phoneVerification.view.PhoneVerificationActivity
import com.obdavex.presenters.serviceState.maintenance.view.MaintenanceActivity
import com.obdavex.presenters.splash.view.SplashActivity
import com.obdavex.presenters.terms.view.AcceptTermsActivity
import com.obdavex.presenters.verification.address.view.EditAddressFlowActivity
import com.obdavex.presenters.verification.presenter.VerificationContext
import com.obdavex.presenters.verification.view.VerificationFlowActivity
import com.obdavex.presenters.webPages.WebViewActivity
import com.obdavex.utils.errors.ignore
import com.obdavex.utils.retry.filterTrue
import com.zendesk.sdk.feedback.ui.ContactZendeskActivity
import com.zendesk.sdk.requests.RequestActivity
import com.zendesk.sdk.requests.ViewRequestActivity
import com.zendesk.sdk.support.SupportActivity
import com.zendesk.sdk.support.ViewArticleActivity
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import kotlin.reflect.KClass

class WarningsObserver(
    private val subscriptionFactory: CrossActivitySubscriptionFactory,
    main: Scheduler,
    private val poaWarningUseCase: ProofOfAddressWarnings,
    private val sofWarningUseCase: SourceOfFundsWarnings,
    private val fraudStateUseCase: VerificationInfoStream,
    private val verificationRequiredUseCase: VerificationRequiredSource
): SimpleReleasable {
    private val mainScheduler = main

    /**
     * Each field holds the handle the factory returned for one stream and stays null until
     * subscribe assigns it.
     */
    private var poaSubscription: CrossActivitySubscription? = null
    private var sofSubscription: CrossActivitySubscription? = null
    private var fraudSubscription: CrossActivitySubscription? = null
    private var verificationSubscription: CrossActivitySubscription? = null

    /**
     * All four subscriptions get the same screen set, so they differ only in their source stream
     * and verification context.
     */
    fun subscribe() {
        poaSubscription = subscriptionFactory.createSubscription(allScreens) {
            subscribePoaWarning(it)
        }
        sofSubscription = subscriptionFactory.createSubscription(allScreens) {
            subscribeSofWarning(it)
        }

        fraudSubscription = subscriptionFactory.createSubscription(allScreens) {
            subscribeFraudState(it)
        }

        verificationSubscription = subscriptionFactory.createSubscription(allScreens) {
            subscribeVerification(it)
        }
    }

    /**
     * The null-safe calls make release skip any subscription that subscribe has not created yet.
     */
    override fun release() {
        poaSubscription?.dispose()
        sofSubscription?.dispose()
        fraudSubscription?.dispose()
        verificationSubscription?.dispose()
    }

    private fun subscribeSofWarning(activity: BaseActivity) =
        observeAndSubscribe(sofWarningUseCase.observeNewWarnings(), activity, VerificationContext.FULL)

    /**
     * This stream passes through filterTrue before it reaches the consumer, so the consumer sees
     * only what that filter lets through.
     */
    private fun subscribeVerification(activity: BaseActivity) =
        observeAndSubscribe(verificationRequiredUseCase.observeVerificationRequired().filterTrue(), activity, VerificationContext.FULL)

    private fun subscribePoaWarning(activity: BaseActivity) =
        observeAndSubscribe(poaWarningUseCase.observeNewWarnings(), activity, VerificationContext.FULL)

    /**
     * This is the only stream subscribed with VerificationContext.GENERAL; the other three use
     * FULL.
     */
    private fun subscribeFraudState(activity: BaseActivity): Disposable {
        return observeAndSubscribe(fraudStateUseCase.observeVerificationInfo(), activity, VerificationContext.GENERAL)
    }

    /**
     * Shared by all four streams: it switches delivery to mainScheduler, so the consumer acting on
     * the activity runs there, and it returns the Disposable that each factory lambda yields.
     */
    private fun <T> observeAndSubscribe(
        observable: Observable<T>,
        activity: BaseActivity,
        verificationContext: VerificationContext
    ): Disposable = observable
        .observeOn(mainScheduler)
        .subscribe(VerificationNavigationConsumer(activity, verificationContext), ignore())

    companion object {
        // This set and supportScreens are public, and both are also merged into allScreens.
        val verificationScreens: HashSet<KClass<out BaseActivity>> = hashSetOf(
            CountriesSelectorActivity::class,
            EditAddressFlowActivity::class,
            VerificationFlowActivity::class
        )

        val supportScreens: HashSet<KClass<out AppCompatActivity>> = hashSetOf(
            ContactZendeskActivity::class, ViewRequestActivity::class, RequestActivity::class, ViewArticleActivity::class,
            SupportActivity::class, PhoneVerificationActivity::class, InfoViewActivity::class
        )

        // Built from four named activities plus the spread contents of both public sets, using
        // toTypedArray to feed the vararg; the HashSet keeps only one copy of any class listed
        // twice.
        private val allScreens: HashSet<KClass<out AppCompatActivity>> = hashSetOf(
            SplashActivity::class,
            AcceptTermsActivity::class,
            MaintenanceActivity::class,
            WebViewActivity::class,
            *verificationScreens.toTypedArray(),
            *supportScreens.toTypedArray()
        )
    }
}

/*
 * Drives the splash screen. It checks whether the launch came from a push, a backdoor URI, a
 * deeplink or a deferred link; if none of these applies, it waits for a start delay and a referral
 * lookup and then goes home. tryProceed navigates home only when the delay has finished, the
 * lookup has completed or failed, and no redirect was taken. onAttach must run before onBind,
 * because onBind binds streams to the referral observer that onAttach builds.
 */
package com.obdavex.presenters.splash.presenter

import android.content.Intent
import android.net.Uri
import app.util.logTag
import com.evernote.android.state.State
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.deeplink.DeeplinkUseCase
import com.obdavex.domain.deeplink.isDeeplink
import com.obdavex.realtime.AppState
import com.obdavex.realtime.PushMatcher
import com.obdavex.realtime.ServicePair
import com.obdavex.app.di.zendesk.ZendeskManager
import com.obdavex.presenters.splash.SplashContract
import com.obdavex.presenters.splash.SplashPresenterContract
import com.obdavex.presenters.splash.SplashRouter
import com.obdavex.services.realtimeEvents.push.fcm.BundlePushMessage
import com.obdavex.countdown.ActionScheduler
import com.obdavex.deeplink.DeepLinkFilter
import com.obdavex.reset.ResetFacade
import com.obdavex.utils.AppLogger
import io.reactivex.Completable
import java.util.concurrent.TimeUnit

class SplashPresenter constructor(
        private val uiHandler: ActionScheduler,
        private val pushDispatcher: PushMatcher,
        private val deeplinkUseCase: DeeplinkUseCase,
        private val backdoorUseCase: DeepLinkFilter,
        private val resetDataUseCase: ResetFacade,
        private val intent: Intent?,
        private val router: SplashRouter,
        private val zendeskManager: ZendeskManager
) :
        BasePresenterImpl<SplashContract.View>(), SplashPresenterContract {

    /**
     * The state saver saves and restores this flag, so a recreated splash does not post the delay
     * again.
     */
    @State
    private var delayFinished: Boolean = false

    /**
     * Set once the referral stream emits, completes or fails. It is not saved, so a recreated
     * presenter starts with it false.
     */
    private var timeoutElapsed: Boolean = false
    /**
     * Once true, tryProceed never navigates home, because another route has already been taken.
     */
    private var redirectHandled: Boolean = false

    private lateinit var referralObserver: TagObserver<Uri>

    override fun onResumed() {
        super.onResumed()
        tryProceed()
        zendeskManager.initialize()
    }

    fun setDelayFinished(delayFinished: Boolean) {
        this.delayFinished = delayFinished
    }

    /**
     * Only reads delayFinished and changes nothing. The state saver calls it to store the flag.
     */
    fun clearSubscribedTags(): Boolean {
        return delayFinished
    }

    private fun resetDataAfterDelay(): Completable {
        // Drops the emitted value and turns errors into completion, so this only delays the chain
        // and never stops the deeplink lookup that follows.
        return resetDataUseCase.isResetDue(3000).ignoreElement().onErrorComplete()
    }

    private fun tryProceed() {
        if (delayFinished && !redirectHandled && timeoutElapsed) {
            proceed()
        }
    }

    private fun proceed() {
        // Skips navigation while paused. onResumed calls tryProceed again, so going home happens
        // on the next resume.
        if (!isPaused()) {
            router.navigateToHome()
        }
    }

    private fun handleRedirect(uri: Uri) {
        AppLogger.debug(logTag(), "handling redirect: " + uri)

        // Set before navigating, so the later checks in onBind and tryProceed skip the home route.
        redirectHandled = true
        if (uri.isDeeplink()) {
            router.navigateFromUri(uri)
        } else {
            // For a non-deeplink URI, a deferred deeplink is looked up. An empty result, an error,
            // or a timeout after 10 seconds all fall back to the original URI, so the observer
            // always gets a value.
            val observable = deeplinkUseCase.obtainDeferredDeeplinkUri(uri)
                    .defaultIfEmpty(uri)
                    .timeout(REFERRAL_GUARD_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                    .onErrorReturn { uri }
            bindObservable(observable, referralObserver)
        }
    }

    private fun handlePushIntent(intent: Intent) {
        // redirectHandled becomes true only when the push matcher accepts the intent extras;
        // otherwise the later checks in onBind still run.
        redirectHandled = pushDispatcher.matches(
                message = BundlePushMessage(intent.extras),
                pair = ServicePair(AppState.INTENT, router)
        )
    }

    override fun onAttach(output: SplashContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        referralObserver = observerFactory
                .newBuilder<Uri>()
                .apply {
                    // The guard means a completion after an earlier emission does not call
                    // tryProceed a second time.
                    addCompleteAction {
                        if (!timeoutElapsed) {
                            timeoutElapsed = true
                            tryProceed()
                        }
                    }
                    // Any error, including the 10-second timeout, is treated like completion, so
                    // the splash can still reach home.
                    withErrorPredicate {
                        timeoutElapsed = true
                        tryProceed()
                        true
                    }
                    // An emitted URI navigates straight to that link instead of going through
                    // tryProceed.
                    addNextAction { next ->
                        timeoutElapsed = true
                        router.navigateFromUri(next)
                    }
                }
                .create()

    }

    private fun handleBackdoor(uri: Uri) {
        backdoorUseCase.canHandle(uri)
    }

    override fun onBind(view: SplashContract.View, restored: Boolean) {
        super.onBind(view, restored)

        // Recorded on every bind, including null when there is no intent or it has no data.
        deeplinkUseCase.setLaunchUri(intent?.data)

        // The checks run in order: push, then backdoor, then redirect. Each later check runs only
        // while redirectHandled is still false.
        intent?.let { intent ->
            if (!redirectHandled) {
                handlePushIntent(intent)
            }
            if (!redirectHandled) {
                intent.getData()?.let { handleBackdoor(it) }
            }
            if (!redirectHandled) {
                intent.data?.let { handleRedirect(it) }
            }
        }

        // Skipped when isAllSubscribed reports the referral observer as already subscribed, so a
        // repeated bind does not start a second lookup; the reset check runs first, then the
        // deeplink lookup with a 10-second timeout.
        if (!redirectHandled && !isAllSubscribed(referralObserver)) {
            val obtainBranchDeeplink = resetDataAfterDelay().andThen(deeplinkUseCase.obtainDeeplinkUri()
                    .timeout(REFERRAL_GUARD_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS))
            bindObservable(obtainBranchDeeplink, referralObserver)
        }

        // Any earlier post of delayAction is cancelled first, so rebinding does not queue it
        // twice.
        uiHandler.cancel(delayAction)
        if (!delayFinished) {
            // Posted with zero delay, so the flag is set when the scheduler runs it rather than
            // during bind.
            uiHandler.postDelayed(0L, delayAction)
        }
    }

    override fun onUnbind(view: SplashContract.View) {
        super.onUnbind(view)
        // Pending actions are cleared when the view goes away. The next bind posts delayAction
        // again if the delay has not finished.
        uiHandler.clear()
    }

    /**
     * Kept as one property, so postDelayed and cancel receive the same function instance.
     */
    private val delayAction = {
        setDelayFinished(true)
        tryProceed()
    }

    companion object {
        /**
         * Limits both the deferred lookup and the regular deeplink lookup.
         */
        private const val REFERRAL_GUARD_TIMEOUT_IN_SECONDS = 10L
    }
}

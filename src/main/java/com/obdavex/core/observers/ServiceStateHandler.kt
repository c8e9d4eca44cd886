/*
 * Turns service states into screen navigation for the activity in front. States arrive two ways: a
 * per-activity stream that ActivitySubscriber opens through the cross-activity subscription, and
 * ForceCheckServiceStateEvent on the bus, which re-reads the current state on demand. Both paths
 * go through handleStateIfNeeded, which drops a state when the activity's class lists it in
 * activityStates, unless ignoreFilters is set. dispatchState then picks a jump and records
 * currentState. Later calls compare against currentState to avoid repeating maintenance and
 * force-update screens, and to call syncAll when the state returns to NORMAL.
 */
package com.obdavex.core.observers

import androidx.appcompat.app.AppCompatActivity
import app.util.getLogTag
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.di.cache.Event
import com.obdavex.di.cache.EventBus
import com.obdavex.session.AuthSessionState
import com.obdavex.session.SessionManager
import com.obdavex.core.dashboard.Synchronizer
import com.obdavex.core.timetable.ExpiryStorageProvider
import com.obdavex.core.components.navigation.Jumper
import com.obdavex.core.components.preferences.DeviceStateStorage
import com.obdavex.domain.serviceState.ServiceStateUseCase
import com.obdavex.model.serviceState.ServiceState
import com.obdavex.presenters.authRecovery.state.AuthRecoveryMode
import com.obdavex.presenters.authRecovery.presenter.reset.PasswordArgs
import com.obdavex.presenters.authRecovery.view.ChangePasswordActivity
import com.obdavex.presenters.common.state.CrossActivitySubscription
import com.obdavex.presenters.common.state.CrossActivitySubscriptionFactory
import com.obdavex.presenters.device.confirmation.view.DeviceConfirmationActivity
import com.obdavex.presenters.emailConfirmation.view.EmailConfirmationActivity
import com.obdavex.presenters.maintenance.di.presenter.MaintenanceArgs
import com.obdavex.presenters.memorableWord.check.presenter.MemorableWordCheckFlowArgs
import com.obdavex.presenters.memorableWord.check.view.MemorableWordCheckActivity
import com.obdavex.presenters.memorableWord.setup.MemorableWordSetupActivity
import com.obdavex.presenters.regionBlocked.view.RegionBlockedActivity
import com.obdavex.presenters.splash.view.SplashActivity
import com.obdavex.presenters.unlock.combined.view.CombinedUnlockActivity
import com.obdavex.presenters.unlock.pin.setup.view.PinSetupActivity
import com.obdavex.presenters.user.accountBlocked.AccountBlockedActivity
import com.obdavex.presenters.verification.presenter.VerificationContext
import com.obdavex.presenters.verification.presenter.VerificationFlowArgs
import com.obdavex.presenters.waitingList.view.WaitingListActivity
import com.obdavex.presenters.webPages.WebViewActivity
import com.obdavex.presenters.zendeskProxy.ZendeskProxyActivity
import com.obdavex.presenters.zopim.ExtendedZopimChatActivity
import com.obdavex.services.common.sync.RefreshSchedule
import com.obdavex.services.common.sync.TimeTableRefreshSchedule
import com.obdavex.utils.AppLogger
import com.obdavex.utils.ErrorLogger
import com.obdavex.utils.errors.ignore
import com.zopim.android.sdk.prechat.ZopimChatActivity
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

class ServiceStateHandler constructor(
        subscriptionFactory: CrossActivitySubscriptionFactory,
        private val mainScheduler: Scheduler,
        private val userSession: SessionManager,
        private val signUpSession: AuthSessionState,
        systemPreferences: DeviceStateStorage,
        private val serviceStateUseCase: ServiceStateUseCase,
        private val globalSyncManager: Synchronizer,
        rxBus: EventBus,
        timeTableFactory: ExpiryStorageProvider
) {
    companion object {
        /**
         * Activity classes passed with ActivitySubscriber to
         * subscriptionFactory.createSubscription when the handler is constructed.
         */
        private val subscribedActivities: HashSet<KClass<out AppCompatActivity>> = hashSetOf(
                SplashActivity::class,
                WebViewActivity::class,
                CombinedUnlockActivity::class,
                DeviceConfirmationActivity::class,
                PinSetupActivity::class,
                ZendeskProxyActivity::class,
                ZopimChatActivity::class,
                ExtendedZopimChatActivity::class
        )

        // States that an activity already shows itself; they are not dispatched while it is in front.
        private val activityStates: Map<KClass<out AppCompatActivity>, List<ServiceState>> = mapOf(
                EmailConfirmationActivity::class to listOf(ServiceState.COUNTRY_BLOCKED, ServiceState.NEW_TERMS),
                WaitingListActivity::class to listOf(ServiceState.COUNTRY_BLOCKED),
                RegionBlockedActivity::class to listOf(ServiceState.COUNTRY_BLOCKED),
                MemorableWordCheckActivity::class to listOf(ServiceState.MEMORABLE_WORD_CHECK, ServiceState.ACCOUNT_BLOCKED),
                AccountBlockedActivity::class to listOf(ServiceState.ACCOUNT_BLOCKED),
                MemorableWordSetupActivity::class to listOf(ServiceState.MEMORABLE_WORD_NOT_SET),
                ChangePasswordActivity::class to listOf(ServiceState.PASSWORD_CHANGE_REQUIRED)

        ) + WarningsObserver.verificationScreens.map { Pair(it, listOf(ServiceState.VERIFICATION_REQUIRED)) }


        /**
         * Companion bridges that let the internal consumer classes reach private members;
         * ignoreFilters is forwarded unchanged.
         */
        fun handleState(handler: ServiceStateHandler,
                        state: ServiceState,
                        activity: BaseActivity,
                        ignoreFilters: Boolean) = handler.handleStateIfNeeded(state, activity, ignoreFilters)

        fun getServiceStateUseCase(handler: ServiceStateHandler) = handler.serviceStateUseCase

        fun subscribeActivity(handler: ServiceStateHandler, activity: BaseActivity) = handler.subscribeToStateStream(activity)

        /**
         * Matching is by exact runtime class, so a subclass of a listed activity gets an empty
         * list and every state is dispatched to it. Example: AccountBlockedActivity with
         * ACCOUNT_BLOCKED returns true and the state is skipped.
         */
        private fun isStateAllowedFor(activity: BaseActivity, state: ServiceState): Boolean {
            val allowed = activityStates[activity::class] ?: listOf()
            return allowed.contains(state)
        }

    }

    /**
     * The key joins the log tag with the state name, and the interval is 3 minutes converted to
     * 180000 ms. An unchanged FORCE_UPDATE state re-opens the screen only while isPending() is
     * true, and reset() follows each showing.
     */
    private val forceUpdateSync: RefreshSchedule = TimeTableRefreshSchedule(
            getLogTag() + ServiceState.FORCE_UPDATE,
            timeTableFactory.getDefault(),
            TimeUnit.MILLISECONDS.convert(3L, TimeUnit.MINUTES)
    )

    /**
     * Separate key from forceUpdateSync, so maintenance and force-update timing are kept apart in
     * the same default storage.
     */
    private val maintenanceSync: RefreshSchedule = TimeTableRefreshSchedule(
            getLogTag() + ServiceState.MAINTENANCE,
            timeTableFactory.getDefault(),
            TimeUnit.MILLISECONDS.convert(3L, TimeUnit.MINUTES)
    )

    /**
     * Seeded from the stored state, so the first NORMAL after start calls syncAll only when the
     * stored state was something else.
     */
    private var currentState = systemPreferences.getServiceState()

    /**
     * Each activity handed to ActivitySubscriber is routed to subscribeToStateStream. This
     * subscription is released in dispose.
     */
    private val activitySubscription: CrossActivitySubscription = subscriptionFactory.createSubscription(
            subscribedActivities,
            ActivitySubscriber(this)
    )

    /**
     * Listens for forced checks for the whole life of the handler; stream errors go to ignore().
     */
    private val stateStreamSubscription: Disposable = rxBus.observe(ForceCheckServiceStateEvent::class.java)
            .subscribe(ForceCheckConsumer(this), ignore())

    /**
     * Releases only the bus listener and the cross-activity subscription. Disposables returned by
     * subscribeToStateStream belong to whoever called it.
     */
    fun dispose() {
        stateStreamSubscription.dispose()
        activitySubscription.dispose()
    }

    /**
     * With ignoreFilters true a state is dispatched even to an activity that already shows it, for
     * example a forced check of ACCOUNT_BLOCKED from AccountBlockedActivity.
     */
    private fun handleStateIfNeeded(state: ServiceState, activity: BaseActivity, ignoreFilters: Boolean = false) {
        if (!ignoreFilters && isStateAllowedFor(activity, state)) return
        dispatchState(state, activity)
    }

    /**
     * States not listed in the when, such as any other enum values, cause no navigation but still
     * overwrite currentState.
     */
    private fun dispatchState(state: ServiceState, activity: BaseActivity) {
        AppLogger.debug(getLogTag(), "handle state $state in $activity")
        when (state) {
            ServiceState.MAINTENANCE -> handleMaintenance(activity)
            ServiceState.FORCE_UPDATE,
            ServiceState.FORCE_UPDATE_WITHOUT_LOGOUT -> handleForceUpdate(activity, state)
            ServiceState.COUNTRY_BLOCKED -> showCountryBlocked(activity)
            ServiceState.EMPTY_COUNTRY -> showEmptyCountry(activity)
            ServiceState.MEMORABLE_WORD_NOT_SET -> showMemorableWordSetup(activity)
            ServiceState.MEMORABLE_WORD_CHECK -> showMemorableWordCheck(activity)
            ServiceState.ACCOUNT_BLOCKED -> openAccountBlocked(activity)
            ServiceState.NEW_TERMS -> showNewTerms(activity)
            ServiceState.VERIFICATION_REQUIRED -> showVerification(activity)
            ServiceState.PASSWORD_CHANGE_REQUIRED -> showPasswordChange(activity)
            // Syncs only on a transition: MAINTENANCE then NORMAL calls syncAll, while NORMAL then
            // NORMAL does not.
            ServiceState.NORMAL -> if (currentState != ServiceState.NORMAL) globalSyncManager.syncAll()
            else -> {
            }
        }
        // Assigned after the branch has run, so handleForceUpdate, handleMaintenance and the
        // NORMAL check all compare against the previous state.
        currentState = state
    }

    /**
     * FORCE_UPDATE with an active session logs out. Either force-update state logs out when
     * sign-up credentials exist. Otherwise the screen opens if the previous state was not a force
     * update, or if the schedule is pending. Example: NORMAL then FORCE_UPDATE_WITHOUT_LOGOUT with
     * no credentials opens the screen once; a repeat opens it again only when isPending().
     */
    private fun handleForceUpdate(activity: BaseActivity, state: ServiceState) {
        if (state == ServiceState.FORCE_UPDATE && userSession.isSessionActive) {
            logout(activity)
        } else if (signUpSession.isCredentialsPresent()) {
            logout(activity)
        } else if (currentState !in setOf(ServiceState.FORCE_UPDATE, ServiceState.FORCE_UPDATE_WITHOUT_LOGOUT)
                || forceUpdateSync.isPending()) {
            forceUpdateSync.reset()
            activity.jumper.toForceUpdate().start()
        }
    }

    /**
     * Closes the user session and clears sign-up data before jumping to login, so the login screen
     * starts with neither session present.
     */
    private fun logout(activity: BaseActivity) {
        userSession.close()
        signUpSession.clearSession()
        activity.jumper.toScreen(Jumper.Destination.LOGIN).start()
    }

    private fun openAccountBlocked(activity: BaseActivity) {
        activity.jumper.toAccountBlocked().start()
    }

    /**
     * Like the other show methods below, this does nothing unless the user session is active.
     */
    private fun showEmptyCountry(activity: BaseActivity) {
        if (!userSession.isSessionActive) return
        activity.jumper.toRegionPicker().start()
    }

    /**
     * With no session but sign-up credentials present, it logs out. Without a session the screen
     * always opens, and MaintenanceArgs gets true. With a session it opens only on first entering
     * MAINTENANCE or while maintenanceSync is pending.
     */
    private fun handleMaintenance(activity: BaseActivity) {
        if (!userSession.isSessionActive && signUpSession.isCredentialsPresent()) {
            logout(activity)
        } else if (!userSession.isSessionActive || currentState != ServiceState.MAINTENANCE
                || maintenanceSync.isPending()) {
            maintenanceSync.reset()
            activity.jumper.toMaintenance().withArgs(MaintenanceArgs(!userSession.isSessionActive)).start()
        }
    }

    /**
     * The title resource passed in MaintenanceArgs' counterpart here, MemorableWordCheckFlowArgs,
     * sets the check screen's title.
     */
    private fun showMemorableWordCheck(activity: BaseActivity) {
        if (!userSession.isSessionActive) return
        activity.jumper.toMemorableWordCheck()
                .withArgs(MemorableWordCheckFlowArgs(R.string.memword_check_device_confirmation_title))
                .start()
    }

    private fun showMemorableWordSetup(activity: BaseActivity) {
        if (!userSession.isSessionActive) return
        activity.jumper.toMemorableWordSetup().start()
    }

    private fun showNewTerms(activity: BaseActivity) {
        if (!userSession.isSessionActive) return
        activity.jumper.toAcceptTerms().start()
    }

    /**
     * Requires sessionId and token to be non-null whenever the session is active; the !! operators
     * throw otherwise.
     */
    private fun showPasswordChange(activity: BaseActivity) {
        if (!userSession.isSessionActive) return
        val args = PasswordArgs(
                userSession.sessionId!!,
                userSession.token!!,
                AuthRecoveryMode.CHANGE_PASSWORD_REQUIRED,
                emptyList()
        )
        activity.jumper.toChangePassword().withArgs(args).start()
    }

    private fun showCountryBlocked(activity: BaseActivity) {
        if (!userSession.isSessionActive) return
        activity.jumper.toRegionBlocked().start()
    }

    /**
     * VERIFICATION_SERVICE_STATE tells the verification flow it was opened by a service state
     * rather than by another screen.
     */
    private fun showVerification(activity: BaseActivity) {
        if (!userSession.isSessionActive) return
        activity.jumper.toVerificationFlow().withArgs(VerificationFlowArgs(VerificationContext.VERIFICATION_SERVICE_STATE)).start()
    }

    /**
     * Handles the current state at once, so the activity reacts without waiting for the next
     * emission. It then delivers later emissions on mainScheduler to a consumer bound to this
     * activity, with errors ignored.
     */
    private fun subscribeToStateStream(activity: BaseActivity): Disposable {
        handleStateIfNeeded(serviceStateUseCase.getState(), activity)
        return serviceStateUseCase.serviceStateStream()
                .observeOn(mainScheduler)
                .subscribe(ServiceStateConsumer(this, activity), ignore())
    }

    /**
     * Posted on the bus to force a recheck for baseActivity; ignoreFilters defaults to false, so
     * filters apply unless the sender asks otherwise.
     */
    data class ForceCheckServiceStateEvent(val baseActivity: BaseActivity,
                                           val ignoreFilters: Boolean = false) : Event

}

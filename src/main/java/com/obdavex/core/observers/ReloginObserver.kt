/*
 * Shows a session-expired dialog that cannot be cancelled; confirming it closes the session and
 * opens the login screen. subscribeToSessionEvents watches activity-started events and adds one
 * ReloginObserver fragment, with no view and tagged by the log tag, to each non-exempt
 * BaseActivity while a session is active. Each fragment listens for session events only between
 * onResume and onPause. The saved dialogIsShowing flag and event.claim() together keep an event
 * from opening a second dialog.
 */
package com.obdavex.core.observers

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import app.util.getLogTag
import com.evernote.android.state.State
import com.obdavex.BaseActivity
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.core.components.navigation.Jumper
import com.obdavex.di.activityresult.ActivityEvent
import com.obdavex.di.cache.EventBus
import com.obdavex.session.SessionManager
import com.obdavex.domain.auth.SessionEventSource
import com.obdavex.presenters.authRecovery.view.ForgotPasswordActivity
import com.obdavex.presenters.emailConfirmation.view.EmailConfirmationActivity
import com.obdavex.presenters.login.view.LoginActivity
import com.obdavex.presenters.signUp.view.SignUpActivity
import com.obdavex.presenters.splash.view.SplashActivity
import com.obdavex.presenters.welcome.WelcomeActivity
import com.obdavex.utils.AppLogger
import com.obdavex.utils.ErrorLogger
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import common.ui.dialogs.alert.AlertDialogManager

class ReloginObserver : BaseFragment() {

    @State
    var dialogIsShowing = false
    /**
     * Both lateinit fields must be set before onResume, or the first access throws; nothing in
     * this class assigns them.
     */
    lateinit var reloginUseCase: SessionEventSource
    lateinit var userSession: SessionManager

    /**
     * Starts as an already disposed Disposable, so onPause can dispose it even if onResume never
     * subscribed.
     */
    private var reloginDisposable: Disposable = Disposables.disposed()
    private lateinit var sessionExpiredDialog: AlertDialogManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because of setCancelable(false), the positive button is the intended exit, and it is the
        // only place dialogIsShowing is set back to false.
        sessionExpiredDialog = AlertDialogManager(fragmentManager, "obdavex-session-expired-dialog")
            .setTitle(getText(R.string.session_expired_dialog_title))
            .setMessage(getText(R.string.session_expired_dialog_message))
            .setPositiveButton(getText(R.string.session_expired_dialog_button_positive), DialogInterface.OnClickListener { _, _ ->
                logoutToLogin()
                dialogIsShowing = false
            }).setCancelable(false)
    }

    override fun onPause() {
        super.onPause()
        // Disposing here and subscribing again in onResume means events emitted while paused never
        // reach this fragment.
        reloginDisposable.dispose()
    }

    override fun onResume() {
        super.onResume()
        AppLogger.debug(getLogTag(), "subscribed on event bus")
        reloginDisposable =
            reloginUseCase
                .getSessionEvents()
                .subscribe({ showExpiredDialog(it) }, ErrorLogger.errorConsumer)
    }

    private fun showExpiredDialog(event: SessionManager.SessionResumedEvent) {
        // All three must hold, and claim() is checked last, so an event is claimed only when the
        // dialog will actually be shown.
        if (userSession.isSessionActive() && !dialogIsShowing && event.claim()) {
            AppLogger.debug(getLogTag(), "showed session expired dialog")
            dialogIsShowing = true
            sessionExpiredDialog.show()
        }
    }

    private fun logoutToLogin() {
        // The session is closed before the login screen starts.
        userSession.close()
        baseActivity.jumper.toScreen(Jumper.Destination.LOGIN).start()
    }

    companion object {

        /**
         * Activities that never get an observer fragment, such as the splash, login, sign-up and
         * password recovery screens.
         */
        private val exemptActivities = hashSetOf(
            SplashActivity::class,
            LoginActivity::class,
            WelcomeActivity::class,
            EmailConfirmationActivity::class,
            SignUpActivity::class,
            ForgotPasswordActivity::class
        )

        private fun attachToActivity(activity: BaseActivity) {
            val fragmentManager = activity.supportFragmentManager

            // The fragment tag is the log tag, so a repeated start of the same activity finds the
            // existing fragment and adds none.
            if (fragmentManager.findFragmentByTag(getLogTag()) != null) return

            Log.d(getLogTag(), "ReloginObserver attached")

            fragmentManager.beginTransaction()
                .add(
                    ReloginObserver(),
                    getLogTag()
                )
                .commit()
        }

        /**
         * The returned Disposable is not kept, so this subscription lasts as long as the bus
         * emits, and each call adds another listener.
         */
        @SuppressLint("CheckResult")
        fun subscribeToSessionEvents(rxBus: EventBus, userSession: SessionManager) {
            // Filters run in order: session active, then activity is a BaseActivity, then not an
            // exempt class; the cast in subscribe comes only after all three.
            rxBus.observe(ActivityEvent.ActivityStartedEvent::class.java)
                .filter { userSession.isSessionActive() }
                .filter(ActivityEventPredicate)
                .filter(ActivityEvent.isNotInstanceOfAny(exemptActivities.map { it.java }))
                .subscribe({ attachToActivity(it.activity as BaseActivity) }, ErrorLogger.errorConsumer)
        }
    }
}

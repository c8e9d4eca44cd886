/*
 * Drives the security settings screen. It loads the state from the interactor, keeps it in
 * initModel, hands it to the items manager, renders the resulting items, and turns item actions
 * into interactor calls or router navigation. onAttach must run before onResumed and the action
 * handlers, because it creates the lateinit observers they use. onBind seeds initModel with a
 * synchronous snapshot if none was restored, and each resume subscribes to the live settings
 * stream, whose emissions replace initModel. pinToEnableFingerprint keeps a fingerprint request
 * alive across the PIN setup flow until a router callback completes it.
 */
package com.obdavex.presenters.settings.security.presenter

import com.evernote.android.state.State
import com.obdavex.analytics.tracking.SecurityTracker
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.presenters.settings.security.SecuritySettingsContract
import com.obdavex.presenters.settings.security.SecuritySettingsInteractor
import com.obdavex.presenters.settings.security.model.InitModel as SecuritySettingsState
import com.obdavex.presenters.settings.security.presenter.items.SettingActions
import com.obdavex.presenters.settings.security.presenter.items.SettingsSecurityPresenter
import com.obdavex.utils.AppLogger
import app.util.logTag

class SecuritySettingsPresenter(private val interactor: SecuritySettingsInteractor,
                                private val itemsManager: dagger.Lazy<SettingsSecurityPresenter>,
                                private val router: SecuritySettingsContract.Router,
                                private val tracker: SecurityTracker)
    : BasePresenterImpl<SecuritySettingsContract.View>({ tracker.trackSecurityOpened() }),
        SecuritySettingsContract.Presenter,
        SettingActions,
        SecuritySettingsContract.Router.Callback {

    // Kept by the state saver, so a restored screen can render before the stream emits.
    @State
    var initModel: SecuritySettingsState? = null

    // Set when fingerprint was requested but a PIN had to be set up first; cleared once the
    // request is completed.
    @State
    var pinToEnableFingerprint = false

    private lateinit var initObserver: TagObserver<SecuritySettingsState>
    private lateinit var toggleFingerprintObserver: TagObserver<Unit>
    private lateinit var screenshotProtectionObserver: TagObserver<Unit>

    private fun renderViewState() {
        // dagger.Lazy builds the items manager on the first get and returns the same instance
        // afterwards.
        view.setSettingItems(itemsManager.get().getItems())
    }

    private fun pushInitModelToView() {
        // Skipped while paused. onResumed pushes the stored model again, so a model received while
        // paused is shown on resume.
        if (initModel != null && !isPaused()) {
            AppLogger.debug(logTag, "init model set to view")
            itemsManager.get().updateFromModel(initModel!!)
            renderViewState()
        }
    }

    private fun observeInitModel() {
        val initObserver = this.initObserver
        bindObservable(interactor.observeSettings(), initObserver)
    }

    override fun disableScreenCapture() {
        // Passing true enables screenshot protection through the interactor; enableScreenCapture
        // below passes false.
        interactor.setTwoFactorEnabled(true).subscribeManaged(screenshotProtectionObserver)
    }
    override fun enableScreenCapture() {
        interactor.setTwoFactorEnabled(false).subscribeManaged(screenshotProtectionObserver)
    }

    override fun disableUseFingerprint() {
        // Goes straight to the interactor, because only enabling needs the PIN path below.
        interactor.setPinEnabled(false).subscribeManaged(toggleFingerprintObserver)
    }

    override fun enableUseFingerprint() {
        pinToEnableFingerprint = true
        // Relies on initModel being set, which onBind does when it is null. With a PIN already in
        // use the request completes at once; otherwise the PIN screen opens and onPinEnabled or
        // onPinChecked finishes it.
        if (initModel!!.isUsePin) {
            enableFingerprintIfPending()
            return
        }

        enableUsePin()
    }

    override fun enableTwoFactorAuth() {
        router.openScreenshotSettings()
    }

    override fun disableTwoFactorAuth() {
        router.openTermsScreen()
    }

    override fun changePassword() {
        router.openChangePassword()
    }

    override fun setupFingerprint() {
        router.openTwoFactorSettings()
    }

    override fun openVerifiedDevices() {
        router.openFingerprintSettings()
    }

    override fun onPinChecked() {
        // A pending fingerprint request is completed here in place of the save message.
        if (!enableFingerprintIfPending()) {
            view.showSaveSuccess()
        }
    }

    override fun onPinConfirmed() {
        // no-op
    }

    override fun onPinEnabled() {
        enableFingerprintIfPending()
    }

    override fun onPinDisabled() {
        // no-op
    }

    override fun disableUsePin() {
        // Passes the current fingerprint usage to the router.
        router.setPinEnabled(initModel!!.isUseFingerprint)
    }

    override fun enableUsePin() {
        tracker.trackSecurityPinSetupOpen(SecurityTracker.SecurityPosition.SETTINGS)
        router.openPinScreen()
    }

    override fun onResumed() {
        // The order is items as they stand, then the stored model, then the live stream, so the
        // screen shows content before the first emission.
        super.onResumed()
        renderViewState()
        pushInitModelToView()
        observeInitModel()
    }

    // Finishes a fingerprint activation that was waiting for a PIN; returns whether one was pending.
    private fun enableFingerprintIfPending(): Boolean {
        if (pinToEnableFingerprint) {
            // Cleared before subscribing, so a repeated callback cannot start a second enable.
            pinToEnableFingerprint = false
            interactor.setPinEnabled(true).subscribeManaged(toggleFingerprintObserver)
            return true
        }
        return false
    }

    private fun applyInitModel(initModel: SecuritySettingsState) {
        AppLogger.debug(logTag, "init model loaded")
        this.initModel = initModel
        pushInitModelToView()
    }

    override fun onAttach(view: SecuritySettingsContract.View, observerFactory: ObserverFactory) {
        super.onAttach(view, observerFactory)

        // Progress shows only while no model exists, and stream errors are suppressed once a model
        // is present, so a failed reload leaves the last state on screen.
        initObserver = observerFactory.newStreamBuilder<SecuritySettingsState>(
                progressBehavior = ProgressBehavior.WHILE_EMPTY,
                hasData = { initModel != null },
                defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA)
                .addNextAction { applyInitModel(it) }
                .build()

        toggleFingerprintObserver = observerFactory.newBuilder<Unit>().build()
        screenshotProtectionObserver = observerFactory.newBuilder<Unit>().build()
    }

    override fun onBind(view: SecuritySettingsContract.View, isRestored: Boolean) {
        super.onBind(view, isRestored)

        // Skipped when a model came back from saved state, so the restored values stay until the
        // stream replaces them.
        if (initModel == null) {
            applyInitModel(interactor.getSettings())
        }
    }
}

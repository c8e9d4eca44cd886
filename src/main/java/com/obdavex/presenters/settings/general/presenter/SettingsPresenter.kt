/*
 * Drives the general settings screen. It merges currency, verification and global-action streams
 * into an InitModel, renders each new snapshot through the items manager, and maps row taps to
 * router calls. Observers are built in onAttach and the stream is subscribed in onBind, so
 * onAttach must run first or the lateinit observers are unset. The latest snapshot lives in a
 * @State field, and that field also tells the init observer whether data already exists. Currency
 * changes use a separate observer, which is cancelled before each new request.
 */
package com.obdavex.presenters.settings.general.presenter

import android.os.Build
import com.evernote.android.state.State
import com.obdavex.analytics.tracking.VerificationTracker
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.di.actions.GlobalActionsUseCase
import com.obdavex.profile.domain.CurrencyRepository
import com.obdavex.model.actions.GlobalActions
import com.obdavex.model.currency.Currency
import com.obdavex.presenters.settings.general.GeneralSettingsScreen
import com.obdavex.presenters.settings.general.SettingsContract
import com.obdavex.presenters.settings.general.SettingsPresenterContract
import com.obdavex.presenters.settings.general.model.InitModel
import com.obdavex.presenters.settings.general.presenter.actions.GeneralSettingsPresenter
import com.obdavex.presenters.settings.general.presenter.actions.SettingsView
import com.obdavex.presenters.settings.general.view.VerificationState
import com.obdavex.deviceinfo.DeviceInfo
import com.obdavex.session.SessionManager
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.functions.Function4
import javax.inject.Provider

class SettingsPresenter(private val referenceCurrencyUseCase: CurrencyRepository,
                        private val userSession: SessionManager,
                        private val verificationStateInteractor: SettingsStateSource,
                        private val actionsUseCase: GlobalActionsUseCase,
                        private val deviceInfo: Provider<DeviceInfo>,
                        private val itemsManager: Lazy<GeneralSettingsPresenter>,
                        private val router: GeneralSettingsScreen,
                        private val verificationTracker: VerificationTracker
) : BasePresenterImpl<SettingsContract.View>(), SettingsPresenterContract, SettingsView {

    /**
     * Restored with saved instance state. Non-null means a model has been shown, which stops the
     * progress indicator and suppresses errors.
     */
    @State var initModel: InitModel? = null

    private lateinit var initObserver: TagObserver<InitModel>
    private lateinit var setCurrencyObserver: TagObserver<String>
    private lateinit var blockInitObservers: Array<TagObserver<*>>

    /**
     * Set when a currency save completes and cleared on the next render.
     */
    private var _awaitingRender : Boolean = false

    /**
     * Every source except verification state is seeded with startWith, so combineLatest can emit
     * as soon as verification state arrives. For example, the first model can be (empty set, USD,
     * first state, default GlobalActions). distinctUntilChanged then drops snapshots equal to the
     * previous one.
     */
    private fun observeInitModel(): Observable<InitModel> =
        Observable.combineLatest(
            referenceCurrencyUseCase.observeAvailableCurrencies().startWith(emptySet<Currency>()),
            referenceCurrencyUseCase.observeCurrency().startWith(Currency.USD),
            verificationStateInteractor.getViewStates(),
            actionsUseCase.actionsStream().startWith(GlobalActions()),
            Function4 { currencies: Set<Currency>, currency: Currency, state: VerificationState, actions: GlobalActions ->
                InitModel(currencies, currency, state, actions)
            }
        ).distinctUntilChanged()

    override fun onCurrencySelected(currency: Currency) {
        // Cancelling first keeps only the latest selection in flight when the user picks again
        // before the previous save finishes.
        cancelObserver(setCurrencyObserver)
        referenceCurrencyUseCase.setCurrency(currency).subscribeManaged(setCurrencyObserver)
    }

    override fun onBind(view: SettingsContract.View, isFirstBind: Boolean) {
        super.onBind(view, isFirstBind)
        // Subscribes on every bind, not only the first, so a rebound view renders from the current
        // streams.
        bindObservable(observeInitModel(), initObserver)
    }

    override fun onAttach(output: SettingsContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        initObserver = observerFactory.newStreamBuilder<InitModel>(
            progressBehavior = ProgressBehavior.WHILE_EMPTY,
            hasData = { initModel != null },
            defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA
        ).apply {
            addNextAction {
                // The model is stored before rendering, so hasData is already true while the rows
                // are being shown.
                initModel = it
                render(it)
            }
        }.build()

        setCurrencyObserver = observerFactory.newBuilder<String>()
            .addCompleteAction { _awaitingRender = true }
            .build()

        blockInitObservers = arrayOf(setCurrencyObserver)
    }

    override fun onSourceOfFunds() = router.openFaq()

    override fun onVerification() = router.openProfile()

    override fun onAddress() = router.openNotifications()

    override fun onDocuments() = router.openTerms()

    override fun onLimits() = router.openLimits()

    override fun onPoa() = router.openLinkedCards()

    override fun onProfile() {
        // This is the only tap that is tracked, recorded with the SETTINGS position before
        // navigating.
        verificationTracker.trackVerificationFlowOpen(VerificationTracker.VerificationPosition.SETTINGS)
        router.openVerification()
    }

    private fun render(model: InitModel) {
        _awaitingRender = false
        // itemsManager is Lazy, so the items presenter is created on the first render, and it is
        // given the model through bindModel before buildItems runs.
        with(itemsManager.get()) {
            bindModel(model)
            this@SettingsPresenter.view.showItems(buildItems(model))
        }
    }

    override fun onPrivacy() {
        // The version string is fixed in code, while the OS release and the device name are read
        // at tap time, the latter through a fresh Provider lookup.
        view.showAppInfo(
                "3.7.1.26078400",
                Build.VERSION.RELEASE,
                deviceInfo.get().name
        )
    }

    override fun onHelp() = router.openSecurity()

    override fun onCountry() = router.openFees()

    override fun onTerms() {
        // Closes the session first, then routes to the login screen.
        userSession.close()
        router.openLogin()
    }
}

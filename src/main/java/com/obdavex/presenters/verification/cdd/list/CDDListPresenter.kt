/*
 * Drives the checklist screen: it loads the option lists, keeps the user's picks in a screen state
 * and submits a validated checklist. Each bind first shows any saved options and picks, then loads
 * options again through a stream observer. The open*Pick methods need options to be loaded and
 * pass router args built from the current state. onResult writes a pick back and recomputes the
 * submit button. Submission validates only the inputs that apply, then maps the checklist through
 * ChecklistToCompletableMapper, and completion triggers ReloadChecklistAction.
 */
package com.obdavex.presenters.verification.cdd.list

import com.evernote.android.state.State
import com.obdavex.account.factory.CddChecklistUseCase
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.validation.MultiValidator
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.factory.ValidatorFactory
import com.obdavex.model.verification.CDDChecklist
import com.obdavex.model.verification.CDDChecklistOptions
import com.obdavex.presenters.verification.cdd.pick.PickCDDParamType
import com.obdavex.presenters.verification.cdd.pick.PickResult
import io.reactivex.Observable

class CDDListPresenter(
    internal val cddChecklistUseCase: CddChecklistUseCase,
    internal val result: CDDListResult,
    private val router: CDDListRouter,
    private val validatorFactory: ValidatorFactory
) : BasePresenterImpl<CDDContract.View>(), CDDListActions {

    @State
    var cddOptions: CDDChecklistOptions? = null

    @State
    var screenState = CDDScreenState()

    private lateinit var cddChecklistOptionsObserver: TagObserver<CDDChecklistOptions>

    private lateinit var cddSubmitObserver: TagObserver<Unit>

    private val inputValidator: MultiValidator

    /**
     * One non-empty rule serves both fields; submitChecklist passes ValidatedField.NULL in place
     * of a field that does not apply to the current picks.
     */
    init {
        val notEmptyValidator = validatorFactory.notEmpty()
        inputValidator = validatorFactory.formBuilder().apply {
            addValidators(ValidatedField.OCCUPATION, notEmptyValidator)
            addValidators(ValidatedField.COUNTRY, notEmptyValidator)
        }.build()
    }

    override fun onAttach(output: CDDContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        // A second submit is blocked while this observer is subscribed; a completed submit goes to
        // ReloadChecklistAction.
        cddSubmitObserver = observerFactory.newBuilder<Unit>()
            .addCompleteAction(ReloadChecklistAction(this))
            .build()

        // HasChecklistOptionsPredicate tells the observer whether options are already held, which
        // decides when the blocking progress shows and when load errors are suppressed.
        cddChecklistOptionsObserver = observerFactory.newStreamBuilder<CDDChecklistOptions>(
            progressBehavior = ProgressBehavior.WHILE_EMPTY,
            progressType = ProgressType.BLOCKING,
            defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA,
            hasData = HasChecklistOptionsPredicate(this)
        ).addNextAction(OptionsObtainedReference(this))
            .build()
    }

    override fun onBind(view: CDDContract.View, freshBinding: Boolean) {
        super.onBind(view, freshBinding)
        cddOptions?.let { applyOptions(it) }
        view.showScreenState(screenState)

        // Options are fetched on every bind, including rebinds after a restore; the Single is
        // turned into an Observable to fit the stream observer.
        val cddOptionsSingle = cddChecklistUseCase.getCDDOptions()
        bindObservable(cddOptionsSingle.toObservable(), cddChecklistOptionsObserver)
    }

    /**
     * The options are stored before the view refreshes, so the refresh sees the new value.
     */
    internal fun applyOptions(checklistOptions: CDDChecklistOptions) {
        this.cddOptions = checklistOptions
        view.refreshOptions()
    }

    /**
     * Throws IllegalArgumentException if options are not loaded yet or the exchange list is null;
     * the other pickers follow the same pattern.
     */
    override fun openExchangePick() {
        val params = requireNotNull(cddOptions)
        val exchange = PickCDDParamType.EXCHANGE
        val args = exchange.createArgs(screenState, requireNotNull(params.exchangeFiatCrypto))
        router.onArgs(args)
    }

    override fun openInternationalFundsPick() {
        val params = requireNotNull(cddOptions)
        val fundsTransferForeign = PickCDDParamType.INTERNATIONAL_FUNDS
        val args = fundsTransferForeign.createArgs(screenState, requireNotNull(params.fundsTransferForeign))
        router.onArgs(args)
    }

    /**
     * Unlike the other four pickers, the occupation list is passed without a null check.
     */
    override fun openOccupationPick() {
        val params = requireNotNull(cddOptions)
        val occupation = PickCDDParamType.OCCUPATION
        val args = occupation.createArgs(screenState, params.occupation)
        router.onArgs(args)
    }

    override fun openPosPick() {
        val params = requireNotNull(cddOptions)
        val posPurchases = PickCDDParamType.POS
        val args = posPurchases.createArgs(screenState, requireNotNull(params.posPurchases))
        router.onArgs(args)
    }

    override fun openLocalFundsPick() {
        val params = requireNotNull(cddOptions)
        val fundsTransfer = PickCDDParamType.LOCAL_FUNDS
        val args = fundsTransfer.createArgs(screenState, requireNotNull(params.fundsTransfer))
        router.onArgs(args)
    }

    /**
     * The pick type decides which state field it fills; any pick can change completeness, so the
     * view is redrawn and submit is recomputed.
     */
    override fun onResult(pickResult: PickResult) {
        pickResult.type.applyResult(pickResult, screenState)
        view.showScreenState(screenState)
        updateSubmitButton()
    }

    override fun updateSubmitButton() {
        var shouldEnable = false
        val occupation = screenState.occupation

        // No occupation means invalid; a non-Other occupation is valid as it is, while Other also
        // needs non-empty custom text.
        val occupationValid = occupation?.let {
            occupation.isOther.not() || view.getOccupationCustom()?.isNotEmpty() == true
        } ?: false

        val localFunds = screenState.localFunds
        val foreignFunds = screenState.internationalFunds
        // Since localFunds must be non-null below anyway, this requires international funds and at
        // least one country whenever submit can be enabled; e.g. all four other picks made but no
        // international funds gives false.
        val countriesValid = localFunds?.let {
            foreignFunds != null && screenState.selectedCountries.isNotEmpty()
        } ?: true

        shouldEnable = occupationValid &&
                screenState.pos != null &&
                screenState.exchange != null &&
                localFunds != null &&
                countriesValid

        view.setSubmitEnabled(shouldEnable)
    }

    override fun submitChecklist() {
        // The button is turned off before the early return, so even an ignored tap leaves it
        // disabled.
        view.setSubmitEnabled(false)
        if (isAllSubscribed(cddSubmitObserver)) {
            return
        }

        // Throws if no occupation is picked; the other picks go in as they are, possibly null.
        val occupation = requireNotNull(screenState.occupation)
        val posPurchases = screenState.pos
        val exchangeFiatCrypto = screenState.exchange
        val fundsTransfer = screenState.localFunds
        val fundsTransferForeign = screenState.internationalFunds

        // Jurisdictions carry the selected countries' alpha2 codes only when international funds
        // are picked; otherwise they are null.
        val cddChecklist = CDDChecklist(
            occupation.id,
            view.getOccupationCustom(),
            posPurchases,
            exchangeFiatCrypto,
            fundsTransfer,
            fundsTransferForeign,
            fundsTransferForeign?.let { screenState.selectedCountries.map { it.alpha2 } as ArrayList<String> })

        // Custom text is checked only for the Other occupation and countries only with
        // international funds; e.g. a plain occupation and no international funds send both inputs
        // as NULL fields.
        val occupationField = if (occupation.isOther) ValidatedField.OCCUPATION else ValidatedField.NULL
        val countryField = if (fundsTransferForeign != null) ValidatedField.COUNTRY else ValidatedField.NULL

        // The checklist reaches the mapper only if validation completes without error; the whole
        // chain reports to cddSubmitObserver.
        bindObservable(inputValidator.validateAll(
            ValidationInput(occupationField, cddChecklist.occupationCustom),
            ValidationInput(countryField, cddChecklist.jurisdictions)
        ).andThen(Observable.just(cddChecklist))
            .flatMapCompletable(ChecklistToCompletableMapper(this))
            .toObservable<Unit>(), cddSubmitObserver)
    }
}

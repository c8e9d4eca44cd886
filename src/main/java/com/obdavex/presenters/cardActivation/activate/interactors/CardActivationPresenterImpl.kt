/*
 * Runs card activation. It checks the entered last four digits and expiry date, builds a request
 * from them and the injected card, and sends it through the activator, handing the response to the
 * router. NFC scanning is delegated to the given NfcPresenter, and scan results are cut to four
 * digits before reaching the view. The response observer exists only after onAttach, so activate
 * must not run earlier. Opening the screen reports the card's currency code to the tracker.
 */
package com.obdavex.presenters.cardActivation.activate.interactors

import com.obdavex.analytics.tracking.CardTracker
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.card.CardActivator
import com.obdavex.domain.validation.MultiValidator
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.domain.validation.ValidationException
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.ValidationResult
import com.obdavex.domain.validation.card.ExpiryDateValidator
import com.obdavex.domain.validation.factory.ValidatorFactory
import com.obdavex.model.accounts.Card
import com.obdavex.model.accounts.CardActivationRequest
import com.obdavex.model.accounts.CardActivationResponse
import com.obdavex.presenters.cardActivation.activate.CardActivationContract
import com.obdavex.presenters.cardActivation.activate.CardActivationPresenter
import com.obdavex.presenters.cardActivation.activate.CardActivationRouter
import com.obdavex.presenters.cards.nfc.NfcPresenter
import com.obdavex.presenters.checkout.common.cardScanner.CardScanResult
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class CardActivationPresenterImpl(
    private val useCase: CardActivator,
    private val router: CardActivationRouter,
    private val card: Card,
    validatorFactory: ValidatorFactory,
    nfcPresenter: NfcPresenter,
    tracker: CardTracker
) : BasePresenterImpl<CardActivationContract.View>(
    trackScreen = {
        tracker.openCardActivation(card.currency.code)
    }
), NfcPresenter by nfcPresenter,
    CardActivationPresenter {

    // Built once in init with one rule set per field. validateInput looks up results by the same
    // ValidatedField keys.
    private val validator: MultiValidator

    // Created in onAttach; reading it before then throws UninitializedPropertyAccessException.
    private lateinit var cardActivationObserver: TagObserver<CardActivationResponse>

    init {
        val validatorFormBuilder = validatorFactory.formBuilder()
        validatorFormBuilder.addValidators(ValidatedField.CARD_NUMBER, validatorFactory.lastFourDigits())
        validatorFormBuilder.addValidators(ValidatedField.EXPIRATION_DATE, validatorFactory.expiryDate())
        validator = validatorFormBuilder.build()
    }

    override fun onAttach(output: CardActivationContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        cardActivationObserver = observerFactory.newBuilder<CardActivationResponse>()
            .addNextAction(::onCardActivated)
            .build()
    }

    override fun onBind(view: CardActivationContract.View, restored: Boolean) {
        super.onBind(view, restored)
        view.showCardBrand(card)
    }

    // For example, a scanned number 4111111111111111 becomes 1111, while takeLast returns numbers
    // shorter than four digits unchanged.
    override fun onCardScanned(scanResult: CardScanResult) {
        // keep only the last four digits of the scanned card number
        view.onCardScanned(scanResult.copy(
            cardNumber = scanResult.cardNumber.takeLast(4)
        ))
    }

    private fun onCardActivated(response: CardActivationResponse) {
        router.showActivated(response)
    }


    // Pulls the current card details from the view and validates the number and the expiry
    // separately, taking the first result of each. Because zip waits for both, the request is
    // built only when both pass. Otherwise a ValidationException carrying just the failing results
    // is emitted instead.
    private fun validateInput(): Single<CardActivationRequest> =
        view.getCardDetails().let { cardDetails ->
            val cardNumberValidation = ValidationInput(ValidatedField.CARD_NUMBER, cardDetails.cardNumber)
            val cardNumberValidationSingle = validator.validateAllResults(cardNumberValidation)
                .map { it[0] }

            val expiryDateValidation = ValidationInput(ValidatedField.EXPIRATION_DATE, cardDetails.expiration)
            val expiryDateSingle = validator.validateAllResults(expiryDateValidation)
                .map { it[0] }

            Single.zip(
                cardNumberValidationSingle,
                expiryDateSingle,
                BiFunction { cardNumberValidationResult: ValidationResult, expiryDateValidationResult: ValidationResult ->
                    val validations = listOf(cardNumberValidationResult, expiryDateValidationResult)

                    // Throwing inside the zip function becomes an error of the Single, so the
                    // flatMap in activate never calls the activator.
                    if (validations.any { !it.isValid }) {
                        throw ValidationException(validations.filter { !it.isValid })
                    } else {
                        // The cast throws if the expiry rule's data is not a ExpiryDate.
                        val expiryDate = expiryDateValidationResult.data as ExpiryDateValidator.ExpiryDate

                        CardActivationRequest(
                            cardNumberValidationResult.data.toString(),
                            expiryDate.month,
                            expiryDate.year,
                            card.id
                        )
                    }
                })

        }

    // Continue only starts listening to the NFC reader and scanning; the activation request itself
    // is sent by activate.
    override fun onContinueClicked() {
        subscribeToReader()
        startScanning()
    }

    override fun onInputChanged() {
        val cardDetails = view.getCardDetails()
        // Complete means neither field is blank. For example, the number 1234 with an empty expiry
        // gives false.
        val isDataComplete = !cardDetails.cardNumber.isBlank() && !cardDetails.expiration.isBlank()

        view.onCardDataCompleteChanged(isDataComplete)
    }

    override fun onCancel() {
        unsubscribeFromReader()
    }

    // True only when the card number field holds exactly four characters, for example 1234 but not
    // 123.
    override fun isCvvValid(): Boolean = !(view.getCardDetails().cardNumber.length != 4)

    // Reached from the NFC dialog's confirm callback, and moves straight to the next screen.
    override fun stopScanning() {
        router.navigateNext()
    }

    override fun activate() {
        // Skips starting a second activation while isAllSubscribed reports the response observer
        // as already subscribed.
        if (isAllSubscribed(cardActivationObserver)) {
            return
        }

        val singleCardActivation = validateInput()
            .flatMap { useCase.activate(it) }

        bindObservable(singleCardActivation.toObservable(), cardActivationObserver)
    }
}

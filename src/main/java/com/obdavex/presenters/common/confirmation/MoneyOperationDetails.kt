/*
 * Immutable state for the confirmation screen. A non-null errorState replaces the button title and
 * action and switches the amount, rows and terms to disabled. buttonTitle and buttonAction are
 * private, so readers go through the actual* properties.
 */
package com.obdavex.presenters.common.confirmation

data class MoneyOperationDetails(
        val amount: MoneyOperationAmount,
        val rows: List<MoneyOperationRow>,
        private val buttonTitle: CharSequence,
        private val buttonAction: () -> Unit,
        val isButtonEnabled: Boolean = true,
        val timerData: ConfirmationStub? = null,
        val termsData: TermsData? = null,
        val errorState: MoneyOperationErrorState? = null
) {
    // While an error is shown, its button replaces the regular one.
    val actualButtonAction: () -> Unit
        get() = errorState?.buttonAction ?: this.buttonAction

    val actualButtonTitle: CharSequence
        get() = errorState?.buttonTitle ?: this.buttonTitle

    val isEnabled: Boolean
        get() = errorState == null

    val isTermsEnabled: Boolean
        get() = errorState == null
}

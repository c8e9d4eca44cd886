/*
 * Holds the two-factor code logic shared by more than one screen. It builds one validator for the
 * code field from a not-empty rule and an exact-length rule. The length comes from the same
 * preference that getCodeLength returns. validateCode and validateClipboard both run input through
 * that validator, and the other methods pass navigation on to the router.
 */
package com.obdavex.presenters.twoFactor.common

import app.common.util.optional.Optional
import com.obdavex.domain.validation.MultiValidator
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.factory.ValidatorFactory
import com.obdavex.clipboard.Clipboard
import com.obdavex.twofactor.TwoFactorPreferences
import io.reactivex.Single

class TwoFactorCodeSubPresenter(private val useCase: TwoFactorPreferences,
                                private val router: TwoFactorRouter,
                                private val clipboard: Clipboard,
                                validatorFactory: ValidatorFactory) {

    /**
     * Built once in init, so the length rule keeps the preference value read at construction.
     */
    private val inputValidator: MultiValidator

    init {
        val required = validatorFactory.notEmpty()
        val length = validatorFactory.lengthExactly(useCase.getPreference(), true)

        inputValidator = validatorFactory.formBuilder()
                .apply { addValidators(ValidatedField.CODE, length, required) }
                .build()
    }

    fun validateClipboard(): Single<Optional<String>> {
        val clip = clipboard.getText()

        // Clipboard text is only passed on if it is a valid code
        return if (clip.isNullOrEmpty()) {
            Single.just(Optional.absent())

        } else {
            // Only reached for non-empty text. map runs only after validation succeeds, so an
            // invalid clip fails the Single instead of yielding absent.
            validateCode(clip.toString()).map { Optional.of(clip.toString()) }
        }
    }

    fun getCodeLength() = useCase.getPreference()

    fun closeScreen() {
        router.openResend()
    }

    fun openHelp() {
        router.openSupport()
    }

    /**
     * Emits the unchanged code once validation completes, so callers can chain it straight into
     * further work.
     */
    fun validateCode(code: String): Single<String> {
        return inputValidator
                .validateAll(ValidationInput(ValidatedField.CODE, code))
                .toSingle { code }
    }
}

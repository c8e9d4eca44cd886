/*
 * Drives the memorable-word setup screen. On attach it builds one observer that exits through the
 * router on completion and sends errors to onSetupError. On bind it installs a character filter on
 * the view. save reads the word and hint from the view, validates them and stores them through the
 * repository, while back and logout choices become router or view actions.
 */
package com.obdavex.presenters.memorableWord.setup.dependencies

import com.obdavex.R
import com.obdavex.analytics.tracking.MemoWordTracker
import com.obdavex.usecases.memorableword.MemorableWordRepository
import com.obdavex.session.SessionManager
import com.obdavex.errors.parsing.ErrorParser
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.validation.ValidatedField.MEMORABLE_WORD
import com.obdavex.domain.validation.ValidatedField.MEMORABLE_WORD_HINT
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.LegacyValidator as Validator
import com.obdavex.domain.validation.factory.ValidatorFactory
import com.obdavex.model.error.memorableWord.MemorableWordAlreadySetException
import com.obdavex.presenters.memorableWord.setup.MemorableWordSetupContract
import com.obdavex.presenters.memorableWord.setup.MemorableWordSetupPresenter
import com.obdavex.presenters.memorableWord.setup.MemorableWordSetupRouter
import io.reactivex.Single

class MemorableWordSetupPresenterImpl constructor(private val validatorFactory: ValidatorFactory,
                                                  private val router: MemorableWordSetupRouter,
                                                  private val memorableWordUseCase: MemorableWordRepository,
                                                  private val errorParser: ErrorParser,
                                                  private val userSession: SessionManager,
                                                  tracker: MemoWordTracker) :
        BasePresenterImpl<MemorableWordSetupContract.View>({ tracker.trackMemwordCreatePageOpened() }),
        MemorableWordSetupPresenter {

    // Assigned in onAttach, so calling save before onAttach would throw because this lateinit is
    // still unset.
    private lateinit var setupObserver: TagObserver<Unit>

    override fun onAttach(output: MemorableWordSetupContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        setupObserver = observerFactory.newBuilder<Unit>()
                .addCompleteAction { router.exit() }
                .withErrorPredicate { onSetupError(it) }
                .build()
    }

    override fun onBind(view: MemorableWordSetupContract.View, isRestored: Boolean) {
        super.onBind(view, isRestored)

        val legacyValidator: Validator = validatorFactory.legacyValidator()
        val message: Int = R.string.memword_setup_input_error_invalid_chars

        // Each input is turned into a string and checked synchronously by the legacy validator,
        // and the message resource is passed along for rejected characters.
        view.setCharacterFilter(message, { s -> legacyValidator.validateSync(ValidationInput(MEMORABLE_WORD, "$s")).isValid })
    }

    override fun save() {
        // No new save is started while isAllSubscribed holds for setupObserver.
        if (isAllSubscribed(setupObserver)) return

        // validateInput reads the view right away, so the values saved are those on screen when
        // save is called. The repository call runs only after both validations succeed.
        val completable = validateInput().flatMapCompletable {
            memorableWordUseCase.setMemorableWord(it.memorableWord, it.hint)
        }
        bindObservable(completable.toObservable<Unit>(), setupObserver)
    }

    override fun onHintRequested() = router.openHelp()

    override fun handleBack(isLogout: Boolean): Boolean {
        if (isLogout) {
            view.showLogoutDialog()
        } else {
            router.navigateToNext()
        }
        // Back is always reported as handled, whichever branch runs.
        return true
    }

    override fun logout() {
        // The session is closed first, then the router takes over; its implementation starts the
        // LOGIN destination.
        userSession.close()
        router.showLogoutDialog()
    }

    private fun validateInput(): Single<ViewData> {
        val memorableWord = view.getPassword()
        val hint = view.getHintText()

        val validator = validatorFactory.formBuilder()
                .apply {
                    addValidators(MEMORABLE_WORD, validatorFactory.memorableWordCharacters())
                    // The hint validator is built from the word itself, so hint rules can compare
                    // against it.
                    addValidators(MEMORABLE_WORD_HINT, validatorFactory.memorableWordHint(memorableWord))
                }
                .build()

        // The word checks run first, and the hint is validated only if they pass. ViewData is
        // emitted last, so an invalid word fails the Single without the hint being checked.
        return validator
                .validateAll(ValidationInput(MEMORABLE_WORD, memorableWord))
                .andThen(validator.validateAll(ValidationInput(MEMORABLE_WORD_HINT, hint)))
                .andThen(Single.just(ViewData(memorableWord, hint)))
    }

    // Returns false for every error. Only MemorableWordAlreadySetException is shown on the view,
    // with messageScope 1, and is followed by router.exit().
    private fun onSetupError(it: Throwable): Boolean {
        if (it is MemorableWordAlreadySetException) {
            view.handleError(errorParser.parse(it).apply {
                messageScope = 1
            })
            router.exit()
        }
        return false

    }
}

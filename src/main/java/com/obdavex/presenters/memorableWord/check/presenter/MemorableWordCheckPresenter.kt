/*
 * Drives a screen where the user enters chosen letters of a memorable word, and can also view a
 * hint or open a support chat. onAttach builds the three observers that every other method uses,
 * so it must run before onBind and the click handlers. onBind shows the requested letter positions
 * and starts loading the hint into a cache, and onBackClicked delivers that cached hint to the
 * view. onDestroyed checks the length of the entered text, pairs each character with its position
 * and passes the pairs to the letters checker. Validation errors and wrong-letter errors are
 * handled here; all other errors go to the checker.
 */
package com.obdavex.presenters.memorableWord.check.presenter

import app.activity.hideKeyboard
import app.util.getLogTag
import com.obdavex.BaseActivity
import com.obdavex.analytics.tracking.MemoWordTracker
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.validation.MultiValidator
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.domain.validation.ValidationException
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.factory.ValidatorFactory
import com.obdavex.model.error.memorableWord.MemorableLettersNotCorrectException
import com.obdavex.model.memorableWord.MemorableWordLetter
import com.obdavex.presenters.memorableWord.check.MemorableWordCheckContract
import com.obdavex.presenters.memorableWord.check.MemorableWordCheckFragmentPresenter
import com.obdavex.presenters.memorableWord.check.MemorableWordLettersChecker
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter
import com.obdavex.utils.AppLogger
import java.util.concurrent.Callable

class MemorableWordCheckPresenter (


    private val activity: BaseActivity,

    private val router: SupportInteractionsRouter,

    private val args: MemorableWordCheckArgs,

    private val hintBehavior: HintProvider,

    private val result: MemorableWordLettersChecker,

    private val tracker: MemoWordTracker,

    validatorFactory: ValidatorFactory

) : BasePresenterImpl<MemorableWordCheckContract.View>(), MemorableWordCheckFragmentPresenter {

    private val validator : MultiValidator
    init {
        val validatorBuilder = validatorFactory.formBuilder()
        // Only the length is checked: with indices [2, 5, 8], the entered text must be exactly 3
        // characters.
        validatorBuilder.addValidators(ValidatedField.CODE, validatorFactory.lengthExactly(args.memorableWordLetterIndices.size))
        validator = validatorBuilder.build()
    }



    /**
     * These are assigned in onAttach, and reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var memorableWordCheckObserver : TagObserver<Unit>
    private lateinit var hintObserver : TagObserver<String>
    private lateinit var hintCacheObserver : TagObserver<String>

    private fun onMemorableWordCheckError(e : Throwable) : Boolean {
        AppLogger.debug(getLogTag(this), "handle memo word error $e")
        // Validation failures and wrong letters leave the user on the screen with an empty input
        // and an enabled button, and return false. Any other error is passed to the checker, and
        // its answer is returned.
        return when (e) {
            is ValidationException, is MemorableLettersNotCorrectException -> {
                view.apply {
                    clearInput()
                    setButtonEnabled(true)
                }
                false
            }
            else -> {
                result.handleError(e)
            }
        }
    }

    /**
     * onDestroyed uses the returned value as a Completable, so a failed length check ends that
     * chain before any letters are built.
     */
    private fun validateMemorableWord(word : String) = validator.validateAll(
        ValidationInput(ValidatedField.CODE, word))

    private fun observeHintCache() {
        val observable = hintBehavior.hintObservable
        // Called from onBind, and again from onBackClicked once the cache has terminated.
        bindObservable(observable.toObservable(), hintCacheObserver)
    }




    override fun onBackClicked() {
        // A hint request already in progress is not started a second time.
        if (hintObserver.isSubscribed()) return
        // When the cache's subject reports it has terminated, the hint is requested from the
        // provider again before binding.
        if (hintCacheObserver.isSubjectTerminated) {
            observeHintCache()
        }
        // hintObserver receives whatever the cache emits, and an AsyncSubject replays its final
        // value to subscribers that arrive after it completes.
        val observable = hintCacheObserver.observable
        bindObservable(observable, hintObserver)
    }

    override fun onNextClicked() {
        router.openSupportChat()
    }

    override fun onResumed() {
        tracker.trackMemwordHintShown()
    }

    override fun onDestroyed() {
        // Ignored while a check is still subscribed, so repeated calls do not submit the letters
        // twice.
        if (memorableWordCheckObserver.isSubscribed()) return
        activity.hideKeyboard()

        // getEnteredText is read twice: once now for validation, and again inside the Callable,
        // which runs only after validation completes.
        val observable = validateMemorableWord(view.getEnteredText())
                // pairs every entered character with the letter position it was asked for
                .toSingle(Callable<List<MemorableWordLetter>> {
                    // Indexing args by character position relies on the length check. With indices
                    // [2, 5, 8] and the text "abc", this gives (2,"a"), (5,"b"), (8,"c").
                    view.getEnteredText().mapIndexed { index, c ->
                        MemorableWordLetter(
                                key = args.memorableWordLetterIndices[index],
                                value = c.toString()
                        )
                    }
                })
                .flatMapCompletable {
                    result.checkLetters(it)
                }
        // Errors from this chain reach onMemorableWordCheckError through the predicate registered
        // in onAttach.
        bindObservable(observable.toObservable<Unit>(), memorableWordCheckObserver)
    }




    override fun onAttach(output: MemorableWordCheckContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        // Failures of the letters check are routed to onMemorableWordCheckError.
        memorableWordCheckObserver = observerFactory.newBuilder<Unit>()
                .withErrorPredicate(::onMemorableWordCheckError)
                .build()
        // The cache keeps the hint in an AsyncSubject from HintSubjectFactory, so onBackClicked
        // can read it later.
        hintCacheObserver = observerFactory.newSimpleBuilder<String>()
                .withSubjectFactory(HintSubjectFactory)
                .build()
        // Each hint delivered to this observer is tracked as opened and then shown.
        hintObserver = observerFactory.newBuilder<String>()
                .addNextAction({
                    tracker.trackMemwordHintOpened()
                    view.showHint(it)
                })
                .build()
    }

    override fun onBind(view: MemorableWordCheckContract.View, firstBind: Boolean) {
        super.onBind(view, firstBind)
        resetTasks()
        // This runs on every bind, not only the first, so the positions and message are shown
        // again and a new hint load starts each time the view is rebound.
        view.showIndexes(args.memorableWordLetterIndices, args.messageResId)
        observeHintCache()
    }

}

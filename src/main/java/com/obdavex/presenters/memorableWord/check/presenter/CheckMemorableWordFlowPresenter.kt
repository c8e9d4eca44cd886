/*
 * Runs the memorable word check flow: on first bind it fetches the check parameters with retries,
 * stores them and routes to the letter entry screen with the requested indexes. Letter submissions
 * then go through checkLetters with the stored token, and a completed check makes the router exit.
 * Both requests feed observers created in onAttach, so onAttach must run before onBind or
 * checkLetters. The stored parameters also answer hint requests, and an account blocked error
 * becomes navigation to the blocked info screen.
 */
package com.obdavex.presenters.memorableWord.check.presenter

import app.util.logTag
import com.evernote.android.state.State
import com.obdavex.analytics.tracking.MemoWordTracker
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.session.SessionManager
import com.obdavex.usecases.memorableword.MemorableWordService
import com.obdavex.model.error.memorableWord.MemoWordAccountBlockedException
import com.obdavex.model.memorableWord.MemorableWordCheck
import com.obdavex.model.memorableWord.MemorableWordLetter
import com.obdavex.presenters.memorableWord.check.CheckMemorableWordFlowContract
import com.obdavex.presenters.memorableWord.check.MemorableWordCheckFlowPresenter
import com.obdavex.presenters.memorableWord.check.MemorableWordCheckRouter
import com.obdavex.utils.AppLogger
import com.obdavex.utils.retry.retryWithDelay
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.AsyncSubject

class CheckMemorableWordFlowPresenter(private val checkUseCase: MemorableWordService,
                                            private val router: MemorableWordCheckRouter,
                                            private val userSession: SessionManager,
                                            tracker: MemoWordTracker)
    : BasePresenterImpl<CheckMemorableWordFlowContract.View>(tracker::trackMemwordCheckPageOpened), MemorableWordCheckFlowPresenter {

    /**
     * Saved through the state library, so a restored presenter keeps the token and skips the fetch
     * in onBind.
     */
    @State
    var checkParams: MemorableWordCheck? = null

    private lateinit var memorableWordCheckObserver: TagObserver<Unit>
    private lateinit var memorableWordCheckDataObserver: TagObserver<MemorableWordCheck>

    /**
     * Answers at once when parameters exist; otherwise it waits for the data observer, whose
     * AsyncSubject emits only the final value after the request completes.
     */
    override val hintObservable: Single<String>
        get() = checkParams?.let { Single.just(it.hint) }
                ?: memorableWordCheckDataObserver.observable.firstOrError().map { it.hint }

    override fun onBackPressed(): Boolean {
        // don't allow to go back
        view.showError()
        // Returns true on every press, after only showing the error.
        return true
    }

    override fun logoutAndOpenLogin() {
        // The session is closed before navigating, so the login screen opens without the old user
        // session.
        userSession.close()
        router.openLoginScreen()
    }

    private fun onMemorableWordCheckParamsObtained(checkData: MemorableWordCheck): Unit = with(checkData) {
        checkParams = this
        router.openDeviceConfirmation(memorableWordLetterIndexList)
    }

    override fun onAttach(output: CheckMemorableWordFlowContract.View, observerFactory: ObserverFactory):Unit = with(observerFactory) {
        super.onAttach(output, observerFactory)
        // Completion of a letter check exits the flow through the router, and the error predicate
        // accepts every error.
        memorableWordCheckObserver = newBuilder<Unit>()
                .withErrorPredicate { true }
                .addCompleteAction { router.exit() }
                .build()
        // AsyncSubject keeps only the last fetched parameters and replays them to late subscribers
        // such as hintObservable; on disposal, HideCenterProgressFunction runs on the view.
        memorableWordCheckDataObserver = newBuilder<MemorableWordCheck>()
                .withSubjectFactory { AsyncSubject.create<MemorableWordCheck>() }
                .addNextAction(this@CheckMemorableWordFlowPresenter::onMemorableWordCheckParamsObtained)
                .addDisposeAction(HideCenterProgressFunction(view))
                .build()
    }

    override fun onBind(view: CheckMemorableWordFlowContract.View, firstBind: Boolean) {
        super.onBind(view, firstBind)

        // Skips the fetch when parameters were already obtained or restored, so a rebind does not
        // route to device confirmation again.
        if (checkParams == null) {
            view.showLoading()
            val checkParamsRequest = checkUseCase.getMemorableWordCheck()
                    .doOnError(ErrorLogger<Any>(this))
            // Errors are logged by ErrorLogger, and retryWithDelay resubscribes before any failure
            // reaches the observer.
            val retryingRequest = checkParamsRequest.retryWithDelay()
            bindObservable(retryingRequest.toObservable(), memorableWordCheckDataObserver)
        }
    }

    override fun checkLetters(letters: List<MemorableWordLetter>): Completable = with(memorableWordCheckObserver) {
        // Requires checkParams to be set; if this is called before the parameters arrive, the
        // non-null assertion throws NullPointerException.
        val checkRequest = checkUseCase.checkMemorableWord(checkParams!!.token, letters)
        bindObservable(checkRequest.toObservable(), this)
        // Callers see only the completion or error of the observer's stream, not its Unit values.
        this.observable.ignoreElements()
    }

    override fun handleError(error: Throwable): Boolean {
        AppLogger.debug(this.logTag, "handle memo word error $error")

        // Example: MemoWordAccountBlockedException routes to the blocked screen and returns true,
        // and any other error returns false.
        return when (error) {
            is MemoWordAccountBlockedException -> {
                router.openAccountBlocked()
                true
            }

            else -> {
                false
            }

        }
    }
}

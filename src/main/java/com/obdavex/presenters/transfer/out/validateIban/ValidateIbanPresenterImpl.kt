/*
 * Checks IBAN input as the user types. checkIban strips whitespace and pushes the text into a
 * subject. onBind subscribes to that subject with de-duplication and a 300 ms debounce. Each value
 * that gets through triggers an IbanChecker call, which is bound to an observer built in onAttach.
 * onAttach must run before the first debounced value arrives, because requestIbanCheck reads that
 * lateinit observer. Check errors are replaced by an empty result, and only a non-blank bic from
 * the result reaches view.showError.
 */
package com.obdavex.presenters.transfer.out.validateIban

import android.annotation.SuppressLint
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.bankTransferOut.IbanChecker
import com.obdavex.model.bankTransfer.CheckIbanResult
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class ValidateIbanPresenterImpl(
    private val checkIbanUseCase: IbanChecker,
    private val mainThreadScheduler: Scheduler
) : BasePresenterImpl<ValidateIbanContract.View>(),
    ValidateIbanPresenter {

    private val ibanInputSubject = PublishSubject.create<String>()
    private lateinit var checkIbanObserver: TagObserver<CheckIbanResult>
    private var ibanInputDisposable: Disposable? = null

    override fun onAttach(output: ValidateIbanContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        checkIbanObserver =
            observerFactory.newBuilder<CheckIbanResult>(
                defaultErrorBehavior = PresenterDataMode.SUPPRESS,
                additionalHideAction = {
                    view.hideError()
                },
                additionalShowAction = {
                    view.showChecking()
                }
            )
                .addNextAction { result ->
                    onIbanChecked(result)
                }
                .build()
    }

    /**
     * The returned Disposable is kept so that a later bind disposes it first.
     */
    @SuppressLint("CheckResult")
    override fun onBind(view: ValidateIbanContract.View, restored: Boolean) {
        super.onBind(view, restored)

        // Disposing the previous subscription stops repeated binds from stacking up subscribers
        // that would each request a check.
        ibanInputDisposable?.dispose()
        ibanInputDisposable = ibanInputSubject.distinctUntilChanged()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(mainThreadScheduler)
            .subscribe {
                requestIbanCheck(it)
            }
    }

    /**
     * Removes all whitespace, so "DE12 3456" and " DE123456 " become the same value and
     * distinctUntilChanged drops the second.
     */
    override fun checkIban(iban: String) = ibanInputSubject.onNext(
        iban.trim()
            .replace("\\s".toRegex(), "")
    )

    private fun requestIbanCheck(iban: String) {
        cancelObserver(checkIbanObserver)
        val result = checkIbanUseCase.checkIban(iban)
            .onErrorReturn(IbanCheckErrorMapper)
        bindObservable(result.toObservable(), checkIbanObserver)
    }

    /**
     * A null or blank bic leaves the view unchanged; only a non-blank value is passed to
     * showError.
     */
    private fun onIbanChecked(result: CheckIbanResult) {
        result.bic
            ?.takeIf {
                it.isNotBlank()
            }
            ?.also {
                view.showError(it)
            }
    }
}

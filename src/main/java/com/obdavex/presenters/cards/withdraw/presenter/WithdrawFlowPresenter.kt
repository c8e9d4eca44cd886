/*
 * Drives the withdraw flow's navigation and runs the withdraw request. On bind it opens the
 * withdraw screen while isFinishing is true, and inputAmount moves on to confirmation. setAmount
 * starts a release or reserve call, chosen by the mode in the args, and runs it through
 * withdrawObserver. That observer is built in onAttach: completion finishes the flow with a
 * result, and an error navigates back. onAttach must come before setAmount, because
 * withdrawObserver is set only there.
 */
package com.obdavex.presenters.cards.withdraw.presenter

import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.card.CardFundingService
import com.obdavex.presenters.cards.withdraw.WithdrawFlowContract
import com.obdavex.presenters.cards.withdraw.WithdrawResult
import com.obdavex.presenters.cards.withdraw.WithdrawRouter
import io.reactivex.Completable
import java.math.BigDecimal

class WithdrawFlowPresenter(
    private val router: WithdrawRouter,
    private val args: WithdrawFlowArgs,
    private val withdrawUseCase: CardFundingService
) : BasePresenterImpl<WithdrawFlowContract.View>(), WithdrawResult {

    /**
     * Set only in onAttach; setAmount reads it, so calling setAmount first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var withdrawObserver: TagObserver<Unit>

    override fun onAttach(output: WithdrawFlowContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        val builder = observerFactory.newBuilder<Unit>()
        builder.addCompleteAction {
            router.finishWithResult()
        }
        // On any error the router goes back and the predicate reports false to the builder.
        builder.withErrorPredicate {
            router.goBack()
            false
        }
        withdrawObserver = builder.build()
    }

    override fun onBind(view: WithdrawFlowContract.View, isRestored: Boolean) {
        super.onBind(view, isRestored)
        // The withdraw screen is opened only when the base class reports isFinishing as true at
        // bind time.
        if (isFinishing) {
            router.openWithdrawScreen()
        }
    }

    override fun inputAmount(amount: BigDecimal) {
        router.openConfirmation(amount)
    }

    override fun setAmount(amount: BigDecimal) {
        // Skips the request when withdrawObserver is still subscribed, so repeated taps on confirm
        // do not send a second withdrawal.
        if (isAllSubscribed(withdrawObserver)) {
            // a withdraw request is already running
        } else {
            buildWithdrawCompletable(amount)
                .subscribeManaged(withdrawObserver)
        }
    }

    /**
     * FROM_CARD calls release and TO_CARD calls reserve; a null amount makes requireNotNull throw
     * IllegalArgumentException; a new WithdrawMode constant needs its own branch here for the when
     * to compile.
     */
    private fun buildWithdrawCompletable(amount: BigDecimal?): Completable {
        return when (args.mode) {
            WithdrawMode.FROM_CARD -> withdrawUseCase.release(args.accountId, args.cardId, requireNotNull(amount))
            WithdrawMode.TO_CARD -> withdrawUseCase.reserve(args.accountId, args.cardId, requireNotNull(amount))
        }
    }
}

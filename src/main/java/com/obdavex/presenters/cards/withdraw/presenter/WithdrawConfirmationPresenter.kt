/*
 * Builds and shows the withdraw confirmation screen. onAttach creates the observer that stores
 * each details value and hands it to the view, and onBind feeds that observer from the latest
 * account and card pair. Each pair goes through buildDetails, which formats the amount in the
 * account's currency, asks CardInfoProvider for row texts, the balance and whether the button is
 * enabled, and ends with a fee row. Tapping the button passes the confirmed amount to the
 * AmountView result. onAttach must run before onBind, because onBind reads initObserver.
 */
package com.obdavex.presenters.cards.withdraw.presenter

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.spans.format
import com.obdavex.R
import com.obdavex.core.components.amountFormatter.BalanceAmountFormatter
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.presenters.cards.withdraw.AmountView
import com.obdavex.presenters.cards.withdraw.WithdrawConfirmationContract
import com.obdavex.presenters.cards.withdraw.WithdrawFlowPresenter
import com.obdavex.presenters.common.accounts.AccountViewModel
import com.obdavex.presenters.common.accounts.CREATOR
import com.obdavex.presenters.common.accounts.AccountViewModelUseCase
import com.obdavex.presenters.common.accounts.CardViewModel
import com.obdavex.presenters.common.accounts.CardViewModelUseCase
import com.obdavex.presenters.common.confirmation.AmountKind
import com.obdavex.presenters.common.confirmation.MoneyOperationAmount
import com.obdavex.presenters.common.confirmation.MoneyOperationDetails
import com.obdavex.presenters.common.confirmation.MoneyOperationRow
import com.obdavex.presenters.common.confirmation.MoneyOperationRowData
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class WithdrawConfirmationPresenter(
    private val commonAmountFormatter: CommonAmountFormatter,
    private val confirmationArgs: WithdrawConfirmationArgs,
    private val args: WithdrawFlowArgs,
    private val context: Context,
    private val behavior: CardInfoProvider,
    private val balanceAmountFormatter: BalanceAmountFormatter,
    private val accountViewModelUseCase: AccountViewModelUseCase,
    private val cardViewModelUseCase: CardViewModelUseCase,
    private val result: AmountView
) : BasePresenterImpl<WithdrawConfirmationContract.View>(), WithdrawFlowPresenter {

    /**
     * Created in onAttach and read in onBind; reading it before onAttach has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var initObserver: TagObserver<MoneyOperationDetails>

    /**
     * The last details shown, null until the first emission; the hasData lambda reads it to decide
     * blocking progress and error suppression.
     */
    private var confirmation: MoneyOperationDetails? = null

    override fun onAttach(output: WithdrawConfirmationContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        // Progress blocks only while nothing has arrived. hasData reports data present as soon as
        // one confirmation has been stored.
        val builder = observerFactory.newStreamBuilder<MoneyOperationDetails>(
            progressBehavior = ProgressBehavior.WHILE_EMPTY,
            progressType = ProgressType.BLOCKING,
            hasData = { confirmation != null },
            defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA
        )
        builder.addNextAction {
            // Store before showing so the hasData check above already sees data on the next
            // emission.
            confirmation = it
            view.showControls(it)
        }
        initObserver = builder.build()
    }

    override fun onBind(view: WithdrawConfirmationContract.View, isRestored: Boolean) {
        super.onBind(view, isRestored)

        // Both streams are keyed by ids from the flow args, so this screen always shows the
        // account and card that started the flow.
        val accountStream = accountViewModelUseCase.accountChangesStream(args.accountId)
        val cardStream = cardViewModelUseCase.cardStream(args.cardId)

        // combineLatest emits nothing until both streams have emitted once, then emits on every
        // change of either, paired with the other's latest value; for example, a new account value
        // after one card value yields Init(newAccount, card).
        val modelStream: Observable<Init> =
            Observable.combineLatest(accountStream, cardStream, BiFunction { t1: AccountViewModel, t2: CardViewModel -> Init(t1, t2) })

        // Any account or card change rebuilds every row and the button state, not just the changed
        // part.
        val detailsStream = modelStream.map { buildDetails(it) }

        bindObservable(detailsStream, initObserver)
    }

    private fun buildDetails(init: Init): MoneyOperationDetails {

        // Formatted in the account's currency; the button text reuses this same formatter call, so
        // the header amount and the button text always match.
        val primaryAmount = commonAmountFormatter.format(confirmationArgs.amount, init.account.currency)
        val amount = MoneyOperationAmount(
            primaryAmount = primaryAmount,
            primaryAmountKind = AmountKind.POSITIVE,
            secondaryAmount = null
        )

        val buttonText: CharSequence = buildButtonText(init.account)
        // Evaluated again on every emission, so a balance change can switch the button on or off
        // while the screen is open.
        val buttonEnabled = behavior.isWithdrawable(init.card, init.account)

        val rows: MutableList<MoneyOperationRow> = arrayListOf()
        // Inside these scopes getText resolves on the context, and getTitle, getDescription and
        // getBalance resolve on the CardInfoProvider; rows come out in a fixed order: from, then
        // to with balance, then fee.
        with(context) {
            with(behavior) {
                rows.add(MoneyOperationRow(MoneyOperationRowData(getText(R.string.money_operation_confirmation_label_from), getTitle(init.card, init.account))))
                // This row holds two cells: the destination text and the balance, which goes
                // through the balance formatter rather than the common amount formatter.
                rows.add(
                    MoneyOperationRow(
                        MoneyOperationRowData(getText(R.string.money_operation_confirmation_label_to), getDescription(init.card, init.account)),
                        MoneyOperationRowData(
                            getText(R.string.money_operation_confirmation_label_balance),
                            balanceAmountFormatter.format(getBalance(init.card, init.account))
                        )
                    )
                )
            }
            with(resources) {
                // The fee row is built from resources alone and does not depend on the account or
                // card.
                rows.add(MoneyOperationRow.createObdavexFeeRow(this))
            }
        }

        // The button action captures confirmationArgs.amount, not any value from the stream, so
        // the amount passed to setAmount is the one the screen was opened with.
        return MoneyOperationDetails(
            amount = amount,
            rows = rows,
            isButtonEnabled = buttonEnabled,
            buttonTitle = buttonText,
            buttonAction = { result.setAmount(confirmationArgs.amount) }
        )
    }

    /**
     * Formats the confirm label with "@" and the same account-currency amount string used for the
     * header.
     */
    private fun buildButtonText(account: AccountViewModel): CharSequence {
        return context.getText(R.string.top_up_confirmation_button_confirm)
            .format("@", commonAmountFormatter.format(confirmationArgs.amount, account.currency))
    }

    /**
     * Pairs the latest account and card; as a Parcelable it writes the account first and then the
     * card, and the parcel constructor must read them in that same order.
     */
    data class Init(val account: AccountViewModel, val card: CardViewModel) : Parcelable {

        constructor(parcel: Parcel) : this(
            AccountViewModel.CREATOR.createFromParcel(parcel) as AccountViewModel,
            CardViewModel.CREATOR.createFromParcel(parcel) as CardViewModel
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Nested values are always written with flags 0, whatever flags this call received.
            account.writeToParcel(parcel, 0)
            card.writeToParcel(parcel, 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Init> {
            override fun createFromParcel(parcel: Parcel): Init {
                return Init(parcel)
            }

            override fun newArray(size: Int): Array<Init?> {
                return arrayOfNulls(size)
            }
        }
    }
}

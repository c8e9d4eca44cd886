/*
 * Drives the withdraw amount screen. onAttach builds an observer that stores each incoming
 * WithdrawData and pushes its amount and currency to the view. Each onBind first re-shows any
 * saved data, then combines the behavior's maximum amount with the account's first currency and
 * binds that stream to the observer. onAttach must run before onBind, because onBind uses the
 * observer it builds. confirm reads the entered amount, rejects negative or zero values, and
 * passes the amount to the AmountInput.
 */
package com.obdavex.presenters.cards.withdraw.presenter

import android.os.Parcel
import android.os.Parcelable
import com.evernote.android.state.State
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.model.currency.Currency
import com.obdavex.presenters.cards.withdraw.AmountInput
import com.obdavex.presenters.cards.withdraw.WithdrawContract
import com.obdavex.presenters.cards.withdraw.WithdrawOperationView
import com.obdavex.presenters.common.accounts.AccountViewModelUseCase
import com.obdavex.utils.areEqual
import app.util.isPositive
import app.util.isLessThanZero
import io.reactivex.Observable
import java.math.BigDecimal
import obdavex.android.os.BigDecimalParceler

class WithdrawPresenter(
    private val args: WithdrawFlowArgs,
    private val accountViewModelUseCase: AccountViewModelUseCase,
    private val behavior: WithdrawBehavior,
    private val result: AmountInput
) : BasePresenterImpl<WithdrawContract.View>(),
    WithdrawOperationView {

    /**
     * The State annotation keeps this across recreation, so onBind can show the last values at
     * once and hasData reports that data is already held.
     */
    @State
    var data: WithdrawData? = null

    private lateinit var dataObserver: TagObserver<WithdrawData>

    override fun onAttach(output: WithdrawContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        // By their named modes, blocking progress shows only while no data is held, and errors are
        // suppressed once data exists, so a failed refresh leaves the shown values in place.
        val streamBuilder = observerFactory.newStreamBuilder<WithdrawData>(
            progressBehavior = ProgressBehavior.WHILE_EMPTY,
            progressType = ProgressType.BLOCKING,
            hasData = { data != null },
            defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA
        )
        streamBuilder.addNextAction {
            data = it
            setAmount(it.maxAmount)
            view.showCurrency(it.currency)
        }
        dataObserver = streamBuilder.build()
    }

    override fun onBind(view: WithdrawContract.View, init: Boolean) {
        super.onBind(view, init)

        data?.let {
            setAmount(it.maxAmount)
            view.showCurrency(it.currency)
        }

        val maxAmount = behavior.maxAmount
        // Only the first account emission is used; firstOrError fails the stream if the account
        // stream completes without emitting.
        val currency = accountViewModelUseCase.accountChangesStream(args.accountId)
            .firstOrError()
            .map(CurrencyMapper)
            .toObservable()

        // combineLatest emits nothing until both sources have emitted. The currency source yields
        // one value, so each later max amount produces new data with that same currency.
        val operationData = Observable.combineLatest(maxAmount, currency, BiFunctionAdapter(WithdrawDataFactory))
        bindObservable(operationData, dataObserver)
    }

    override fun confirm() {
        // The non-null assertion throws if the view reports no amount.
        val result = view.getAmount()!!
        if (result.isLessThanZero()) {
            throw IllegalStateException("negative numbers should not be allowed in view")
        }

        // This uses equals, so a zero with another scale, such as 0.00, is not equal to
        // BigDecimal.ZERO and passes this check.
        if (result == BigDecimal.ZERO) {
            throw IllegalStateException("zero amount should not be allowed in view")
        }

        // this.result is the AmountInput field, which the local result shadows.
        this.result.inputAmount(result)
    }

    // Only a positive amount other than Long.MAX_VALUE is shown; otherwise the amount is cleared
    private fun setAmount(s: BigDecimal) {
        if (s.isPositive() && !s.areEqual(Long.MAX_VALUE.toBigDecimal())) {
            view.showAmount(s)
        } else {
            view.showAmount(null)
        }
    }

    /**
     * Parcelable pair of max amount and currency held as the presenter's saved state; equality and
     * hashing cover both fields.
     */
    class WithdrawData(val maxAmount: BigDecimal, val currency: Currency) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The write order, amount then currency, must match the read order in
            // createFromParcel.
            with(BigDecimalParceler) { maxAmount.write(dest, flags) }
            dest.writeParcelable(currency, flags)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WithdrawData) return false
            if (maxAmount != other.maxAmount) return false
            if (currency != other.currency) return false
            return true
        }

        override fun hashCode(): Int {
            var result = maxAmount.hashCode()
            result = 31 * result + currency.hashCode()
            return result
        }

        override fun toString(): String {
            return "WithdrawData(maxAmount=$maxAmount, currency=$currency)"
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<WithdrawData> {
                override fun createFromParcel(parcel: Parcel): WithdrawData {
                    // This reads in write order; the assertion throws if the parceler returns
                    // null.
                    return WithdrawData(BigDecimalParceler.create(parcel)!!, parcel.readParcelable<Currency>(WithdrawData::class.java.classLoader) as Currency)
                }

                override fun newArray(size: Int): Array<WithdrawData?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }
}

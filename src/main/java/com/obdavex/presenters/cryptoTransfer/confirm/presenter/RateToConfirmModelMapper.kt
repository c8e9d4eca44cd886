/*
 * RxJava Function that takes a rate and asks the presenter's limits use case for amount plus fee
 * on the current wallet and amount. It then maps that result through ConfirmModelMapper.
 */
package com.obdavex.presenters.cryptoTransfer.confirm.presenter

import com.obdavex.model.currency.Currency
import com.obdavex.model.ticker.Rate
import io.reactivex.Single
import io.reactivex.functions.Function

internal class RateToConfirmModelMapper(
        val presenter: CryptoTransferConfirmationPresenter,
        val currency: Currency.CryptoCurrency
) : Function<Rate, Single<TransferConfirmModel>> {

    override fun apply(rate: Rate) =
        presenter.cryptoTransferLimitsUseCase.calculateAmountPlusFee(
                presenter.confirmModel.destinationWallet,
                presenter.confirmModel.cryptoAmount
        ).map(ConfirmModelMapper(this, rate))
}

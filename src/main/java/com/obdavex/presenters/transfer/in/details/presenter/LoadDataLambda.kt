/*
 * A no-argument callback that hands its fixed TransferInDetailsData to the presenter's
 * onItemSelectedCallback.
 */
package com.obdavex.presenters.transfer.`in`.details.presenter

internal class LoadDataLambda(private val presenter: TransferInDetailsPresenter, private val data: TransferInDetailsData) : () -> Unit {
    override fun invoke() {
        presenter.onItemSelectedCallback(data)
    }
}

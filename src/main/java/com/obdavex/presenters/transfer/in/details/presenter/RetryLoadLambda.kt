/*
 * A retry callback that clears the presenter's subscribed tags, stores that result plus one, and
 * then refreshes the selected data.
 */
package com.obdavex.presenters.transfer.`in`.details.presenter

internal class RetryLoadLambda(private val presenter: TransferInDetailsPresenter) : () -> Unit {
    override fun invoke() {
        presenter._clearSubscribedTagsTemp = presenter.clearSubscribedTags() + 1
        presenter.refreshSelectedData()
    }
}

/*
 * Shows an optional title view model on the presenter's view, which must be an
 * AccountDetailsContract.View for the cast to succeed.
 */
package com.obdavex.presenters.accountDetails.presenter

import app.common.util.optional.b_2
import com.obdavex.presenters.accountDetails.AccountDetailsContract

internal class ResultRenderer(
        private val presenter: AccountDetailsPresenter)
    : (b_2<AccountDetailsPresenter.TitleViewModel>) -> Unit {

    override fun invoke(it: b_2<AccountDetailsPresenter.TitleViewModel>) =
            renderResult(it)

    private fun renderResult(it: b_2<AccountDetailsPresenter.TitleViewModel>) {
        // Nothing is shown unless c() returns true. When it does, b() supplies the title, subtitle
        // and subtitle click listener passed to showTitle.
        if (it.c()) {
            val viewModel = it.b()
            (presenter.view as AccountDetailsContract.View).showTitle(
                    viewModel.title,
                    viewModel.subtitle,
                    viewModel.subtitleClickListener
            )
        }
    }
}

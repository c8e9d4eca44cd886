/*
 * An RxJava consumer that passes each received boolean straight to the presenter's setExpanded.
 */
package com.obdavex.presenters.topup.dialog

import io.reactivex.functions.Consumer

class ExpandHiddenConsumer(private val presenter: TopUpFromDialogPresenter) : Consumer<Boolean> {

    override fun accept(t: Boolean) {
        presenter.setExpanded(t)
    }
}

/*
 * Callback that forwards a click on the new-card item to newCardClicked.
 */
package com.obdavex.presenters.topup.dialog

internal class NewCardClickedReference(private val receiver: TopUpFromActions) : Function0<Unit> {

    override operator fun invoke() {
        receiver.newCardClicked()
    }
}

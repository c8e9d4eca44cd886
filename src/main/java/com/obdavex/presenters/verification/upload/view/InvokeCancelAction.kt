/*
 * A function object that runs onDeleteClicked() for its bound Pickers each time it is invoked.
 */
package com.obdavex.presenters.verification.upload.view

class InvokeCancelAction(private val actions: BottomSheetItemsFactory.Actions,
                         private val pickers: Pickers) : Function0<Unit> {
    override fun invoke() = actions.onDeleteClicked(pickers)
}

/*
 * A function object that runs onRemoveClicked() for its bound Pickers each time it is invoked.
 */
package com.obdavex.presenters.verification.upload.view

class InvokeUploadAction(private val actions: BottomSheetItemsFactory.Actions,
                         private val pickers: Pickers) : Function0<Unit> {
    override fun invoke() = actions.onRemoveClicked(pickers)
}

/*
 * Shared click callback that receives a view and does nothing.
 */
package com.obdavex.presenters.verification.address.view

import android.view.View

internal object NoOpViewClickLambda : Function1<View, Unit> {

    override fun invoke(view: View) = Unit
}

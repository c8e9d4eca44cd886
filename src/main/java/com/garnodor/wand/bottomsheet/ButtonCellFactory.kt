/*
 * Stateless function object that creates a new TwoLineIconTwoActionsViewHolder per call, passing
 * on the inflater and nullable parent container.
 */
package com.garnodor.wand.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup

object ButtonCellFactory : (LayoutInflater, ViewGroup?) -> TwoLineIconTwoActionsViewHolder {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?): TwoLineIconTwoActionsViewHolder {
        return TwoLineIconTwoActionsViewHolder(inflater, container)
    }
}

/*
 * Stateless function object that creates a new TwoLineIconViewHolder on each call from the
 * inflater and nullable parent container.
 */
package com.garnodor.wand.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup

object SwitchCellFactory : (LayoutInflater, ViewGroup?) -> TwoLineIconViewHolder {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?): TwoLineIconViewHolder {
        return TwoLineIconViewHolder(inflater, container)
    }
}

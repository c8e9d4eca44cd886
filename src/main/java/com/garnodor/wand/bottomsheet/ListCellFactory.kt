/*
 * Stateless function object that creates a new SwitchViewHolder per call from the inflater and
 * nullable parent container.
 */
package com.garnodor.wand.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup

object ListCellFactory : (LayoutInflater, ViewGroup?) -> SwitchViewHolder {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?): SwitchViewHolder {
        return SwitchViewHolder(inflater, container)
    }
}

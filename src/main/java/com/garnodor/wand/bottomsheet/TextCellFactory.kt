/*
 * Stateless function object that creates a new BodyItemViewHolder per call from the inflater and
 * nullable parent container.
 */
package com.garnodor.wand.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup

object TextCellFactory : (LayoutInflater, ViewGroup?) -> BodyItemViewHolder {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?): BodyItemViewHolder {
        return BodyItemViewHolder(inflater, container)
    }
}

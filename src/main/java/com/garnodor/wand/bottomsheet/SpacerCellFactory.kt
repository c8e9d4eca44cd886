/*
 * Module-internal stateless function object that creates a new DetailsViewHolder from the inflater
 * and nullable parent container.
 */
package com.garnodor.wand.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup

internal object SpacerCellFactory : (LayoutInflater, ViewGroup?) -> DetailsViewHolder {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?): DetailsViewHolder {
        return DetailsViewHolder(inflater, container)
    }
}

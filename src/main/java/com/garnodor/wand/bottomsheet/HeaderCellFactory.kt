/*
 * Stateless function object that creates a new SectionViewHolder per call from the inflater and
 * nullable parent container.
 */
package com.garnodor.wand.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup

object HeaderCellFactory : (LayoutInflater, ViewGroup?) -> SectionViewHolder {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?): SectionViewHolder {
        return SectionViewHolder(inflater, container)
    }
}

/*
 * Stateless function object that creates a new TwoLineDetailsViewHolder per call, passing on the
 * inflater and nullable parent container.
 */
package com.garnodor.wand.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup

object TwoLineDetailsViewHolderFactory : (LayoutInflater, ViewGroup?) -> TwoLineDetailsViewHolder {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?): TwoLineDetailsViewHolder {
        return TwoLineDetailsViewHolder(inflater, container)
    }
}

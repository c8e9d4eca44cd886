/*
 * Stateless function object that creates a new ProgressIconViewHolder per call, passing on the
 * inflater and nullable parent container.
 */
package com.garnodor.wand.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup

object ProgressIconViewHolderFactory : (LayoutInflater, ViewGroup?) -> ProgressIconViewHolder {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?): ProgressIconViewHolder {
        return ProgressIconViewHolder(inflater, container)
    }
}

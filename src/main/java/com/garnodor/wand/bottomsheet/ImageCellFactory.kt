/*
 * Stateless function object that returns a fresh SimpleItemViewHolder on every call, passing on
 * the inflater and nullable container.
 */
package com.garnodor.wand.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup

object ImageCellFactory : (LayoutInflater, ViewGroup?) -> SimpleItemViewHolder {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?): SimpleItemViewHolder {
        return SimpleItemViewHolder(inflater, container)
    }
}

/*
 * Stateless function object that creates a new TextItemViewHolder per call from the inflater and
 * nullable parent container.
 */
package com.garnodor.wand.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup

object RadioCellFactory : (LayoutInflater, ViewGroup?) -> TextItemViewHolder {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?): TextItemViewHolder {
        return TextItemViewHolder(inflater, container)
    }
}

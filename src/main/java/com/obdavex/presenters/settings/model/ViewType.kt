/*
 * Each row kind holds a factory that takes an inflater and a parent and returns its
 * BaseViewHolder. Every constructor listed here must match that two-argument signature.
 */
package com.obdavex.presenters.settings.model

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obdavex.presenters.settings.cells.BaseViewHolder
import com.obdavex.presenters.settings.cells.SpinnerViewHolder
import com.obdavex.presenters.settings.cells.SwitchCellHolder
import com.obdavex.presenters.settings.cells.TextCellHolder
import com.obdavex.presenters.settings.cells.ToggleCellHolder
import com.obdavex.presenters.settings.cells.TwoLineCellHolder

enum class ViewType(val createPresenter: (LayoutInflater, ViewGroup) -> BaseViewHolder<*, *>) {
    TEXT_VIEW(::TextCellHolder),
    TEXT_VIEW_TWO_LINE(::TwoLineCellHolder),
    SWITCH(::SwitchCellHolder),
    /**
     * SpinnerViewHolder's secondary constructor inflates settings_item_spinner without attaching
     * it to the parent.
     */
    SPINNER(::SpinnerViewHolder),
    TOGGLE(::ToggleCellHolder)
}

/*
 * Labels each State in a spinner adapter with its name property.
 */
package com.obdavex.presenters.profile.view

import com.obdavex.model.region.State
import com.garnodor.wand.spinner.SimpleSpinnerAdapter

class StateLabelFormatter internal constructor() : SimpleSpinnerAdapter<State>() {
    override fun getLabel(item: State): CharSequence = item.name
}

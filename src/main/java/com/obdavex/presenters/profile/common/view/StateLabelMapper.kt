/*
 * Adapter labelling each state by its own string; a null item throws.
 */
package com.obdavex.presenters.profile.common.view

import com.obdavex.utils.adapters.BaseItemAdapter

class StateLabelMapper : BaseItemAdapter<String>() {
    override fun toLabel(item: String?): CharSequence {
        return item!!
    }

}

package com.obdavex.presenters

import com.obdavex.utils.view.ViewMapping

interface ViewMapper {

    /**
     * The default builds a new mapping with nothing configured on every read.
     */
    fun getViewMapping(): ViewMapping = ViewMapping.builder().build()
}

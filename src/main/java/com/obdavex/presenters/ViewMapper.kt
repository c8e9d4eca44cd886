package com.obdavex.presenters

import com.obdavex.utils.view.ViewMapping

interface ViewMapper {

    /**
     * The default getter builds a new mapping with nothing configured on every read.
     */
    val viewMapping: ViewMapping
        get() = ViewMapping.builder().build()
}

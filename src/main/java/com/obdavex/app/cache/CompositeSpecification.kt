package com.obdavex.app.cache

import com.obdavex.error.ErrorInfo
import com.obdavex.error.ErrorPresenter

/**
 * Offers the error to each presenter in turn; the first that takes it (returns true) ends the
 * walk, and false means none took it.
 */
class CompositeSpecification(private val presenters: List<ErrorPresenter>) : ErrorPresenter {

    override fun present(info: ErrorInfo): Boolean = presenters.any { it.present(info) }
}

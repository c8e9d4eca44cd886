package com.obdavex.presenters.verification.cdd.list

import com.obdavex.core.presentation.presenter.TagObserverImpl
import com.obdavex.model.verification.CDDChecklistOptions

/**
 * Ignores the observer it is given and looks only at the presenter.
 */
internal class HasChecklistOptionsPredicate(private val presenter: CDDListPresenter) : (TagObserverImpl<CDDChecklistOptions>) -> Boolean {

    /**
     * Reads the presenter every time it is evaluated; true while it holds options.
     */
    override fun invoke(downstream: TagObserverImpl<CDDChecklistOptions>) = presenter.cddOptions != null
}

/*
 * Callback that passes received checklist options on to the presenter's applyOptions.
 */
package com.obdavex.presenters.verification.cdd.list

import com.obdavex.model.verification.CDDChecklistOptions

internal class OptionsObtainedReference(private val presenter: CDDListPresenter) : (CDDChecklistOptions) -> Unit {

    override fun invoke(options: CDDChecklistOptions) = presenter.applyOptions(options)
}

/*
 * Shows the maintenance info screen for MaintenancePresenter. The presenter drives the screen
 * through init, which fills the info view with an image, a screen title, a content title and a
 * message. init also picks the close mode from forUser.
 */
package com.obdavex.presenters.serviceState.maintenance.view

import com.obdavex.R
import com.obdavex.core.presentation.presenter.PresenterProvider
import com.obdavex.presenters.info.infoView.InfoCloseAction
import com.obdavex.presenters.info.infoView.InfoFragment
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.maintenance.MaintenancePresenter
import com.obdavex.presenters.maintenance.MaintenanceView
import com.obdavex.utils.view.ViewMapping

class MaintenanceFragment : InfoFragment(), MaintenanceView, PresenterProvider<MaintenancePresenter> {

    /**
     * The builder gets no entries, so the mapping is empty.
     */
    override fun getViewMapping(): ViewMapping = ViewMapping.builder().build()

    override lateinit var presenter: MaintenancePresenter

    //region component
    override fun handleBackPressed(fromSystemBack: Boolean): Boolean {
        // While the presenter reports isReady, the method returns true and the base class is never
        // asked; otherwise the base class decides.
        return presenter.isReady || super.handleBackPressed(fromSystemBack)
    }
    //endregion component

    override fun init(forUser: Boolean) {
        // When forUser is true the info view closes with BACK, otherwise with CLOSE.
        showInfo(
            InfoViewArgs(
                imageResId = R.drawable.wand_img_maintenance,
                screenTitleResId = R.string.maintenance_title,
                titleResId = R.string.maintenance_content_title,
                messageResId = R.string.maintenance_message,
                closeMode = InfoCloseAction.BACK.takeIf { forUser } ?: InfoCloseAction.CLOSE
            )
        )
    }
}

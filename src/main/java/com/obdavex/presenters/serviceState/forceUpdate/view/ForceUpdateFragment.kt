/*
 * Shows the force-update info screen and connects it to ForceUpdatePresenter. In onCreate the
 * fragment builds a storage-write permission request whose listener reports a grant or a denial
 * back to the presenter. In onViewCreated it shows the info view, whose action button calls the
 * presenter's onResume. Back presses are offered to the presenter before the base class.
 */
package com.obdavex.presenters.serviceState.forceUpdate.view

import android.Manifest
import android.os.Bundle
import android.view.View
import com.obdavex.R
import com.obdavex.core.presentation.presenter.PresenterProvider
import com.obdavex.presenters.info.infoView.InfoCloseAction
import com.obdavex.presenters.info.infoView.InfoFragment
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.info.infoView.presenterClickListener
import com.obdavex.presenters.serviceState.forceUpdate.ForceUpdateContract
import com.obdavex.presenters.serviceState.forceUpdate.ForceUpdatePresenter
import com.obdavex.utils.view.ViewMapping
import permissions.request.PermissionsRequest

class ForceUpdateFragment : InfoFragment(), ForceUpdateContract.View,
    PresenterProvider<ForceUpdatePresenter> {

    /**
     * The builder gets no entries, so the mapping is empty.
     */
    override fun getViewMapping(): ViewMapping = ViewMapping.builder().build()

    override lateinit var presenter: ForceUpdatePresenter
    private lateinit var writeExternalPermissionRequest: PermissionsRequest

    //region component
    override fun handleBackPressed(fromSystemBack: Boolean): Boolean {
        // The presenter answers first; the base class handles the back press only when the
        // presenter returns false.
        return presenter.onUpdateActionRequested(fromSystemBack) || super.handleBackPressed(
            fromSystemBack
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to the hosting activity and built in onCreate, so the request exists before the
        // view is created.
        writeExternalPermissionRequest =
            PermissionsRequest(activity, *arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        writeExternalPermissionRequest.apply {
            // The listener holds this fragment so that permission results reach its presenter.
            setListener(ForceUpdatePermissionListener(this@ForceUpdateFragment))
            lifecycleComponent.register(this)
        }
    }
    //endregion component

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Close mode NONE together with isAllowCloseWithoutAction = false keeps this screen from being dismissed
        // through the info view.
        showInfo(
            InfoViewArgs(
                imageResId = R.drawable.wand_img_update_app,
                titleResId = R.string.force_update_title,
                message = getText(R.string.force_update_message),
                actionButtonTextResId = R.string.force_update_button_update,
                clickListener = presenterClickListener(ForceUpdatePresenter::onResume),
                closeMode = InfoCloseAction.NONE,
                isAllowCloseWithoutAction = false
            )
        )
    }
}

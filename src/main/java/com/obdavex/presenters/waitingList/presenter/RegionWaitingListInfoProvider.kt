/*
 * Supplies the region waiting list's two info-screen configurations, with the same structure as
 * the card provider but region strings and images. Each call builds a new InfoViewArgs that never
 * closes by itself. Clicks reach the presenter as action objects wrapped by
 * presenterClickListener.
 */
package com.obdavex.presenters.waitingList.presenter

import com.obdavex.R
import com.obdavex.core.limits.TextResolver
import com.obdavex.presenters.info.infoView.InfoCloseAction
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.info.infoView.presenterClickListener

class RegionWaitingListInfoProvider(
        private val stringFactory: TextResolver
) : WaitingListInfoFactory {

    /**
     * Pending state uses the waiting-list illustration and turns its only button into a share
     * prompt that dispatches ShareClickAction. The value argument is not read, and only the
     * message id goes through the resolver.
     */
    override fun createPendingInfoView(value: String?): InfoViewArgs {
        return InfoViewArgs(
                // shown inside the waiting list's screen, which its buttons close or keep
                closeMode = InfoCloseAction.NONE,
                imageResId = R.drawable.wand_img_waiting_list,
                titleResId = R.string.in_region_waiting_list_title,
                messageResId = stringFactory.resolveId(R.string.in_region_waiting_list_message),
                actionButtonTextResId = R.string.in_region_waiting_list_button_share,
                clickListener = presenterClickListener(ShareClickAction)
        )
    }

    /**
     * Ready state switches to the ic_global image. The join button sends JoinListAction and the
     * support link sends CloseAction, matching the card provider's ready screen.
     */
    override fun createReadyInfoView(value: String?): InfoViewArgs {
        return InfoViewArgs(
                // shown inside the waiting list's screen, which its buttons close or keep
                closeMode = InfoCloseAction.NONE,
                imageResId = R.drawable.ic_global,
                titleResId = R.string.join_region_waiting_list_title,
                messageResId = stringFactory.resolveId(R.string.join_region_waiting_list_message),
                actionButtonTextResId = R.string.join_region_waiting_list_button_join,
                linkTextResId = R.string.join_region_waiting_list_button_contact_support,
                clickListener = presenterClickListener(JoinListAction),
                linkClickListener = presenterClickListener(CloseAction)
        )
    }
}

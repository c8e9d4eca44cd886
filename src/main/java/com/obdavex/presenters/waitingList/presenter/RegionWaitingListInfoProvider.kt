package com.obdavex.presenters.waitingList.presenter

import com.obdavex.R
import com.obdavex.core.limits.TextResolver
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.info.infoView.presenterClickListener

/**
 * Builds the region waiting list info screens. Message text goes through the resolver, while
 * titles and button labels are passed as raw resource ids.
 */
internal class RegionWaitingListInfoProvider(
        private val stringFactory: TextResolver
) : WaitingListInfoFactory {

    /**
     * Pending state has only a left button, and tapping it asks the presenter to share.
     */
    override fun createPendingInfoView(value: String?): InfoViewArgs {
        return InfoViewArgs(
                iconResId = 2131231197,
                titleTextResId = R.string.in_region_waiting_list_title,
                messageTextResId = stringFactory.resolveId(R.string.in_region_waiting_list_message),
                leftButtonTextResId = R.string.in_region_waiting_list_button_share,
                leftButtonClickListener = presenterClickListener {
                    it.onShareClicked()
                }
        )
    }

    /**
     * Ready state has two buttons, each routed to the presenter through presenterClickListener.
     */
    override fun createReadyInfoView(value: String?): InfoViewArgs {
        return InfoViewArgs(
                iconResId = R.drawable.ic_global,
                titleTextResId = R.string.join_region_waiting_list_title,
                messageTextResId = stringFactory.resolveId(R.string.join_region_waiting_list_message),
                leftButtonTextResId = R.string.join_region_waiting_list_button_join,
                rightButtonTextResId = R.string.join_region_waiting_list_button_contact_support,
                leftButtonClickListener = presenterClickListener {
                    it.onJoinTheListClicked()
                },
                rightButtonClickListener = presenterClickListener {
                    it.onCloseClicked()
                }
        )
    }
}

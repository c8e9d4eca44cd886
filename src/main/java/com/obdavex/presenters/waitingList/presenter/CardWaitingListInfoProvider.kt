package com.obdavex.presenters.waitingList.presenter

import com.obdavex.R
import com.obdavex.core.limits.TextResolver
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.info.infoView.presenterClickListener

/**
 * Card counterpart of the region provider, using the same ticket icon for both states.
 */
internal class CardWaitingListInfoProvider(
        private val stringFactory: TextResolver
) : WaitingListInfoFactory {

    /**
     * Pending state has a single button, and no click listener is passed for it here.
     */
    override fun createPendingInfoView(value: String?): InfoViewArgs {
        return InfoViewArgs(
                iconResId = R.drawable.ic_tickets,
                titleTextResId = R.string.in_card_waiting_list_title,
                messageTextResId = stringFactory.resolveId(R.string.in_card_waiting_list_message),
                leftButtonTextResId = R.string.in_card_waiting_list_button_done
        )
    }

    /**
     * Ready state has two buttons, each forwarding its tap to the presenter.
     */
    override fun createReadyInfoView(value: String?): InfoViewArgs {
        return InfoViewArgs(
                iconResId = R.drawable.ic_tickets,
                titleTextResId = R.string.join_card_waiting_list_title,
                messageTextResId = stringFactory.resolveId(R.string.join_card_waiting_list_message),
                leftButtonTextResId = R.string.join_card_waiting_list_button_join,
                rightButtonTextResId = R.string.join_card_waiting_list_button_contact_support,
                leftButtonClickListener = presenterClickListener {
                    it.onShareClicked()
                },
                rightButtonClickListener = presenterClickListener {
                    it.onContinueClicked()
                }
        )
    }
}

/*
 * Supplies the card waiting list's two info-screen configurations: one for a user already waiting
 * and one offering to join. Each call builds a new InfoViewArgs, and both share the ticket image
 * and InfoCloseAction.NONE.
 */
package com.obdavex.presenters.waitingList.presenter

import com.obdavex.R
import com.obdavex.core.limits.TextResolver
import com.obdavex.presenters.info.infoView.InfoCloseAction
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.info.infoView.presenterClickListener

class CardWaitingListInfoProvider(
        private val stringFactory: TextResolver
) : WaitingListInfoFactory {

    /**
     * Pending state sets no click listener, so the done button keeps the InfoViewArgs default.
     * Only the message id passes through the resolver, so only the message can be swapped for
     * another string, while the title and button ids stay fixed.
     */
    override fun createPendingInfoView(value: String?): InfoViewArgs {
        return InfoViewArgs(
                // shown inside the waiting list's screen, which its buttons close or keep
                closeMode = InfoCloseAction.NONE,
                imageResId = R.drawable.ic_tickets,
                titleResId = R.string.in_card_waiting_list_title,
                messageResId = stringFactory.resolveId(R.string.in_card_waiting_list_message),
                actionButtonTextResId = R.string.in_card_waiting_list_button_done
        )
    }

    /**
     * Ready state wires two clicks to the presenter: the join button sends JoinListAction and the
     * support link sends CloseAction.
     */
    override fun createReadyInfoView(value: String?): InfoViewArgs {
        return InfoViewArgs(
                // shown inside the waiting list's screen, which its buttons close or keep
                closeMode = InfoCloseAction.NONE,
                imageResId = R.drawable.ic_tickets,
                titleResId = R.string.join_card_waiting_list_title,
                messageResId = stringFactory.resolveId(R.string.join_card_waiting_list_message),
                actionButtonTextResId = R.string.join_card_waiting_list_button_join,
                linkTextResId = R.string.join_card_waiting_list_button_contact_support,
                clickListener = presenterClickListener(JoinListAction),
                linkClickListener = presenterClickListener(CloseAction)
        )
    }
}

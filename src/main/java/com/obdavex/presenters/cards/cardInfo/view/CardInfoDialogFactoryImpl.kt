/*
 * Builds the two confirmation dialogs with AlertDialogManager, each under its own tag in the given
 * fragment manager. Only the positive button carries a listener; the negative one is given just
 * its label. Nothing here keeps state: every call builds a fresh dialog from the context's
 * strings.
 */
package com.obdavex.presenters.cards.cardInfo.view

import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import com.obdavex.R
import com.obdavex.presenters.cards.cardInfo.CardInfoPresenterContract
import common.ui.dialogs.alert.AlertDialogManager

/**
 * Shows the confirmations in the card screen's fragment manager; the positive button hands the
 * choice to the presenter (its limits click blocks the card, its details click unblocks it).
 */
class CardInfoDialogFactoryImpl(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val presenter: CardInfoPresenterContract
) : CardInfoDialogFactory {

    override fun showBlockDialog() {
        // The title reuses the action row's label, so the dialog names the same action the user
        // tapped.
        AlertDialogManager(fragmentManager, BLOCK_DIALOG_TAG)
            .setTitle(context.getText(R.string.card_info_action_button_block))
            .setMessage(context.getText(R.string.card_info_block_dialog_message))
            .setPositiveButton(context.getText(R.string.card_info_block_dialog_button_block),
                DialogInterface.OnClickListener { _, _ -> presenter.onLimitsClicked() })
            .setNegativeButton(context.getText(R.string.card_info_dialog_button_cancel))
            .show()
    }

    override fun showUnblockDialog() {
        AlertDialogManager(fragmentManager, UNBLOCK_DIALOG_TAG)
            .setTitle(context.getText(R.string.card_info_action_button_unblock))
            .setMessage(context.getText(R.string.card_info_unblock_dialog_message))
            .setPositiveButton(context.getText(R.string.card_info_unblock_dialog_button_unblock),
                DialogInterface.OnClickListener { _, _ -> presenter.onDetailsClicked() })
            .setNegativeButton(context.getText(R.string.card_info_dialog_button_cancel))
            .show()
    }

    /**
     * Distinct tags let the fragment manager tell the two dialogs apart.
     */
    private companion object {
        const val BLOCK_DIALOG_TAG = "card_block_dialog"
        const val UNBLOCK_DIALOG_TAG = "card_unblock_dialog"
    }
}

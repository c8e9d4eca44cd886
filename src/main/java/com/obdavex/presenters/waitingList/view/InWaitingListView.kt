/*
 * Shows the waiting-list message with the queue position in bold. It reuses the inner card setup,
 * and the saved field keeps the position when state is restored.
 */
package com.obdavex.presenters.waitingList.view

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import com.obdavex.utils.text.SpannableUtils
import icepick.State

class InWaitingListView : WaitingListInnerView() {

    @JvmField
    @State
    var position = 0

    /**
     * Captured once after the base setup fills the message, so each update replaces "@" in the
     * original text rather than in text that was already substituted.
     */
    private var messageTemplate: CharSequence = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        messageTemplate = tvMessage.text
        updatePositionText()
    }

    fun setPosition(position: Int) {
        this.position = position
        if (view != null) {
            updatePositionText()
        }
    }

    // Replaces the "@" placeholder in the message with the position in bold
    private fun updatePositionText() {
        // A position of zero or below shows "..." instead of a number, for example before any
        // position has been set.
        tvMessage.text = SpannableUtils.replace(SpannableStringBuilder(messageTemplate),
                "@",
                SpannableUtils.span(if (position > 0) position.toString() else "...", StyleSpan(Typeface.BOLD)))
    }

}

/*
 * Shows the card's PIN together with a countdown caption. Once the view exists, the PIN from the
 * injected args is put into tvPin. Each tick from the presenter then rewrites tvMessage with the
 * remaining whole seconds. Back presses are delegated to the presenter, which decides whether to
 * finish the flow.
 */
package com.obdavex.presenters.cards.pinInfo.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.spans.SpanTextBuilder
import app.ui.text.textSafe
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.presenters.cards.pinInfo.CardPinInfoContract
import com.obdavex.presenters.cards.pinInfo.CardPinInfoPresenterContract
import com.obdavex.utils.view.ViewMapping
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.card_pin_info_fragment.*

class CardPinInfoFragment : BaseFragment(), CardPinInfoContract.View  {

    @Inject lateinit var args: CardPinInfoArgs
    @Inject lateinit var presenter: CardPinInfoPresenterContract

    override fun getViewMapping(): ViewMapping = ViewMapping.builder().build()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.card_pin_info_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(tvPin) {
            setText(args.pin)
            // maxLength is taken from the PIN's own length, so a 4-digit PIN gives maxLength 4.
            // Touch focus is turned off and the group size is set to 1.
            maxLength = tvPin.textSafe.length
            isFocusableInTouchMode = false
            groupSize = 1
        }
    }

    override fun handleBackPressed(isDrawerOpened: Boolean): Boolean {
        return presenter.handleBackPress()
    }

    override fun onTimerTick(millisUntilFinished: Long) {
        updateTimerCaption(millisUntilFinished)
    }

    private fun updateTimerCaption(millisUntilFinished: Long) {
        // toSeconds truncates, so 14,999 ms is shown as 14.
        val timerSec = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)

        // Resetting the text on each tick replaces the previous caption instead of appending to
        // it.
        tvMessage.text = getString(R.string.card_pin_caption_part1)
        val pin = " $timerSec ${getString(R.string.card_pin_caption_part2)}"
        tvMessage.append(SpanTextBuilder.fromHtml(pin))
    }
}

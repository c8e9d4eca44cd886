/*
 * Renders the cryptoback info screen as the view side of the presenter contract. Each of the three
 * show methods sets the same title and a header and message pair, then configures the action
 * button: enabled for ordering a card, hidden when denied, or disabled and labelled as already
 * activated. onViewCreated registers a progress handler that swaps the progress bar and the
 * content container, and routes button clicks to the presenter, which must be assigned before the
 * first click.
 */
package com.obdavex.presenters.cryptobackInfo.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.bindClick
import app.shimmer.gone
import app.shimmer.setVisible
import app.shimmer.visible
import app.ui.text.makeBoldDecorated
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.ViewIds
import com.obdavex.presenters.cryptobackInfo.CryptobackInfoClickContract
import com.obdavex.presenters.cryptobackInfo.CryptobackInfoContract

class CryptobackInfoFragment : BaseFragment(), CryptobackInfoContract.View {

    /**
     * Every lookup goes through requireView, so this must only be called while the fragment's view
     * exists, otherwise it throws.
     */
    override fun showRewardsInfo() {
        activity?.title = getString(R.string.cryptoback_info_title)
        requireView().findViewById<TextView>(ViewIds.title).setText(R.string.cryptoback_info_header_available)
        requireView().findViewById<TextView>(ViewIds.content).setText(R.string.cryptoback_info_message_available)
        requireView().findViewById<TextView>(ViewIds.content).makeBoldDecorated(R.style.Wand_TextAppearance_BodyHighlighted)
        requireView().findViewById<Button>(ViewIds.btnShare).setText(R.string.cryptoback_info_button_order_card)
        requireView().findViewById<Button>(ViewIds.btnShare).isEnabled = true
        requireView().findViewById<Button>(ViewIds.btnShare).visible()
    }

    override fun showCardLimits() {
        activity?.title = getString(R.string.cryptoback_info_title)
        requireView().findViewById<TextView>(ViewIds.title).setText(R.string.cryptoback_info_header_denied)
        requireView().findViewById<TextView>(ViewIds.content).setText(R.string.cryptoback_info_message_denied)
        requireView().findViewById<TextView>(ViewIds.content).makeBoldDecorated(R.style.Wand_TextAppearance_BodyHighlighted)
        // Hidden with gone, so in the denied state the button takes no layout space and cannot be
        // clicked.
        requireView().findViewById<Button>(ViewIds.btnShare).gone()
    }

    /**
     * Uses the same texts as showRewardsInfo. Only the button differs: it stays visible but
     * disabled, so it cannot reach onActionClick.
     */
    override fun showCardDetails() {
        activity?.title = getString(R.string.cryptoback_info_title)
        requireView().findViewById<TextView>(ViewIds.title).setText(R.string.cryptoback_info_header_available)
        requireView().findViewById<TextView>(ViewIds.content).setText(R.string.cryptoback_info_message_available)
        requireView().findViewById<TextView>(ViewIds.content).makeBoldDecorated(R.style.Wand_TextAppearance_BodyHighlighted)
        requireView().findViewById<Button>(ViewIds.btnShare).setText(R.string.cryptoback_info_button_already_activated)
        requireView().findViewById<Button>(ViewIds.btnShare).apply {
            isEnabled = false
            visible()
        }
    }


    /**
     * lateinit, so it must be set from outside before the button is clicked, or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: CryptobackInfoClickContract

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_cryptoback_info_content, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps exactly one of the two views visible: true shows the progress bar and hides the
        // content container, and false does the reverse.
        val showProgress = { isProgress: Boolean ->
            requireView().findViewById<ProgressBar>(ViewIds.progressCryptoBack).setVisible(isProgress)
            requireView().findViewById<ConstraintLayout>(ViewIds.containerCryptoBack).setVisible(!isProgress)
        }
        // Registers both callbacks with the base fragment, and each one routes through
        // showProgress with a fixed flag.
        setProgressHandler(show = { showProgress(true) }, hide = { showProgress(false) })

        requireView().findViewById<Button>(ViewIds.btnShare).bindClick {
            presenter.onActionClick()
        }
    }
}

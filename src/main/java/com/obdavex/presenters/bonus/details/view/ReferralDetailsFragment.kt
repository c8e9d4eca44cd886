/*
 * Shows a referral link with a share button and passes taps to a ReferralDetailsActions presenter.
 * The presenter pushes state back through setReferralLoading and showReferralLink. The presenter
 * is assigned from outside and is read only when the button is tapped.
 */
package com.obdavex.presenters.bonus.details.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.res.ViewClickBinder
import app.ui.text.setTextAppearanceCompat
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.ViewIds
import com.obdavex.presenters.bonus.details.ReferralDetailsActions
import com.obdavex.presenters.bonus.details.ReferralDetailsContract

class ReferralDetailsFragment: BaseFragment(), ReferralDetailsContract.View {

    lateinit var presenter: ReferralDetailsActions

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_referral_details_content, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The content text style is applied in code each time the view is created.
        requireView().findViewById<TextView>(ViewIds.content).setTextAppearanceCompat(R.style.Wand_TextAppearance_BodyHighlighted)
        ViewClickBinder.bindClick(view.findViewById<Button>(ViewIds.share_button)) { presenter.onInviteClicked() }
    }

    override fun setReferralLoading(enabled: Boolean) {
        // The button's enabled state equals the argument: true enables sharing and false disables
        // it.
        requireView().findViewById<Button>(ViewIds.share_button).isEnabled = enabled
    }

    override fun showReferralLink(link: String) {
        // The link replaces whatever text the content view showed before.
        requireView().findViewById<TextView>(ViewIds.content).text = link
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

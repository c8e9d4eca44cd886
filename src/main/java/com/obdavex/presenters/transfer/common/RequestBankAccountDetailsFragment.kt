/*
 * Android fragment that inflates the bank-details layout, sets the activity title and draws each
 * BankDetailsState it is given. render writes the message resource into the message text view,
 * then either shows the action button and copies the state's title, enabled flag and action onto
 * it, or hides the button when the state has none. The presenter field is lateinit, so reading it
 * before assignment throws.
 */
package com.obdavex.presenters.transfer.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.res.bindClick
import app.shimmer.gone
import app.shimmer.visible
import com.obdavex.BaseFragment
import com.obdavex.R

class RequestBankAccountDetailsFragment : BaseFragment(), RequestBankAccountDetailsContract.View {

  lateinit var presenter: RequestBankAccountDetailsPresenterContract

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.request_bank_account_details_fragment, container, false)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // requireNotNull throws if the fragment has no activity at this point.
    requireNotNull(activity).setTitle(R.string.bank_details_title)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun render(state: BankDetailsState) {
    // requireView throws when the fragment has no view, so render must only run between
    // onCreateView and onDestroyView.
    requireView().findViewById<TextView>(R.id.tvMessage).setText(state.messageResId)
    val btnAction = requireView().findViewById<Button>(R.id.btnAction)
    // button is a val of a data class, so the smart cast to non-null holds inside this branch.
    if (state.button != null) {
      btnAction.visible()
      btnAction.setText(state.button.titleResId)
      btnAction.isEnabled = state.button.isEnabled
      btnAction.bindClick { state.button.action() }
    } else {
      btnAction.gone()
    }
  }
}

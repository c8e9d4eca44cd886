/*
 * Header for the bonus details screen, built on the account details header. It inflates its own
 * layout and shows only the bonus amount, with an optional currency label. It turns the inherited
 * account-state and balance setters into no-ops.
 */
package com.obdavex.presenters.bonus.details.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obdavex.R
import com.obdavex.ViewIds
import com.obdavex.model.currency.Currency
import com.obdavex.presenters.accountDetails.presenter.AccountStateViewModel
import com.obdavex.presenters.accountDetails.view.AccountDetailsHeaderFragment

class BonusDetailsHeaderFragment : AccountDetailsHeaderFragment() {

    override fun setBonusAmount(amount: String?, bonusCurrency: Currency?) {
        requireView().findViewById<TextView>(ViewIds.tvBalance).text = amount
        // Only SATOSHI shows its code as the subtitle. Any other currency, including null, sets
        // the subtitle to blank text. bonusCurrency cannot be null inside this branch because it
        // equals a non-null constant.
        if (bonusCurrency == Currency.SATOSHI) {
            requireView().findViewById<TextView>(ViewIds.tvSubTitle).text = bonusCurrency!!.code
        } else {
            requireView().findViewById<TextView>(ViewIds.tvSubTitle).text = ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.bonus_details_header_fragment, container, false)

    override fun setAccountState(accountStateViewModel: AccountStateViewModel) = Unit

    override fun setBalance(value: CharSequence) = Unit

    override fun setSecondaryBalance(value: CharSequence) = Unit

    override fun hideSecondaryBalance() = Unit

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

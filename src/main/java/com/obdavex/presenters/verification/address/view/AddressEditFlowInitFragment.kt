/*
 * Supplies a blank, full-size placeholder view for the first screen of the address edit flow, with
 * an injected presenter as its counterpart.
 */
package com.obdavex.presenters.verification.address.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obdavex.BaseFragment
import com.obdavex.presenters.verification.address.AddressEditFlowInitContract
import com.obdavex.presenters.verification.address.AddressSearchPresenter
import javax.inject.Inject

class AddressEditFlowInitFragment : BaseFragment(), AddressEditFlowInitContract.View {

    @Inject
    lateinit var presenter: AddressSearchPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = View(inflater.context)
        // A clickable view consumes touch events, so taps on this blank screen don't pass through
        // to views beneath it in the container.
        view.isClickable = true
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return view
    }

}

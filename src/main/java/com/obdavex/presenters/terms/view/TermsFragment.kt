/*
 * Shows the terms information screen and forwards each user action to the injected presenter,
 * which answers through TermsContract.View. onCreateView inflates the layout, and onViewCreated
 * then binds the accept button and two cells to presenter callbacks. A logout dialog built in
 * onCreate is shown when the presenter calls showDisagreement, and its confirm callback goes back
 * to the presenter's onLoginClicked.
 */
package com.obdavex.presenters.terms.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.ViewIds
import com.obdavex.presenters.terms.TermsContract
import com.obdavex.presenters.terms.TermsPresenterContract
import com.obdavex.presenters.unlock.pin.common.LogoutDialog
import com.obdavex.utils.view.ViewMapping
import com.garnodor.wand.recyclerView.WandCell
import app.res.bindClick
import javax.inject.Inject

class TermsFragment : BaseFragment(), TermsContract.View {

    @Inject
    lateinit var presenter: TermsPresenterContract

    private lateinit var logoutDialog : LogoutDialog

    /**
     * The presenter alone decides whether back is consumed; its boolean is returned as is,
     * whichever way back was triggered.
     */
    override fun handleBackPressed(isHardwareButtonPressed: Boolean): Boolean {
        return presenter.onBackPressed()
    }

    override fun showDisagreement() {
        logoutDialog.show()
    }

    override fun getViewMapping(): ViewMapping {
        return ViewMapping.builder()
                .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate so it already exists before any view callback can reach
        // showDisagreement; the tag names the dialog in the fragment manager.
        logoutDialog = LogoutDialog(
                context!!, fragmentManager!!,
                "terms-disagree-dialog",
                { presenter.onLoginClicked() },
                R.string.agreement_logout_dialog_message)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.terms_info_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView() returns the view passed in here, so the lookups below search the inflated
        // terms layout.
        val btnAccept = requireView().findViewById<Button>(ViewIds.btnAccept)
        btnAccept.bindClick { presenter.onAgreeClicked() }

        val btnPolicy = requireView().findViewById<WandCell>(ViewIds.btnPolicy)
        btnPolicy.bindClick { presenter.onDisagreeClicked() }

        val btnTerms = requireView().findViewById<WandCell>(ViewIds.btnTerms)
        btnTerms.bindClick { presenter.onTermsLinkClicked() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

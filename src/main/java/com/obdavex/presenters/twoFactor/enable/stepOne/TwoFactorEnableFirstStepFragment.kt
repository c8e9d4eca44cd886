/*
 * Screen of the first enable step: it shows the auth code, copies it on tap and forwards clicks to
 * the injected presenter. The presenter drives it through the contract methods. A retry dialog
 * built in onCreate routes its buttons and its cancel back to the presenter. The showFormViews and
 * hideFormViews helpers switch the code text and both buttons together, tied to loading progress
 * and to showing or clearing the code.
 */
package com.obdavex.presenters.twoFactor.enable.stepOne

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import app.shimmer.disable
import app.shimmer.enable
import app.shimmer.gone
import app.shimmer.visible
import app.ui.text.makeUnderlinesClickable
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.ViewIds
import com.obdavex.core.components.inAppPush.InAppPush
import com.obdavex.clipboard.Clipboard
import common.ui.dialogs.alert.AlertDialogManager
import app.res.bindClick
import javax.inject.Inject

class TwoFactorEnableFirstStepFragment : BaseFragment(), TwoFactorEnableFirstStepContract.View {

    /**
     * Private extension helpers: each call looks up the three views through requireView(), so it
     * throws if the fragment has no view.
     */
    companion object {

        // Disables the code and buttons while loading
        private fun TwoFactorEnableFirstStepFragment.showFormViews() =
            listOf(
                requireView().findViewById(ViewIds.firstStepAuthCode) as TextView,
                requireView().findViewById(ViewIds.firstStepCopyButton) as Button,
                requireView().findViewById(ViewIds.firstStepNext) as Button
            ).disable()

        // Enables the code and buttons again
        private fun TwoFactorEnableFirstStepFragment.hideFormViews() =
            listOf(
                requireView().findViewById(ViewIds.firstStepAuthCode) as TextView,
                requireView().findViewById(ViewIds.firstStepCopyButton) as Button,
                requireView().findViewById(ViewIds.firstStepNext) as Button
            ).enable()

    }

    @Inject lateinit var presenter: TwoFactorEnableFirstStepPresenter

    @Inject lateinit var clipboard: Clipboard

    @Inject lateinit var inAppPush: InAppPush

    /**
     * Set in onCreate; calling showRetryDialog earlier throws because the lateinit property is
     * still unset.
     */
    private lateinit var retryDialog: AlertDialogManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The positive button retries through the presenter, while both the negative button and
        // cancelling close the flow.
        retryDialog = AlertDialogManager(fragmentManager, "two-factor-retry-dialog").apply {
            setTitle(getText(R.string.two_factor_setup_retry_dialog_title))
            setPositiveButton(getText(R.string.two_factor_setup_retry_dialog_button_positive)) { _, _ ->
                presenter.onRetryConfirmed()
            }
            setNegativeButton(getText(R.string.two_factor_setup_retry_dialog_button_negative)) { _, _ ->
                presenter.close()
            }
        }.setOnCancelListener { presenter.close() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.enable_two_factor_first_step_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // While loading, the progress bar appears and the form views are disabled; hiding the
        // progress reverses both.
        setProgressHandler(
            show = {
                requireView().findViewById<ProgressBar>(ViewIds.firstStepProgressBar).visible()
                showFormViews()
            },
            hide = {
                requireView().findViewById<ProgressBar>(ViewIds.firstStepProgressBar).gone()
                hideFormViews()
            }
        )

        // The label's underlined text forwards to the presenter's click and long-click handlers.
        view.findViewById<TextView>(ViewIds.firstStepInfoLabel).apply {
            makeUnderlinesClickable(
                { presenter.onInfoLabelClicked() },
                { presenter.onInfoLabelLongClicked() }
            )
        }

        // Tapping the code itself copies it, just like the copy button below.
        view.findViewById<TextView>(ViewIds.firstStepAuthCode).run {
            bindClick { presenter.onCopyCodeClicked() }
        }

        view.findViewById<Button>(ViewIds.firstStepCopyButton).bindClick { presenter.onCopyCodeClicked() }

        view.findViewById<Button>(ViewIds.firstStepNext).bindClick { presenter.onNextClicked() }
    }

    override fun displayError(error: Any) {
        super.handleError(error)
    }

    /**
     * A null message is passed through to the dialog unchanged.
     */
    override fun showRetryDialog(message: String?) {
        retryDialog.setMessage(message)
        retryDialog.show()
    }

    /**
     * Enables the form views (hideFormViews turns them on) before writing the code.
     */
    override fun showAuthCode(authCode: String) {
        hideFormViews()
        requireView().findViewById<TextView>(ViewIds.firstStepAuthCode).text = authCode
    }

    /**
     * Disables the form views and empties the text, so a stale code is neither shown nor
     * clickable.
     */
    override fun clearAuthCode() {
        showFormViews()
        requireView().findViewById<TextView>(ViewIds.firstStepAuthCode).text = null
    }

    /**
     * Puts the code on the clipboard and confirms with an in-app message.
     */
    override fun copyAuthCode(authCode: String) {
        clipboard.setText(authCode)
        inAppPush.showMessage(getString(R.string.two_factor_setup_success_code_copied))
    }
}

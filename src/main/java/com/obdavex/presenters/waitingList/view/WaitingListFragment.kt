/*
 * Shows the waiting list screen as a fragment with a progress bar and error reporting. Errors
 * arrive through showData and go to the error solver together with a prepared alert dialog. That
 * dialog's buttons either retry through the presenter or leave the screen.
 */
package com.obdavex.presenters.waitingList.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.activity.finishAfterTransitionCompat
import app.shimmer.gone
import app.shimmer.visible
import common.ui.dialogs.alert.AlertDialogManager
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.core.presentation.presenter.PresenterProvider
import com.obdavex.presenters.waitingList.WaitingListContract
import com.obdavex.presenters.waitingList.WaitingListPresenterContract
import com.obdavex.utils.resources.ErrorHandler
import kotlinx.android.synthetic.main.fragment_with_fragment_and_progress.progressBar

class WaitingListFragment : BaseFragment(),
        WaitingListContract.View,
        PresenterProvider<WaitingListPresenterContract> {

    /**
     * Both lateinit fields must be assigned before showData or a retry click runs; otherwise
     * Kotlin throws UninitializedPropertyAccessException.
     */
    override lateinit var presenter: WaitingListPresenterContract

    lateinit var errorSolver: ErrorHandler

    private lateinit var errorDialog: AlertDialogManager

    override fun showData(error: Any) {
        // Errors the solver does not handle fall back to the base handling
        if (!errorSolver.handleError(error, baseActivity, errorDialog)) {
            super.handleError(error)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog is built once per creation so the solver can reuse it. Positive retries,
        // negative finishes the activity after its transition, and cancelling calls plain finish.
        errorDialog = AlertDialogManager(baseActivity, "waiting-list-init-error-dialog").apply {
            setTitle(getText(R.string.waiting_list_error_dialog_title))
            setPositiveButton(getText(R.string.waiting_list_error_dialog_button_positive)) { _, _ ->
                presenter.onRetry()
            }
            setNegativeButton(getText(R.string.waiting_list_error_dialog_button_negative)) { _, _ ->
                baseActivity.finishAfterTransitionCompat()
            }
        }.setOnCancelListener { baseActivity.finish() }

        // The lambdas read progressBar only when invoked, so they need the layout that
        // onCreateView inflates.
        setProgressHandler(show = { progressBar.visible() }, hide = { progressBar.gone() })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_with_fragment_and_progress, container, false)
    }
}

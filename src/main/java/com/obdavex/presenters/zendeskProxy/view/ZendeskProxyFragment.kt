/*
 * Hosts the Zendesk initialization step on screen. It shows a cancellable progress dialog for
 * SIMPLE progress, and an error dialog with retry and cancel buttons when an error is handled
 * here. The four listener classes wire the dialog buttons and cancellation to the presenter, and
 * each either calls showChat again or calls cancel. The view itself is an empty placeholder whose
 * click asks the presenter for the ticket list, which finishes the screen.
 */
package com.obdavex.presenters.zendeskProxy.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.errors.parsing.ErrorParser
import com.obdavex.presenters.zendeskProxy.ZendeskProxyContract
import com.obdavex.presenters.zendeskProxy.ZendeskProxyView
import com.obdavex.utils.view.ViewMapping
import common.ui.dialogs.alert.AlertDialogManager
import lib.ui.core.dialogs.ProgressDialogManager
import app.res.bindClick as bind

/**
 * Entry view-point for Zendesk. It is used only for initialization purposes.
 */
class ZendeskProxyFragment : BaseFragment(), ZendeskProxyContract.View {

    /**
     * The dialog listeners read this, so it must be injected before either dialog can be cancelled
     * or clicked.
     */
    lateinit var presenter: ZendeskProxyView

    lateinit var errorParser: ErrorParser

    private lateinit var progressDialog: ProgressDialogManager
    private lateinit var errorDialog: AlertDialogManager

    override fun getViewMapping(): ViewMapping = ViewMapping.builder()
            .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cancelling this progress dialog calls ProgressCancelListener, which aborts preparation
        // and closes the screen.
        progressDialog = ProgressDialogManager(requireActivity(), "zendesk-proxy-progress-dialog").apply {
            setMessage(getText(R.string.zendesk_proxy_progress_dialog_message))
        }.setCancelable(true)
            .setOnCancelListener(ProgressCancelListener(this))
        errorDialog = AlertDialogManager(requireActivity(), "zendesk-proxy-retry-dialog").apply {
            setNegativeButton(getText(R.string.zendesk_proxy_error_dialog_button_negative),
                    RetryNegativeListener(this@ZendeskProxyFragment))
            setPositiveButton(getText(R.string.zendesk_proxy_error_dialog_button_positive),
                    RetryPositiveListener(this@ZendeskProxyFragment))
        }.setOnCancelListener(RetryCancelListener(this))

        // Routes SIMPLE progress show and hide events from the base fragment to this dialog.
        setProgressHandler(ProgressType.SIMPLE, progressDialog::showDialog, progressDialog::hideDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This is a bare View with no layout, so the whole screen acts as one click target that
        // finishes through showTicketList.
        return View(requireContext()).apply {
            bind {
                presenter.showTicketList()
            }
        }
    }

    override fun handleError(error: Any) {
        val parsedError = errorParser.parse(error)
        // When the parser marks an error as custom-presenter, preparation is cancelled and the
        // base handling takes over. Every other error shows the retry dialog with the parsed
        // message.
        if (parsedError.isCustomPresenter) {
            presenter.cancel()
            super.handleError(error)
            return
        }
        errorDialog.setMessage(parsedError.message)
        errorDialog.show()
    }
}

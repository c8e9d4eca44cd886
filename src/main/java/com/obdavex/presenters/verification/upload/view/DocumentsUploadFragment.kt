/*
 * Hosts the document-upload screen, which switches between a RecyclerView list of picked documents
 * and an info panel with pick buttons. The screen also has a Done menu item whose enabled state
 * the presenter sets. The injected DocumentsPreviewRecyclerHelper owns the list: it is bound to
 * rvList when the view is created, released when the view is destroyed, and answers
 * getSelectedUris(). The info panel is a child InfoFragment created in onViewCreated(), so
 * showError() depends on that having run. Menu changes go through invalidateOptionsMenu(), which
 * rebuilds the menu from the current infoRoot visibility and doneEnabled.
 */
package com.obdavex.presenters.verification.upload.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import common.ui.dialogs.alert.SomeUploadsFailedDialog
import app.res.bindClick
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.presenters.info.infoView.InfoFragment
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.verification.upload.DocumentsUploadCallbacks
import com.obdavex.presenters.verification.upload.DocumentsUploadContract
import com.obdavex.utils.view.withArgs
import javax.inject.Inject
import kotlinx.android.synthetic.main.upload_documents_fragment.*
import app.shimmer.isVisible
import app.shimmer.setVisible

open class DocumentsUploadFragment : BaseFragment(), DocumentsUploadContract.View {

    @Inject lateinit var docUploadPresenter: DocumentsUploadCallbacks
    @Inject lateinit var previewRecyclerHelper: DocumentsPreviewRecyclerHelper
    @Inject lateinit var someUploadsFailedDialogFactory: SomeUploadsFailedDialogFactory

    private lateinit var someUploadsFailedDialog: SomeUploadsFailedDialog
    /**
     * This is the cached enabled state of the Done item, which onCreateOptionsMenu() reads each
     * time the menu is rebuilt.
     */
    private var doneEnabled: Boolean = false
    private lateinit var infoFragment: InfoFragment
    /**
     * These are the shared arguments for the info child fragment. showError() replaces only the
     * message through copy(), so the close, image and hidden-button settings stay as set here.
     */
    private var infoParams = InfoViewArgs(isAllowCloseWithoutAction = true,
            imageResId = R.drawable.background_operation_success,
            hideActionButton = true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // The dialog is built once per fragment instance, and its Continue button calls the
        // presenter's onAddClicked().
        someUploadsFailedDialog = someUploadsFailedDialogFactory.createSomeUploadsFailedDialog(
                childFragmentManager,
                "some-uploads-failed-dialog"
        ) {
            docUploadPresenter.onAddClicked()
        }
    }

    override fun setMode(mode: DocumentsUploadContract.View.ViewMode) {
        rvList.setVisible(mode == DocumentsUploadContract.View.ViewMode.LIST)
        infoRoot.setVisible(mode == DocumentsUploadContract.View.ViewMode.INFO)
        // The menu is rebuilt because onCreateOptionsMenu() adds the Done item only while infoRoot
        // is hidden.
        activity?.invalidateOptionsMenu()
    }

    override fun showError(infoMessage: CharSequence) {
        infoParams = infoParams.copy(message = infoMessage)
        infoFragment.showInfo(infoParams)
    }

    override fun showLoading() {
        someUploadsFailedDialog.show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // In INFO mode the Done item is not inflated at all, so it is absent from the menu rather
        // than shown disabled.
        if (!infoRoot.isVisible()) {
            inflater.inflate(R.menu.done_button_menu, menu)
            menu.findItem(R.id.done).isEnabled = doneEnabled
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.upload_documents_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        previewRecyclerHelper.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        infoFragment = InfoFragment().withArgs(infoParams)
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.inner_fragment, infoFragment)
        transaction.commit()
        btnInfoPickDocument.bindClick {
            previewRecyclerHelper.openPicker()
        }
        btnInfoTakePhoto.bindClick {
            previewRecyclerHelper.openFilePicker()
        }
        previewRecyclerHelper.bind(rvList)
    }

    override fun getSelectedUris(): List<Uri> = previewRecyclerHelper.getSelectedUris()

    override fun setUploadEnabled(enabled: Boolean) {
        // The menu is rebuilt only when the value changes, so two calls of setUploadEnabled(true)
        // in a row cause one invalidate.
        if (doneEnabled != enabled) {
            doneEnabled = enabled
            activity?.invalidateOptionsMenu()
        }
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.done -> {
                // Done is consumed here and forwarded to the presenter's onRetryClicked().
                docUploadPresenter.onRetryClicked()
                true
            }
            else -> super.onOptionsItemSelectedSafe(item)
        }
    }

}

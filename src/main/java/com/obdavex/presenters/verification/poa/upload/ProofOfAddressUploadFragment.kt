/*
 * Upload screen for an address document. It reuses the shared documents upload fragment, receives
 * its title from the presenter through setTitle, and adds an info menu item whose tap asks the
 * injected presenter to open the FAQ. The presenter must be injected before any menu item is
 * handled, because reading the lateinit field throws otherwise.
 */
package com.obdavex.presenters.verification.poa.upload

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.obdavex.R
import com.obdavex.presenters.verification.documenttype.AddressDocumentTypeViewModel
import com.obdavex.presenters.verification.upload.view.DocumentsUploadFragment
import javax.inject.Inject

class ProofOfAddressUploadFragment : DocumentsUploadFragment(), ProofOfAddressUploadContract.View {
    @Inject
    lateinit var presenter: ProofOfAddressUploadPresenterContract

    override fun setTitle(type: AddressDocumentTypeViewModel) {
        // activity is null while the fragment is detached, and then the title is silently skipped.
        activity?.setTitle(type.textRes)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag Android never calls onCreateOptionsMenu, so the info item would not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.info_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        return when {
            item.itemId == R.id.info -> {
                presenter.openFaq(); true
            }
            else -> super.onOptionsItemSelectedSafe(item)
        }
    }
}

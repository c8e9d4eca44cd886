/*
 * Screen for entering a document number, with a save item in its options menu. Tapping save hides
 * the keyboard and calls the injected presenter's submit. Through the view contract the presenter
 * sets the activity title, fills the caption and reads the entered text.
 */
package com.obdavex.presenters.verification.poi.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.activity.hideKeyboard
import com.google.android.material.textfield.TextInputEditText
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.ViewIds
import com.obdavex.errors.parsing.ErrorParser
import com.obdavex.presenters.verification.poi.DocumentNumberPresenter
import com.obdavex.presenters.verification.poi.PoiDocumentNumberContract
import javax.inject.Inject

class PoiDocumentNumberFragment : BaseFragment(), PoiDocumentNumberContract.View {

    @Inject
    lateinit var presenterProvider: ErrorParser

    @Inject
    lateinit var presenter: DocumentNumberPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu is never invoked, so the save item
        // would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.save_button_menu, menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.save -> {
                submit()
                true
            }
            else -> super.onOptionsItemSelectedSafe(item)
        }
    }

    private fun submit() {
        // When the fragment is detached and activity is null, hiding the keyboard is skipped and
        // submit still runs.
        activity?.hideKeyboard()
        presenter.submit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.poi_document_number_fragment, container, false)
    }

    override fun showTitle(titleRes: Int) {
        activity?.setTitle(titleRes)
    }

    override fun showCaption(titleRes: Int) {
        // requireView throws if this runs before onCreateView or after the view is destroyed.
        requireView().findViewById<TextView>(ViewIds.tvTitle).apply {
            // The title resource is resolved to text first and then placed into the caption format
            // string as its argument.
            text = getString(R.string.verification_poi_document_number_caption_format, getString(titleRes))
        }
    }

    override fun getDocumentNumber(): String {
        // The field is read on each call, so the value is the text present at the moment of
        // submit.
        return requireView().findViewById<TextInputEditText>(ViewIds.etDocumentNumber).text.toString()
    }
}

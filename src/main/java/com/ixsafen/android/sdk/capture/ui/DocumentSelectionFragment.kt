/*
 * Shows a document-type picker. Each of four buttons in the inflated layout reports one
 * DocumentType to nextActionListener. The injected presenter records a tracking event each time
 * the fragment starts. Injection happens in onCreateView, which the fragment lifecycle runs before
 * onStart, so presenter is set by the time it is read.
 */
package com.ixsafen.android.sdk.capture.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.document.selection.DocumentSelectionButton

class DocumentSelectionFragment : BaseFragment() {

    /**
     * Set by the SDK component's inject call in onCreateView; because it is lateinit, reading it
     * before that throws.
     */
    lateinit var presenter: DocumentSelectionPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.ixsafen_fragment_document_selection, container, false)

        SdkController.getInstance().getSdkComponent().inject(this)

        view.apply {
            // Each click forwards a fixed type; if no listener is attached, the safe call makes
            // the click do nothing.
            findViewById<DocumentSelectionButton>(R.id.passport).setOnClickListener {
                nextActionListener?.onDocumentTypeSelected(DocumentType.PASSPORT)
            }
            findViewById<DocumentSelectionButton>(R.id.drivingLicence).setOnClickListener {
                nextActionListener?.onDocumentTypeSelected(DocumentType.DRIVING_LICENCE)
            }
            findViewById<DocumentSelectionButton>(R.id.identityCard).setOnClickListener {
                nextActionListener?.onDocumentTypeSelected(DocumentType.NATIONAL_IDENTITY_CARD)
            }
            findViewById<DocumentSelectionButton>(R.id.residencePermit).setOnClickListener {
                nextActionListener?.onDocumentTypeSelected(DocumentType.RESIDENCE_PERMIT)
            }
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        presenter.trackDocumentSelection()
    }

    companion object {

        @JvmStatic
        fun createInstance() = DocumentSelectionFragment()
    }
}

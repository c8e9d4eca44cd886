package com.ixsafen.android.sdk.capture.ui

import android.content.Context
import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.DocumentType

/**
 * A screen of the capture flow. The hosting activity, when it is a [NextActionListener], hears
 * the screen's actions while the fragment is attached.
 */
abstract class BaseFragment : Fragment() {

    interface NextActionListener {
        fun onNextClicked()

        fun onDocumentTypeSelected(documentType: DocumentType)
    }

    var nextActionListener: NextActionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        nextActionListener = context as? NextActionListener
    }

    override fun onDetach() {
        nextActionListener = null
        super.onDetach()
    }
}

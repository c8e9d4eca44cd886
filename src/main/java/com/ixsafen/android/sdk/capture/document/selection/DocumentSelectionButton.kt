/*
 * Inflates a clickable row layout into itself and fills its title from a styled attribute read
 * when the view is built from XML.
 */
package com.ixsafen.android.sdk.capture.document.selection

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.ixsafen.android.sdk.capture.R

/**
 * A full-width row naming one document type; its label comes from the ixsafenDocumentTitle
 * attribute.
 */
class DocumentSelectionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.ixsafen_document_selection_button, this)
        isClickable = true
        // When the attribute is absent, for instance when built from code with attrs null,
        // getString returns null and the title stays empty.
        val style = context.obtainStyledAttributes(attrs, R.styleable.IxsafenDocumentSelectionButton)
        findViewById<TextView>(R.id.documentTitle).text =
            style.getString(R.styleable.IxsafenDocumentSelectionButton_ixsafenDocumentTitle)
        style.recycle()
    }
}

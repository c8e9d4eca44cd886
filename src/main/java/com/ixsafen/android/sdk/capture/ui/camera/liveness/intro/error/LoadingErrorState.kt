/*
 * A vertical view with an error message and a Reload button. setErrorMessage sets the text from a
 * string resource, and the button calls whatever listener setListener gave.
 */
package com.ixsafen.android.sdk.capture.ui.camera.liveness.intro.error

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.ixsafen.android.sdk.capture.R

/**
 * An error message with a Reload button that tells the listener.
 */
class LoadingErrorState @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface LoadingErrorStateListener {
        fun onReloadPressed()
    }

    private var listener: LoadingErrorStateListener? = null

    init {
        orientation = VERTICAL
        inflate(context, R.layout.ixsafen_loading_error_state, this)
        // Until setListener is called, pressing Reload does nothing.
        findViewById<Button>(R.id.reload).setOnClickListener { listener?.onReloadPressed() }
    }

    fun setErrorMessage(@StringRes message: Int) {
        findViewById<TextView>(R.id.errorMessage).setText(message)
    }

    /**
     * Holds one listener at a time; a later call replaces the earlier one.
     */
    fun setListener(listener: LoadingErrorStateListener) {
        this.listener = listener
    }
}

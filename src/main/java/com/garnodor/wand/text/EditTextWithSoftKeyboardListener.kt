/*
 * Wraps the keyboard's input connection so that a View.OnKeyListener set on this field also
 * receives key events that come from the input method. A weak reference to the latest wrapper lets
 * setOnKeyListener update a connection that is already open, so the listener can be set before or
 * after the keyboard connects.
 */
package com.garnodor.wand.text

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.appcompat.widget.AppCompatEditText

import app.spans.KeyEventInputConnection

import com.obdavex.utils.Attributes

import java.lang.ref.WeakReference

class EditTextWithSoftKeyboardListener(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : AppCompatEditText(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, defStyleAttr = Attributes.editTextStyle)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, defStyleAttr = Attributes.editTextStyle)

    private var keyListener: View.OnKeyListener? = null
    /**
     * Being weak, this does not keep a discarded connection alive. It is cleared when the
     * superclass returns no connection.
     */
    private var connectionRef: WeakReference<KeyEventInputConnection>? = null

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val connection = super.onCreateInputConnection(outAttrs)
        return if (connection != null) {
            KeyEventInputConnection(connection).also {
                it.setKeyListener(keyListener, this)
                connectionRef = WeakReference(it)
            }
        } else {
            connectionRef = null
            null
        }
    }

    override fun setOnKeyListener(l: View.OnKeyListener) {
        super.setOnKeyListener(l)
        keyListener = l
        // Updates an already open connection. If none is open, onCreateInputConnection applies the
        // stored listener when the next connection is created.
        connectionRef?.get()?.setKeyListener(keyListener, this)
    }
}

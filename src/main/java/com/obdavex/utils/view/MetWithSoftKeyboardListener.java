/*
 * Material text field whose key listener also receives key events that arrive through the input
 * connection, as from a soft keyboard. onCreateInputConnection wraps the base connection in a
 * KeyListenerDispatcher that is given the current listener. The field keeps only a weak reference
 * to the newest dispatcher, so later setOnKeyListener calls can update it without keeping it
 * alive.
 */
package com.obdavex.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.obdavex.utils.input.KeyListenerDispatcher;

import java.lang.ref.WeakReference;

/**
 * EditText that allows attaching a {@link android.view.View.OnKeyListener} that is triggered on
 * "hardware" key presses (also includes key presses from a soft-keyboard).
 */

public class MetWithSoftKeyboardListener extends MaterialEditText {

    private View.OnKeyListener keyListener;
    /**
     * Weak so that this view does not keep an input connection alive; once the connection is
     * collected, setOnKeyListener only stores the listener.
     */
    private WeakReference<KeyListenerDispatcher> connectionRef;

    public MetWithSoftKeyboardListener(Context context) {
        super(context);
    }

    public MetWithSoftKeyboardListener(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MetWithSoftKeyboardListener(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnKeyListener(View.OnKeyListener listener) {
        super.setOnKeyListener(listener);
        this.keyListener = listener;

        // Order does not matter: a listener set before a connection exists is passed on when the
        // connection is created, and one set afterwards is pushed into the live connection.
        if (connectionRef != null) {
            KeyListenerDispatcher connection = connectionRef.get();
            if (connection != null) {
                connection.setOnKeyListener(this.keyListener, this);
            }
        }
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection ic = super.onCreateInputConnection(outAttrs);
        KeyListenerDispatcher connection = null;

        if (ic != null) {
            connection = new KeyListenerDispatcher(ic);
            connection.setOnKeyListener(keyListener, this);

            connectionRef = new WeakReference<>(connection);
        } else {
            connectionRef = null;
        }

        return connection;
    }
}

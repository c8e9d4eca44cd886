/*
 * Numeric text field that holds a decimal amount. An AmountFormatWatcher reformats the text as it
 * changes, parses it back to a BigDecimal and reports each change through an AmountChangeNotifier.
 * Auto-bounding is on by default; while it is on, each reported change and each new min or max
 * first runs clampAmount, and a change that had to be clamped is not passed to the listener. Key
 * listeners set on the view are also handed to the current input connection, which routes them
 * through a KeyListenerDispatcher.
 */
package com.obdavex.utils.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.obdavex.utils.text.AmountChangeNotifier;
import com.obdavex.utils.text.AmountChangeNotifier.OnAmountChangeListener;
import com.obdavex.utils.text.AmountFormatWatcher;
import com.obdavex.utils.text.KeyListenerDispatcher;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

public class AmountEditText extends FormattedEditText {

    /**
     * Supplies the decimal separator used for cursor placement and the formatting used by
     * setAmount.
     */
    private AmountFormatWatcher.AmountFormatter formatter;

    /**
     * Rebuilt on every setFormatter call, so the one registered as a text listener always matches
     * the current formatter.
     */
    private AmountFormatWatcher amountWatcher;
    private OnAmountChangeListener changeListener;

    private BigDecimal minAmount;
    private BigDecimal maxAmount;
    /**
     * Toggling this does not clamp by itself; it only affects later bound changes and text
     * changes.
     */
    private boolean autoBoundAmount = true;

    /**
     * Held weakly; when nothing was created or the referent is gone, setOnKeyListener only stores
     * the listener for the next connection.
     */
    private WeakReference<KeyAwareInputConnection> connectionRef;
    private OnKeyListener keyListener;

    public AmountEditText(Context context) {
        super(context);
        init();
    }

    public AmountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AmountEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * setRawInputType changes only the keyboard type (digits plus a decimal point) without
     * replacing the key listener; setFormatter then builds and attaches the watcher.
     */
    private void init() {
        setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setFormatter(new AmountFormatWatcher.DefaultAmountFormatter());
    }

    public void setAutoBoundAmount(boolean autoBoundAmount) {
        this.autoBoundAmount = autoBoundAmount;
    }

    /**
     * With auto-bounding on, the current text is rewritten at once if it lies above the new
     * maximum; null removes the bound.
     */
    public void setMaxAmount(BigDecimal maxAmount) {
        this.maxAmount = maxAmount;
        if (autoBoundAmount) {
            clampAmount();
        }
    }

    public void setMinAmount(BigDecimal minAmount) {
        this.minAmount = minAmount;
        if (autoBoundAmount) {
            clampAmount();
        }
    }

    /**
     * Max is tested before min, so if min exceeds max the text ends at max. Empty or unparsable
     * text counts as zero, so with min 5 an empty field becomes 5. Returns true only when the text
     * was rewritten.
     */
    public boolean clampAmount() {
        if (maxAmount != null && getAmountOrZero().compareTo(maxAmount) > 0) {
            setAmount(maxAmount);
            setSelection(false);
            return true;
        } else if (minAmount != null && getAmountOrZero().compareTo(minAmount) < 0) {
            setAmount(minAmount);
            setSelection(false);
            return true;
        }

        return false;
    }

    public void setChangeListener(OnAmountChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Example with separator "." and text "1,234.50": true puts the cursor at 5, just before the
     * separator; false puts it at 8, after the last digit. If the only digit is at index 0, the
     * cursor is not moved.
     */
    public void setSelection(boolean alwaysSelectInteger) {
        String textStr = getText().toString();
        int adotPos = textStr.indexOf(formatter.getDecimalSeparator());
        if (alwaysSelectInteger && adotPos > 0) {
            setSelection(adotPos);
        } else {
            int lastNumPos = -1;
            for (int i = 0; i < textStr.length(); i++) {
                if (Character.isDigit(textStr.charAt(i))) {
                    lastNumPos = i;
                }
            }
            if (lastNumPos > 0) {
                setSelection(lastNumPos + 1);
            }
        }
    }

    public void setFormatter(AmountFormatWatcher.AmountFormatter formatter) {
        this.formatter = formatter;

        // The old watcher is detached first so two watchers do not both rewrite the text.
        if (amountWatcher != null) {
            removeTextChangedListener(amountWatcher);
        }
        amountWatcher = new AmountFormatWatcher(formatter);
        amountWatcher.setChangeNotifier(new AmountChangeNotifier(amount -> {
            // Returning here means the listener never sees an out-of-range amount.
            if (autoBoundAmount && clampAmount()) {
                return;
            }

            if (changeListener != null) {
                changeListener.onAmountChanged(amount);
            }
        }));
        addTextChangedListener(amountWatcher);
        // Re-setting the existing text runs it through the new watcher, so it is reformatted with
        // the new formatter.
        setText(getText());
        setSelection(false);
    }

    public AmountFormatWatcher.AmountFormatter getFormatter() {
        return formatter;
    }

    /**
     * A null parse result, as for empty text, becomes ZERO; getAmount below returns the null
     * instead.
     */
    public BigDecimal getAmountOrZero() {
        BigDecimal amount = amountWatcher.parseAmount(getText().toString());
        return amount == null ? BigDecimal.ZERO : amount;
    }

    public BigDecimal getAmount() {
        return amountWatcher.parseAmount(getText().toString());
    }

    /**
     * The formatted text passes through the watcher again, so the notifier and clamping run as for
     * typed input.
     */
    public void setAmount(BigDecimal amount) {
        if (amount != null) {
            setText(formatter.format(amount));
        } else {
            setText("");
        }
    }

    /**
     * Also updates the live input connection, if one exists, so an open keyboard session uses the
     * new listener.
     */
    @Override
    public void setOnKeyListener(OnKeyListener l) {
        super.setOnKeyListener(l);
        keyListener = l;
        if (connectionRef != null) {
            KeyAwareInputConnection keyAwareInputConnection = connectionRef.get();
            if (keyAwareInputConnection != null) {
                keyAwareInputConnection.attachKeyListener(keyListener, this);
            }
        }
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        KeyAwareInputConnection inputConnection = null;
        if (super.onCreateInputConnection(outAttrs) != null) {
            inputConnection = KeyAwareInputConnection.wrap(super.onCreateInputConnection(outAttrs));
            inputConnection.attachKeyListener(keyListener, this);
            connectionRef = new WeakReference<>(inputConnection);
        } else {
            connectionRef = null;
        }
        return inputConnection;
    }

    /**
     * Chain: this wrapper, then KeyListenerDispatcher, then com.telvobex.c.a_2, then the platform
     * connection.
     */
    private static class KeyAwareInputConnection extends InputConnectionWrapper {

        private com.telvobex.c.a_2 innerConnection;
        private KeyListenerDispatcher keyListenerDispatcher;

        public static KeyAwareInputConnection wrap(InputConnection target) {
            com.telvobex.c.a_2 innerIC = new com.telvobex.c.a_2(target, false);
            KeyListenerDispatcher keyListenerDispatcher = new KeyListenerDispatcher(innerIC);
            return new KeyAwareInputConnection(keyListenerDispatcher, innerIC, keyListenerDispatcher);
        }

        KeyAwareInputConnection(InputConnection target, com.telvobex.c.a_2 innerConnection, KeyListenerDispatcher keyListenerDispatcher) {
            super(target, false);
            this.innerConnection = innerConnection;
            this.keyListenerDispatcher = keyListenerDispatcher;
        }

        void attachKeyListener(View.OnKeyListener l, View view) {
            keyListenerDispatcher.setKeyListener(l, view);
        }
    }
}

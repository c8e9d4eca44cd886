/*
 * Editor action handler that accepts only IME_ACTION_NEXT and rejects every other action id, DONE
 * included.
 */
package com.obdavex.utils.cryptotag

import android.view.inputmethod.EditorInfo

class NextActionHandler(action: () -> Unit) : EditorActionListener(action) {
    override fun isImeActionAccepted(actionId: Int) = when (actionId) {
        EditorInfo.IME_ACTION_NEXT -> true
        else -> false
    }
}

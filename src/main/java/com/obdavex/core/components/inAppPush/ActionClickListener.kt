/*
 * Adapts a MessageAction to a View click listener by running its onClick.
 */
package com.obdavex.core.components.inAppPush

import android.view.View

class ActionClickListener(private val action: MessageAction) : View.OnClickListener {

    override fun onClick(v: View?) {
        action.onClick.invoke()
    }
}

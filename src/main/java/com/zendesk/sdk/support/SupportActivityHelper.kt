package com.zendesk.sdk.support

import android.content.Context
import android.content.Intent

/**
 * Builds the [SupportActivity] intent from the given builder.
 */

object SupportActivityHelper {
    /**
     * The builder builds the intent; this only forwards the context.
     */
    fun getIntent(builder: SupportActivity.Builder, context: Context): Intent {
        return builder.intent(context)
    }
}

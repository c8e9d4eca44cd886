/*
 * No-op consumer of a saved-state bundle; the bundle is ignored.
 */
package com.garnodor.wand.amount

import android.os.Bundle

internal object SavedStateConsumer : (Bundle) -> Unit {
    override fun invoke(savedInstanceState: Bundle) {
    }
}

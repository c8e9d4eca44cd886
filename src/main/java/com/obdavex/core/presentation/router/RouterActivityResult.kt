/*
 * Lets callers handle activity results with a lambda by registering it wrapped in an
 * ActivityResultAdapter.
 */
package com.obdavex.core.presentation.router

import android.content.Intent

fun Router.onActivityResult(handleOnActivityResult: (Int, Int, Intent?) -> Unit) {
    registerBackPressedDispatcher(ActivityResultAdapter(handleOnActivityResult))
}

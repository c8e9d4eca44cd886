/*
 * Tagged object registry that can also save and restore its objects through Android Bundles.
 */
package com.obdavex.core.presentation.view

import android.os.Bundle

interface BundleRegistry : TaggedObjectRegistry {

    fun saveState(outState: Bundle)

    fun restoreState(savedInstanceState: Bundle?)
}

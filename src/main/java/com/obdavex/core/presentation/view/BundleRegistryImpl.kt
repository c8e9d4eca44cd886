/*
 * Keeps tagged objects and copies their StateSaver-managed fields into and out of an Android
 * Bundle, with one nested bundle per tag. saveState writes every registered object. restoreState
 * restores every registered object and keeps the bundle. Objects registered later are then
 * restored inside register.
 */
package com.obdavex.core.presentation.view

import android.os.Bundle
import com.evernote.android.state.StateSaver
import com.obdavex.utils.ErrorLogger

class BundleRegistryImpl : BundleRegistry {

    /**
     * Maps each tag to its object. The tag also forms the nested bundle key through bundleKey.
     */
    private val registeredObjects: MutableMap<String, Any> = HashMap()

    private var pendingState: Bundle? = null

    override fun register(obj: Any, tag: String) {
        // A duplicate tag is only reported. The new object then replaces the old one, and the old
        // one is no longer saved or restored.
        if (registeredObjects.containsKey(tag)) {
            ErrorLogger.reportException(IllegalStateException("duplicate managed object with tag: $tag"))
        }
        registeredObjects[tag] = obj

        // Objects registered after a restore still receive their saved state.
        pendingState?.let { state ->
            restoreObject(state, tag)
        }
    }

    override fun saveState(outState: Bundle) {
        registeredObjects.keys.forEach { tag ->
            saveObject(outState, tag)
        }
    }

    /**
     * StateSaver fills a fresh bundle from the object's annotated fields. The tag comes from the
     * map keys, so the lookup finds an object.
     */
    private fun saveObject(outState: Bundle, tag: String) {
        val objectState = Bundle()
        StateSaver.saveInstanceState(
            registeredObjects[tag]!!,
            objectState
        )
        outState.putBundle(bundleKey(tag), objectState)
    }

    /**
     * A null bundle clears pendingState and restores nothing.
     */
    override fun restoreState(savedInstanceState: Bundle?) {
        // Kept so that objects registered later can be restored as well.
        pendingState = savedInstanceState

        savedInstanceState?.let { state ->
            registeredObjects.keys.forEach { tag ->
                restoreObject(state, tag)
            }
        }
    }

    private fun restoreObject(bundle: Bundle, tag: String) {
        // Tags that have no nested bundle in the saved state leave their object unchanged.
        val objectState = bundle.getBundle(bundleKey(tag))
        objectState?.let {
            StateSaver.restoreInstanceState(
                registeredObjects[tag]!!,
                it
            )
        }
    }


    private fun bundleKey(tag: String): String {
        // Example: tag abc gives the key lifecycle-saved-stateabc.
        return "lifecycle-saved-state$tag"
    }
}

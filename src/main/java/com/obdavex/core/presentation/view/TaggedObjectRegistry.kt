package com.obdavex.core.presentation.view

/**
 * Registry of objects whose state is saved and restored by tag.
 */
interface TaggedObjectRegistry {

    /**
     * The tag keys the saved state, so it should be unique per registry.
     */
    fun register(obj: Any, tag: String)
}

/*
 * Holds one phase's on and off action lists, which may grow only until seal() is called; after
 * that, any add or a second seal throws IllegalStateException.
 */
package com.obdavex.app.startup

class PhaseImpl {

    private var isSealed = false

    private val onActions = mutableListOf<() -> Unit>()
    private val offActions = mutableListOf<() -> Unit>()

    private fun checkNotSealed() {
        if (isSealed) throw IllegalStateException("trying to modify sealed phase")
    }

    fun addOnAction(action: () -> Unit) {
        checkNotSealed()
        onActions.add(action)
    }

    fun addOffAction(action: () -> Unit) {
        checkNotSealed()
        offActions.add(action)
    }

    /**
     * Runs the actions in insertion order, without checking the seal flag.
     */
    fun runOnActions() {
        onActions.forEach {
            it()
        }
    }

    fun seal() {
        checkNotSealed()
        isSealed = true
    }
}

/*
 * Tracks which progress types are active and drives a controller per type: dismiss when a type
 * starts, show when it stops. A type without its own controller falls back to the default one,
 * which is shown again only when no type remains active. setDefaultHandler must come before
 * addTask, removeTask or clear, because the default controller is lateinit.
 */
package com.obdavex.utils.view

import com.obdavex.core.presentation.presenter.ProgressType
import java.util.EnumSet

class ProgressDirector {

    private val handlers: MutableMap<ProgressType, ActionDialogController> = HashMap()
    private val activeTypes: EnumSet<ProgressType> = EnumSet.noneOf(ProgressType::class.java)
    lateinit private var defaultActionsHandler: ActionDialogController

    private var onChange: () -> Unit = NoOpAction

    /**
     * A type's own controller is shown even if other types are still active.
     */
    fun removeTask(taskType: ProgressType) {
        activeTypes.remove(taskType)
        val hideHandler = handlers[taskType]
        if (hideHandler != null) {
            hideHandler.show()
        } else if (activeTypes.isEmpty()) {
            defaultActionsHandler.show()
        }
        onChange()
    }

    fun addTask(taskType: ProgressType) {
        activeTypes.add(taskType)

        val showHandler = handlers[taskType] ?: defaultActionsHandler
        showHandler.dismiss()
        onChange()
    }

    fun clear() {
        activeTypes.clear()
        defaultActionsHandler.show()
        handlers.values.forEach { handler ->
            handler.show()
        }
        onChange()
    }

    /**
     * A controller registered while its type is active is dismissed at once, so it matches the
     * current state.
     */
    fun registerHandler(actionsHandler: ActionDialogController, progressType: ProgressType) {
        handlers.put(progressType, actionsHandler)
        if (activeTypes.contains(progressType)) {
            actionsHandler.dismiss()
        }
    }

    fun setDefaultHandler(actionsHandler: ActionDialogController) {
        defaultActionsHandler = actionsHandler
        handlers.put(ProgressType.SIMPLE, actionsHandler)
    }
}

/*
 * Tracks active ProgressTasks by taskId and, after every show, hide or reset, picks the
 * highest-priority ProgressType that still has a task. Subclasses react through showType with that
 * type, or through onEmpty when no task remains.
 */
package com.obdavex.utils.view

import com.obdavex.core.presentation.presenter.ProgressTask
import com.obdavex.core.presentation.presenter.ProgressType

abstract class TaskDispatcher() : TaskProgressView {

    protected val activeTasks = HashMap<String, ProgressTask>()

    protected var currentType: ProgressType? = null

    private fun hasTaskOfType(type: ProgressType) = activeTasks.values.any { it.type == type }

    protected fun refreshCurrentType() {
        sortedTypes.firstOrNull(this::hasTaskOfType)?.
                let(this::showType) ?: onEmpty()
    }

    fun reset() {
        for (task in activeTasks.values) {
            task.additionalHideAction()
        }

        activeTasks.clear()
        onEmpty()
    }

    override fun showTask(task: ProgressTask) {
        task.additionalShowAction()
        // A task whose taskId is already present replaces the earlier entry, so duplicates count
        // once.
        activeTasks[task.taskId] = task
        refreshCurrentType()
    }

    override fun hideTask(task: ProgressTask) {
        task.additionalHideAction()
        activeTasks.remove(task.taskId)
        refreshCurrentType()
    }

    protected abstract fun onEmpty()

    protected abstract fun showType(showType: ProgressType)

    companion object {
        // Computed once with the highest priority first, so firstOrNull in refreshCurrentType
        // finds the top active type.
        private val sortedTypes = ProgressType.values()
                .sortedWith(PriorityComparator())
    }
}

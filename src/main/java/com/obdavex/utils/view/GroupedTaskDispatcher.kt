/*
 * Keeps one ProgressTask per ProgressType for a group and forwards to a TaskProgressView only the
 * task of the highest-priority type that has active tasks. The base TaskDispatcher picks the
 * current type and calls showType or onEmpty, and this class hides the other types' tasks and
 * shows the chosen one.
 */
package com.obdavex.utils.view

import com.obdavex.core.presentation.presenter.ProgressTask
import com.obdavex.core.presentation.presenter.ProgressType

class GroupedTaskDispatcher @JvmOverloads constructor(groupName: String, listener: TaskProgressView? = null) : TaskDispatcher() {

    private val tasks = HashMap<ProgressType, ProgressTask>().apply {
        for (type in ProgressType.values()) {
            put(type, ProgressTask(groupName, type))
        }
    }

    private var listener: TaskProgressView? = null

    init {
        setListener(listener)
    }

    private fun hideTask2(task: ProgressTask) {
        listener?.hideTask(task)
    }

    private fun showTask2(task: ProgressTask) {
        listener?.showTask(task)
    }

    override fun onEmpty() {
        ProgressType.values().firstOrNull { it == currentType }?.let {
            hideTask2(requireNotNull(tasks[it]))
        }
        currentType = null
    }

    fun hasActiveTasks() = activeTasks.values.any()

    fun setListener(listener: TaskProgressView?) {
        this.listener = listener
        refreshCurrentType()
    }

    override fun showType(showType: ProgressType) {
        // Other types are hidden only when the type changes, so a repeated showType for the
        // current type just re-shows its task.
        if (currentType != showType) {
            for (type in ProgressType.values().filter { it != showType }) {
                hideTask2(requireNotNull(tasks[type]))
            }
        }
        showTask2(requireNotNull(tasks[showType]))
        currentType = showType
    }

}

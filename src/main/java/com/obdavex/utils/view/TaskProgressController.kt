/*
 * Records running progress tasks by id. Each task is shown through a controller registered for its
 * type or, failing that, through the attached TaskProgressView. Tasks are recorded even while no
 * view is attached.
 */
package com.obdavex.utils.view

import com.obdavex.core.presentation.presenter.ProgressTask
import com.obdavex.core.presentation.presenter.ProgressType

class TaskProgressController {

    private val handlers: MutableMap<ProgressType, ActionDialogController> = HashMap()
    /**
     * Keyed by taskId, so starting a task with an existing id replaces the earlier entry.
     */
    private val activeTasks = HashMap<String, ProgressTask>()
    private var progressView: TaskProgressView? = null

    fun finishTask(task: ProgressTask) {
        activeTasks.remove(task.taskId)
        val hideHandler = handlers[task.type]
        if (hideHandler != null) {
            hideHandler.show()
        } else {
            progressView?.hideTask(task)
        }
    }

    fun startTask(task: ProgressTask) {
        activeTasks[task.taskId] = task
        val showHandler = handlers[task.type]
        if (showHandler != null) {
            showHandler.dismiss()
        } else {
            progressView?.showTask(task)
        }
    }

    fun registerHandler(actionsHandler: ActionDialogController, progressType: ProgressType) {
        handlers.put(progressType, actionsHandler)
    }

    fun setProgressView(view: TaskProgressView?) {
        progressView = view
    }

    fun restoreActiveTasks() {
        progressView?.let {
            // Iterates over a copy because finishTask removes entries from activeTasks. With no
            // view attached, nothing happens.
            activeTasks.values.toList().forEach { finishTask(it) }
        }
    }

}

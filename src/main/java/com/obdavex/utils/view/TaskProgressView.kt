/*
 * Receiver for tasks that TaskProgressController shows without a type controller.
 */
package com.obdavex.utils.view

import com.obdavex.core.presentation.presenter.ProgressTask

interface TaskProgressView {
    fun showTask(task: ProgressTask)
    fun hideTask(task: ProgressTask)
}

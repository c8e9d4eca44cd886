/*
 * Views a presenter drives: task progress, view mapping, lifecycle component and screen tag;
 * handleError takes any error object.
 */
package com.obdavex.core.presentation.presenter

import com.obdavex.ScreenTagged
import com.obdavex.core.presentation.view.LifecycleComponentHolder
import com.obdavex.presenters.ViewMapper
import com.obdavex.utils.view.TaskProgressView

interface BaseView : TaskProgressView, ViewMapper, LifecycleComponentHolder, ScreenTagged {
    fun handleError(e: Any)
}

/*
 * Adapts a finished Play Services task to two callbacks. On success the task itself is passed on.
 * A failure with an exception is logged and converted through the owning SmartLoginImpl's mapping.
 * A task that neither succeeded nor holds an exception produces a NoSuchElementException.
 */
package com.obdavex.domain.smartLogin

import app.util.getLogTag
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.obdavex.utils.AppLogger
import java.util.NoSuchElementException

internal class TaskCallback<TResult>(
    private val impl: SmartLoginImpl,
    private val onSuccess: (Task<TResult>) -> Unit,
    private val onError: (Throwable) -> Unit
) : OnCompleteListener<TResult> {

    override fun onComplete(task: Task<TResult>) {
        val err = task.exception
        when {
            task.isSuccessful -> onSuccess(task)
            err != null -> {
                AppLogger.warnWithException(impl.getLogTag(), "smartLock error", err)
                // with(impl) is required because toSmartLoginException is a member extension of
                // SmartLoginImpl.
                onError(with(impl) { err.toSmartLoginException() })
            }
            else -> onError(NoSuchElementException("request terminated without success result or exception"))
        }
    }

}

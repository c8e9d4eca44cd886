package com.obdavex.di2

import app.common.util.optional.Optional
import app.common.util.optional.orNull
import com.obdavex.utils.view.TaskProgressController

class ViewResolver {

    fun resolveView(baseFr: Optional<TaskProgressController>,
                    childFr: Optional<TaskProgressController>): TaskProgressController {
        // baseFr is only read when childFr is absent.
        return childFr.orNull() ?: baseFr.get()
    }
}

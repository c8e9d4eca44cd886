package com.obdavex.di2

import app.common.util.optional.b_2
import app.common.util.optional.c_2
import com.obdavex.utils.view.TaskProgressController

class ViewResolver {

    fun resolveView(baseFr: b_2<TaskProgressController>,
                    childFr: b_2<TaskProgressController>): TaskProgressController {
        // baseFr.b() is only read inside the lambda passed to c_2.a.
        return c_2.a(childFr) { baseFr.b() }
    }
}

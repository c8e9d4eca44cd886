package com.obdavex.storage.room

import app.common.util.optional.b

object PresentOptionalFilter : io.reactivex.b.o<b<*>, Boolean> {
    override fun apply(it: b<*>) = it.c()
}

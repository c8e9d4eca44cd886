package com.obdavex.utils.errors

import com.obdavex.di4.ErrorIgnorer
import io.reactivex.functions.Consumer

/**
 * An error consumer that drops what it receives, for streams whose errors need no handling.
 */
fun ignore(): Consumer<Throwable> = ErrorIgnorer

package com.obdavex.errors.parsing

import com.obdavex.error.ErrorInfo
import kotlin.reflect.KClass

class ResultPassThroughParser(kClass: KClass<*>) : TypedErrorParser(kClass) {
    override fun toErrorInfo(err: Any): ErrorInfo {
        // An ErrorInfo passed in as the error is returned unchanged; anything else fails with
        // ClassCastException.
        return err as ErrorInfo
    }
}

package com.obdavex.errors.parsing

import com.obdavex.error.ErrorInfo
import kotlin.reflect.KClass

/**
 * Provides parsing logic for errors of type [T].
 */
abstract class TypedErrorParser<T : Any>(private val errorClass: KClass<T>) : ErrorParser {

    /**
     * Callers must check canParse first; this erased cast does not itself fail.
     */
    override fun parse(err: Any) = parseError(err as T)

    override fun canParse(err: Any): Boolean {
        return errorClass.isInstance(err)
    }

    /** Parse the given error */
    protected abstract fun parseError(err: T): ErrorInfo

}

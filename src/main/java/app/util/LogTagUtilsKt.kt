/*
 * Builds a log tag from the simple name of an object's outermost enclosing class, so nested and
 * anonymous classes log under their top-level class.
 */
package app.util

val Any.TAG: String
    get() = getTopLevelClass(this.javaClass).simpleName

private fun getTopLevelClass(clazz : Class<*>) : Class<*>
        = clazz.enclosingClass?.let { getTopLevelClass(it) }  ?: clazz

fun getLogTag(obj: Any): String = obj.TAG

/**
 * This extension compiles to the same static getLogTag(Object) as the function above, so it needs
 * its own JVM name.
 */
@JvmName("getOwnLogTag")
fun Any.getLogTag(): String = TAG

val Any.logTag: String
    @JvmName("logTagOf") get() = TAG

@JvmName("ownLogTag")
fun Any.logTag(): String = TAG

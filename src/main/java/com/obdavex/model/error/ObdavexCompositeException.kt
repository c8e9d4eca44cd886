/*
 * Bundles several ObdavexException instances into one exception whose message is the list's string
 * form, with helpers to check the count and read the first entry.
 */
package com.obdavex.model.error

class ObdavexCompositeException(val errors: List<ObdavexException>) : ParsedServiceException(errors.toString()) {
    val firstError: ObdavexException
        @Throws(IllegalStateException::class)
        get() {
            // An empty list has no first error, so reading firstError throws.
            if (errors.isEmpty()) {
                throw IllegalStateException("none error in composite exception")
            }
            return errors[0]
        }

    val isEmpty: Boolean
        get() = errors.isEmpty()

    val isSingleError: Boolean
        get() = errors.size == 1

    override fun toString(): String {
        return "ObdavexCompositeException{" +
                "errors=" + this.errors +
                '}'
    }
}

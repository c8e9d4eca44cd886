/*
 * The base error type, holding an error code, a message and string parameters. Subclasses wrap
 * another instance through the copy constructor. Equality and hashing use only those three fields,
 * so any two instances with the same code, message and parameters compare equal, whatever their
 * subclass or stack trace.
 */
package com.obdavex.model.error

import java.io.Serializable

open class ObdavexException : Exception, Serializable {
    var errorCode: String
    private var msg: String? = null
    /**
     * This reads msg rather than the value passed to super, so setMessage changes what message
     * returns.
     */
    override val message : String?
        get() = msg
    var parameters: Map<String, String>

    @JvmOverloads
    constructor(errorCode: String = "",
                message: String? = null,
                parameters: MutableMap<String, String> = HashMap()) : super(message) {
        this.errorCode = errorCode
        this.msg = message
        this.parameters = parameters
    }

    /**
     * Copies the code, the message and a fresh mutable copy of the parameter map. A null source
     * gives an empty code, a null message and an empty map.
     */
    constructor(other : ObdavexException?) : this(other?.errorCode ?: "", other?.message, other?.parameters?.toMutableMap() ?: HashMap())

    open fun setMessage(message: String?) {
        this.msg = message
    }

    fun hasErrorCode(): Boolean {
        // An empty string counts as having no code.
        return errorCode.isNotEmpty()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ObdavexException) return false

        if (errorCode != other.errorCode) return false
        if (message != other.message) return false
        if (parameters != other.parameters) return false

        return true
    }

    override fun hashCode(): Int {
        var result = errorCode.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + parameters.hashCode()
        return result
    }

    /**
     * Prints only the number of parameters, not their keys or values.
     */
    override fun toString(): String {
        return "ObdavexError{" +
                "errorCode='" + errorCode + '\'' +
                ", message='" + message + '\'' +
                ", parameters=" + parameters.size +
                '}'
    }

    fun getParameter(key : String) : String? {
        return parameters[key]
    }

    companion object
}

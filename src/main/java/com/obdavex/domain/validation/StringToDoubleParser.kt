package com.obdavex.domain.validation

internal class StringToDoubleParser private constructor() : Function1<String, Double>{
    companion object {
        val instance = StringToDoubleParser()
    }

    /**
     * Throws NumberFormatException for text that isn't a number, such as "1,5".
     */
    override fun invoke(it: String) = it.toDouble()
}

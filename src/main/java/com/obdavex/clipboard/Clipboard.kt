/*
 * Contract for writing and reading a single nullable text value on a clipboard.
 */
package com.obdavex.clipboard

interface Clipboard {

    fun setText(text: CharSequence?)

    fun getText(): CharSequence?
}

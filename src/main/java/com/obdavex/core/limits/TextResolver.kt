/*
 * Maps an integer id to another id or to its display text.
 */
package com.obdavex.core.limits

interface TextResolver {

    fun resolveId(id: Int): Int

    fun getText(id: Int): CharSequence
}

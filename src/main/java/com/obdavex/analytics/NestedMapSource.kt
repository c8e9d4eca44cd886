/*
 * Supplies a map that EventParamsMapper expands, merged at top level when unnamed or nested under
 * the parameter name.
 */
package com.obdavex.analytics

interface NestedMapSource<T> {
    val params: Map<String, T>
}

/*
 * Marker interface with no members, implemented by Money.
 */
package com.obdavex.model.currency

interface IMoney {
}

/*
 * Sealed base for state choices; DefaultStateLookup returns either EmptyStateOptions or a
 * PredefinedList.
 */
package com.obdavex.address.lookup

sealed class StateOptions

/*
 * Single shared StateOptions meaning there are no state choices to offer.
 */
package com.obdavex.address.lookup

object EmptyStateOptions : StateOptions()

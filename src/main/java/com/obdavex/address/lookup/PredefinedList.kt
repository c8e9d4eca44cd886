/*
 * StateOptions carrying a country's states, which DefaultStateLookup builds only sorted and
 * non-empty.
 */
package com.obdavex.address.lookup

import com.obdavex.model.region.State

data class PredefinedList(val states: List<State>) : StateOptions()

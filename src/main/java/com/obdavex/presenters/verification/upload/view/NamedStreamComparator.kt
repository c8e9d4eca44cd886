/*
 * Orders (item, NamedStream) pairs by stream name; other element types throw ClassCastException.
 */
package com.obdavex.presenters.verification.upload.view

import com.obdavex.model.upload.NamedStream

class NamedStreamComparator<T> : Comparator<T> {
	override fun compare(o1: T, o2: T) = compareValues(((o1 as Pair<*, *>).second as NamedStream).name(),
		((o2 as Pair<*, *>).second as NamedStream).name())
}

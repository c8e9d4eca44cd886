/*
 * Swapping the operands of compareValues reverses the natural order, so priority 3 sorts before
 * priority 1, and an argument that is not a ProgressType throws ClassCastException.
 */
package com.obdavex.utils.view

import com.obdavex.core.presentation.presenter.ProgressType

/**
 * Compares ProgressType by decreasing priority order
 */
class PriorityComparator<T : Any> : Comparator<T> {
    override fun compare(o: T, o1: T): Int = compareValues(
            (o1 as ProgressType).priority,
            (o as ProgressType).priority)
}

/*
 * Deferred action that deletes the given id through the owner's delegate when invoked.
 */
package com.obdavex.db.common

private class DeleteByIdAction(private val owner: CachedDao<*, *, *>, private val id: Any?) : () -> Unit {
    override fun invoke() {
        owner.delegate.deleteById(id)
    }
}

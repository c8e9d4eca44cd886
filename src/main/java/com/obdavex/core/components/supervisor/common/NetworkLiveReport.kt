/*
 * Read view over the scout's per-URL op lists, locking the map and then the list in the same order
 * the scout uses when recording.
 */
package com.obdavex.core.components.supervisor.common

class NetworkLiveReport(
        private val urlMapper: (String) -> String,
        private val opsByUrl: Map<String, List<ShortOpInfo>>
) {

    fun <T> withOpsFor(url: String, op: (List<ShortOpInfo>) -> T): T {
        return synchronized(opsByUrl) {
            // A URL with no recorded ops yields an empty list.
            val ops = opsByUrl[urlMapper(url)] ?: emptyList<ShortOpInfo>()
            synchronized(ops) {
                op(ops)
            }
        }
    }

    fun forEachEntry(action: (Map.Entry<String, List<ShortOpInfo>>) -> Unit) {
        return synchronized(opsByUrl) {
            for (e in opsByUrl) {
                synchronized(e.value) {
                    action(e)
                }
            }
        }
    }
}

/*
 * Converts event parameters into flat string-keyed maps. flatten collapses nested maps by joining
 * keys with " - " and drops null values. toMap turns the name/value pairs built by
 * AnnotationEventHandler into one map, expanding NestedMapSource values and reducing TextProvider
 * and CharSequence values to strings.
 */
package com.obdavex.analytics

class EventParamsMapper {

    fun flatten(map: Map<String, Any?>?): MutableMap<String, Any?> {
        val result = hashMapOf<String, Any?>()
        map ?: return result
        map.forEach { (key, value) ->
            if (value is Map<*, *>) {
                // Recursion handles any depth. Example: {"a": {"b": {"c": 2}, "d": null}} becomes
                // {"a - b - c": 2}.
                result.putAll(prefixKeys(flatten(value as Map<String, Any?>), key))
            } else {
                if (value == null) return@forEach
                result[key] = value
            }
        }
        return result
    }

    private fun <T> prefixKeys(map: Map<String, T>, prefix: String): Map<String, T> {
        val result = hashMapOf<String, T>()
        for ((key, value) in map) {
            result["$prefix - $key"] = value
        }
        return result
    }

    fun toMap(params: List<Pair<String?, Any?>>): Map<String, Any?> {
        return hashMapOf<String, Any?>().apply {
            for (param in params) {
                putValue(this, param.first, param.second)
            }
        }
    }

    private fun putValue(map: MutableMap<String, Any?>, name: String?, value: Any?) {
        if (value == null) return

        // Nested sources are checked before the name, so a nested source without a name is still
        // kept and merged into the top level.
        if (value is NestedMapSource<*>) {
            putNested(map, name, value)
            return
        }

        // A plain value with a null or empty name is dropped, which removes the entries added for
        // unannotated parameters.
        if (name.isNullOrEmpty()) return

        map[name] = when (value) {
            is TextProvider -> value.text
            is CharSequence -> value.toString()
            else -> value
        }
    }

    private fun putNested(map: MutableMap<String, Any?>, name: String?, value: NestedMapSource<*>) {
        val nestedMap = when {
            // Without a name, entries are merged straight into the outer map and overwrite equal
            // keys. With a name, they go into a sub-map. Example: name "user" with {"id": 5,
            // "tag": ""} gives map["user"] = {"id": 5}.
            name.isNullOrEmpty() -> map
            else -> hashMapOf<String, Any?>()
        }
        for ((key, item) in value.params) {
            when {
                key.isEmpty() -> continue
                item == null -> continue
                item is CharSequence && item.isEmpty() -> continue
                else -> nestedMap[key] = item
            }
        }
        // The identity check separates the two cases, and name is non-empty whenever a separate
        // map was created. An empty sub-map is still stored under the name.
        if (nestedMap !== map) {
            map[name!!] = nestedMap
        }
    }
}

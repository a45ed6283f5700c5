package com.jalrebex.dynamicforms.Extensions

/**
 * Set values for a keyPath on the root of a map.
 *
 * @param value The value to set for the keypath
 * @param keyPath The map keys separated by a period '.'
 */
fun MutableMap<String, in Any>.setValueForKeyPath(value: Any, keyPath: String) {
    // "a.b.c" gives ["a","b","c"]; a path without a period is a single top-level key.
    val keys = keyPath.split(".")
    setValueForKeys(value, keys)
}

private fun MutableMap<String, in Any>.setValueForKeys(value: Any, keys: List<String>) {
    val key = keys.first()
    if (keys.size > 1) {
        // A missing key or a non-map value at this level is replaced by a new empty map,
        // overwriting whatever was there.
        val map: MutableMap<String, Any> = get(key) as? MutableMap<String, Any> ?: mutableMapOf()
        map.setValueForKeys(value, keys.drop(1))
        // Put back after recursion so a newly created submap is stored on its parent.
        put(key, map)
    } else {
        put(key, value)
    }
}

/**
 * Get a value from a keyPath.
 *
 * @param keyPath The map keys separated by a period '.'
 */
fun Map<String, Any?>.getValueForKeyPath(keyPath: String): Any? {
    val keys = keyPath.split(".")
    return if (keys.count() > 1) {
        var map = this
        for (key in keys.dropLast(1)) {
            val submap = map[key]
            // Any intermediate key that is absent or not a map ends the lookup with null rather
            // than throwing.
            if (map.containsKey(key) && submap is Map<*, *>) {
                @Suppress("UNCHECKED_CAST")
                map = submap as Map<String, Any>
            } else {
                return null
            }
        }
        map[keys.last()]
    } else {
        if (containsKey(keys.first())) this[keys.first()] else null
    }
}

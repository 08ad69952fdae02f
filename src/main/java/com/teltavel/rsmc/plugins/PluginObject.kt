/*
 * Tracks plugin objects by key and tells each one when it enters or leaves the registry.
 */
package com.teltavel.rsmc.plugins

/**
 * An object a plugin adds to one of the mod's registries, told when it is added and removed.
 */
interface PluginObject {
    fun onAdded() {}

    fun onRemoved() {}
}

/**
 * Plugin objects by key.
 */
class PluginRegistry<K> {
    private val items = LinkedHashMap<K, PluginObject>()

    fun add(key: K, item: PluginObject) {
        // A replaced object receives onRemoved before the new one receives onAdded. Re-adding the
        // same object gives it both calls.
        items.put(key, item)?.onRemoved()
        item.onAdded()
    }

    fun remove(key: K) {
        items.remove(key)?.onRemoved()
    }

    fun getItem(key: K) = items[key]
}

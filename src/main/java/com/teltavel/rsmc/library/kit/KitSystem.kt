/*
 * An ordered list of kits that the colour handlers scan to find a kit by material name.
 */
package com.teltavel.rsmc.library.kit

/**
 * The kits of one kind, in the order they were registered.
 */
class KitSystem<K : ItemKit> : Iterable<K> {
    private val kits = ArrayList<K>()

    fun register(kit: K) {
        kits.add(kit)
    }

    override fun iterator() = kits.iterator()
}

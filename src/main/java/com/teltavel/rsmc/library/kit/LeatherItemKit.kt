/*
 * A leather kit that queues a tinted hide item and a tinted leather item in the crafting group.
 */
package com.teltavel.rsmc.library.kit

import com.teltavel.rsmc.library.itemgroup.ItemGroups

class LeatherItemKit(name: String, tier: Double, val color: Int) : ItemKit(name, tier) {
    val kebbit_hide = item("kebbit_hide", ItemGroups.crafting, color)
    val kebbit_leather = item("kebbit_leather", ItemGroups.crafting, color)
}

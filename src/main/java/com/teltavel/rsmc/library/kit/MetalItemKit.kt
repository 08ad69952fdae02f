/*
 * A metal kit that queues tinted arrowhead and arrow items in the fletching group.
 */
package com.teltavel.rsmc.library.kit

import com.teltavel.rsmc.library.itemgroup.ItemGroups

class MetalItemKit(name: String, tier: Double, val color: Int) : ItemKit(name, tier) {
    val arrowhead = item("arrowhead", ItemGroups.fletching, color)
    val arrow = item("arrow", ItemGroups.fletching, color)
}

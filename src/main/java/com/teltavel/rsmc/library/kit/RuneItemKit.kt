/*
 * A rune kit that queues a tinted rune and a tinted orb in the runecrafting group.
 */
package com.teltavel.rsmc.library.kit

import com.teltavel.rsmc.library.itemgroup.ItemGroups

class RuneItemKit(name: String, tier: Double, val color: Int) : ItemKit(name, tier) {
    val rune = item("rune", ItemGroups.runecrafting, color)
    val orb = item("orb", ItemGroups.runecrafting, color)
}

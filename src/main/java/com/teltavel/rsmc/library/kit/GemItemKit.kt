/*
 * Each gem kit queues four items while it is constructed. They are named item_<kind>_<material>
 * and tinted with the gem colour: three go in the crafting group and the slayer gem goes in the
 * magic group.
 */
package com.teltavel.rsmc.library.kit

import com.teltavel.rsmc.library.itemgroup.ItemGroups
import net.minecraft.item.Item

/**
 * The rune is the one the gem's slayer gem is charged with.
 */
class GemItemKit(name: String, tier: Double, val color: Int, val rune: Item) : ItemKit(name, tier) {
    val uncut_gem = item("uncut_gem", ItemGroups.crafting, color)
    val gem = item("gem", ItemGroups.crafting, color)
    val gemscale = item("gemscale", ItemGroups.crafting, color)
    val slayer_gem = item("slayer_gem", ItemGroups.magic, color)
}

/*
 * Base of every material kit. The superclass constructor sets materialName first, so subclasses
 * can create their items through item() while their own properties initialise.
 */
package com.teltavel.rsmc.library.kit

import com.teltavel.rsmc.library.pre
import com.teltavel.rsmc.library.tint
import net.minecraft.item.Item
import net.minecraft.item.ItemGroup

/**
 * A material's set of items. Its tier sets the level (tier 1 is level 0, each tier 15 more) and the experience (10 a tier).
 */
abstract class ItemKit(val materialName: String, tier: Double) {
    /**
     * toInt truncates. Tier 2.5 gives 22.5, so the level is 22; tier 1 gives level 0.
     */
    val level = ((tier - 1) * 15).toInt()
    val experience = tier * 10

    /**
     * Does nothing unless a kit overrides it.
     */
    open fun postInit() {}

    /**
     * Queues the kit's item of this kind, named item_<kind>_<material>.
     */
    protected fun item(kind: String, group: ItemGroup, color: Int) =
        Item(Item.Properties().func_200916_a(group)).pre("item_${kind}_$materialName").tint(color)
}

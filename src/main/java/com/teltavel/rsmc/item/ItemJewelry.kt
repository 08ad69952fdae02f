/*
 * Jewelry items, each with an optional equipment slot. Their stacks name a metal kit and a gem kit
 * in the tag, and the colour handler reads those names back.
 */
package com.teltavel.rsmc.item

import com.teltavel.rsmc.data.EquipmentSlot
import com.teltavel.rsmc.library.kit.GemItemKit
import com.teltavel.rsmc.library.kit.MetalItemKit
import net.minecraft.item.Item

class ItemJewelry(properties: Item.Properties, val slot: EquipmentSlot?) : Item(properties) {
    fun getItem(metal: MetalItemKit, gem: GemItemKit) = kitStack(this, KEY_METAL to metal, KEY_GEM to gem)

    companion object {
        const val KEY_METAL = "metal"
        const val KEY_GEM = "gem"
    }
}

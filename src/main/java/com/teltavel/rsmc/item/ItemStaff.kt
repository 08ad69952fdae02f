/*
 * Builds staff stacks whose tag names their wood kit. The elemental staff shares the same key.
 */
package com.teltavel.rsmc.item

import com.teltavel.rsmc.library.kit.WoodItemKit
import net.minecraft.item.Item

class ItemStaff(properties: Item.Properties) : Item(properties) {
    fun getItem(wood: WoodItemKit<*>) = kitStack(this, KEY_WOOD to wood)

    companion object {
        const val KEY_WOOD = "wood"
    }
}

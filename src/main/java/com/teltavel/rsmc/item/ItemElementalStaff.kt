/*
 * Builds elemental staff stacks whose tag names a wood kit and a rune kit. The wood is stored
 * under the plain staff's key.
 */
package com.teltavel.rsmc.item

import com.teltavel.rsmc.item.ItemStaff.Companion.KEY_WOOD
import com.teltavel.rsmc.library.kit.RuneItemKit
import com.teltavel.rsmc.library.kit.WoodItemKit
import net.minecraft.item.Item

class ItemElementalStaff(properties: Item.Properties) : Item(properties) {
    fun getItem(wood: WoodItemKit<*>, rune: RuneItemKit) = kitStack(this, KEY_WOOD to wood, KEY_RUNE to rune)

    companion object {
        const val KEY_RUNE = "rune"
    }
}

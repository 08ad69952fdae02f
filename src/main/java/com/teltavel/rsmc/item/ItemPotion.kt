/*
 * Potions form a chain through oneDoseFewer, which the combination recipe walks down from the
 * four-dose potion. The liquid is stored in the stack's tag.
 */
package com.teltavel.rsmc.item

import net.minecraft.item.Item

/**
 * A potion of some doses; oneDoseFewer is what is left after a dose, and keepsContents whether that keeps the liquid.
 */
class ItemPotion(
    properties: Item.Properties,
    val doses: Int,
    val oneDoseFewer: Item,
    val keepsContents: Boolean = true
) : Item(properties) {
    companion object {
        // The tag key naming the liquid item the potion holds.
        const val KEY_LIQUID = "liquid"
    }
}

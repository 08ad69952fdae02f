/*
 * An item that carries a heal amount, stored as given.
 */
package com.teltavel.rsmc.item

import net.minecraft.item.Item

class ItemFood(properties: Item.Properties, val healAmount: Float) : Item(properties)

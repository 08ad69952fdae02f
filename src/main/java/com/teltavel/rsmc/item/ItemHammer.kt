/*
 * An item that carries a tier number, stored as given.
 */
package com.teltavel.rsmc.item

import net.minecraft.item.Item

class ItemHammer(properties: Item.Properties, val tier: Int) : Item(properties)

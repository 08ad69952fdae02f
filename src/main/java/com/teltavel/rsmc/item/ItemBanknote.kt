/*
 * An item type that adds nothing to the base item.
 */
package com.teltavel.rsmc.item

import net.minecraft.item.Item

class ItemBanknote(properties: Item.Properties) : Item(properties)

/*
 * A cape item that carries a texture location, stored as given.
 */
package com.teltavel.rsmc.item

import net.minecraft.item.Item
import net.minecraft.util.ResourceLocation

class ItemSkillCape(properties: Item.Properties, val texture: ResourceLocation) : Item(properties)

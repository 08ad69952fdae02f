package com.teltavel.rsmc.item

import com.teltavel.rsmc.skill.SkillRequirements
import net.minecraft.item.Item
import net.minecraft.item.ItemStack

/**
 * Holds slotCount stacks that pass the validity check.
 */
class ItemPouch(
    properties: Item.Properties,
    val slotCount: Int,
    val requirements: SkillRequirements,
    val validityCheck: (ItemStack) -> Boolean
) : Item(properties)

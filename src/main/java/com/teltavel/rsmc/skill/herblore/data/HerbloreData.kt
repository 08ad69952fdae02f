/*
 * A global table of potion liquids and their mixing data. The potion colour handler searches it in
 * insertion order.
 */
package com.teltavel.rsmc.skill.herblore.data

import com.teltavel.rsmc.skill.SkillRequirements
import net.minecraft.item.Item

/**
 * What mixing the liquid into a potion needs and gives, and the colour it tints the potion.
 */
class PotionMixin(val requirements: SkillRequirements, val amount: Int, val strength: Double, val color: Int)

object HerbloreData {
    val liquids = LinkedHashMap<Item, PotionMixin>()

    fun addLiquid(item: Item, mixin: PotionMixin) {
        // Re-adding an item replaces its mixin but keeps its original position.
        liquids[item] = mixin
    }
}

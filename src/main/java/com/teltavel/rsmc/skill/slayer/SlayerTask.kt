/*
 * Describes a slayer task by the entity types it accepts and the scripts that further gate it, and
 * keeps its guide entry in the slayer skill guide while the task is added as a plugin object.
 */
package com.teltavel.rsmc.skill.slayer

import com.teltavel.rsmc.plugins.PluginObject
import com.teltavel.rsmc.scripting.EntityWrapper
import com.teltavel.rsmc.scripting.getWrapped
import com.teltavel.rsmc.scripts.SlayerTaskScript
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.skill.guide.TitledItemGuide

import java.util.Random

import net.minecraft.entity.EntityType
import net.minecraft.entity.LivingEntity
import net.minecraft.item.ItemStack
import net.minecraft.util.text.StringTextComponent
import net.minecraft.util.text.TranslationTextComponent

class SlayerTask(
        val id: String,
        val displayName: String,
        itemIcon: ItemStack,
        private val validEntities: List<EntityType<*>>,
        private val scripts: List<SlayerTaskScript>
) : PluginObject {
    /**
     * Lowest slayer level among the accepted types, with 0 for types that have no monster entry or
     * no slayer requirement, and 0 for an empty list; levels 20 and 35 give 20.
     */
    private val level: Int get() {
        return validEntities.map {
            (SlayerData.monsters.getItem(it) as SlayerMonster?)?.requirements?.getRequirement(Skills.SLAYER)?.level ?: 0
        }.minOrNull() ?: 0
    }

    /**
     * Built once at construction, so the guide keeps the level computed at that moment.
     */
    private val guide = TitledItemGuide(level, itemIcon, StringTextComponent(displayName), TranslationTextComponent("guide.slayer.task.notification", displayName), TranslationTextComponent("guide.slayer.task.description", displayName))

    override fun onAdded() {
        Skills.SLAYER.skillGuide.addGuide(guide, "guide.slayer.category.tasks")
    }

    override fun onRemoved() {
        Skills.SLAYER.skillGuide.removeGuide(guide, "guide.slayer.category.tasks")
    }

    fun isValidTask(entity: LivingEntity): Boolean {
        val wrappedEntity = entity.getWrapped<EntityWrapper>()
        // Every script must accept the entity first; then at least one accepted type must either
        // have no monster entry or have requirements the entity meets.
        if(scripts.any { !it.isValid(wrappedEntity) })
            return false
        return validEntities.any { validEntity ->
            val monster = SlayerData.monsters.getItem(validEntity) as SlayerMonster?
            return@any monster == null || monster.requirements.canAccess(entity)
        }
    }

    fun isEntityValid(entity: EntityType<*>) = entity in validEntities

    fun generateAssignment(random: Random, tier: Double): SlayerAssignment {
        return SlayerAssignment(this, 1, 10)
    }
}

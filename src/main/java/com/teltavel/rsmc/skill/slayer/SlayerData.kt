/*
 * Holds the two global slayer plugin registries: tasks keyed by string id, and, for each entity
 * type, a SlayerMonster wrapping the skill requirements for that monster.
 */
package com.teltavel.rsmc.skill.slayer

import com.teltavel.rsmc.plugins.PluginObject
import com.teltavel.rsmc.plugins.PluginRegistry
import com.teltavel.rsmc.skill.SkillRequirements
import net.minecraft.entity.EntityType

object SlayerData {
    /**
     * Slayer tasks by id.
     */
    val tasks = PluginRegistry<String>()

    /**
     * What it takes to be assigned a kind of monster.
     */
    val monsters = PluginRegistry<EntityType<*>>()
}

class SlayerMonster(val requirements: SkillRequirements) : PluginObject

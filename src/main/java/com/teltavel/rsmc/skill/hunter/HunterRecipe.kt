/*
 * Declares what a hunter recipe supplies: a per-entity access check, a match against a world
 * position, a completion step for the player, and a per-entity catch chance.
 */
package com.teltavel.rsmc.skill.hunter

import net.minecraft.entity.LivingEntity
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.util.math.BlockPos
import net.minecraft.world.World

/**
 * What a trap can catch, where, and how likely.
 */
interface HunterRecipe {
    fun canEntityAccess(entity: LivingEntity): Boolean
    fun matches(world: World, pos: BlockPos): Boolean
    fun onComplete(player: PlayerEntity)
    fun calculateCatchChance(entity: LivingEntity): Double
}

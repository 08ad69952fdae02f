/*
 * A hunter recipe that is usable only by entities meeting its skill requirements, matches only
 * positions in its listed biomes, and on completion applies the requirements' completion effects
 * and gives the player the output stacks. Its catch chance moves linearly from baseChance to
 * highChance as hunter effectiveness rises.
 */
package com.teltavel.rsmc.skill.hunter

import com.teltavel.rsmc.data.getRsmc
import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.util.InventoryUtils

import kotlin.math.min

import net.minecraft.entity.LivingEntity
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.ItemStack
import net.minecraft.util.math.BlockPos
import net.minecraft.world.World
import net.minecraft.world.biome.Biome

class SimpleHunterRecipe(private val requirements: SkillRequirements, private val baseChance: Double, private val highChance: Double, private val biomes: Array<Biome>, private val outputs: () -> Array<ItemStack> ) : HunterRecipe {
    override fun canEntityAccess(entity: LivingEntity): Boolean {
        return requirements.canAccess(entity)
    }

    override fun matches(world: World, pos: BlockPos): Boolean {
        return biomes.contains(world.getBiome(pos))
    }

    override fun onComplete(player: PlayerEntity) {
        requirements.applyAll(player)
        // The outputs function is called again on every completion rather than once.
        outputs().forEach {
            InventoryUtils.addPlayerItem(player, it, true)
        }
    }

    override fun calculateCatchChance(entity: LivingEntity): Double {
        // Half the hunter effectiveness, capped at 1, interpolates between base and high chance
        val effectiveness = entity.getRsmc().skills.getSkill(Skills.HUNTER).getEffectiveness() / 2
        val unlockFactor = min(1.0, effectiveness)
        // For example, effectiveness 1.2 halves to 0.6, so with base 0.2 and high 0.8 the chance
        // is 0.6 * 0.6 + 0.2 = 0.56; effectiveness of 2 or more gives highChance.
        return (highChance - baseChance) * unlockFactor + baseChance
    }
}

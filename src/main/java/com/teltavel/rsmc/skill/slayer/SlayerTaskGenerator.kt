/*
 * Pairs a slayer task with an inclusive kill-count range and builds assignments scaled by a tier.
 */
package com.teltavel.rsmc.skill.slayer

import com.teltavel.rsmc.plugins.PluginObject

import java.util.Random

import net.minecraft.entity.LivingEntity

class SlayerTaskGenerator(
        val slayerTask: SlayerTask,
        private val min: Int,
        private val max: Int,
) : PluginObject {
    fun isValidTask(entity: LivingEntity): Boolean {
        return slayerTask.isValidTask(entity)
    }

    fun generateAssignment(random: Random, tier: Double): SlayerAssignment {
        // max must be at least min, or nextInt throws; min 10, max 20 and tier 1.5 give 15 to 30
        // kills and reward 3 * 1.5 = 4.5 truncated to 4.
        val amount = ((random.nextInt((max - min) + 1) + min) * tier).toInt()
        val rewardPoints = (3 * tier).toInt()
        return SlayerAssignment(slayerTask, amount, rewardPoints)
    }
}

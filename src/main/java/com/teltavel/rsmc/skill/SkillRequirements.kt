package com.teltavel.rsmc.skill

import net.minecraft.entity.LivingEntity
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.util.text.StringTextComponent
import net.minecraft.util.text.TextFormatting
import net.minecraft.util.text.TranslationTextComponent
import net.minecraft.world.World

/**
 * Holds the per-skill requirements in the order they were added; compareTo orders these sets by
 * their highest required level.
 */
class SkillRequirements : Comparable<SkillRequirements> {
    private val skillData = ArrayList<SkillData>()

    fun use(block: (SkillBase) -> Unit) {
        skillData.forEach { block(it.skillBase) }
    }

    fun require(skill: SkillBase, level: Int, experience: Double = 0.0): SkillRequirements {
        return require(SkillData(skill, level, experience))
    }

    /**
     * Experience-only requirement: the level is fixed at 0.
     */
    fun require(skill: SkillBase, experience: Double): SkillRequirements {
        return require(SkillData(skill, 0, experience))
    }

    /**
     * Returns this so that require calls can be chained.
     */
    fun require(data: SkillData): SkillRequirements {
        skillData.add(data)
        return this
    }

    /**
     * Returns the average required level of all requirements, or 0 if there are none.
     */
    val level: Int get() = if (skillData.isEmpty()) 0 else skillData.sumBy { it.level } / skillData.size

    /**
     * Returns the requirement for the given skill, or null if there is none.
     */
    fun getRequirement(skill: SkillBase): SkillData? = skillData.find { it.skillBase == skill }

    /**
     * Creative players always pass; otherwise every requirement has to be met.
     */
    fun canAccess(entity: LivingEntity): Boolean {
        if (entity is PlayerEntity && entity.isCreative) return true
        return getFailedRequirement(entity) == null
    }

    /**
     * Returns the FIRST failed requirement.
     */
    fun getFailedRequirement(entity: LivingEntity): SkillData? {
        // The creative check is repeated here so that direct callers also get no failure for
        // creative players.
        return if (entity is PlayerEntity && entity.isCreative) null else skillData.find { !it.canAccess(entity) }
    }

    /**
     * Tests if an entity can access, and if not, then prints a chat message to them with the first failed [SkillData]
     *
     * @return true if the entity can do the action, and false otherwise.
     */
    fun checkAndNotify(world: World, entity: LivingEntity): Boolean {
        val failedRequirement = getFailedRequirement(entity)
        return if (failedRequirement != null) {
            // Prevent multiple failure messages from appearing at the exact same time
            val currentTime = System.currentTimeMillis()
            // The stored value is the time until which messages stay suppressed, not the time the
            // last one was sent.
            val lastNotifyTime = entity.persistentData.getLong("lastFailureNotify")
            if (lastNotifyTime > currentTime){
                false
            } else {
                // Suppresses messages for 4000 ms: a failure at t=10000 blocks further messages
                // until t=14000. Both branches return false.
                entity.persistentData.putLong("lastFailureNotify", currentTime + 4000)
                if (world.isRemote) entity.sendMessage(failedRequirement.getFailureText())
                false
            }
        } else true
    }


    fun applyAll(entity: LivingEntity, times: Int = 1) {
        // times is passed on unchanged to every SkillData.onComplete.
        skillData.forEach { it.onComplete(entity, times) }
    }

    fun getTextComponents(entity: LivingEntity): List<StringTextComponent> {
        return skillData.map { skill ->
            val color = if (skill.canAccess(entity))
                TextFormatting.GREEN
            else TextFormatting.RED
            // The colour code is prepended as raw formatting text before the translated line.
            return@map StringTextComponent("$color" + TranslationTextComponent("tooltip.skill.requirement", skill.level, skill.skillBase.getDisplayName()).formattedText)
        }
    }

    /**
     * Comparator sort based on the highest required level
     */
    override fun compareTo(other: SkillRequirements): Int {
        // An empty set counts as level 0. Levels {10, 40} against {30} compare as 40 to 30, so the
        // first set sorts after the second.
        return (skillData.map { it.level }.max() ?: 0).compareTo(other.skillData.map { it.level }.max() ?: 0)
    }
}

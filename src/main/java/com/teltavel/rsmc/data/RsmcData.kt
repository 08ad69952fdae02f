/*
 * Keeps each skill's experience in the entity's persistent data. Because of that, the views built
 * by getRsmc hold no state and can be made anew on every call. The level is derived from that
 * experience and a threshold table that is built once.
 */
package com.teltavel.rsmc.data

import com.teltavel.rsmc.skill.SkillBase
import kotlin.math.floor
import kotlin.math.pow
import net.minecraft.entity.LivingEntity

/**
 * The mod's data of an entity, kept in the entity's persistent data.
 */
class RsmcData(entity: LivingEntity) {
    val skills = SkillsData(entity)
}

class SkillsData(private val entity: LivingEntity) {
    fun getSkill(skill: SkillBase) = SkillProgress(entity, skill)
}

class SkillProgress(private val entity: LivingEntity, skill: SkillBase) {
    private val key = "rsmc.skill.${skill.getName()}.experience"

    var experience: Double
        get() = entity.persistentData.getDouble(key)
        set(value) = entity.persistentData.putDouble(key, value)

    /**
     * Scans down from 120 for the highest level whose threshold has been reached. For example, 100
     * experience passes level 2 (83) but not level 3 (174), so the level is 2. Level 1's threshold
     * stays 0, so any experience that is not negative finds a level.
     */
    val level: Int get() = (MAX_LEVEL downTo 1).first { EXPERIENCE_FOR_LEVEL[it] <= experience }

    /**
     * 1 at level 50, 2 at level 100.
     */
    fun getEffectiveness() = level / 50.0

    companion object {
        const val MAX_LEVEL = 120

        /**
         * Level L needs the sum over n = 1 … L-1 of floor(n + 300 * 2^(n/7)), divided by 4: 83 for level 2.
         */
        private val EXPERIENCE_FOR_LEVEL = IntArray(MAX_LEVEL + 1).also {
            var points = 0
            for (level in 2..MAX_LEVEL) {
                val n = level - 1
                points += floor(n + 300 * 2.0.pow(n / 7.0)).toInt()
                it[level] = points / 4
            }
        }
    }
}

fun LivingEntity.getRsmc() = RsmcData(this)

/*
 * Holds one slayer task with a mutable remaining count and a reward point value, and saves and
 * loads them through NBT under three fixed keys.
 */
package com.teltavel.rsmc.skill.slayer

import net.minecraft.nbt.CompoundNBT

class SlayerAssignment(
        val slayerTask: SlayerTask,
        var remaining: Int,
        val rewardPoints: Int
) {
    fun writeToNBT(nbt: CompoundNBT) {
        nbt.putString(KEY_TASK, slayerTask.id)
        nbt.putInt(KEY_REMAINING, remaining)
        nbt.putInt(KEY_REWARD_POINTS, rewardPoints)
    }

    companion object {
        const val KEY_TASK = "slayerTask"
        const val KEY_REMAINING = "remaining"
        const val KEY_REWARD_POINTS = "rewardPoints"

        /**
         * Looks the task up again by its stored id and returns null when no task is registered
         * under that id.
         */
        fun readFromNBT(nbt: CompoundNBT): SlayerAssignment? {
            return (SlayerData.tasks.getItem(nbt.getString(KEY_TASK)) as SlayerTask?)?.let { slayerTask ->
                SlayerAssignment(
                        slayerTask,
                        nbt.getInt(KEY_REMAINING),
                        nbt.getInt(KEY_REWARD_POINTS)
                )
            }
        }
    }
}

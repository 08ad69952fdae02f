/*
 * Tests slayer tasks, their generator and their assignments against the global SlayerData
 * registries. Each instance registers guarded as a monster needing Slayer 50, while free has no
 * entry. task builds a SlayerTask using the id for both strings, with a feather and any given
 * scripts. Tests that add tasks remove them again, so the shared registry and the slayer guide
 * return to their earlier size.
 */
package com.teltavel.rsmc.skill.slayer

import com.teltavel.rsmc.TestGame.player
import com.teltavel.rsmc.scripts.SlayerTaskScript
import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.Skills
import java.util.Random
import net.minecraft.entity.EntityType
import net.minecraft.entity.LivingEntity
import net.minecraft.item.ItemStack
import net.minecraft.item.Items
import net.minecraft.nbt.CompoundNBT
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class SlayerTest {
    private val guarded = EntityType<LivingEntity>()
    private val free = EntityType<LivingEntity>()

    init {
        // Each test instance has its own guarded type, so each one adds a new entry to the shared
        // registry.
        SlayerData.monsters.add(guarded, SlayerMonster(SkillRequirements().require(Skills.SLAYER, 50)))
    }

    private fun task(id: String, entities: List<EntityType<*>>, vararg scripts: SlayerTaskScript) =
        SlayerTask(id, id, ItemStack(Items.FEATHER), entities, scripts.toList())

    @Test
    fun `a task is valid when every script passes and one entity is open to the player`() {
        val novice = player()
        assertFalse(task("guarded", listOf(guarded)).isValidTask(novice))
        assertTrue(task("guarded", listOf(guarded)).isValidTask(player(experience = *arrayOf(Skills.SLAYER to 1e7))))
        // One open entity is enough: free has no requirement, so the mixed task is valid for a
        // novice.
        assertTrue(task("mixed", listOf(guarded, free)).isValidTask(novice))
        assertTrue(task("scripted", listOf(free), SlayerTaskScript { it.entity === novice }).isValidTask(novice))
        // One failing script refuses the task even when another passes.
        assertFalse(task("refused", listOf(free), SlayerTaskScript { true }, SlayerTaskScript { false }).isValidTask(novice))
    }

    @Test
    fun `adding a task puts its guide in the slayer guide and removing takes it out`() {
        val guides = { Skills.SLAYER.skillGuide.categories["guide.slayer.category.tasks"].orEmpty() }
        val before = guides().size
        SlayerData.tasks.add("added", task("added", listOf(guarded)))
        assertEquals(before + 1, guides().size)
        // The new guide's level 50 comes from guarded's Slayer requirement.
        assertEquals(50, guides().last().level)
        SlayerData.tasks.remove("added")
        assertEquals(before, guides().size)
    }

    @Test
    fun `the generator rolls between min and max, times the tier, with 3 points a tier`() {
        val generator = SlayerTaskGenerator(task("rolled", listOf(free)), 10, 14)
        // nextInt(bound) = bound − 1 rolls the maximum 14, and 14 × 1.5 = 21; 3 points × 1.5 = 4.5
        // comes out as 4. Rolling 0 below gives 10 × 2.0 = 20 and 6 points.
        val highest = generator.generateAssignment(object : Random() {
            override fun nextInt(bound: Int) = bound - 1
        }, 1.5)
        assertEquals(listOf(21, 4), listOf(highest.remaining, highest.rewardPoints))
        val lowest = generator.generateAssignment(object : Random() {
            override fun nextInt(bound: Int) = 0
        }, 2.0)
        assertEquals(listOf(20, 6), listOf(lowest.remaining, lowest.rewardPoints))
    }

    @Test
    fun `an assignment reads back from NBT, and not when its task is gone`() {
        val task = task("saved", listOf(free))
        SlayerData.tasks.add("saved", task)
        val nbt = CompoundNBT()
        SlayerAssignment(task, 7, 12).writeToNBT(nbt)
        val read = SlayerAssignment.readFromNBT(nbt)!!
        assertSame(task, read.slayerTask)
        assertEquals(listOf(7, 12), listOf(read.remaining, read.rewardPoints))

        SlayerData.tasks.remove("saved")
        // Once the task id is gone from the registry, the saved data reads back as null.
        assertNull(SlayerAssignment.readFromNBT(nbt))
    }
}

/*
 * Tests a SimpleHunterRecipe built with a Hunter requirement of level 0 and 10 experience, chances
 * 0.2 and 0.6, one allowed biome, and a factory giving two feathers. It checks biome matching per
 * position, the catch chance as skill rises, and what completing gives.
 */
package com.teltavel.rsmc.skill.hunter

import com.teltavel.rsmc.TestGame.player
import com.teltavel.rsmc.data.getRsmc
import com.teltavel.rsmc.item.stack
import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.Skills
import net.minecraft.item.Items
import net.minecraft.util.math.BlockPos
import net.minecraft.world.World
import net.minecraft.world.biome.Biomes
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class SimpleHunterRecipeTest {
    private val recipe = SimpleHunterRecipe(
        SkillRequirements().require(Skills.HUNTER, 0, 10.0), 0.2, 0.6, arrayOf(Biomes.field_76781_i)
    ) { arrayOf(stack(Items.FEATHER, 2)) }

    @Test
    fun `matches only in a listed biome`() {
        val river = BlockPos(0, 64, 0)
        // Only the river position reports the listed biome; every other position reports a
        // different one.
        val world = World(false) { if (it == river) Biomes.field_76781_i else Biomes.field_76771_b }
        assertTrue(recipe.matches(world, river))
        assertFalse(recipe.matches(world, BlockPos(1, 64, 0)))
    }

    @Test
    fun `the catch chance rises with half the hunter effectiveness, capped at 1`() {
        val hunter = player()
        val skill = hunter.getRsmc().skills.getSkill(Skills.HUNTER)
        // The chance is 0.2 plus (0.6 − 0.2) times half the effectiveness; at level 1 that is 0.2
        // + 0.4 × 0.01.
        assertEquals(0.2 + 0.4 * 0.01, recipe.calculateCatchChance(hunter), 1e-9)
        skill.experience = 13_034_431.0
        assertEquals(0.2 + 0.4 * 0.99, recipe.calculateCatchChance(hunter), 1e-9)
        skill.experience = 1e9
        // At this experience the formula would pass 0.6, so the result is held at 0.6.
        assertEquals(0.6, recipe.calculateCatchChance(hunter), 1e-9)
    }

    @Test
    fun `completing gives new outputs each time and the experience`() {
        val hunter = player()
        recipe.onComplete(hunter)
        recipe.onComplete(hunter)
        // Two completions put 2 + 2 feathers in slot 0 and give 2 × 10 experience; the factory
        // runs for each completion, so no stack is shared.
        assertEquals(4, hunter.inventory.func_70301_a(0).count)
        assertEquals(20.0, hunter.getRsmc().skills.getSkill(Skills.HUNTER).experience)
        assertTrue(recipe.canEntityAccess(hunter))
    }
}

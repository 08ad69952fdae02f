/*
 * Tests SkillRequirements against TestGame players. It covers access checks and the first failed
 * requirement, experience applied by count, the experience-to-level table, throttled failure
 * messages, coloured text and the ordering of requirement sets. Two shared requirements, Mining 2
 * and Crafting 99, serve most tests. In the table, 83 experience is level 2 and 13,034,431 is
 * level 99.
 */
package com.teltavel.rsmc.skill

import com.teltavel.rsmc.TestGame.player
import com.teltavel.rsmc.data.getRsmc
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class SkillRequirementsTest {
    private val mining2 = SkillData(Skills.MINING, 2, 0.0)
    private val crafting99 = SkillData(Skills.CRAFTING, 99, 0.0)
    private val requirements = SkillRequirements().require(mining2).require(crafting99)

    @Test
    fun `access needs every level, names the first that fails, and lets creative players pass`() {
        val none = player()
        // With no experience both fail, and Mining is named because it was added first.
        assertSame(mining2, requirements.getFailedRequirement(none))
        val mining = player(experience = *arrayOf(Skills.MINING to 83.0))
        assertSame(crafting99, requirements.getFailedRequirement(mining))
        assertFalse(requirements.canAccess(mining))
        assertTrue(requirements.canAccess(player(experience = *arrayOf(Skills.MINING to 83.0, Skills.CRAFTING to 13_034_431.0))))

        val creative = player(creative = true)
        assertTrue(requirements.canAccess(creative))
        assertNull(requirements.getFailedRequirement(creative))
    }

    @Test
    fun `applyAll gives experience times the count and the level follows the table`() {
        val entity = player()
        val skill = entity.getRsmc().skills.getSkill(Skills.MINING)
        // 41 experience times a count of 2 gives 82, still level 1; one more point reaches 83,
        // which is level 2.
        SkillRequirements().require(Skills.MINING, 41.0).applyAll(entity, 2)
        assertEquals(82.0, skill.experience)
        assertEquals(1, skill.level)
        SkillRequirements().require(Skills.MINING, 1.0).applyAll(entity)
        assertEquals(2, skill.level)

        // One point below 13,034,431 is still level 98, so the threshold counts as reached at
        // exactly that value.
        skill.experience = 13_034_430.0
        assertEquals(98, skill.level)
        skill.experience = 13_034_431.0
        assertEquals(99, skill.level)
        // 1.98 at level 99, which is 99 divided by 50.
        assertEquals(1.98, skill.getEffectiveness())
        skill.experience = 1e12
        // Experience far past the table caps the level at 120.
        assertEquals(120, skill.level)
    }

    @Test
    fun `checkAndNotify tells a client-side failure once in 4 seconds and always returns false on failure`() {
        val client = player(remote = true)
        val before = System.currentTimeMillis()
        assertFalse(requirements.checkAndNotify(client.world, client))
        // The second call, made within the window, sends nothing. The stored lastFailureNotify is
        // at least 4000 ms ahead, marking when the next message may go.
        assertFalse(requirements.checkAndNotify(client.world, client))
        assertEquals(listOf("You need level 2 in Mining to do this."), client.chat)
        assertTrue(client.persistentData.getLong("lastFailureNotify") >= before + 4000)

        // Moving the stored time into the past lets the next failure message through.
        client.persistentData.putLong("lastFailureNotify", System.currentTimeMillis() - 1)
        assertFalse(requirements.checkAndNotify(client.world, client))
        assertEquals(2, client.chat.size)

        val server = player()
        // A server-side player gets false with no chat line; a creative player gets true.
        assertFalse(requirements.checkAndNotify(server.world, server))
        assertTrue(server.chat.isEmpty())
        assertTrue(requirements.checkAndNotify(server.world, player(creative = true)))
    }

    @Test
    fun `text components are green when met and red when not`() {
        val entity = player(experience = *arrayOf(Skills.MINING to 83.0))
        assertEquals(
            listOf("\u00a7aLevel 2 Mining", "\u00a7cLevel 99 Crafting"),
            requirements.getTextComponents(entity).map { it.formattedText }
        )
    }

    @Test
    fun `sets compare by their highest level, level is the average and an empty set is level 0`() {
        val low = SkillRequirements().require(Skills.MINING, 10).require(Skills.MAGIC, 40)
        val high = SkillRequirements().require(Skills.MINING, 30)
        // low's highest level is 40 and high's is 30, so low compares greater; low's level is (10
        // + 40) / 2 = 25.
        assertTrue(low > high)
        assertTrue(SkillRequirements() < high)
        assertEquals(25, low.level)
        assertEquals(0, SkillRequirements().level)
    }
}

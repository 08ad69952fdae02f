/*
 * Drives CombinationRecipeManager end to end. find looks up a recipe for an active and a passive
 * stack against the player's inventory. combine completes that recipe and returns a snapshot of
 * the inventory's non-empty slots. The tests check how the inputs shrink, what lands in the
 * inventory, the experience gained, and which players or stacks find no recipe. Players are fresh
 * per test, but the recipes come from the shared TestGame start.
 */
package com.teltavel.rsmc.recipe.combine

import com.teltavel.rsmc.TestGame
import com.teltavel.rsmc.TestGame.player
import com.teltavel.rsmc.data.getRsmc
import com.teltavel.rsmc.item.ItemPotion
import com.teltavel.rsmc.item.getStack
import com.teltavel.rsmc.item.stack
import com.teltavel.rsmc.library.item.ItemLibrary
import com.teltavel.rsmc.skill.SkillBase
import com.teltavel.rsmc.skill.Skills
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.ItemStack
import net.minecraft.item.Items
import net.minecraft.nbt.CompoundNBT
import net.minecraft.util.IItemProvider
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

class CombinationRecipeManagerTest {
    init {
        // Runs the one-time mod start so the recipes exist before the first lookup.
        TestGame.start()
    }

    private val lib = ItemLibrary

    private fun find(player: PlayerEntity, active: ItemStack, passive: ItemStack) =
        CombinationRecipeManager.findMatchingRecipe(player, active, passive, player.inventory)

    /**
     * Completes the matching recipe and returns what the player's inventory then holds.
     */
    private fun combine(player: PlayerEntity, active: ItemStack, passive: ItemStack): List<ItemStack> {
        val recipe = checkNotNull(find(player, active, passive)) { "no recipe" }
        recipe.onRecipeCompleted(active, passive, player.inventory, player)
        // Walks every slot in order, so outputs appear in slot order and earlier results stay
        // ahead of later ones.
        return (0 until player.inventory.func_70302_i_()).map { player.inventory.func_70301_a(it) }.filter { !it.isEmpty }
    }

    /**
     * Item, count and tag together, so stacks compare by content rather than identity.
     */
    private fun held(stack: ItemStack) = listOf(stack.item, stack.count, stack.tag)

    private fun experience(player: PlayerEntity, skill: SkillBase) = player.getRsmc().skills.getSkill(skill).experience

    /**
     * Puts the stack in the first empty slot among the first 36; first() throws if all of them are
     * full.
     */
    private fun give(player: PlayerEntity, provider: IItemProvider, count: Int) = player.inventory.func_70299_a(
        (0 until 36).first { player.inventory.func_70301_a(it).isEmpty }, stack(provider, count))

    @Test
    fun `basic recipes use one of each input and give the output with its experience`() {
        val player = player()
        val bowstring = stack(lib.item_bowstring, 2)
        val bow = stack(lib.kit_wood_common.unstrung_shortbow, 3)
        assertEquals(listOf(held(lib.kit_wood_common.shortbow.getStack())), combine(player, bowstring, bow).map(::held))
        // Inputs shrink in place on the stacks passed in, not in the inventory: 2 and 3 drop to 1
        // and 2.
        assertEquals(listOf(1, 2), listOf(bowstring.count, bow.count))
        assertEquals(15.0, experience(player, Skills.FLETCHING))

        val unstrung = lib.item_unstrung_amulet.getItem(lib.kit_silver, lib.kit_ruby)
        // last() because the shortbow from the first combine still holds an earlier slot.
        val amulet = combine(player, lib.item_wool_ball.getStack(), unstrung).last()
        assertEquals(held(lib.item_amulet.getItem(lib.kit_silver, lib.kit_ruby)), held(amulet))
        // An unstrung amulet stack with no kit data matches no recipe.
        assertNull(find(player, lib.item_wool_ball.getStack(), lib.item_unstrung_amulet.getStack()))

        val slayerGem = combine(player, lib.item_rune_essence.getStack(), lib.kit_opal.gem.getStack()).last()
        assertSame(lib.kit_opal.slayer_gem, slayerGem.item)
        val staff = combine(player, lib.kit_air.orb.getStack(), lib.item_staff.getItem(lib.kit_wood_common)).last()
        assertEquals(held(lib.item_elemental_staff.getItem(lib.kit_wood_common, lib.kit_air)), held(staff))
    }

    @Test
    fun `tool recipes keep the tool and need the level`() {
        // Gives enough experience for the chisel and knife recipes tested here; the plain beginner
        // below has none.
        val player = player(experience = *arrayOf(Skills.CRAFTING to 174.0, Skills.FLETCHING to 2411.0))
        val chisel = lib.item_chisel.getStack()
        val uncut = stack(lib.kit_opal.uncut_gem, 2)
        assertSame(lib.kit_opal.gem, combine(player, chisel, uncut).single().item)
        // The chisel keeps its count of 1, while one of the two uncut gems is used.
        assertEquals(listOf(1, 1), listOf(chisel.count, uncut.count))
        val scales = combine(player, chisel, lib.kit_opal.gem.getStack()).last()
        assertEquals(listOf(lib.kit_opal.gemscale, 4), listOf(scales.item, scales.count))

        val shafts = combine(player, lib.item_knife.getStack(), lib.kit_wood_oak.log.getStack()).last()
        assertEquals(listOf(lib.item_arrowshaft, 8), listOf(shafts.item, shafts.count))
        assertSame(lib.kit_common.kebbit_leather, combine(player, lib.item_knife.getStack(), lib.kit_common.kebbit_hide.getStack()).last().item)

        val beginner = player()
        assertNull(find(beginner, chisel, lib.kit_opal.gem.getStack()))
        assertNull(find(beginner, lib.item_knife.getStack(), lib.kit_wood_oak.log.getStack()))
        // A creative player finds the recipe with no experience at all.
        assertNotNull(find(player(creative = true), chisel, lib.kit_opal.gem.getStack()))
    }

    @Test
    fun `arrows are made in batches of the held counts and feathers, plain feathers first`() {
        val player = player()
        give(player, lib.item_feather_blue, 10)
        give(player, Items.FEATHER, 3)
        give(player, lib.item_feather_red, 20)
        val heads = stack(lib.kit_bronze.arrowhead, 20)
        val shafts = stack(lib.item_arrowshaft, 30)
        val left = combine(player, heads, shafts).associate { it.item to it.count }
        // 16 arrows use 16 heads (20 to 4), 16 shafts (30 to 14) and 16 feathers: all 3 plain,
        // then 13 of the 20 red, with the blue left untouched. The 64 experience is 4 per arrow.
        assertEquals(mapOf(lib.item_feather_blue to 10, lib.item_feather_red to 7, lib.kit_bronze.arrow to 16), left)
        assertEquals(listOf(4, 14), listOf(heads.count, shafts.count))
        assertEquals(64.0, experience(player, Skills.FLETCHING))

        // The second batch is capped by the 4 heads left, adding 4 arrows to the 16.
        assertEquals(4, combine(player, heads, shafts).single { it.item == lib.kit_bronze.arrow }.count - 16)
        val none = player()
        // A player holding no feathers finds no recipe, even with heads and shafts.
        assertNull(find(none, heads, shafts))
    }

    @Test
    fun `potions of the same contents pool their doses`() {
        val player = player()
        // Picks one of the four potion items by dose count and tags it with the liquid id; doses
        // outside 1 to 4 throw.
        fun potion(doses: Int, liquid: String = "rsmc:item_liquid_water") = getStack(
            arrayOf(lib.item_potion_1, lib.item_potion_2, lib.item_potion_3, lib.item_potion_4)[doses - 1]
        ).apply { tag = CompoundNBT().apply { putString(ItemPotion.KEY_LIQUID, liquid) } }

        val tag = potion(1).tag
        // 3 and 2 doses give a full 4-dose potion plus a 1-dose remainder.
        assertEquals(listOf(held(potion(4)), held(potion(1))), combine(player, potion(3), potion(2)).map(::held))
        val vial = combine(player(), potion(1), potion(3))
        // 1 and 3 doses fill one potion exactly and leave an empty, untagged vial; a fresh player
        // keeps the list to these two.
        assertEquals(listOf(held(potion(4)), listOf(lib.item_empty_vial, 1, null)), vial.map(::held))
        assertEquals(tag, vial.first().tag)

        // Different liquids never pool, and a passive potion already at 4 doses takes none.
        assertNull(find(player, potion(2), potion(2, "rsmc:other")))
        assertNull(find(player, potion(1), potion(4)))
    }
}

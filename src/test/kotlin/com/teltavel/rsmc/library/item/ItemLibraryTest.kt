/*
 * Checks what the single shared TestGame start leaves behind: registry entries and their order,
 * postInit data (herblore liquids, combat details, skill guides, block masses), skill capes, item
 * tints and the combination-recipe guides. Each test reads global registries instead of building
 * its own state. Results therefore depend on that one start and on no test removing entries.
 */
package com.teltavel.rsmc.library.item

import com.teltavel.rsmc.Colors
import com.teltavel.rsmc.TestGame
import com.teltavel.rsmc.item.ItemPotion
import com.teltavel.rsmc.item.ItemSkillCape
import com.teltavel.rsmc.item.getMass
import com.teltavel.rsmc.item.getStack
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.skill.combat.equipmentdetail.StaffEquipmentDetails
import com.teltavel.rsmc.skill.combat.equipmentdetail.StaticEquipmentDetails
import com.teltavel.rsmc.skill.combat.getCombatDetails
import com.teltavel.rsmc.skill.combat.itemstat.ElementalStaffItemStats
import com.teltavel.rsmc.skill.guide.ExplicitRecipeGuide
import com.teltavel.rsmc.skill.guide.ItemGuide
import com.teltavel.rsmc.skill.guide.SkillGuide
import com.teltavel.rsmc.skill.herblore.data.HerbloreData
import net.minecraft.block.Block
import net.minecraft.block.Blocks
import net.minecraft.item.ItemStack
import net.minecraft.nbt.CompoundNBT
import net.minecraft.util.ResourceLocation
import net.minecraftforge.registries.ForgeRegistries
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ItemLibraryTest {
    /**
     * Touching start() runs the one-time mod start before any assertion and returns the colour
     * table that the colour event filled.
     */
    private val colors = TestGame.start().itemColors

    private fun name(path: String) = ResourceLocation("rsmc", path)

    /**
     * Mass of a block's stack, looked up through its item; null when the item has no mass data, as
     * sand shows below.
     */
    private fun mass(block: Block) = block.func_199767_j().getMass()?.getMass(block.getStack())

    @Test
    fun `the registry events register every queued block and item under the mod's namespace, in order`() {
        assertSame(ItemLibrary.block_smelter, ForgeRegistries.BLOCKS.getValue(name("block_smelter")))
        assertSame(ItemLibrary.block_smelter.func_199767_j(), ForgeRegistries.ITEMS.getValue(name("block_smelter")))
        assertSame(ItemLibrary.kit_bronze.arrowhead, ForgeRegistries.ITEMS.getValue(name("item_arrowhead_bronze")))
        assertSame(ItemLibrary.kit_wood_magic.log, ForgeRegistries.BLOCKS.getValue(name("block_log_magic")))
        // The banknote must come after every kit and item in registration order.
        assertSame(ItemLibrary.item_banknote, ForgeRegistries.ITEMS.last())

        val items = ForgeRegistries.ITEMS.toList()
        // Each metal kit's arrowhead position in registry order; if the list equals its sorted
        // copy, the arrowheads were registered in the kits' list order.
        val arrowheads = ItemLibrary.metalKits.map { items.indexOf(it.arrowhead) }
        assertEquals(arrowheads.sorted(), arrowheads)
        assertEquals(listOf("air", "water", "earth", "fire", "mind"), ItemLibrary.runeKits.take(5).map { it.materialName })
        // Kept as a mixed list so the Int level and the Double experience are each compared with
        // their own type.
        assertEquals(listOf(15, 20.0), listOf(ItemLibrary.kit_iron.level, ItemLibrary.kit_iron.experience))
    }

    @Test
    fun `postInit registers the liquids, staff details, guides and masses`() {
        val water = HerbloreData.liquids.getValue(ItemLibrary.item_liquid_water)
        assertEquals(Colors.COLOR_LIQUID_WATER, water.color)
        // The requirement lookup is nullable, so a missing Herblore requirement shows up as a null
        // mismatch rather than an exception.
        assertEquals(50.0, water.requirements.getRequirement(Skills.HERBLORE)?.experience)
        assertSame(StaffEquipmentDetails, ItemLibrary.item_staff.getCombatDetails().equipment)
        assertSame(ElementalStaffItemStats, ItemLibrary.item_elemental_staff.getCombatDetails().stats)

        val mining = Skills.MINING.skillGuide.categories
        // The ore category must hold exactly two guides, at levels 0 and 40, in that order.
        assertEquals(listOf(0, 40), mining.getValue("guide.mining.category.ore").map { it.level })
        val quarry = mining.getValue("guide.mining.category.quarry")
        assertEquals(15, quarry.size)
        assertTrue(quarry.all { it.level == 0 })

        // single() fails if the default crafting category holds anything but one guide, and the
        // cast fails if that guide is not an ExplicitRecipeGuide.
        val artisan = Skills.CRAFTING.skillGuide.categories.getValue(SkillGuide.DEFAULT_CATEGORY).single() as ExplicitRecipeGuide
        assertEquals(listOf(3, 3), listOf(artisan.width, artisan.height))
        // Index 4 is the middle cell of the 3 by 3 grid, and index 0 is a corner.
        assertSame(Blocks.field_150462_ai.func_199767_j(), artisan.grid[4].item)
        assertSame(ItemLibrary.kit_wood_common.planks.func_199767_j(), artisan.grid[0].item)
        val deadfall = Skills.HUNTER.skillGuide.categories.getValue("guide.hunter.category.traps").single() as ItemGuide
        assertNull(deadfall.notification)
        assertEquals(4, deadfall.description.size)

        // Masses are compared with exact double equality, so each must be stored as exactly this
        // value.
        assertEquals(0.5, mass(ItemLibrary.block_smelter))
        assertEquals(0.25, mass(Blocks.field_150348_b))
        assertEquals(0.1, mass(ItemLibrary.block_trap_deadfall))
        assertEquals(0.05, mass(Blocks.field_150346_d))
        assertNull(mass(Blocks.field_150354_m))
    }

    @Test
    fun `every skill has a cape that needs level 100 in it`() {
        for (skill in Skills.getSkills()) {
            val cape = ItemLibrary.getSkillCape(skill) as ItemSkillCape
            val path = cape.texture.path
            // Looks up the texture on the test classpath; a cape whose texture file is missing
            // fails with its path as the message.
            assertTrue(javaClass.classLoader.getResource("assets/rsmc/$path") != null, path)
            val details = cape.getCombatDetails().equipment as StaticEquipmentDetails
            assertEquals(100, details.requirements.getRequirement(skill)?.level)
            // Tint layer 0 of each cape's stack must be its skill's colour.
            assertEquals(skill.color, colors.func_186728_a(cape.getStack(), 0))
        }
    }

    @Test
    fun `tints colour each layer from the kits, liquid or colours the stack names`() {
        // ItemColors gives -1 where a stack has no registered tint or its tint leaves the layer
        // plain.
        fun layers(stack: ItemStack) = listOf(colors.func_186728_a(stack, 0), colors.func_186728_a(stack, 1))
        val amulet = ItemLibrary.item_amulet.getItem(ItemLibrary.kit_gold, ItemLibrary.kit_ruby)
        assertEquals(listOf(Colors.COLOR_GOLD, Colors.COLOR_RUBY), layers(amulet))
        assertEquals(listOf(Colors.COLOR_WOOD_YEW, -1), layers(ItemLibrary.item_staff.getItem(ItemLibrary.kit_wood_yew)))
        val elemental = ItemLibrary.item_elemental_staff.getItem(ItemLibrary.kit_wood_oak, ItemLibrary.kit_fire)
        assertEquals(listOf(Colors.COLOR_WOOD_OAK, Colors.COLOR_FIRE), layers(elemental))

        // Without a tag the potion has no liquid tint; once KEY_LIQUID names water, only layer 1
        // takes the liquid's colour.
        val potion = ItemLibrary.item_potion_2.getStack()
        assertEquals(listOf(-1, -1), layers(potion))
        potion.tag = CompoundNBT().apply { putString(ItemPotion.KEY_LIQUID, "rsmc:item_liquid_water") }
        assertEquals(listOf(-1, Colors.COLOR_LIQUID_WATER), layers(potion))

        assertEquals(listOf(Colors.COLOR_RED, -1), layers(ItemLibrary.item_feather_red.getStack()))
        assertEquals(listOf(Colors.COLOR_ESSENCE, -1), layers(ItemLibrary.block_ore_essence.getStack()))
        // An amulet stack with no kit data tints neither layer.
        assertEquals(listOf(-1, -1), layers(ItemLibrary.item_amulet.getStack()))
    }

    @Test
    fun `the start builds the combination recipes and their guides at setup`() {
        val arrows = Skills.FLETCHING.skillGuide.categories.getValue("guide.fletching.category.arrows")
        // One arrow guide per metal kit.
        assertEquals(ItemLibrary.metalKits.count(), arrows.size)
        assertTrue(Skills.CRAFTING.skillGuide.categories.getValue("guide.crafting.category.staves").isNotEmpty())
        // Counts every registered item in the rsmc namespace, which only checks that registration
        // ran broadly.
        assertTrue(ForgeRegistries.ITEMS.count { it.registryName?.namespace == "rsmc" } > 200)
    }
}

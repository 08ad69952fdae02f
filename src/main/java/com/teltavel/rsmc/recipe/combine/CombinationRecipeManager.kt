/*
 * Builds every combination recipe once, when the object is first used, and answers lookups by
 * returning the first recipe in list order that the player can access and that matches. Each add
 * helper does three things together: it stores the recipe, feeds its inputs and outputs to
 * ItemValueMappers, and adds a guide entry under a translation category on the required skill. The
 * order of registration is the potion recipe, then arrows, gems, wood and leather, so earlier
 * entries win any overlapping lookup.
 */
package com.teltavel.rsmc.recipe.combine

import com.teltavel.rsmc.item.getStack
import com.teltavel.rsmc.item.stack
import com.teltavel.rsmc.library.item.ItemLibrary
import com.teltavel.rsmc.library.kit.MetalItemKit
import com.teltavel.rsmc.skill.SkillData
import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.skill.guide.CombinationGuide
import com.teltavel.rsmc.util.ItemValueMappers
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.inventory.IInventory
import net.minecraft.item.ItemStack
import net.minecraft.item.Items
import kotlin.math.sqrt

object CombinationRecipeManager {

    /**
     * This list is filled only in init, and findMatchingRecipe reads it in insertion order.
     */
    private val recipes = ArrayList<CombinationRecipe>()

    init {
        recipes.add(PotionCombinationRecipe)
        ItemLibrary.metalKits.forEach { addArrowRecipe(it) }

        val crafting = "guide.crafting.category"
        val wool = getStack(ItemLibrary.item_wool_ball)
        val chisel = getStack(ItemLibrary.item_chisel)
        val runeEssence = getStack(ItemLibrary.item_rune_essence)
        for (gem in ItemLibrary.gemKits) {
            val cat = "$crafting.${gem.materialName}"
            val gemStack = getStack(gem.gem)

            // For each gem: a chisel turns the uncut gem into a gem at the gem's level, a chisel
            // on a cut gem yields 4 gemscale at three levels higher, and rune essence with the gem
            // makes a slayer gem using Magic.
            addToolRecipe(cat, chisel, getStack(gem.uncut_gem), gemStack, 20L, SkillData(Skills.CRAFTING, gem.level, gem.experience))
            addToolRecipe(cat, chisel, gemStack, stack(gem.gemscale, 4), 20L, SkillData(Skills.CRAFTING, gem.level + 3, gem.experience))
            addBasicRecipe("guide.magic.category.gems", runeEssence, gemStack,
                getStack(gem.slayer_gem), 20L, SkillData(Skills.MAGIC, gem.level, gem.experience))

            for (metal in ItemLibrary.metalKits) {
                // One amulet recipe is made for every metal and gem pair, all at level 0 with a
                // fixed 4.0 experience and wool as the active stack.
                addBasicRecipe(cat, wool, ItemLibrary.item_unstrung_amulet.getItem(metal, gem),
                    ItemLibrary.item_amulet.getItem(metal, gem), 10L,
                    SkillData(Skills.CRAFTING, 0, 4.0))
            }
        }

        val fletching = "guide.fletching.category"
        val knife = getStack(ItemLibrary.item_knife)
        val bowstring = getStack(ItemLibrary.item_bowstring)
        for (wood in ItemLibrary.woodKits) {
            val level = wood.level
            val cat = "$fletching.${wood.materialName}"
            val experience = wood.experience
            // The number of shafts per log is 4 * (level / 15 + 1) with integer division, so level
            // 1 gives 4, level 15 gives 8 and level 45 gives 16.
            addToolRecipe(cat, knife, getStack(wood.log),
                stack(ItemLibrary.item_arrowshaft, 4 * ((level / 15) + 1)), 10L,
                SkillData(Skills.FLETCHING, level, experience * 0.5))
            addBasicRecipe(cat, bowstring, getStack(wood.unstrung_shortbow),
                getStack(wood.shortbow), 30L, SkillData(Skills.FLETCHING, level, experience * 1.5))
            addBasicRecipe(cat, bowstring, getStack(wood.unstrung_longbow),
                getStack(wood.longbow), 30L, SkillData(Skills.FLETCHING, level, experience * 1.5))

            val staff = ItemLibrary.item_staff.getItem(wood)
            for (rune in ItemLibrary.runeKits) {
                // Required level is the distance of the wood and rune levels
                val requiredLevel = sqrt((wood.level * wood.level + rune.level * rune.level).toDouble()).toInt()
                addBasicRecipe("$crafting.staves", getStack(rune.orb), staff,
                    ItemLibrary.item_elemental_staff.getItem(wood, rune), 40L,
                    SkillData(Skills.CRAFTING, requiredLevel, wood.experience + rune.experience * 5.0))
            }
        }

        for (leather in ItemLibrary.leatherKits) {
            val cat = "$crafting.${leather.materialName}"
            addToolRecipe(cat, knife, getStack(leather.kebbit_hide), getStack(leather.kebbit_leather), 20L,
                SkillData(Skills.CRAFTING, leather.level + 3, leather.experience * 0.8))
        }
    }

    private fun addArrowRecipe(kit: MetalItemKit) {
        // For example, an experience value of 10 becomes 4 here.
        val requirement = SkillData(Skills.FLETCHING, kit.level, kit.experience * 2 / 5)
        val arrowhead = getStack(kit.arrowhead)
        val arrowShaft = getStack(ItemLibrary.item_arrowshaft)
        val arrow = getStack(kit.arrow)

        val output = arrayOf(arrow)
        // A craftAmount of 16 caps each completion at 16 arrows, however many feathers are held.
        recipes.add(ArrowCombinationRecipe(SkillRequirements().require(requirement), arrowhead, arrowShaft, output, 16))

        // The value mapping and the guide list a plain feather as the third input, although any
        // colour in the recipe's feathers array is accepted when crafting.
        val inputs = arrayOf(arrowhead, arrowShaft, getStack(Items.FEATHER))
        ItemValueMappers.doRecipeMapping(inputs, output)
        requirement.skillBase.skillGuide.addGuide(CombinationGuide(inputs, arrow, requirement.level),
            "guide.fletching.category.arrows")
    }

    private fun addToolRecipe(category: String, tool: ItemStack, input: ItemStack, output: ItemStack, time: Long, requirement: SkillData) {
        recipes.add(ToolCombinationRecipe(SkillRequirements().require(requirement), tool, input, output, time))

        // Only the input is passed as a mapped ingredient here; the tool appears in the guide
        // entry but not in the value mapping.
        ItemValueMappers.doRecipeMapping(arrayOf(input), arrayOf(output))
        requirement.skillBase.skillGuide.addGuide(CombinationGuide(arrayOf(tool, input), output, requirement.level), category)
    }

    private fun addBasicRecipe(category: String, active: ItemStack, passive: ItemStack, output: ItemStack, time: Long, requirement: SkillData) {
        recipes.add(BasicCombinationRecipe(SkillRequirements().require(requirement), active, passive, output, time))

        val inputs = arrayOf(active, passive)

        ItemValueMappers.doRecipeMapping(inputs, arrayOf(output))
        requirement.skillBase.skillGuide.addGuide(CombinationGuide(inputs, output, requirement.level), category)
    }

    /**
     * Finds and returns a matching recipe
     */
    fun findMatchingRecipe(player: PlayerEntity, activeStack: ItemStack, passiveStack: ItemStack,
                           inv: IInventory): CombinationRecipe? {
        // The access check runs before matches, so a recipe whose skill requirement the player
        // lacks is skipped and a later match can be returned; the result is null when nothing
        // qualifies.
        return recipes.firstOrNull {
            it.canPlayerAccess(activeStack, passiveStack, player)
                    && it.matches(activeStack, passiveStack, inv)
        }
    }
}

/*
 * A fixed one-for-one combination: both held stacks must match the stored inputs by item and tag.
 * Each completion gives copies of the single output, takes one item from each held stack, and
 * applies the skill rewards once on the server. Neither matches nor onRecipeCompleted uses the
 * inventory argument.
 */
package com.teltavel.rsmc.recipe.combine

import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.util.InventoryUtils
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.inventory.IInventory
import net.minecraft.item.ItemStack

/**
 * The standard combination recipe
 */
class BasicCombinationRecipe(
        private val requirements: SkillRequirements,
        active: ItemStack,
        passive: ItemStack,
        output: ItemStack,
        override val craftTime: Long
) : CombinationRecipe {

    override val inputs = Pair(active, passive)
    override val outputs = arrayOf(output)

    override fun canPlayerAccess(active: ItemStack, passive: ItemStack, player: PlayerEntity): Boolean {
        return requirements.canAccess(player)
    }

    /**
     * Items and NBT tags are compared but counts are not, so a held stack of any size matches.
     */
    private fun sameStacks(stack: ItemStack, other: ItemStack): Boolean {
        return ItemStack.areItemsEqual(stack, other) && ItemStack.areItemStackTagsEqual(stack, other)
    }

    override fun matches(active: ItemStack, passive: ItemStack, inventory: IInventory): Boolean {
        return sameStacks(active, inputs.first) && sameStacks(passive, inputs.second)
    }

    override fun onRecipeCompleted(active: ItemStack, passive: ItemStack, inventory: IInventory, player: PlayerEntity) {
        for (output in outputs) {
            // The copy keeps the stored output template from being handed to the player and later
            // changed.
            InventoryUtils.addPlayerItem(player, output.copy(), true)
        }
        passive.shrink(1)
        active.shrink(1)

        // The world's isRemote flag is true on the client, so rewards are applied only from the
        // server's side of the craft.
        if (!player.world.isRemote) {
            requirements.applyAll(player)
        }
    }
}

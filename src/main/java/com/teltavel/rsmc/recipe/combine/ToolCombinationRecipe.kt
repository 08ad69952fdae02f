/*
 * A combination in which a kept tool turns one passive input into a copy of the output. It is
 * gated by skill requirements, and it grants their experience on the server.
 */
package com.teltavel.rsmc.recipe.combine

import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.util.InventoryUtils
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.inventory.IInventory
import net.minecraft.item.ItemStack

/**
 * The tool is the active stack and is kept; one passive input is used per completion.
 */
class ToolCombinationRecipe(
        private val requirements: SkillRequirements,
        tool: ItemStack,
        input: ItemStack,
        output: ItemStack,
        override val craftTime: Long
) : CombinationRecipe {
    override val inputs = Pair(tool, input)
    override val outputs = arrayOf(output)

    override fun canPlayerAccess(active: ItemStack, passive: ItemStack, player: PlayerEntity): Boolean {
        return requirements.canAccess(player)
    }

    override fun matches(active: ItemStack, passive: ItemStack, inventory: IInventory): Boolean {
        // The tool is matched by item only, so any damage or tag passes. The input must match on
        // tags as well.
        return ItemStack.areItemsEqual(active, inputs.first) && ItemStack.areItemsEqual(passive, inputs.second)
                && ItemStack.areItemStackTagsEqual(passive, inputs.second)
    }

    override fun onRecipeCompleted(active: ItemStack, passive: ItemStack, inventory: IInventory, player: PlayerEntity) {
        // Hands out a copy, so the stored output stack never goes to the player.
        InventoryUtils.addPlayerItem(player, outputs[0].copy(), true)
        passive.shrink(1)
        // Experience is granted only where the world is not remote, which is the server side.
        if (!player.world.isRemote) {
            requirements.applyAll(player)
        }
    }
}

/*
 * Contract for recipes made from an active and a passive stack: the manager checks canPlayerAccess
 * and then matches, and onRecipeCompleted performs the craft on those same stacks.
 */
package com.teltavel.rsmc.recipe.combine

import net.minecraft.entity.player.PlayerEntity
import net.minecraft.inventory.IInventory
import net.minecraft.item.ItemStack

interface CombinationRecipe {

    fun canPlayerAccess(active: ItemStack, passive: ItemStack, player: PlayerEntity): Boolean
    fun matches(active: ItemStack, passive: ItemStack, inventory: IInventory): Boolean
    fun onRecipeCompleted(active: ItemStack, passive: ItemStack, inventory: IInventory, player: PlayerEntity)

    val inputs: Pair<ItemStack, ItemStack>
    val outputs: Array<ItemStack>
    /**
     * Defaults to 20 unless overridden; the arrow recipe fixes it at 10 and the basic recipe takes
     * it from its constructor.
     */
    val craftTime: Long
        get() = 20L
}

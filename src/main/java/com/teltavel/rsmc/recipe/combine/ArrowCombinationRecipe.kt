/*
 * Turns arrowheads and shafts into arrows, using up one feather of any listed colour for each
 * arrow made. The matches method needs the exact arrowhead and shaft stacks plus at least one
 * feather somewhere in the inventory. The onRecipeCompleted method sizes the batch from the held
 * stacks and the feathers counted, capped by craftAmount. It then grants scaled outputs, shrinks
 * both held stacks, and removes feathers in the order of the feathers array.
 */
package com.teltavel.rsmc.recipe.combine

import com.teltavel.rsmc.item.getStack
import com.teltavel.rsmc.library.item.ItemLibrary
import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.util.InventoryUtils
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.inventory.IInventory
import net.minecraft.item.ItemStack
import net.minecraft.item.Items
import net.minecraftforge.items.wrapper.InvWrapper
import kotlin.math.min

class ArrowCombinationRecipe(
    private val requirements: SkillRequirements,
    arrowhead: ItemStack, shaft: ItemStack,
    override val outputs: Array<ItemStack>,
    private val craftAmount: Int
) : CombinationRecipe {
    override val craftTime = 10L
    override val inputs: Pair<ItemStack, ItemStack> = Pair(arrowhead, shaft)

    /**
     * Order matters here: useFeathers drains plain feathers first and then each colour in turn,
     * and getFeatherCount stops summing at the first colour that brings the total to craftAmount.
     */
    private val feathers = arrayOf(
        getStack(Items.FEATHER),
        getStack(ItemLibrary.item_feather_red),
        getStack(ItemLibrary.item_feather_yellow),
        getStack(ItemLibrary.item_feather_orange),
        getStack(ItemLibrary.item_feather_blue),
        getStack(ItemLibrary.item_feather_green),
        getStack(ItemLibrary.item_feather_cyan)
    )

    override fun canPlayerAccess(active: ItemStack, passive: ItemStack, player: PlayerEntity): Boolean {
        return requirements.canAccess(player)
    }

    override fun matches(active: ItemStack, passive: ItemStack, inventory: IInventory): Boolean {
        if (sameStacks(active, inputs.first) && sameStacks(passive, inputs.second)) {
            val inv = InvWrapper(inventory)
            // This is only a presence check for a single feather; how many feathers there are is
            // decided later in onRecipeCompleted.
            return feathers.any { InventoryUtils.inventoryHasItem(inv, it, true) }
        }
        return false
    }

    private fun sameStacks(stack1: ItemStack, stack2: ItemStack): Boolean {
        return ItemStack.areItemsEqual(stack1, stack2) && ItemStack.areItemStackTagsEqual(stack1, stack2)
    }

    override fun onRecipeCompleted(active: ItemStack, passive: ItemStack, inventory: IInventory, player: PlayerEntity) {
        val inv = InvWrapper(inventory)
        // For example, 20 arrowheads, 10 shafts, 30 feathers and a craftAmount of 16 give
        // heldCount 10, featherCount 16 and amountToMake 10; only the feather count is capped, so
        // the batch never exceeds craftAmount.
        val heldCount = min(active.count, passive.count)

        val featherCount = getFeatherCount(inv)
        val amountToMake = min(heldCount, featherCount)

        for (item in outputs) {
            val out = item.copy()
            // Each output's own count is multiplied, so an output of 1 arrow with amountToMake 10
            // adds 10 arrows.
            out.count = out.count * amountToMake
            InventoryUtils.addPlayerItem(player, out, true)
        }

        active.shrink(amountToMake)
        passive.shrink(amountToMake)

        useFeathers(inv, amountToMake)

        if (!player.world.isRemote) {
            requirements.applyAll(player, amountToMake)
        }
    }

    /**
     * The value returned by consumeAmount is carried to the next colour as the amount still to
     * take, and the loop ends once it reaches zero.
     */
    private fun useFeathers(inv: InvWrapper, amount: Int) {
        var remaining = amount
        for (feather in feathers) {
            remaining = InventoryUtils.consumeAmount(inv, feather, remaining, true)
            if (remaining == 0) {
                return
            }
        }
    }

    // Counts available feathers of any colour, capped at craftAmount
    private fun getFeatherCount(inv: InvWrapper): Int {
        var total = 0

        for (feather in feathers) {
            total += InventoryUtils.getItemCount(inv, feather, true)
            // For example, with a craftAmount of 16, 10 plain feathers and 9 red ones give 19
            // after red, so the method returns 16 without counting the remaining colours.
            if (total >= craftAmount) {
                return craftAmount
            }
        }

        return total
    }
}

/*
 * Counts, removes and adds item stacks in an inventory by changing the slot stacks in place. Every
 * operation starts from matching, which reads all slots and keeps the non-empty stacks of the same
 * item (and the same tag when checkTag is set). consumeAmount and addPlayerItem then shrink or
 * grow those returned stacks directly. Their changes reach the inventory only because InvWrapper
 * returns each slot's own stack rather than a copy.
 */
package com.teltavel.rsmc.util

import kotlin.math.min
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.ItemStack
import net.minecraftforge.items.wrapper.InvWrapper

/**
 * Where checkTag is true, a stack counts only if its tag matches too.
 */
object InventoryUtils {
    private fun same(stack: ItemStack, other: ItemStack, checkTag: Boolean) =
        !stack.isEmpty && ItemStack.areItemsEqual(stack, other) && (!checkTag || ItemStack.areItemStackTagsEqual(stack, other))

    private fun matching(inv: InvWrapper, stack: ItemStack, checkTag: Boolean) =
        (0 until inv.getSlots()).map { inv.getStackInSlot(it) }.filter { same(it, stack, checkTag) }

    fun inventoryHasItem(inv: InvWrapper, stack: ItemStack, checkTag: Boolean) = matching(inv, stack, checkTag).isNotEmpty()

    fun getItemCount(inv: InvWrapper, stack: ItemStack, checkTag: Boolean) = matching(inv, stack, checkTag).sumBy { it.count }

    /**
     * Takes up to amount of the stack from the inventory and returns what it could not take.
     */
    fun consumeAmount(inv: InvWrapper, stack: ItemStack, amount: Int, checkTag: Boolean): Int {
        var remaining = amount
        for (slot in matching(inv, stack, checkTag)) {
            // Once remaining reaches 0, later slots shrink by 0, so the loop needs no early exit.
            // Example: amount 10 over stacks of 4 and 8 takes 4 and then 6, leaving the second
            // stack at 2 and returning 0.
            val taken = min(remaining, slot.count)
            slot.shrink(taken)
            remaining -= taken
        }
        return remaining
    }

    /**
     * Tops up the player's stacks of the same item first, then fills empty slots. What does not fit is not given.
     */
    fun addPlayerItem(player: PlayerEntity, stack: ItemStack, checkTag: Boolean) {
        val inv = InvWrapper(player.inventory)
        for (slot in matching(inv, stack, checkTag)) {
            // Example: adding 10 to a stack of 60 with a maximum of 64 moves 4 and leaves 6 for
            // the empty-slot pass.
            val moved = min(stack.count, slot.maxStackSize - slot.count)
            if (moved > 0) {
                slot.count += moved
                stack.shrink(moved)
            }
        }
        for (slot in 0 until inv.getSlots()) {
            if (stack.isEmpty) return
            if (inv.getStackInSlot(slot).isEmpty) {
                // Each empty slot gets at most one full stack's worth, as a copy, so an oversized
                // stack spreads over several slots; any leftover stays on the caller's stack.
                val moved = min(stack.count, stack.maxStackSize)
                inv.setStackInSlot(slot, stack.copy().also { it.count = moved })
                stack.shrink(moved)
            }
        }
    }
}

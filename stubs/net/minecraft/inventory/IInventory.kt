// Stand-in for Minecraft 1.15 and Forge, which no registry serves: only the members this mod calls.
package net.minecraft.inventory

import net.minecraft.item.ItemStack

interface IInventory {
    fun func_70302_i_(): Int
    fun func_70301_a(slot: Int): ItemStack
    fun func_70299_a(slot: Int, stack: ItemStack)
}

class Inventory(size: Int) : IInventory {
    private val slots = Array(size) { ItemStack.EMPTY }

    override fun func_70302_i_() = slots.size
    override fun func_70301_a(slot: Int) = slots[slot]
    /**
     * Unlike the game's Inventory, this neither caps the count to 64 nor marks itself dirty.
     */
    override fun func_70299_a(slot: Int, stack: ItemStack) { slots[slot] = stack }
}

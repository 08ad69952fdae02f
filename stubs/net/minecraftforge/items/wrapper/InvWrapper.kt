// Stand-in for Minecraft 1.15 and Forge, which no registry serves: only the members this mod calls.
package net.minecraftforge.items.wrapper

import net.minecraft.inventory.IInventory
import net.minecraft.item.ItemStack

class InvWrapper(private val inventory: IInventory) {
    fun getSlots() = inventory.func_70302_i_()
    fun getStackInSlot(slot: Int) = inventory.func_70301_a(slot)
    fun setStackInSlot(slot: Int, stack: ItemStack) = inventory.func_70299_a(slot, stack)
}

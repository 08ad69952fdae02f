// Stand-in for Minecraft 1.15 and Forge, which no registry serves: only the members this mod calls.
package net.minecraft.item

import net.minecraft.nbt.CompoundNBT
import net.minecraft.util.IItemProvider
import net.minecraft.util.text.ITextComponent
import net.minecraft.util.text.TranslationTextComponent

class ItemStack(provider: IItemProvider, var count: Int = 1) {
    val item = provider.func_199767_j()
    var tag: CompoundNBT? = null
    val isEmpty get() = count <= 0
    val maxStackSize get() = item.maxStackSize

    fun copy() = ItemStack(item, count).also { it.tag = tag?.copy() }
    fun shrink(amount: Int) { count -= amount }

    /** The display name, translated from the item's key. */
    fun func_200301_q(): ITextComponent = TranslationTextComponent("item." + item.registryName.toString().replace(':', '.'))

    companion object {
        @JvmField val EMPTY = ItemStack(Item(Item.Properties()), 0)

        @JvmStatic
        fun areItemsEqual(a: ItemStack, b: ItemStack) = a.item == b.item

        @JvmStatic
        fun areItemStackTagsEqual(a: ItemStack, b: ItemStack) = a.tag == b.tag
    }
}

// Stand-in for Minecraft 1.15 and Forge, which no registry serves: only the members this mod calls.
package net.minecraft.client.renderer.color

import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraft.util.IItemProvider

fun interface IItemColor {
    fun getColor(stack: ItemStack, tintIndex: Int): Int
}

/** The game's item tints: register, and the colour it renders a stack's tint layer with (-1 for none). */
class ItemColors {
    private val colors = HashMap<Item, IItemColor>()

    fun func_199877_a(color: IItemColor, vararg items: IItemProvider) = items.forEach { colors[it.func_199767_j()] = color }
    fun func_186728_a(stack: ItemStack, tintIndex: Int) = colors[stack.item]?.getColor(stack, tintIndex) ?: -1
}

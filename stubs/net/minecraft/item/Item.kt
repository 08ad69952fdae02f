// Stand-in for Minecraft 1.15 and Forge, which no registry serves: only the members this mod calls.
package net.minecraft.item

import net.minecraft.block.Block
import net.minecraft.util.IItemProvider
import net.minecraft.util.ResourceLocation
import net.minecraftforge.registries.ForgeRegistryEntry

open class Item(properties: Properties) : ForgeRegistryEntry<Item>(), IItemProvider {
    val group = properties.group
    val maxStackSize = properties.maxStackSize
    val maxDamage = properties.maxDamage

    override fun func_199767_j() = this

    class Properties {
        var group: ItemGroup? = null
        var maxStackSize = 64
        var maxDamage = 0

        fun func_200916_a(group: ItemGroup?) = apply { this.group = group }
        /**
         * Accepts any size, unlike the game, which throws once damage has been set.
         */
        fun func_200917_a(size: Int) = apply { maxStackSize = size }
        fun func_200918_c(damage: Int) = apply { maxDamage = damage; maxStackSize = 1 }
    }
}

class BlockItem(block: Block, properties: Properties) : Item(properties) {
    init {
        block.item = this
    }
}

open class ItemGroup(val label: String)

object Items {
    val FEATHER = Item(Item.Properties()).apply { registryName = ResourceLocation("minecraft", "feather") }
}

// Stand-in for Minecraft 1.15 and Forge, which no registry serves: only the members this mod calls.
package net.minecraft.block

import net.minecraft.block.material.Material
import net.minecraft.item.BlockItem
import net.minecraft.item.Item
import net.minecraft.util.IItemProvider
import net.minecraftforge.common.ToolType
import net.minecraftforge.registries.ForgeRegistryEntry

open class Block(properties: Properties) : ForgeRegistryEntry<Block>(), IItemProvider {
    private val defaultState = BlockState(properties.material)
    /**
     * While this is null, func_199767_j returns a new BlockItem, whereas Minecraft gives the air
     * item for a block with no item.
     */
    internal var item: Item? = null

    fun func_176223_P() = defaultState

    /** The block's item: the BlockItem made for it, or a plain one made on first use. */
    override fun func_199767_j(): Item = item ?: BlockItem(this, Item.Properties())

    class Properties private constructor(val material: Material) {
        var hardness = 0f
        var resistance = 0f
        var soundType: SoundType? = null
        var harvestLevel = -1
        var harvestTool: ToolType? = null

        fun func_200948_a(hardness: Float, resistance: Float) = apply { this.hardness = hardness; this.resistance = resistance }
        fun func_200947_a(soundType: SoundType) = apply { this.soundType = soundType }
        fun harvestLevel(level: Int) = apply { harvestLevel = level }
        fun harvestTool(tool: ToolType) = apply { harvestTool = tool }

        companion object {
            @JvmStatic
            fun func_200945_a(material: Material) = Properties(material)
        }
    }
}

class BlockState(private val material: Material) {
    fun func_185904_a() = material
}

class SoundType {
    companion object {
        @JvmField val field_185851_d = SoundType()
        @JvmField val field_185852_e = SoundType()
    }
}

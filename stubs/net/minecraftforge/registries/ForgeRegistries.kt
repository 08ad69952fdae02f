// Stand-in for Minecraft 1.15 and Forge, which no registry serves: only the members this mod calls.
package net.minecraftforge.registries

import net.minecraft.block.Block
import net.minecraft.block.Blocks
import net.minecraft.item.Item
import net.minecraft.util.ResourceLocation

abstract class ForgeRegistryEntry<V> {
    var registryName: ResourceLocation? = null
}

/** Keeps what is registered under its name, in order. */
class ForgeRegistry<V : ForgeRegistryEntry<V>>(val type: Class<V>) : Iterable<V> {
    private val entries = LinkedHashMap<ResourceLocation, V>()

    fun register(value: V) {
        entries[checkNotNull(value.registryName)] = value
    }

    fun getValue(name: ResourceLocation) = entries[name]
    override fun iterator() = entries.values.iterator()
}

object ForgeRegistries {
    @JvmField val BLOCKS = ForgeRegistry(Block::class.java)
    /**
     * Starts empty, unlike the game's, which holds the vanilla items such as the feather.
     */
    @JvmField val ITEMS = ForgeRegistry(Item::class.java)

    init {
        Blocks.all.forEach(BLOCKS::register)
    }
}

// Stand-in for Minecraft 1.15 and Forge, which no registry serves: only the members this mod calls.
package net.minecraft.world

import net.minecraft.util.math.BlockPos
import net.minecraft.world.biome.Biome

/** A remote world is the client's copy; the biome at each position comes from the world's generator. */
open class World(val isRemote: Boolean, private val biomeAt: (BlockPos) -> Biome) {
    fun getBiome(pos: BlockPos) = biomeAt(pos)
}

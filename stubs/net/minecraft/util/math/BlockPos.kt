// Stand-in for Minecraft 1.15 and Forge, which no registry serves: only the members this mod calls.
package net.minecraft.util.math

data class BlockPos(val x: Int, val y: Int, val z: Int)

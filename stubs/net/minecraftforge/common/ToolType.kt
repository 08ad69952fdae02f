// Stand-in for Minecraft 1.15 and Forge, which no registry serves: only the members this mod calls.
package net.minecraftforge.common

class ToolType private constructor(val name: String) {
    companion object {
        @JvmField val PICKAXE = ToolType("pickaxe")
    }
}

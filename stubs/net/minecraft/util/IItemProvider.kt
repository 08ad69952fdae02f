// Stand-in for Minecraft 1.15 and Forge, which no registry serves: only the members this mod calls.
package net.minecraft.util

import net.minecraft.item.Item

interface IItemProvider {
    fun func_199767_j(): Item
}

data class ResourceLocation(val namespace: String, val path: String) {
    /**
     * No character check, unlike the game, which throws on invalid names.
     */
    override fun toString() = "$namespace:$path"
}

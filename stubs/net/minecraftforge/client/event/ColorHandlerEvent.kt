// Stand-in for Minecraft 1.15 and Forge, which no registry serves: only the members this mod calls.
package net.minecraftforge.client.event

import net.minecraft.client.renderer.color.ItemColors
import net.minecraftforge.eventbus.api.Event

open class ColorHandlerEvent : Event() {
    /**
     * Lacks the block colours the game's event also carries.
     */
    class Item(val itemColors: ItemColors) : ColorHandlerEvent()
}

// Stand-in for Minecraft 1.15 and Forge, which no registry serves: only the members this mod calls.
package net.minecraftforge.fml.javafmlmod

import net.minecraftforge.eventbus.EventBus

class FMLJavaModLoadingContext private constructor() {
    val modEventBus = EventBus()

    companion object {
        // One bus shared by every caller, whereas Forge gives each mod its own.
        private val context = FMLJavaModLoadingContext()

        @JvmStatic
        fun get() = context
    }
}

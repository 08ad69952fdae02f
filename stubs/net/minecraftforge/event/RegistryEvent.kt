// Stand-in for Minecraft 1.15 and Forge, which no registry serves: only the members this mod calls.
package net.minecraftforge.event

import net.minecraftforge.eventbus.api.GenericEvent
import net.minecraftforge.registries.ForgeRegistry
import net.minecraftforge.registries.ForgeRegistryEntry

open class RegistryEvent<T>(type: Class<T>) : GenericEvent<T>(type) {
    class Register<T : ForgeRegistryEntry<T>>(val registry: ForgeRegistry<T>) : RegistryEvent<T>(registry.type)
}

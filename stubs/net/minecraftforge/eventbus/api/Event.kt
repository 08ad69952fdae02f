// Stand-in for Minecraft 1.15 and Forge, which no registry serves: only the members this mod calls.
package net.minecraftforge.eventbus.api

open class Event

/** An event that reaches only handlers whose parameter names the same type argument. */
open class GenericEvent<T>(val genericType: Class<T>) : Event()

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class SubscribeEvent

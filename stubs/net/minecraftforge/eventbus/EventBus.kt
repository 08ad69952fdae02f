// Stand-in for Minecraft 1.15 and Forge, which no registry serves: only the members this mod calls.
package net.minecraftforge.eventbus

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import net.minecraftforge.eventbus.api.Event
import net.minecraftforge.eventbus.api.GenericEvent
import net.minecraftforge.eventbus.api.SubscribeEvent

/** Calls the @SubscribeEvent methods of registered objects whose one parameter fits the posted event. */
class EventBus {
    private val listeners = ArrayList<Pair<Any, Method>>()

    fun register(target: Any) {
        // Skips methods without exactly one parameter, where Forge's bus throws.
        target.javaClass.methods.filter { it.isAnnotationPresent(SubscribeEvent::class.java) && it.parameterCount == 1 }
            .forEach { listeners.add(target to it) }
    }

    /**
     * Calls listeners in registration order, with no priorities or cancelling, unlike Forge's bus.
     */
    fun post(event: Event) {
        for ((target, method) in listeners) {
            if (!method.parameterTypes[0].isInstance(event)) continue
            val type = method.genericParameterTypes[0]
            if (event is GenericEvent<*> && (type !is ParameterizedType || type.actualTypeArguments[0] != event.genericType)) continue
            try {
                method.invoke(target, event)
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        }
    }
}

// Stand-in for Minecraft 1.15 and Forge, which no registry serves: only the members this mod calls.
package net.minecraft.entity

import net.minecraft.nbt.CompoundNBT
import net.minecraft.util.text.ITextComponent
import net.minecraft.world.World

open class LivingEntity(val world: World) {
    val persistentData = CompoundNBT()

    /** Only a player shows chat lines; other entities drop them. */
    open fun sendMessage(component: ITextComponent) {}
}

class EntityType<T : LivingEntity>

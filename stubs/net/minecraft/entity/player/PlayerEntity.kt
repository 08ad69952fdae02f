// Stand-in for Minecraft 1.15 and Forge, which no registry serves: only the members this mod calls.
package net.minecraft.entity.player

import net.minecraft.entity.LivingEntity
import net.minecraft.inventory.IInventory
import net.minecraft.inventory.Inventory
import net.minecraft.util.text.ITextComponent
import net.minecraft.world.World

open class PlayerEntity(world: World, val isCreative: Boolean = false) : LivingEntity(world) {
    /**
     * Holds 36 slots, unlike the game's player inventory, which also counts armour and offhand.
     */
    val inventory: IInventory = Inventory(36)

    override fun sendMessage(component: ITextComponent) = println("[chat] " + component.formattedText)
}

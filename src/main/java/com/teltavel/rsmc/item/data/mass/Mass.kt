/*
 * Looks up mass per stack; StaticMass gives the same value whatever the stack is.
 */
package com.teltavel.rsmc.item.data.mass

import net.minecraft.item.ItemStack

interface MassProvider {
    fun getMass(stack: ItemStack): Double
}

class StaticMass(private val mass: Double) : MassProvider {
    override fun getMass(stack: ItemStack) = mass
}

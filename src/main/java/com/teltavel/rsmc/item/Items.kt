/*
 * Helpers for building stacks, a global table that maps items to their mass, and kit-tagged stacks
 * whose material names the colour handlers read back.
 */
package com.teltavel.rsmc.item

import com.teltavel.rsmc.item.data.mass.MassProvider
import com.teltavel.rsmc.library.kit.ItemKit
import net.minecraft.item.Item
import net.minecraft.item.ItemStack
import net.minecraft.nbt.CompoundNBT
import net.minecraft.util.IItemProvider

fun getStack(provider: IItemProvider) = ItemStack(provider)

@JvmName("providerStack")
fun IItemProvider.getStack() = ItemStack(this)

fun stack(provider: IItemProvider, count: Int) = ItemStack(provider, count)

private val masses = HashMap<Item, MassProvider>()

/**
 * A later call for the same item replaces the earlier provider.
 */
fun Item.setMass(mass: MassProvider) {
    masses[this] = mass
}

/**
 * Returns null for an item that was never given a mass.
 */
fun Item.getMass() = masses[this]

/**
 * A stack of the item whose tag names each kit's material under its key.
 */
internal fun kitStack(item: Item, vararg kits: Pair<String, ItemKit>) = ItemStack(item).apply {
    tag = CompoundNBT().apply { kits.forEach { (key, kit) -> putString(key, kit.materialName) } }
}

/*
 * Collects two global lists in call order: item suppliers from addMapper, and input-to-output
 * stack array pairs from doRecipeMapping. Both lists are public and mutable.
 */
package com.teltavel.rsmc.util

import net.minecraft.item.Item
import net.minecraft.item.ItemStack

/**
 * What item values are worked out from: the mappers that give the currency item, and the recipes.
 */
object ItemValueMappers {
    val mappers = ArrayList<() -> Item>()
    val recipes = ArrayList<Pair<Array<ItemStack>, Array<ItemStack>>>()

    fun addMapper(mapper: () -> Item) {
        mappers.add(mapper)
    }

    fun doRecipeMapping(inputs: Array<ItemStack>, outputs: Array<ItemStack>) {
        recipes.add(inputs to outputs)
    }
}

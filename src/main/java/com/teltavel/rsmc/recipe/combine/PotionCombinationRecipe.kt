/*
 * Pools the doses of two potions with equal tags. The output potions are found by starting from
 * the four-dose potion and stepping down by oneDoseFewer. Each new potion takes a copy of the
 * passive's tag, and only then do both inputs shrink by one.
 */
package com.teltavel.rsmc.recipe.combine

import com.teltavel.rsmc.item.ItemPotion
import com.teltavel.rsmc.item.getStack
import com.teltavel.rsmc.library.item.ItemLibrary
import com.teltavel.rsmc.util.InventoryUtils
import kotlin.math.min
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.inventory.IInventory
import net.minecraft.item.Item
import net.minecraft.item.ItemStack

/**
 * Pours two potions of the same contents together: the doses are pooled into one potion of up to 4 doses
 * and a potion of the rest, or the empty vial when none are left.
 */
object PotionCombinationRecipe : CombinationRecipe {
    private const val MAX_DOSES = 4

    override val inputs = Pair(getStack(ItemLibrary.item_potion_1), getStack(ItemLibrary.item_potion_1))
    override val outputs = arrayOf(getStack(ItemLibrary.item_potion_2))

    override fun canPlayerAccess(active: ItemStack, passive: ItemStack, player: PlayerEntity) = true

    override fun matches(active: ItemStack, passive: ItemStack, inventory: IInventory): Boolean {
        val passivePotion = passive.item as? ItemPotion ?: return false
        // The passive must have room, meaning fewer than 4 doses. The active may be full: 4 + 1
        // still splits into 4 and 1.
        return active.item is ItemPotion && passivePotion.doses < MAX_DOSES && ItemStack.areItemStackTagsEqual(active, passive)
    }

    override fun onRecipeCompleted(active: ItemStack, passive: ItemStack, inventory: IInventory, player: PlayerEntity) {
        val doses = (active.item as ItemPotion).doses + (passive.item as ItemPotion).doses
        val pooled = min(doses, MAX_DOSES)
        // Trace: 3 + 2 doses gives 5, which becomes a four-dose potion and a one-dose potion. 2 +
        // 1 gives 3 and 0, and the 0 walks down to the empty vial, which gets no tag.
        for (item in arrayOf(potion(pooled), potion(doses - pooled))) {
            val stack = getStack(item)
            if (item is ItemPotion) stack.tag = passive.tag?.copy()
            InventoryUtils.addPlayerItem(player, stack, true)
        }
        active.shrink(1)
        passive.shrink(1)
    }

    /**
     * The potion of that many doses, found down the chain of one dose fewer; the empty vial for none.
     */
    private fun potion(doses: Int): Item {
        var item: Item = ItemLibrary.item_potion_4
        // Stops at the first potion with no more doses than asked for, or at the first item that
        // is not a potion.
        while (item is ItemPotion && item.doses > doses) item = item.oneDoseFewer
        return item
    }
}

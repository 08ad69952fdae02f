/*
 * Tint handlers that read a stack's tag back to the kit or liquid it names and return that colour
 * for the right tint layer. An unknown layer, a missing tag or an unmatched name gives -1, which
 * leaves the layer untinted.
 */
package com.teltavel.rsmc.library.item.colors

import com.teltavel.rsmc.item.ItemElementalStaff.Companion.KEY_RUNE
import com.teltavel.rsmc.item.ItemJewelry.Companion.KEY_GEM
import com.teltavel.rsmc.item.ItemJewelry.Companion.KEY_METAL
import com.teltavel.rsmc.item.ItemPotion.Companion.KEY_LIQUID
import com.teltavel.rsmc.item.ItemStaff.Companion.KEY_WOOD
import com.teltavel.rsmc.library.item.ItemLibrary
import com.teltavel.rsmc.library.kit.ItemKit
import com.teltavel.rsmc.skill.SkillBase
import com.teltavel.rsmc.skill.herblore.data.HerbloreData
import net.minecraft.client.renderer.color.IItemColor
import net.minecraft.item.ItemStack

/**
 * The colour of the kit that the stack's tag names under the key, or -1 (no tint).
 */
private fun <K : ItemKit> kitColor(stack: ItemStack, key: String, kits: Iterable<K>, color: (K) -> Int) =
    kits.find { it.materialName == stack.tag?.getString(key) }?.let(color) ?: -1

/**
 * Layer 0 is the metal, layer 1 the gem.
 */
object JewelryColorHandler : IItemColor {
    override fun getColor(stack: ItemStack, tintIndex: Int) = when (tintIndex) {
        0 -> kitColor(stack, KEY_METAL, ItemLibrary.metalKits) { it.color }
        1 -> kitColor(stack, KEY_GEM, ItemLibrary.gemKits) { it.color }
        else -> -1
    }
}

/**
 * Layer 1 is the liquid in the bottle.
 */
object PotionColorHandler : IItemColor {
    override fun getColor(stack: ItemStack, tintIndex: Int): Int {
        // Only layer 1, the liquid, is coloured.
        if (tintIndex != 1) return -1
        val liquid = stack.tag?.getString(KEY_LIQUID)
        // The tag holds a registry name string in the form namespace:path, which is compared with
        // each liquid's registry name in the order the liquids were added. A missing tag gives
        // null, which matches nothing.
        return HerbloreData.liquids.entries.find { it.key.registryName.toString() == liquid }?.value?.color ?: -1
    }
}

/**
 * A plain staff has only one tinted layer, the wood.
 */
object StaffColorHandler : IItemColor {
    override fun getColor(stack: ItemStack, tintIndex: Int) =
        if (tintIndex == 0) kitColor(stack, KEY_WOOD, ItemLibrary.woodKits) { it.color } else -1
}

/**
 * Layer 0 is the wood, layer 1 the rune.
 */
object ElementalStaffColorHandler : IItemColor {
    override fun getColor(stack: ItemStack, tintIndex: Int) = when (tintIndex) {
        0 -> kitColor(stack, KEY_WOOD, ItemLibrary.woodKits) { it.color }
        1 -> kitColor(stack, KEY_RUNE, ItemLibrary.runeKits) { it.color }
        else -> -1
    }
}

class SkillCapeColorHandler(private val skill: SkillBase) : IItemColor {
    /**
     * Every cape using this handler takes the skill's colour, whatever the stack's tag says.
     */
    override fun getColor(stack: ItemStack, tintIndex: Int) = if (tintIndex == 0) skill.color else -1
}

/*
 * Queues items and blocks for registration under the rsmc namespace and collects tint handlers in
 * a map, which registerTints later hands to the game's item colours. Every helper returns its
 * receiver so that calls can be chained.
 */
package com.teltavel.rsmc.library

import com.teltavel.rsmc.library.item.ItemLibrary
import net.minecraft.block.Block
import net.minecraft.client.renderer.color.IItemColor
import net.minecraft.client.renderer.color.ItemColors
import net.minecraft.item.BlockItem
import net.minecraft.item.Item
import net.minecraft.item.ItemGroup
import net.minecraft.util.ResourceLocation

/**
 * Every tint, kept until the client's colour event hands them to the game.
 */
private val tints = LinkedHashMap<Item, IItemColor>()

/**
 * Queues the item for registration under the mod's namespace.
 */
fun <T : Item> T.pre(name: String): T {
    ItemLibrary.preRegisterItem(this, ResourceLocation("rsmc", name))
    return this
}

/**
 * Queues the block, and its block item in the given group, under the mod's namespace.
 */
fun <T : Block> T.pre(name: String, group: ItemGroup? = null): T {
    ItemLibrary.preRegisterBlock(this, ResourceLocation("rsmc", name))
    // Every block gets a block item with the same name, so the block and item registry names
    // match.
    BlockItem(this, Item.Properties().func_200916_a(group)).pre(name)
    return this
}

/**
 * One colour per tint layer; layers past the last colour are not tinted.
 */
fun <T : Item> T.tint(vararg colors: Int): T = tint(IItemColor { _, layer -> colors.getOrElse(layer) { -1 } })

/**
 * The map is keyed by item, so tinting an item again replaces its earlier handler.
 */
fun <T : Item> T.tint(handler: IItemColor): T {
    tints[this] = handler
    return this
}

/**
 * Tints the block's item.
 */
fun <T : Block> T.tint(vararg colors: Int): T {
    func_199767_j().tint(*colors)
    return this
}

fun registerTints(itemColors: ItemColors) {
    // Handlers are passed on in the order the items were first tinted.
    tints.forEach { (item, handler) -> itemColors.func_199877_a(handler, item) }
}

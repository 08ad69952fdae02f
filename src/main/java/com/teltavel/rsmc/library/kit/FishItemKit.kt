package com.teltavel.rsmc.library.kit

import net.minecraft.block.Block
import net.minecraft.item.Item
import net.minecraft.world.biome.Biome

/**
 * A fish caught with the tool in the liquid, in the biomes named by the guide key.
 */
class FishItemKit(
    name: String, tier: Double, val tool: Item, val liquid: Block,
    val biomes: Pair<String, Array<Biome>>, val flag: Boolean = false
) : ItemKit(name, tier)

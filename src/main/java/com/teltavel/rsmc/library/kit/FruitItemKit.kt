/*
 * A fruit kit that holds a tree factory and its tint colours.
 */
package com.teltavel.rsmc.library.kit

import net.minecraft.block.Block

class FruitItemKit<T>(name: String, tier: Double, val treeFactory: (Block, Block) -> T, vararg val colors: Int) : ItemKit(name, tier)

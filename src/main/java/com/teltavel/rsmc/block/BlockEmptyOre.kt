/*
 * A block type that adds nothing to the base block.
 */
package com.teltavel.rsmc.block

import net.minecraft.block.Block

class BlockEmptyOre(properties: Block.Properties) : Block(properties)

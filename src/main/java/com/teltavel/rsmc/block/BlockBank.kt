/*
 * A block type that adds nothing to the base block.
 */
package com.teltavel.rsmc.block

import net.minecraft.block.Block

class BlockBank(properties: Block.Properties) : Block(properties)

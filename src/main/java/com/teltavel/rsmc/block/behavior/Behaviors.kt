/*
 * Marker values that hold no state, one for each magic wood block.
 */
package com.teltavel.rsmc.block.behavior

/**
 * How a kit's block behaves; the magic wood kit's blocks are given their own.
 */
class BlockBehavior

val MAGIC_PLANKS = BlockBehavior()
val MAGIC_LOGS = BlockBehavior()
val MAGIC_LEAVES = BlockBehavior()

/*
 * Queues a wood kit's log, leaves and planks as blocks with block items, tinted with the kit's
 * colours. It then passes the log and leaves to the tree factory and queues four bow items. The
 * compost and the behaviours are stored as given.
 */
package com.teltavel.rsmc.library.kit

import com.teltavel.rsmc.block.behavior.BlockBehavior
import com.teltavel.rsmc.library.itemgroup.ItemGroups
import com.teltavel.rsmc.library.pre
import com.teltavel.rsmc.library.tint
import net.minecraft.block.Block
import net.minecraft.block.material.Material

/**
 * Logs, leaves and planks, the tree its factory makes of them, and the bows. The compost is what the leaves make.
 */
class WoodItemKit<T>(
    name: String, tier: Double, val color: Int, val lightLevel: Int, val leavesColor: Int, val compost: Block,
    treeFactory: (Block, Block) -> T,
    val planksBehavior: BlockBehavior? = null, val logsBehavior: BlockBehavior? = null, val leavesBehavior: BlockBehavior? = null
) : ItemKit(name, tier) {
    /**
     * Declaration order matters here: tree reads log and leaves, so both must be initialised above
     * it.
     */
    val log = block("log", color)
    val leaves = block("leaves", leavesColor)
    val planks = block("planks", color)
    val tree = treeFactory(log, leaves)
    val unstrung_shortbow = item("unstrung_shortbow", ItemGroups.fletching, color)
    val shortbow = item("shortbow", ItemGroups.fletching, color)
    val unstrung_longbow = item("unstrung_longbow", ItemGroups.fletching, color)
    val longbow = item("longbow", ItemGroups.fletching, color)

    /**
     * Block names follow the pattern block_<kind>_<material>, and each block item shares its
     * block's name.
     */
    private fun block(kind: String, color: Int) =
        Block(Block.Properties.func_200945_a(Material.field_151575_d)).pre("block_${kind}_$materialName", ItemGroups.crafting).tint(color)
}

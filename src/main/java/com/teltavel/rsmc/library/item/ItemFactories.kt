/*
 * Factories that build blocks, queue them together with their block items in a creative group, and
 * return them. An ore also gets mining requirements and a tint.
 */
package com.teltavel.rsmc.library.item

import com.teltavel.rsmc.block.BlockOre
import com.teltavel.rsmc.library.itemgroup.ItemGroups
import com.teltavel.rsmc.library.pre
import com.teltavel.rsmc.library.tint
import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.Skills
import net.minecraft.block.Block
import net.minecraft.block.material.Material
import net.minecraft.item.ItemStack
import net.minecraftforge.common.ToolType

object ItemFactories {
    /**
     * Compost is a plain block queued in the farming group.
     */
    fun compost(name: String) = Block(Block.Properties.func_200945_a(Material.field_151578_c)).pre(name, ItemGroups.farming)

    /**
     * An ore that needs the mining level, gives the experience and the drop, and comes back after respawnTime.
     */
    fun oreBlock(
        name: String, harvestLevel: Int, level: Int, experience: Double, respawnTime: Int,
        hardness: Float, color: Int, drop: () -> ItemStack
    ): Block {
        val properties = Block.Properties.func_200945_a(Material.field_151576_e).harvestLevel(harvestLevel)
            .func_200948_a(hardness, 10000.0f).harvestTool(ToolType.PICKAXE)
        // The harvest level decides which pickaxe can break the block. The mining level and the
        // experience are separate values that go into the requirements.
        val requirements = SkillRequirements().require(Skills.MINING, level, experience)
        return BlockOre(properties, requirements, respawnTime, drop).pre(name, ItemGroups.smithing).tint(color)
    }
}

/**
 * Fits the (Block, Block) -> T shape that wood and fruit kits take for their tree factory.
 */
class KitTree(val logs: Block, val leaves: Block)

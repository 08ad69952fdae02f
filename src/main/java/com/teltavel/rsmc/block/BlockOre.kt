/*
 * An ore block that carries its mining requirements, its respawn time and a function that builds
 * its drop.
 */
package com.teltavel.rsmc.block

import com.teltavel.rsmc.skill.SkillRequirements
import net.minecraft.block.Block
import net.minecraft.item.ItemStack

class BlockOre(
    properties: Block.Properties,
    val requirements: SkillRequirements,
    val respawnTime: Int,
    val drop: () -> ItemStack
) : Block(properties)

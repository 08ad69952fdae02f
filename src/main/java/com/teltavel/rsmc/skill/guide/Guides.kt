/*
 * Guide entries, each keyed to an unlock level. They cover item entries with an optional
 * notification and description lines, titled entries, explicit crafting grids, and combinations.
 */
package com.teltavel.rsmc.skill.guide

import net.minecraft.item.ItemStack
import net.minecraft.util.text.ITextComponent

/**
 * An entry of a skill guide, unlocked at its level.
 */
abstract class Guide(val level: Int)

open class ItemGuide(
    level: Int,
    val stack: ItemStack,
    val notification: ITextComponent?,
    vararg val description: ITextComponent
) : Guide(level)

/**
 * Its single description is passed on as the only vararg entry.
 */
class TitledItemGuide(
    level: Int,
    stack: ItemStack,
    val title: ITextComponent,
    notification: ITextComponent,
    description: ITextComponent
) : ItemGuide(level, stack, notification, description)

/**
 * A crafting grid of width by height stacks, read row by row, that makes the stack.
 */
class ExplicitRecipeGuide(
    level: Int,
    val stack: ItemStack,
    val grid: Array<ItemStack>,
    val width: Int,
    val height: Int,
    vararg val lines: ITextComponent
) : Guide(level)

/**
 * The level parameter comes last here, unlike in the other guides.
 */
class CombinationGuide(val inputs: Array<ItemStack>, val output: ItemStack, level: Int) : Guide(level)

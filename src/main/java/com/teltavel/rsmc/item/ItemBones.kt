/*
 * An item that carries the skill requirements it was built with.
 */
package com.teltavel.rsmc.item

import com.teltavel.rsmc.skill.SkillRequirements
import net.minecraft.item.Item

class ItemBones(properties: Item.Properties, val requirements: SkillRequirements) : Item(properties)

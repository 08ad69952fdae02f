/*
 * Attaches combat data to items through a global map, with one CombatDetails per item created on
 * first access. Each add call overwrites only its own slot and leaves the other two as they were.
 */
package com.teltavel.rsmc.skill.combat

import net.minecraft.item.Item

interface WeaponDetails

interface EquipmentDetails

interface ItemStats

/**
 * What combat knows of an item.
 */
class CombatDetails {
    var weapon: WeaponDetails? = null
    var equipment: EquipmentDetails? = null
    var stats: ItemStats? = null
}

private val combatDetails = HashMap<Item, CombatDetails>()

/**
 * Later calls return the same instance.
 */
fun Item.getCombatDetails() = combatDetails.getOrPut(this) { CombatDetails() }

fun Item.addWeaponDetails(details: WeaponDetails) {
    getCombatDetails().weapon = details
}

fun Item.addEquipmentDetails(details: EquipmentDetails) {
    getCombatDetails().equipment = details
}

fun Item.addItemStats(stats: ItemStats) {
    getCombatDetails().stats = stats
}

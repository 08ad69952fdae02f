/*
 * Item stat markers, holding no data, for the two kinds of staff.
 */
package com.teltavel.rsmc.skill.combat.itemstat

import com.teltavel.rsmc.skill.combat.ItemStats

object StaffItemStats : ItemStats

object ElementalStaffItemStats : ItemStats

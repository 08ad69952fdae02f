/*
 * Kinds of equipment data: a static kind with requirements and an optional slot, and two marker
 * kinds without data for the staves.
 */
package com.teltavel.rsmc.skill.combat.equipmentdetail

import com.teltavel.rsmc.data.EquipmentSlot
import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.combat.EquipmentDetails

/**
 * Equipping needs the requirements; the slot, where one is given, is where it goes.
 */
class StaticEquipmentDetails(val requirements: SkillRequirements, val slot: EquipmentSlot?) : EquipmentDetails

object StaffEquipmentDetails : EquipmentDetails

object ElementalStaffEquipmentDetails : EquipmentDetails

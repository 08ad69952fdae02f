/*
 * Weapon data: whether the weapon takes both hands, and its attack interval.
 */
package com.teltavel.rsmc.skill.combat.weapondetail

import com.teltavel.rsmc.skill.combat.WeaponDetails

class StaticWeaponDetails(val twoHanded: Boolean, val attackInterval: Long) : WeaponDetails

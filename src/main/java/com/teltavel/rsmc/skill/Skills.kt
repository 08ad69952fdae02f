/*
 * The fixed set of skills, each with a name and a cape colour. getSkills lists them in declaration
 * order and builds a new list on each call.
 */
package com.teltavel.rsmc.skill

object Skills {
    val CRAFTING = SkillBase("crafting", 0x9A7A4A)
    val FLETCHING = SkillBase("fletching", 0x3A7A6A)
    val MAGIC = SkillBase("magic", 0x3A4AB0)
    val MINING = SkillBase("mining", 0x5A6A7A)
    val HERBLORE = SkillBase("herblore", 0x3A9A3A)
    val HUNTER = SkillBase("hunter", 0x8A6A3A)
    val SLAYER = SkillBase("slayer", 0x2A2A2A)
    val PRAYER = SkillBase("prayer", 0xE0E0C0)

    fun getSkills() = listOf(CRAFTING, FLETCHING, MAGIC, MINING, HERBLORE, HUNTER, SLAYER, PRAYER)
}

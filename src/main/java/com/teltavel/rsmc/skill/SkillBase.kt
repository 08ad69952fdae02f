/*
 * Skills are identified by name, which keys both the stored experience and the translation key
 * skill.<name>.
 */
package com.teltavel.rsmc.skill

import com.teltavel.rsmc.skill.guide.SkillGuide
import net.minecraft.util.text.TranslationTextComponent

/**
 * A skill: its name, the colour its cape is tinted with, and its guide.
 */
class SkillBase(private val name: String, val color: Int) {
    val skillGuide = SkillGuide()

    fun getName() = name

    fun getDisplayName() = TranslationTextComponent("skill.$name")
}

/*
 * Keeps a skill's guides grouped by category name, with the categories in the order they were
 * first used.
 */
package com.teltavel.rsmc.skill.guide

/**
 * A skill's guide: its guides by category, each category in the order its guides were added.
 */
class SkillGuide {
    val categories = LinkedHashMap<String, MutableList<Guide>>()

    fun addGuide(guide: Guide, category: String = DEFAULT_CATEGORY) {
        categories.getOrPut(category) { ArrayList() }.add(guide)
    }

    fun removeGuide(guide: Guide, category: String) {
        // A category that becomes empty stays in the map, and an unknown category is ignored.
        categories[category]?.remove(guide)
    }

    companion object {
        const val DEFAULT_CATEGORY = "guide.category.general"
    }
}

/*
 * Creative tab groups, one for each skill area, each labelled with an rsmc-prefixed key. Kits and
 * factories place their items in these groups.
 */
package com.teltavel.rsmc.library.itemgroup

import net.minecraft.item.ItemGroup

object ItemGroups {
    val runecrafting = ItemGroup("rsmc.runecrafting")
    val smithing = ItemGroup("rsmc.smithing")
    val herblore = ItemGroup("rsmc.herblore")
    val magic = ItemGroup("rsmc.magic")
    val crafting = ItemGroup("rsmc.crafting")
    val fletching = ItemGroup("rsmc.fletching")
    val fishing = ItemGroup("rsmc.fishing")
    val cooking = ItemGroup("rsmc.cooking")
    val farming = ItemGroup("rsmc.farming")
}

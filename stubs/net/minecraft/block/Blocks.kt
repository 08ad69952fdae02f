// Stand-in for Minecraft 1.15 and Forge, which no registry serves: only the members this mod calls.
package net.minecraft.block

import net.minecraft.block.material.Material
import net.minecraft.util.ResourceLocation

/** The vanilla blocks the mod names; ForgeRegistries.BLOCKS holds them all. */
object Blocks {
    internal val all = ArrayList<Block>()
    private val sand = Material()
    private val organic = Material()

    /**
     * Blocks here get only a name and a material, so hardness, resistance and sound keep the stub
     * defaults, unlike Minecraft's blocks, which set their own.
     */
    private fun block(name: String, material: Material = Material.field_151576_e) =
        Block(Block.Properties.func_200945_a(material)).also { it.registryName = ResourceLocation("minecraft", name); all.add(it) }

    val field_150348_b = block("stone")
    val field_150377_bs = block("end_stone")
    val field_150424_aL = block("netherrack")
    val field_196656_g = block("andesite")
    val field_196650_c = block("granite")
    val field_196654_e = block("diorite")
    val field_150346_d = block("dirt", Material.field_151578_c)
    val field_150354_m = block("sand", sand)
    val field_196611_F = block("red_sand", sand)
    val field_150322_A = block("sandstone")
    val field_180395_cM = block("red_sandstone")
    val field_196658_i = block("grass_block", organic)
    val field_196661_l = block("podzol", Material.field_151578_c)
    val field_150391_bh = block("mycelium", organic)
    val field_185774_da = block("grass_path", Material.field_151578_c)
    val field_150462_ai = block("crafting_table", Material.field_151575_d)
    val field_150355_j = block("water", Material())
}

// Stand-in for Minecraft 1.15 and Forge, which no registry serves: only the members this mod calls.
package net.minecraft.world.biome

class Biome

object Biomes {
    val field_76771_b = Biome()
    val field_203614_T = Biome()
    val field_203616_V = Biome()
    val field_203615_U = Biome()
    val field_76776_l = Biome()
    val field_150575_M = Biome()
    val field_203617_W = Biome()
    val field_203619_Y = Biome()
    val field_203618_X = Biome()
    val field_203620_Z = Biome()
    val field_76781_i = Biome()
}

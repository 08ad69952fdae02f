// Stand-in for Minecraft 1.15 and Forge, which no registry serves: only the members this mod calls.
package net.minecraft.block.material

/**
 * Materials carry no properties here, unlike Minecraft's, which hold flags such as solid and
 * liquid.
 */
class Material {
    companion object {
        @JvmField val field_151573_f = Material()
        @JvmField val field_151576_e = Material()
        @JvmField val field_151575_d = Material()
        @JvmField val field_151578_c = Material()
    }
}

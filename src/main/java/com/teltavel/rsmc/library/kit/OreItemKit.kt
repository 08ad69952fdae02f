package com.teltavel.rsmc.library.kit

/**
 * An ore: veinSize blocks a vein, veinsPerChunk veins up to maxHeight, back after respawnTime.
 */
class OreItemKit(
    name: String, tier: Double, val color: Int,
    val veinSize: Int, val maxHeight: Int, val veinsPerChunk: Int, val respawnTime: Int
) : ItemKit(name, tier)

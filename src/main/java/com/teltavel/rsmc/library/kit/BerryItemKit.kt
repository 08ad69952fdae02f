/*
 * A berry kit that holds a stage count and a colour, and queues no items.
 */
package com.teltavel.rsmc.library.kit

class BerryItemKit(name: String, tier: Double, val stages: Int, val color: Int) : ItemKit(name, tier)

/*
 * A herb kit that holds only its colour and queues no items.
 */
package com.teltavel.rsmc.library.kit

class HerbItemKit(name: String, tier: Double, val color: Int) : ItemKit(name, tier)

/*
 * A crop kit that holds a stage count and a colour, and queues no items.
 */
package com.teltavel.rsmc.library.kit

class CropItemKit(name: String, tier: Double, val stages: Int, val color: Int) : ItemKit(name, tier)

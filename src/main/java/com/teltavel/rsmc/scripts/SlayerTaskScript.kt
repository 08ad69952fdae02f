/*
 * An interface with a single method, so a lambda can serve as the check.
 */
package com.teltavel.rsmc.scripts

import com.teltavel.rsmc.scripting.EntityWrapper

/**
 * A plugin's check of whether an entity may get a slayer task.
 */
fun interface SlayerTaskScript {
    fun isValid(wrapper: EntityWrapper): Boolean
}

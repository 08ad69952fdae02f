/*
 * Wraps an entity for scripts. getWrapped always builds a plain wrapper, and its cast is
 * unchecked.
 */
package com.teltavel.rsmc.scripting

import net.minecraft.entity.LivingEntity

/**
 * The entity as scripts see it.
 */
open class EntityWrapper(val entity: LivingEntity)

@Suppress("UNCHECKED_CAST")
fun <T : EntityWrapper> LivingEntity.getWrapped(): T = EntityWrapper(this) as T

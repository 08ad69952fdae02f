/*
 * The equipment slots an item can name: hand or neck.
 */
package com.teltavel.rsmc.data

enum class EquipmentSlot {
    HAND, NECK
}

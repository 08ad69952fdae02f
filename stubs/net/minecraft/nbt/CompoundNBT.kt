// Stand-in for Minecraft 1.15 and Forge, which no registry serves: only the members this mod calls.
package net.minecraft.nbt

/** Named values; missing ones read as empty or 0. Equal when they hold equal values. */
class CompoundNBT {
    private val values = HashMap<String, Any>()

    fun putString(key: String, value: String) { values[key] = value }
    fun getString(key: String) = values[key] as? String ?: ""
    fun putInt(key: String, value: Int) { values[key] = value }
    fun getInt(key: String) = values[key] as? Int ?: 0
    fun putLong(key: String, value: Long) { values[key] = value }
    fun getLong(key: String) = values[key] as? Long ?: 0L
    fun putDouble(key: String, value: Double) { values[key] = value }
    fun getDouble(key: String) = values[key] as? Double ?: 0.0

    fun copy() = CompoundNBT().also { it.values.putAll(values) }
    override fun equals(other: Any?) = other is CompoundNBT && other.values == values
    override fun hashCode() = values.hashCode()
}

/*
 * Brings the mod up for tests by constructing RSMC and then posting, on the mod event bus, block
 * registration, item registration, common setup and the item-colour event, in that order. As an
 * object, its init runs once per JVM on first access. Tests call start() only to trigger that
 * init, and they all share the resulting registries and itemColors.
 */
package com.teltavel.rsmc

import com.teltavel.rsmc.data.getRsmc
import com.teltavel.rsmc.skill.SkillBase
import net.minecraft.client.renderer.color.ItemColors
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.util.text.ITextComponent
import net.minecraft.world.World
import net.minecraft.world.biome.Biomes
import net.minecraftforge.client.event.ColorHandlerEvent
import net.minecraftforge.event.RegistryEvent
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext
import net.minecraftforge.registries.ForgeRegistries

/**
 * Starts the mod once, as the game does, and makes players that keep their chat lines.
 */
object TestGame {
    val itemColors = ItemColors()

    init {
        RSMC()
        val bus = FMLJavaModLoadingContext.get().modEventBus
        bus.post(RegistryEvent.Register(ForgeRegistries.BLOCKS))
        bus.post(RegistryEvent.Register(ForgeRegistries.ITEMS))
        bus.post(FMLCommonSetupEvent())
        bus.post(ColorHandlerEvent.Item(itemColors))
    }

    fun start() = this

    class Player(world: World, creative: Boolean) : PlayerEntity(world, creative) {
        val chat = ArrayList<String>()
        /**
         * Records each message's formatted text in chat so tests can read it.
         */
        override fun sendMessage(component: ITextComponent) {
            chat.add(component.formattedText)
        }
    }

    /**
     * Each call makes a fresh world where every position reports the same biome, then sets each
     * listed skill's experience directly.
     */
    fun player(remote: Boolean = false, creative: Boolean = false, vararg experience: Pair<SkillBase, Double>) =
        Player(World(remote) { Biomes.field_76771_b }, creative).also { player ->
            experience.forEach { (skill, amount) -> player.getRsmc().skills.getSkill(skill).experience = amount }
        }
}

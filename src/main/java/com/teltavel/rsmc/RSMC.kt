/*
 * Entry point of the mod. Its constructor subscribes the item library and itself to the mod event
 * bus. From then on the bus drives it: the queued content is registered, setup runs, and the tints
 * are handed to the client's colour table.
 */
package com.teltavel.rsmc

import com.teltavel.rsmc.library.item.ItemLibrary
import com.teltavel.rsmc.library.registerTints
import com.teltavel.rsmc.recipe.combine.CombinationRecipeManager
import net.minecraftforge.client.event.ColorHandlerEvent
import net.minecraftforge.eventbus.api.SubscribeEvent
import net.minecraftforge.fml.common.Mod
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext

/**
 * The mod's start: joins the item library to the mod event bus, and sets up the rest once the game does.
 */
@Mod("rsmc")
class RSMC {
    init {
        val bus = FMLJavaModLoadingContext.get().modEventBus
        bus.register(ItemLibrary)
        bus.register(this)
    }

    /**
     * Sets up the kits, guides and stats, then builds the combination recipes and their guides.
     */
    @SubscribeEvent
    fun onCommonSetup(event: FMLCommonSetupEvent) {
        ItemLibrary.postInit()
        // Naming the object forces its initialisation. That happens here, after postInit, so the
        // library's setup comes first.
        CombinationRecipeManager
    }

    @SubscribeEvent
    fun onItemColors(event: ColorHandlerEvent.Item) {
        registerTints(event.itemColors)
    }
}

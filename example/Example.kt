/*
 * Plays the game's side of a start outside the game: it builds the mod so that it subscribes to
 * the mod bus, then posts block registration, item registration, common setup and the item colour
 * event in that order, and finally counts the registry entries in the rsmc namespace.
 */
import com.teltavel.rsmc.RSMC
import net.minecraft.client.renderer.color.ItemColors
import net.minecraftforge.client.event.ColorHandlerEvent
import net.minecraftforge.event.RegistryEvent
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext
import net.minecraftforge.registries.ForgeRegistries

/**
 * Does the game's part of a start: builds the mod, posts the registry, setup and colour events, and counts what the mod registered.
 */
fun main() {
    // This must come first, because the constructor subscribes the handlers that the events below
    // reach.
    RSMC()
    val bus = FMLJavaModLoadingContext.get().modEventBus
    bus.post(RegistryEvent.Register(ForgeRegistries.BLOCKS))
    bus.post(RegistryEvent.Register(ForgeRegistries.ITEMS))
    bus.post(FMLCommonSetupEvent())
    bus.post(ColorHandlerEvent.Item(ItemColors()))
    val blocks = ForgeRegistries.BLOCKS.count { it.registryName?.namespace == "rsmc" }
    val items = ForgeRegistries.ITEMS.count { it.registryName?.namespace == "rsmc" }
    println("rsmc registered $blocks blocks and $items items")
}

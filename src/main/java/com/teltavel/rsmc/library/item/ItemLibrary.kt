/*
 * Builds the mod's blocks, items and item kits as properties of one Kotlin object, hands them to
 * Forge, and then finishes them in a later setup pass. Property initializers run top to bottom on
 * first access, so an entry may only name entries declared above it, except inside lambdas that
 * run later. Entries passed to preRegisterBlock or preRegisterItem wait in private lists until the
 * two registry event handlers register them. Kits are grouped into kit systems, and postInit,
 * called after initialization, runs each kit's postInit before it attaches herblore data, combat
 * stats, skill guides and block masses.
 */
package com.teltavel.rsmc.library.item

import com.teltavel.rsmc.Colors.COLOR_ADAMANT
import com.teltavel.rsmc.Colors.COLOR_AIR
import com.teltavel.rsmc.Colors.COLOR_APPLE
import com.teltavel.rsmc.Colors.COLOR_ASTRAL
import com.teltavel.rsmc.Colors.COLOR_AVANTOE
import com.teltavel.rsmc.Colors.COLOR_BANANA
import com.teltavel.rsmc.Colors.COLOR_BLACK
import com.teltavel.rsmc.Colors.COLOR_BLACKBERRY
import com.teltavel.rsmc.Colors.COLOR_BLOOD
import com.teltavel.rsmc.Colors.COLOR_BLUE
import com.teltavel.rsmc.Colors.COLOR_BLUEBERRY
import com.teltavel.rsmc.Colors.COLOR_BODY
import com.teltavel.rsmc.Colors.COLOR_BRONZE
import com.teltavel.rsmc.Colors.COLOR_CABBAGE
import com.teltavel.rsmc.Colors.COLOR_CADANTINE
import com.teltavel.rsmc.Colors.COLOR_CADAVABERRY
import com.teltavel.rsmc.Colors.COLOR_CHAOS
import com.teltavel.rsmc.Colors.COLOR_CHERRY
import com.teltavel.rsmc.Colors.COLOR_COAL
import com.teltavel.rsmc.Colors.COLOR_COCONUT
import com.teltavel.rsmc.Colors.COLOR_COCONUT_HUSK
import com.teltavel.rsmc.Colors.COLOR_COMMON
import com.teltavel.rsmc.Colors.COLOR_COOKED
import com.teltavel.rsmc.Colors.COLOR_COPPER
import com.teltavel.rsmc.Colors.COLOR_COSMIC
import com.teltavel.rsmc.Colors.COLOR_CURRY
import com.teltavel.rsmc.Colors.COLOR_CYAN
import com.teltavel.rsmc.Colors.COLOR_DEATH
import com.teltavel.rsmc.Colors.COLOR_DIAMOND
import com.teltavel.rsmc.Colors.COLOR_DRAGON
import com.teltavel.rsmc.Colors.COLOR_DRAGONSTONE
import com.teltavel.rsmc.Colors.COLOR_DWARFWEED
import com.teltavel.rsmc.Colors.COLOR_DWELLBERRY
import com.teltavel.rsmc.Colors.COLOR_EARTH
import com.teltavel.rsmc.Colors.COLOR_EMERALD
import com.teltavel.rsmc.Colors.COLOR_ESSENCE
import com.teltavel.rsmc.Colors.COLOR_FELLSTALK
import com.teltavel.rsmc.Colors.COLOR_FIRE
import com.teltavel.rsmc.Colors.COLOR_FLAX
import com.teltavel.rsmc.Colors.COLOR_GOLD
import com.teltavel.rsmc.Colors.COLOR_GREEN
import com.teltavel.rsmc.Colors.COLOR_GUAM
import com.teltavel.rsmc.Colors.COLOR_HARRALANDER
import com.teltavel.rsmc.Colors.COLOR_HIGHLAND
import com.teltavel.rsmc.Colors.COLOR_INFINITY
import com.teltavel.rsmc.Colors.COLOR_IRIT
import com.teltavel.rsmc.Colors.COLOR_IRON
import com.teltavel.rsmc.Colors.COLOR_IRON_ORE
import com.teltavel.rsmc.Colors.COLOR_JADE
import com.teltavel.rsmc.Colors.COLOR_JANGERBERRY
import com.teltavel.rsmc.Colors.COLOR_KWUARM
import com.teltavel.rsmc.Colors.COLOR_LANTADYME
import com.teltavel.rsmc.Colors.COLOR_LAW
import com.teltavel.rsmc.Colors.COLOR_LEAVES_COMMON
import com.teltavel.rsmc.Colors.COLOR_LEAVES_ELDER
import com.teltavel.rsmc.Colors.COLOR_LEAVES_MAGIC
import com.teltavel.rsmc.Colors.COLOR_LEAVES_MAPLE
import com.teltavel.rsmc.Colors.COLOR_LEAVES_OAK
import com.teltavel.rsmc.Colors.COLOR_LEAVES_SHADOWBARK
import com.teltavel.rsmc.Colors.COLOR_LEAVES_WILLOW
import com.teltavel.rsmc.Colors.COLOR_LEAVES_YEW
import com.teltavel.rsmc.Colors.COLOR_LIMPWURT
import com.teltavel.rsmc.Colors.COLOR_LIQUID_WATER
import com.teltavel.rsmc.Colors.COLOR_MARRENTILL
import com.teltavel.rsmc.Colors.COLOR_MIND
import com.teltavel.rsmc.Colors.COLOR_MITHRIL
import com.teltavel.rsmc.Colors.COLOR_MURKY
import com.teltavel.rsmc.Colors.COLOR_NATURE
import com.teltavel.rsmc.Colors.COLOR_ONION
import com.teltavel.rsmc.Colors.COLOR_ONYX
import com.teltavel.rsmc.Colors.COLOR_OPAL
import com.teltavel.rsmc.Colors.COLOR_ORANGE
import com.teltavel.rsmc.Colors.COLOR_ORE_GEM
import com.teltavel.rsmc.Colors.COLOR_PAPAYA
import com.teltavel.rsmc.Colors.COLOR_PINEAPPLE
import com.teltavel.rsmc.Colors.COLOR_POISONIVY
import com.teltavel.rsmc.Colors.COLOR_POLAR
import com.teltavel.rsmc.Colors.COLOR_RANARR
import com.teltavel.rsmc.Colors.COLOR_RASPBERRY
import com.teltavel.rsmc.Colors.COLOR_RED
import com.teltavel.rsmc.Colors.COLOR_REDBERRY
import com.teltavel.rsmc.Colors.COLOR_ROCKY
import com.teltavel.rsmc.Colors.COLOR_RUBY
import com.teltavel.rsmc.Colors.COLOR_RUNE
import com.teltavel.rsmc.Colors.COLOR_SAND
import com.teltavel.rsmc.Colors.COLOR_SAPPHIRE
import com.teltavel.rsmc.Colors.COLOR_SILVER
import com.teltavel.rsmc.Colors.COLOR_SNAPDRAGON
import com.teltavel.rsmc.Colors.COLOR_SNAPEGRASS
import com.teltavel.rsmc.Colors.COLOR_SOUL
import com.teltavel.rsmc.Colors.COLOR_SPIKY
import com.teltavel.rsmc.Colors.COLOR_STEEL
import com.teltavel.rsmc.Colors.COLOR_STRAWBERRY
import com.teltavel.rsmc.Colors.COLOR_SWEETCORN
import com.teltavel.rsmc.Colors.COLOR_TARROMIN
import com.teltavel.rsmc.Colors.COLOR_TIN
import com.teltavel.rsmc.Colors.COLOR_TOADFLAX
import com.teltavel.rsmc.Colors.COLOR_TOMATO
import com.teltavel.rsmc.Colors.COLOR_TOPAZ
import com.teltavel.rsmc.Colors.COLOR_TORSTOL
import com.teltavel.rsmc.Colors.COLOR_TROPICAL
import com.teltavel.rsmc.Colors.COLOR_UNCHARGED
import com.teltavel.rsmc.Colors.COLOR_WATER
import com.teltavel.rsmc.Colors.COLOR_WERGALI
import com.teltavel.rsmc.Colors.COLOR_WHITEBERRY
import com.teltavel.rsmc.Colors.COLOR_WILD
import com.teltavel.rsmc.Colors.COLOR_WOODLAND
import com.teltavel.rsmc.Colors.COLOR_WOOD_COMMON
import com.teltavel.rsmc.Colors.COLOR_WOOD_ELDER
import com.teltavel.rsmc.Colors.COLOR_WOOD_MAGIC
import com.teltavel.rsmc.Colors.COLOR_WOOD_MAPLE
import com.teltavel.rsmc.Colors.COLOR_WOOD_OAK
import com.teltavel.rsmc.Colors.COLOR_WOOD_SHADOWBARK
import com.teltavel.rsmc.Colors.COLOR_WOOD_WILLOW
import com.teltavel.rsmc.Colors.COLOR_WOOD_YEW
import com.teltavel.rsmc.Colors.COLOR_YELLOW
import com.teltavel.rsmc.block.BlockAnvil
import com.teltavel.rsmc.block.BlockArtisanTable
import com.teltavel.rsmc.block.BlockBank
import com.teltavel.rsmc.block.BlockBirdSnare
import com.teltavel.rsmc.block.BlockCharmingTable
import com.teltavel.rsmc.block.BlockDeadfall
import com.teltavel.rsmc.block.BlockEmptyOre
import com.teltavel.rsmc.block.BlockPotionCrucible
import com.teltavel.rsmc.block.BlockSmelter
import com.teltavel.rsmc.block.behavior.MAGIC_LEAVES
import com.teltavel.rsmc.block.behavior.MAGIC_LOGS
import com.teltavel.rsmc.block.behavior.MAGIC_PLANKS
import com.teltavel.rsmc.data.EquipmentSlot
import com.teltavel.rsmc.item.ItemArtisan
import com.teltavel.rsmc.item.ItemAshes
import com.teltavel.rsmc.item.ItemBanknote
import com.teltavel.rsmc.item.ItemBirdNest
import com.teltavel.rsmc.item.ItemBones
import com.teltavel.rsmc.item.ItemElementalStaff
import com.teltavel.rsmc.item.ItemEmptyVial
import com.teltavel.rsmc.item.ItemFishingBase
import com.teltavel.rsmc.item.ItemFood
import com.teltavel.rsmc.item.ItemHammer
import com.teltavel.rsmc.item.ItemJewelry
import com.teltavel.rsmc.item.ItemPotion
import com.teltavel.rsmc.item.ItemPouch
import com.teltavel.rsmc.item.ItemSkillCape
import com.teltavel.rsmc.item.ItemStaff
import com.teltavel.rsmc.item.data.mass.MassProvider
import com.teltavel.rsmc.item.data.mass.StaticMass
import com.teltavel.rsmc.item.getStack
import com.teltavel.rsmc.item.setMass
import com.teltavel.rsmc.library.pre
import com.teltavel.rsmc.library.tint
import com.teltavel.rsmc.library.item.colors.ElementalStaffColorHandler
import com.teltavel.rsmc.library.item.colors.JewelryColorHandler
import com.teltavel.rsmc.library.item.colors.PotionColorHandler
import com.teltavel.rsmc.library.item.colors.SkillCapeColorHandler
import com.teltavel.rsmc.library.item.colors.StaffColorHandler
import com.teltavel.rsmc.library.itemgroup.ItemGroups
import com.teltavel.rsmc.library.kit.BerryItemKit
import com.teltavel.rsmc.library.kit.CropItemKit
import com.teltavel.rsmc.library.kit.FishItemKit
import com.teltavel.rsmc.library.kit.FruitItemKit
import com.teltavel.rsmc.library.kit.GemItemKit
import com.teltavel.rsmc.library.kit.HerbItemKit
import com.teltavel.rsmc.library.kit.ItemKit
import com.teltavel.rsmc.library.kit.KitSystem
import com.teltavel.rsmc.library.kit.LeatherItemKit
import com.teltavel.rsmc.library.kit.MetalItemKit
import com.teltavel.rsmc.library.kit.OreItemKit
import com.teltavel.rsmc.library.kit.RuneItemKit
import com.teltavel.rsmc.library.kit.WoodItemKit
import com.teltavel.rsmc.skill.SkillBase
import com.teltavel.rsmc.skill.SkillRequirements
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.skill.combat.addEquipmentDetails
import com.teltavel.rsmc.skill.combat.addItemStats
import com.teltavel.rsmc.skill.combat.addWeaponDetails
import com.teltavel.rsmc.skill.combat.equipmentdetail.ElementalStaffEquipmentDetails
import com.teltavel.rsmc.skill.combat.equipmentdetail.StaffEquipmentDetails
import com.teltavel.rsmc.skill.combat.equipmentdetail.StaticEquipmentDetails
import com.teltavel.rsmc.skill.combat.itemstat.ElementalStaffItemStats
import com.teltavel.rsmc.skill.combat.itemstat.StaffItemStats
import com.teltavel.rsmc.skill.combat.weapondetail.StaticWeaponDetails
import com.teltavel.rsmc.skill.guide.ExplicitRecipeGuide
import com.teltavel.rsmc.skill.guide.ItemGuide
import com.teltavel.rsmc.skill.herblore.data.HerbloreData
import com.teltavel.rsmc.skill.herblore.data.PotionMixin
import com.teltavel.rsmc.util.ItemValueMappers

import net.minecraft.block.Block
import net.minecraft.block.Blocks
import net.minecraft.block.SoundType
import net.minecraft.block.material.Material
import net.minecraft.item.Item
import net.minecraft.item.ItemGroup
import net.minecraft.item.ItemStack
import net.minecraft.util.IItemProvider
import net.minecraft.util.ResourceLocation
import net.minecraft.util.text.TranslationTextComponent
import net.minecraft.world.biome.Biomes
import net.minecraftforge.common.ToolType
import net.minecraftforge.event.RegistryEvent
import net.minecraftforge.eventbus.api.SubscribeEvent
import net.minecraftforge.registries.ForgeRegistries

/**
 * Declaration order matters in this object. A val read before its initializer has run is still
 * null on the JVM. Moving a declaration below one that dereferences it, such as gemKits above the
 * rune kits or item_potion_1 below item_potion_2, fails with a NullPointerException when the
 * object is first touched.
 */
@Suppress("unused", "MemberVisibilityCanBePrivate")
object ItemLibrary {

    /**
     * Filled by preRegisterBlock and emptied into the registry by onRegisterBlocks. It is declared
     * before every other initializer, so it already exists if a later initializer adds to it.
     */
    private val blocks = arrayListOf<Block>()
    /**
     * Item counterpart of blocks, filled by preRegisterItem and registered by registerItemBlocks.
     */
    private val items = arrayListOf<Item>()
    /**
     * Every system built by newKitSystem lands here. hashSetOf returns a java.util.HashSet, so
     * postInit visits the systems in hash order, not in the order they are declared below. Code
     * run from a kit's postInit cannot rely on one system being visited before another.
     */
    val kitSystems = hashSetOf<KitSystem<*>>()

    /**
     * Stamps the registry name on the block, queues it for onRegisterBlocks and returns the same
     * instance, so the call can sit inside a property initializer. Nothing here checks for
     * duplicates: a block queued twice is handed to the registry twice.
     */
    fun preRegisterBlock(entry: Block, name: ResourceLocation): Block {
        entry.registryName = name
        blocks.add(entry)
        return entry
    }

    /**
     * Item counterpart of preRegisterBlock, feeding registerItemBlocks, with the same absence of
     * duplicate checks.
     */
    fun preRegisterItem(entry: Item, name: ResourceLocation): Item {
        entry.registryName = name
        items.add(entry)
        return entry
    }

    /**
     * Creates an empty kit system and records it in kitSystems so that postInit reaches its kits.
     * The type parameter only fixes which kit type register may add to it.
     */
    private fun <K : ItemKit> newKitSystem(): KitSystem<K> {
        val kitSystem = KitSystem<K>()
        kitSystems.add(kitSystem)
        return kitSystem
    }

    /**
     * Adds the kit to the given system and returns it unchanged, so each kit property holds the
     * kit itself. The shared type parameter ties kit and system together, so an OreItemKit cannot
     * be passed with metalKits.
     */
    private fun <K : ItemKit> register(kit: K, kitSystem: KitSystem<K>): K {
        kitSystem.register(kit)
        return kit
    }


    /**
     * Eight compost blocks. Each one is handed to exactly one wood kit below, from normal for
     * common through to ultra for shadowbark, so they must stay above the wood kits.
     */
    val block_compost_normal = ItemFactories.compost("block_compost_normal")
    val block_compost_super = ItemFactories.compost("block_compost_super")
    val block_compost_swift = ItemFactories.compost("block_compost_swift")
    val block_compost_potent = ItemFactories.compost("block_compost_potent")
    val block_compost_rapid = ItemFactories.compost("block_compost_rapid")
    val block_compost_immune = ItemFactories.compost("block_compost_immune")
    val block_compost_mega = ItemFactories.compost("block_compost_mega")
    val block_compost_ultra = ItemFactories.compost("block_compost_ultra")


    /**
     * The system only has to exist before its first register call, which comes at kit_ore_copper
     * further down.
     */
    val oreKits = newKitSystem<OreItemKit>()


    /**
     * Builds an ItemPouch with the given slot count and validity check, registers it under the
     * name item_pouch_<name>, tints it with both colours of the pair, and appends it to pouches so
     * that registerGuides can list it. pouches is initialized at the very bottom of the object, so
     * this may only run once initialization has finished.
     */
    private fun pouch(
        name: String, group: ItemGroup, slotCount: Int, colors: Pair<Int, Int>,
        skills: Array<SkillBase>, validityCheck: (ItemStack) -> Boolean
    ): Item {
        val requirements = SkillRequirements()
        // Every skill in the array gets the same level, 15. An empty array leaves the requirements
        // empty.
        skills.forEach { requirements.require(it, 15) }
        return ItemPouch(Item.Properties().func_200916_a(group).func_200917_a(1), slotCount, requirements, validityCheck)
            .pre("item_pouch_$name")
            .tint(colors.first, colors.second)
            .also { pouches.add(it) }
    }

    /**
     * Holds one cape per skill and is filled by the init block. A skill that is absent from
     * Skills.getSkills() at that moment never gets an entry.
     */
    private val skillCapes = HashMap<SkillBase, Item>()

    /**
     * Creates the cape for one skill. The skill's name selects both the armour texture path and
     * the registry name item_skill_cape_<name>, and SkillCapeColorHandler(skill) supplies the
     * tint.
     */
    private fun skillCape(group: ItemGroup, skill: SkillBase): Item {
        val name = skill.getName()
        val properties = Item.Properties().func_200917_a(1).func_200916_a(group)
        val cape = ItemSkillCape(
            properties,
            ResourceLocation("rsmc", "textures/models/armor/skills/skill_cape_${name}.png")
        )
            .pre("item_skill_cape_$name")
            .tint(SkillCapeColorHandler(skill))
        // Wearing the cape requires level 100 in the cape's own skill. null is passed as the
        // second argument of StaticEquipmentDetails.
        cape.addEquipmentDetails(StaticEquipmentDetails(SkillRequirements().require(skill, 100), null))
        return cape
    }

    /**
     * Returns null for any skill that the init block did not cover.
     */
    fun getSkillCape(skill: SkillBase) = skillCapes[skill]

    /**
     * Setup pass to call once the object is initialized and the registries are filled. Kit
     * postInit runs before every other step, and registerGuides later reads kit parts such as
     * kit_wood_common.planks. registerMass runs last and walks the block registry as it stands at
     * that point.
     */
    fun postInit() {
        kitSystems.forEach { kitSystem ->
            kitSystem.forEach { it.postInit() }
        }
        registerConstructionBlocks()
        registerHerbloreItems()
        registerItemStats()
        registerGuides()
        registerMass()
    }


    /**
     * Gives one mass provider to the item of every registered block whose Material, reached
     * through func_176223_P().func_185904_a(), equals the one passed in. The result of
     * func_199767_j() is what receives the mass.
     */
    private fun addMassForAll(material: Material, mass: MassProvider) {
        // Filters ForgeRegistries.BLOCKS at call time, so it includes every block registered by
        // then, not only the blocks queued by this object.
        ForgeRegistries.BLOCKS.filter { it.func_176223_P().func_185904_a() == material }.forEach {
            it.func_199767_j().setMass(mass)
        }
    }

    /**
     * Each call covers one Material with one fixed mass: 0.5, 0.25, 0.1 and 0.05 in turn. A block
     * whose Material matches none of the four is left untouched.
     */
    private fun registerMass() {
        addMassForAll(Material.field_151573_f, StaticMass(.5))
        addMassForAll(Material.field_151576_e, StaticMass(.25))
        addMassForAll(Material.field_151575_d, StaticMass(.1))
        addMassForAll(Material.field_151578_c, StaticMass(.05))
    }

    private fun registerConstructionBlocks() {

    }

    /**
     * Runs liquids first, then herbs, then ingredients.
     */
    private fun registerHerbloreItems() {
        registerLiquids()
        registerHerbs()
        registerIngredients()
    }

    /**
     * Registers item_liquid_water as a herblore liquid. The PotionMixin receives requirements
     * built with require(HERBLORE, 0, 50.0), the values 1 and 0.0, and COLOR_LIQUID_WATER, which
     * is the same constant used for the item's second tint layer.
     */
    private fun registerLiquids() {
        HerbloreData.addLiquid(
            item_liquid_water, PotionMixin(
                SkillRequirements()
                    .require(Skills.HERBLORE, 0, 50.0), 1,
                0.0,
                COLOR_LIQUID_WATER
            )
        )
    }

    private fun registerHerbs() {

    }

    private fun registerIngredients() {

    }

    /**
     * Wraps the block's stack in an ItemGuide gated at the given level. Both the notification and
     * the description translation receive the stack's name as their argument. The guide is filed
     * under the given Mining category, which is "guide.mining.category.ore" unless another is
     * passed.
     */
    fun addMiningGuide(level: Int, block: IItemProvider, category: String = "guide.mining.category.ore") {
        val stack = block.getStack()
        val name = stack.func_200301_q()
        val guide = ItemGuide(
            level, stack,
            TranslationTextComponent("guide.mining.mining.notification", name),
            TranslationTextComponent("guide.mining.mining.description", name)
        )
        Skills.MINING.skillGuide.addGuide(guide, category)
    }

    /**
     * Fills skill guides from the finished items. It runs from postInit, after initialization,
     * because it reads pouches, which is initialized last, and kit parts that are finished by kit
     * postInit.
     */
    private fun registerGuides() {
        addMiningGuide(0, block_ore_essence)
        // This 40 and the 40 passed to ItemFactories.oreBlock for block_ore_gem are separate
        // literals, so changing one leaves the other as it was.
        addMiningGuide(40, block_ore_gem)
        // Each block in quarryBlocks gets its own level-0 guide in the quarry category, in array
        // order.
        quarryBlocks.forEach { addMiningGuide(0, it, "guide.mining.category.quarry") }

        // For each skill that requirements.use passes to the lambda, that skill's guide gets a
        // level-0 ItemGuide showing the pouch under the guide's default category. Pouches built as
        // plain Items, such as item_empty_pouch, are not in this list.
        pouches.forEach { pouch ->
            pouch.requirements.use { skill ->
                val pouchStack = pouch.getStack()
                skill.skillGuide.addGuide(ItemGuide(0, pouchStack, pouchStack.func_200301_q()))
            }
        }

        // Recipe picture for the artisan table: a 3 by 3 grid with eight common planks around
        // Blocks.field_150462_ai, passed with width 3 and height 3.
        val planks = kit_wood_common.planks.getStack()
        val stack = block_artisan_table.getStack()
        // Cells are listed row by row, so index = row * 3 + column. For example, row 1, column 1
        // gives 1 * 3 + 1 = 4, the centre cell, which is the only cell that is not planks.
        val stacks = arrayOf(
            planks, planks, planks,
            planks, Blocks.field_150462_ai.getStack(), planks,
            planks, planks, planks
        )
        val artisanTableGuide = ExplicitRecipeGuide(
            0, stack, stacks, 3, 3,
            TranslationTextComponent("guide.crafting.artisan.line1"),
            TranslationTextComponent("guide.crafting.artisan.line2")
        )
        Skills.CRAFTING.skillGuide.addGuide(artisanTableGuide)

        // Level-0 Hunter guide for the deadfall trap, with null as its third argument. The four
        // translation keys are mapped to components and spread as varargs, then the guide is filed
        // under the traps category.
        val deadfallGuide = ItemGuide(
            0, block_trap_deadfall.getStack(), null,
            *arrayOf("guide.hunter.deadfall.line1", "guide.hunter.deadfall.line2", "guide.hunter.deadfall.line3", "guide.hunter.deadfall.line4")
                .map { TranslationTextComponent(it) }.toTypedArray()
        )
        Skills.HUNTER.skillGuide.addGuide(deadfallGuide, "guide.hunter.category.traps")
    }

    /**
     * Both staves share the weapon values false and 3000L, but each gets its own equipment-detail
     * and item-stat object.
     */
    private fun registerItemStats() {
        item_staff.addWeaponDetails(StaticWeaponDetails(false, 3000L))
        item_staff.addEquipmentDetails(StaffEquipmentDetails)
        item_staff.addItemStats(StaffItemStats)

        item_elemental_staff.addWeaponDetails(StaticWeaponDetails(false, 3000L))
        item_elemental_staff.addEquipmentDetails(ElementalStaffEquipmentDetails)
        item_elemental_staff.addItemStats(ElementalStaffItemStats)
    }

    /**
     * Forge handler for item registration. It registers every queued item in queue order. Because
     * it is a member of this object, it can only run once the object is initialized, so every
     * property initializer has already run by then. Anything queued after the event has fired is
     * not registered here.
     */
    @SubscribeEvent
    fun registerItemBlocks(event: RegistryEvent.Register<Item>) {
        items.forEach(event.registry::register)
    }

    /**
     * Block counterpart of registerItemBlocks, registering each queued block in queue order.
     */
    @SubscribeEvent
    fun onRegisterBlocks(event: RegistryEvent.Register<Block>) {
        blocks.forEach(event.registry::register)
    }


    /**
     * Built inside run, so its Properties stay local to this one block instead of being shared
     * like utilityProperties below. It is harvested with a pickaxe at harvest level 0.
     */
    val block_ore_empty = run {
        val properties = Block.Properties.func_200945_a(Material.field_151576_e).harvestLevel(0).func_200948_a(1.5f, 10000.0f)
            .harvestTool(ToolType.PICKAXE)

        BlockEmptyOre(properties).pre("block_ore_empty").tint(0xFFFFFF)
    }

    /**
     * The drop is a lambda so that it can name item_rune_essence, which is declared further down.
     * Invoking it before the object finishes initializing would read null.
     */
    val block_ore_essence = ItemFactories.oreBlock(
        "block_ore_essence", 0, 0, 5.0, 20,
        2.0f, COLOR_ESSENCE, { item_rune_essence.getStack() }
    )


    /**
     * Same deferred-drop pattern, pointing at kit_opal's uncut gem, which is declared even further
     * down.
     */
    val block_ore_gem = ItemFactories.oreBlock(
        "block_ore_gem", 3, 40, 64.75, 1280,
        7.0f, COLOR_ORE_GEM, { kit_opal.uncut_gem.getStack() }
    )


    /**
     * A plain Block with no subclass. Blocks here use the pre overload that takes both a name and
     * an item group, while the items further down pass only a name.
     */
    val block_rune_altar_stone = Block(
        Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
            .func_200948_a(-1.0f, 10000.0f)
    ).pre("block_rune_altar_stone", ItemGroups.runecrafting)


    /**
     * A single Properties object is passed to all six utility blocks below, so any edit here
     * changes the input of all six.
     */
    private val utilityProperties =
        Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(10.0f, 10000.0f)
            .harvestLevel(2).harvestTool(ToolType.PICKAXE)

    val block_smelter = BlockSmelter(utilityProperties).pre("block_smelter", ItemGroups.smithing)

    val block_smithing_anvil = BlockAnvil(utilityProperties).pre("block_smithing_anvil", ItemGroups.smithing)

    val block_potion_crucible = BlockPotionCrucible(utilityProperties).pre("block_potion_crucible", ItemGroups.herblore)

    val block_charming_table = BlockCharmingTable(utilityProperties).pre("block_charming_table", ItemGroups.magic)

    val block_artisan_table = BlockArtisanTable(utilityProperties).pre("block_artisan_table", ItemGroups.crafting)

    val block_bank = BlockBank(utilityProperties).pre("block_bank", ItemGroups.fletching)


    /**
     * The deadfall and the bird snare use the same material field and the same (2f, 10000.0f)
     * pair, but each builds its own Properties. The deadfall's stack is the one the Hunter guide
     * shows.
     */
    val block_trap_deadfall = BlockDeadfall(
        Block.Properties.func_200945_a(Material.field_151575_d)
            .func_200948_a(2f, 10000.0f)
    ).pre("block_trap_deadfall", ItemGroups.fletching)

    val block_trap_bird_snare = BlockBirdSnare(
        Block.Properties.func_200945_a(Material.field_151575_d).
            func_200948_a(2f, 10000.0f)
    ).pre("block_trap_bird_snare", ItemGroups.fletching)


    /**
     * The mod's currency item.
     */
    val item_gold_coin = Item(
        Item.Properties().func_200916_a(ItemGroups.crafting)
    ).pre("item_gold_coin")

    /**
     * The chisel and the knife are identical ItemArtisan setups that differ only in name, and each
     * builds its own Properties with the same func_200918_c(250).
     */
    val item_chisel = run {
        val properties =
            Item.Properties().func_200916_a(ItemGroups.crafting).func_200917_a(1).func_200918_c(250)

        ItemArtisan(properties).pre("item_chisel")
    }

    val item_knife = run {
        val properties =
            Item.Properties().func_200916_a(ItemGroups.crafting).func_200917_a(1).func_200918_c(250)

        ItemArtisan(properties).pre("item_knife")
    }


    /**
     * ItemHammer receives 1 as its second constructor argument. The two tint values are 0xFFFFFF
     * and COLOR_STEEL.
     */
    val item_hammer_stone = run {
        val properties = Item.Properties().func_200916_a(ItemGroups.smithing).func_200918_c(100)

        ItemHammer(properties, 1).pre("item_hammer_stone").tint(0xFFFFFF, COLOR_STEEL)
    }

    /**
     * Fifteen vanilla blocks. registerGuides gives each one a level-0 Mining guide in the quarry
     * category, in this order.
     */
    val quarryBlocks = arrayOf<Block>(
        Blocks.field_150348_b, Blocks.field_150377_bs, Blocks.field_150424_aL, Blocks.field_196656_g,
        Blocks.field_196650_c, Blocks.field_196654_e, Blocks.field_150346_d,
        Blocks.field_150354_m, Blocks.field_196611_F, Blocks.field_150322_A,
        Blocks.field_180395_cM, Blocks.field_196658_i, Blocks.field_196661_l, Blocks.field_150391_bh, Blocks.field_185774_da
    )
    /**
     * Each ore kit takes a name, a Double, a colour and four Ints. The names iron, silver, gold,
     * mithril, adamant and rune reappear in metalKits with the same Doubles (2.0, 2.3, 3.7, 5.0,
     * 6.0, 7.0) but belong to a separate kit system. Iron ore uses COLOR_IRON_ORE, while the iron
     * metal kit uses COLOR_IRON.
     */
    val kit_ore_copper = register(
        OreItemKit("copper", 1.0, COLOR_COPPER, 8, 128, 16, 20), oreKits
    )
    val kit_ore_tin = register(
        OreItemKit("tin", 1.0, COLOR_TIN, 8, 128, 16, 20), oreKits
    )
    val kit_ore_iron = register(
        OreItemKit("iron", 2.0, COLOR_IRON_ORE, 8, 64, 8, 60), oreKits
    )
    val kit_ore_silver = register(OreItemKit("silver", 2.3, COLOR_SILVER, 4, 64, 4, 100), oreKits)
    val kit_ore_coal = register(
        OreItemKit("coal", 3.0, COLOR_COAL, 16, 64, 8, 20), oreKits
    )
    val kit_ore_gold = register(
        OreItemKit(
            "gold", 3.7, COLOR_GOLD,
            4, 64, 4, 100
        ), oreKits
    )
    val kit_ore_mithril = register(
        OreItemKit(
            "mithril", 5.0,
            COLOR_MITHRIL, 8, 48, 4, 120
        ), oreKits
    )
    val kit_ore_adamant = register(
        OreItemKit(
            "adamant",
            6.0,
            COLOR_ADAMANT, 4, 32, 2,
            160
        ), oreKits
    )
    val kit_ore_rune = register(
        OreItemKit(
            "rune",
            7.0, COLOR_RUNE, 4, 16, 2,
            200
        ), oreKits
    )


    /**
     * Metal kits are declared in ascending order of their Double, from bronze at 1.0 to dragon at
     * 8.0.
     */
    val metalKits = newKitSystem<MetalItemKit>()

    val kit_bronze = register(MetalItemKit("bronze", 1.0, COLOR_BRONZE), metalKits)

    val kit_iron = register(MetalItemKit("iron", 2.0, COLOR_IRON), metalKits)

    val kit_silver = register(MetalItemKit("silver", 2.3, COLOR_SILVER), metalKits)

    val kit_steel = register(MetalItemKit("steel", 3.0, COLOR_STEEL), metalKits)

    val kit_black = register(MetalItemKit("black", 3.3, COLOR_BLACK), metalKits)

    val kit_gold = register(MetalItemKit("gold", 3.7, COLOR_GOLD), metalKits)

    val kit_mithril = register(MetalItemKit("mithril", 5.0, COLOR_MITHRIL), metalKits)

    val kit_adamant = register(MetalItemKit("adamant", 6.0, COLOR_ADAMANT), metalKits)

    val kit_rune = register(MetalItemKit("rune", 7.0, COLOR_RUNE), metalKits)

    val kit_dragon = register(MetalItemKit("dragon", 8.0, COLOR_DRAGON), metalKits)

    /**
     * The star projection WoodItemKit<*> lets kits with different type arguments share one system.
     * Each kit gets a compost block and a lambda that builds a KitTree from its logs and leaves.
     */
    val woodKits = newKitSystem<WoodItemKit<*>>()

    val kit_wood_common = register(
        WoodItemKit(
            "common", 1.0, COLOR_WOOD_COMMON,
            0, COLOR_LEAVES_COMMON, block_compost_normal, { logs, leaves -> KitTree(logs, leaves) }
        ), woodKits
    )
    val kit_wood_oak = register(
        WoodItemKit(
            "oak", 2.0, COLOR_WOOD_OAK, 0, COLOR_LEAVES_OAK,
            block_compost_super, { logs, leaves -> KitTree(logs, leaves) }
        ), woodKits
    )
    val kit_wood_willow = register(
        WoodItemKit(
            "willow", 3.0,
            COLOR_WOOD_WILLOW, 0, COLOR_LEAVES_WILLOW, block_compost_swift,
            { logs, leaves -> KitTree(logs, leaves) }
        ), woodKits
    )
    val kit_wood_maple = register(
        WoodItemKit(
            "maple", 4.0,
            COLOR_WOOD_MAPLE, 0, COLOR_LEAVES_MAPLE, block_compost_potent,
            { logs, leaves -> KitTree(logs, leaves) }
        ), woodKits
    )
    val kit_wood_yew = register(
        WoodItemKit(
            "yew", 5.0, COLOR_WOOD_YEW, 0, COLOR_LEAVES_YEW,
            block_compost_rapid, { logs, leaves -> KitTree(logs, leaves) }
        ), woodKits
    )
    /**
     * Magic is the only wood kit with a nonzero fourth argument, 13. It is also the only one that
     * passes MAGIC_PLANKS, MAGIC_LOGS and MAGIC_LEAVES; the other kits omit those arguments and
     * get the constructor defaults.
     */
    val kit_wood_magic = register(
        WoodItemKit(
            "magic", 6.0,
            COLOR_WOOD_MAGIC, 13, COLOR_LEAVES_MAGIC, block_compost_immune,
            { logs, leaves -> KitTree(logs, leaves) }, MAGIC_PLANKS, MAGIC_LOGS, MAGIC_LEAVES
        ), woodKits
    )
    val kit_wood_elder = register(
        WoodItemKit(
            "elder", 7.0,
            COLOR_WOOD_ELDER, 0, COLOR_LEAVES_ELDER, block_compost_mega,
            { logs, leaves -> KitTree(logs, leaves) }
        ), woodKits
    )
    val kit_wood_shadowbark = register(
        WoodItemKit(
            "shadowbark", 9.0, COLOR_WOOD_SHADOWBARK, 0, COLOR_LEAVES_SHADOWBARK,
            block_compost_ultra, { logs, leaves -> KitTree(logs, leaves) }
        ), woodKits
    )

    /**
     * Leather kits are declared with Doubles rising from 1.0 to 10.0 in steps of one.
     */
    val leatherKits = newKitSystem<LeatherItemKit>()

    val kit_common = register(LeatherItemKit("common", 1.0, COLOR_COMMON), leatherKits)
    val kit_polar = register(LeatherItemKit("polar", 2.0, COLOR_POLAR), leatherKits)
    val kit_woodland = register(LeatherItemKit("woodland", 3.0, COLOR_WOODLAND), leatherKits)
    val kit_wild = register(LeatherItemKit("wild", 4.0, COLOR_WILD), leatherKits)
    val kit_sand = register(LeatherItemKit("sand", 5.0, COLOR_SAND), leatherKits)
    val kit_tropical = register(LeatherItemKit("tropical", 6.0, COLOR_TROPICAL), leatherKits)
    val kit_spiky = register(LeatherItemKit("spiky", 7.0, COLOR_SPIKY), leatherKits)
    val kit_rocky = register(LeatherItemKit("rocky", 8.0, COLOR_ROCKY), leatherKits)
    val kit_highland = register(LeatherItemKit("highland", 9.0, COLOR_HIGHLAND), leatherKits)
    val kit_murky = register(LeatherItemKit("murky", 10.0, COLOR_MURKY), leatherKits)


    /**
     * Referenced by the drop lambda of block_ore_essence above. A direct reference there instead
     * of a lambda would read null.
     */
    val item_rune_essence = Item(
        Item.Properties().func_200916_a(ItemGroups.runecrafting)
    ).pre("item_rune_essence")

    val item_orb_uncharged = Item(
        Item.Properties().func_200916_a(ItemGroups.runecrafting)
    ).pre("item_orb_uncharged").tint(0xFFFFFF, COLOR_UNCHARGED)


    /**
     * Rune kits are not declared in order of their Double: mind (2.0) follows fire (5.0), and
     * astral is 8.6. Gem kits below read .rune from these kits, so this group must stay above
     * gemKits.
     */
    val runeKits = newKitSystem<RuneItemKit>()

    val kit_air = register(RuneItemKit("air", 1.0, COLOR_AIR), runeKits)

    val kit_water = register(RuneItemKit("water", 3.0, COLOR_WATER), runeKits)

    val kit_earth = register(RuneItemKit("earth", 4.0, COLOR_EARTH), runeKits)

    val kit_fire = register(RuneItemKit("fire", 5.0, COLOR_FIRE), runeKits)

    val kit_mind = register(RuneItemKit("mind", 2.0, COLOR_MIND), runeKits)

    val kit_chaos = register(RuneItemKit("chaos", 8.0, COLOR_CHAOS), runeKits)

    val kit_death = register(RuneItemKit("death", 11.0, COLOR_DEATH), runeKits)

    val kit_blood = register(RuneItemKit("blood", 12.0, COLOR_BLOOD), runeKits)

    val kit_body = register(RuneItemKit("body", 6.0, COLOR_BODY), runeKits)

    val kit_cosmic = register(RuneItemKit("cosmic", 7.0, COLOR_COSMIC), runeKits)

    val kit_astral = register(RuneItemKit("astral", 8.6, COLOR_ASTRAL), runeKits)

    val kit_nature = register(RuneItemKit("nature", 9.0, COLOR_NATURE), runeKits)

    val kit_law = register(RuneItemKit("law", 10.0, COLOR_LAW), runeKits)

    val kit_soul = register(RuneItemKit("soul", 13.0, COLOR_SOUL), runeKits)

    val kit_infinity = register(RuneItemKit("infinity", 15.0, COLOR_INFINITY), runeKits)


    /**
     * Each gem kit takes the rune item of one rune kit, from opal with mind through to onyx with
     * soul. Those kits are initialized above, so .rune is ready when it is read.
     */
    val gemKits = newKitSystem<GemItemKit>()

    val kit_opal = register(GemItemKit("opal", 1.0, COLOR_OPAL, kit_mind.rune), gemKits)

    val kit_jade = register(GemItemKit("jade", 2.0, COLOR_JADE, kit_body.rune), gemKits)

    val kit_topaz = register(GemItemKit("topaz", 3.0, COLOR_TOPAZ, kit_chaos.rune), gemKits)

    val kit_sapphire = register(GemItemKit("sapphire", 4.0, COLOR_SAPPHIRE, kit_astral.rune), gemKits)

    val kit_emerald = register(GemItemKit("emerald", 5.0, COLOR_EMERALD, kit_nature.rune), gemKits)

    val kit_ruby = register(GemItemKit("ruby", 6.0, COLOR_RUBY, kit_law.rune), gemKits)

    val kit_diamond = register(GemItemKit("diamond", 7.0, COLOR_DIAMOND, kit_death.rune), gemKits)

    val kit_dragonstone = register(GemItemKit("dragonstone", 8.0, COLOR_DRAGONSTONE, kit_blood.rune), gemKits)

    val kit_onyx = register(GemItemKit("onyx", 9.0, COLOR_ONYX, kit_soul.rune), gemKits)


    val item_wool_ball = Item(
        Item.Properties().func_200916_a(ItemGroups.crafting)
    ).pre("item_wool_ball")


    val item_bowstring = Item(
        Item.Properties().func_200916_a(ItemGroups.crafting)
    ).pre("item_bowstring")


    val item_arrowshaft = Item(
        Item.Properties().func_200916_a(ItemGroups.crafting)
    ).pre("item_arrowshaft")


    val item_mould_ring = Item(
        Item.Properties().func_200916_a(ItemGroups.crafting)
    ).pre("item_mould_ring")


    val item_mould_necklace = Item(
        Item.Properties().func_200916_a(ItemGroups.crafting)
    ).pre("item_mould_necklace")


    val item_mould_bracelet = Item(
        Item.Properties().func_200916_a(ItemGroups.crafting)
    ).pre("item_mould_bracelet")


    val item_mould_amulet = Item(
        Item.Properties().func_200916_a(ItemGroups.crafting)
    ).pre("item_mould_amulet")

    /**
     * Six ItemFishingBase tools. The fish kits below take them directly, not through lambdas, so
     * they must be declared first.
     */
    val item_fishing_small_net = ItemFishingBase(
        Item.Properties().func_200916_a(ItemGroups.fishing)
    ).pre("item_fishing_small_net")
    val item_fishing_big_net = ItemFishingBase(Item.Properties().func_200916_a(ItemGroups.fishing)).pre("item_fishing_big_net")
    val item_fishing_bait_rod = ItemFishingBase(
        Item.Properties().func_200916_a(ItemGroups.fishing)
    ).pre("item_fishing_bait_rod")
    val item_fishing_lure_rod = ItemFishingBase(
        Item.Properties().func_200916_a(ItemGroups.fishing)
    ).pre("item_fishing_lure_rod")
    val item_fishing_cage = ItemFishingBase(
        Item.Properties().func_200916_a(ItemGroups.fishing)
    ).pre("item_fishing_cage")
    val item_fishing_harpoon = ItemFishingBase(
        Item.Properties().func_200916_a(ItemGroups.fishing)
    ).pre("item_fishing_harpoon")

    /**
     * A pair of a guide translation key and ten biomes. The fish kits receive the whole pair.
     */
    private val oceans = "guide.fishing.oceans" to arrayOf(
        Biomes.field_76771_b,
        Biomes.field_203614_T,
        Biomes.field_203616_V,
        Biomes.field_203615_U,
        Biomes.field_76776_l,
        Biomes.field_150575_M,
        Biomes.field_203617_W,
        Biomes.field_203619_Y,
        Biomes.field_203618_X,
        Biomes.field_203620_Z
    )

    /**
     * Single-biome pair used only by trout, pike and salmon; every other fish kit gets oceans.
     */
    private val rivers = "guide.fishing.rivers" to arrayOf(Biomes.field_76781_i)

    val fishKits = newKitSystem<FishItemKit>()

    val kit_shrimp = register(FishItemKit("shrimp", 1.0, item_fishing_small_net, Blocks.field_150355_j, oceans), fishKits)
    /**
     * Crayfish is the only fish kit that passes the extra true argument; the others take its
     * default. Every fish kit passes the same Blocks.field_150355_j.
     */
    val kit_crayfish = register(FishItemKit("crayfish", 1.0, item_fishing_cage, Blocks.field_150355_j, oceans, true), fishKits)


    val kit_sardine = register(FishItemKit("sardine", 2.0, item_fishing_bait_rod, Blocks.field_150355_j, oceans), fishKits)

    val kit_herring = register(FishItemKit("herring", 3.0, item_fishing_bait_rod, Blocks.field_150355_j, oceans), fishKits)

    val kit_anchovies = register(FishItemKit("anchovies", 4.0, item_fishing_small_net, Blocks.field_150355_j, oceans), fishKits)
    val kit_mackerel = register(FishItemKit("mackerel", 4.0, item_fishing_big_net, Blocks.field_150355_j, oceans), fishKits)

    val kit_trout = register(FishItemKit("trout", 5.0, item_fishing_lure_rod, Blocks.field_150355_j, rivers), fishKits)

    val kit_cod = register(FishItemKit("cod", 6.0, item_fishing_big_net, Blocks.field_150355_j, oceans), fishKits)

    val kit_pike = register(FishItemKit("pike", 6.0, item_fishing_bait_rod, Blocks.field_150355_j, rivers), fishKits)

    val kit_salmon = register(FishItemKit("salmon", 7.0, item_fishing_lure_rod, Blocks.field_150355_j, rivers), fishKits)

    val kit_tuna = register(FishItemKit("tuna", 8.0, item_fishing_harpoon, Blocks.field_150355_j, oceans), fishKits)

    val kit_lobster = register(FishItemKit("lobster", 9.0, item_fishing_cage, Blocks.field_150355_j, oceans), fishKits)

    val kit_bass = register(FishItemKit("bass", 10.0, item_fishing_big_net, Blocks.field_150355_j, oceans), fishKits)

    val kit_swordfish = register(FishItemKit("swordfish", 11.0, item_fishing_harpoon, Blocks.field_150355_j, oceans), fishKits)

    val kit_monkfish = register(FishItemKit("monkfish", 13.0, item_fishing_small_net, Blocks.field_150355_j, oceans), fishKits)

    val kit_shark = register(FishItemKit("shark", 17.0, item_fishing_harpoon, Blocks.field_150355_j, oceans), fishKits)

    val item_raw_bird = Item(
        Item.Properties().func_200916_a(ItemGroups.fletching)
    ).pre("item_raw_bird")

    /**
     * Cooked bird and cooked kebbit are both ItemFood with 200f and the COLOR_COOKED tint, and
     * they sit in the cooking group, while the raw forms sit in fletching.
     */
    val item_cooked_bird = ItemFood(
        Item.Properties().func_200916_a(ItemGroups.cooking), 200f
    ).pre("item_cooked_bird").tint(COLOR_COOKED)

    /**
     * The six feathers share one plain Item setup; only the name and the tint colour differ.
     */
    val item_feather_red =
        Item(Item.Properties().func_200916_a(ItemGroups.fletching)).pre("item_feather_red").tint(COLOR_RED)

    val item_feather_yellow =
        Item(Item.Properties().func_200916_a(ItemGroups.fletching)).pre("item_feather_yellow").tint(COLOR_YELLOW)

    val item_feather_orange =
        Item(Item.Properties().func_200916_a(ItemGroups.fletching)).pre("item_feather_orange").tint(COLOR_ORANGE)

    val item_feather_blue =
        Item(Item.Properties().func_200916_a(ItemGroups.fletching)).pre("item_feather_blue").tint(COLOR_BLUE)

    val item_feather_green =
        Item(Item.Properties().func_200916_a(ItemGroups.fletching)).pre("item_feather_green").tint(COLOR_GREEN)

    val item_feather_cyan =
        Item(Item.Properties().func_200916_a(ItemGroups.fletching)).pre("item_feather_cyan").tint(COLOR_CYAN)

    val item_raw_kebbit = Item(
        Item.Properties().func_200916_a(ItemGroups.fletching)
    ).pre("item_raw_kebbit")

    val item_cooked_kebbit = ItemFood(
        Item.Properties().func_200916_a(ItemGroups.cooking), 200f
    ).pre("item_cooked_kebbit").tint(COLOR_COOKED)



    /**
     * Herb kits are declared with Doubles rising from 1.0 to 16.0 in steps of one.
     */
    val herbKits = newKitSystem<HerbItemKit>()


    val kit_guam = register(HerbItemKit("guam", 1.0, COLOR_GUAM), herbKits)

    val kit_marrentill = register(HerbItemKit("marrentill", 2.0, COLOR_MARRENTILL), herbKits)

    val kit_tarromin = register(HerbItemKit("tarromin", 3.0, COLOR_TARROMIN), herbKits)

    val kit_harralander = register(HerbItemKit("harralander", 4.0, COLOR_HARRALANDER), herbKits)

    val kit_ranarr = register(HerbItemKit("ranarr", 5.0, COLOR_RANARR), herbKits)

    val kit_toadflax = register(HerbItemKit("toadflax", 6.0, COLOR_TOADFLAX), herbKits)

    val kit_irit = register(HerbItemKit("irit", 7.0, COLOR_IRIT), herbKits)

    val kit_wergali = register(HerbItemKit("wergali", 8.0, COLOR_WERGALI), herbKits)

    val kit_avantoe = register(HerbItemKit("avantoe", 9.0, COLOR_AVANTOE), herbKits)

    val kit_kwuarm = register(HerbItemKit("kwuarm", 10.0, COLOR_KWUARM), herbKits)

    val kit_snapdragon = register(HerbItemKit("snapdragon", 11.0, COLOR_SNAPDRAGON), herbKits)

    val kit_cadantine = register(HerbItemKit("cadantine", 12.0, COLOR_CADANTINE), herbKits)

    val kit_lantadyme = register(HerbItemKit("lantadyme", 13.0, COLOR_LANTADYME), herbKits)

    val kit_dwarfweed = register(HerbItemKit("dwarfweed", 14.0, COLOR_DWARFWEED), herbKits)

    val kit_torstol = register(HerbItemKit("torstol", 15.0, COLOR_TORSTOL), herbKits)

    val kit_fellstalk = register(HerbItemKit("fellstalk", 16.0, COLOR_FELLSTALK), herbKits)


    /**
     * Read by registerLiquids during postInit. Its second tint layer uses the same
     * COLOR_LIQUID_WATER as that PotionMixin.
     */
    val item_liquid_water = Item(
        Item.Properties().func_200916_a(ItemGroups.herblore)
    ).pre("item_liquid_water").tint(0xFFFFFF, COLOR_LIQUID_WATER)


    /**
     * Uses a star projection for the same reason as woodKits. Each fruit kit receives a KitTree
     * lambda followed by its colours.
     */
    val fruitKits = newKitSystem<FruitItemKit<*>>()

    /**
     * Most fruit kits pass four colours: the fruit colour, the fruit colour again,
     * COLOR_LEAVES_WILLOW, then the fruit colour once more.
     */
    val kit_apple = register(
        FruitItemKit(
            "apple", 1.0, { logs, leaves -> KitTree(logs, leaves) }, COLOR_APPLE,
            COLOR_APPLE, COLOR_LEAVES_WILLOW, COLOR_APPLE
        ), fruitKits
    )

    val kit_banana =
        register(
            FruitItemKit(
                "banana", 2.0, { logs, leaves -> KitTree(logs, leaves) }, COLOR_BANANA,
                COLOR_BANANA, COLOR_LEAVES_WILLOW, COLOR_BANANA
            ), fruitKits
        )

    val kit_orange =
        register(
            FruitItemKit(
                "orange", 3.0, { logs, leaves -> KitTree(logs, leaves) },
                COLOR_ORANGE, COLOR_ORANGE, COLOR_LEAVES_WILLOW, COLOR_ORANGE
            ), fruitKits
        )

    val kit_cherry =
        register(
            FruitItemKit(
                "cherry", 4.0, { logs, leaves -> KitTree(logs, leaves) }, COLOR_CHERRY,
                COLOR_CHERRY, COLOR_LEAVES_WILLOW, COLOR_CHERRY
            ), fruitKits
        )

    /**
     * Curry passes three colours, all COLOR_CURRY, and does not pass COLOR_LEAVES_WILLOW.
     */
    val kit_curry =
        register(FruitItemKit("curry", 5.0, { logs, leaves -> KitTree(logs, leaves) }, COLOR_CURRY, COLOR_CURRY, COLOR_CURRY), fruitKits)

    val kit_pineapple =
        register(
            FruitItemKit(
                "pineapple", 6.0, { logs, leaves -> KitTree(logs, leaves) },
                COLOR_PINEAPPLE, COLOR_PINEAPPLE, COLOR_LEAVES_WILLOW, COLOR_PINEAPPLE
            ), fruitKits
        )

    val kit_papaya =
        register(
            FruitItemKit(
                "papaya",
                7.0, { logs, leaves -> KitTree(logs, leaves) }, COLOR_PAPAYA, COLOR_PAPAYA, COLOR_LEAVES_WILLOW, COLOR_PAPAYA
            ), fruitKits
        )

    /**
     * Coconut uses COLOR_COCONUT_HUSK in the second and fourth colour positions instead of
     * repeating the fruit colour.
     */
    val kit_coconut = register(FruitItemKit("coconut", 8.0, { logs, leaves -> KitTree(logs, leaves) }, COLOR_COCONUT, COLOR_COCONUT_HUSK, COLOR_LEAVES_WILLOW, COLOR_COCONUT_HUSK), fruitKits)



    /**
     * The end of the potion chain: item_potion_1 is handed this vial.
     */
    val item_empty_vial = ItemEmptyVial(
        Item.Properties().func_200916_a(ItemGroups.herblore)
    ).pre("item_empty_vial")

    /**
     * Each potion takes the item one dose lower (4 to 3 to 2 to 1 to the vial), and that chain
     * fixes the order of these declarations. Only the one-dose potion passes false as a fourth
     * argument. All four potions are tinted by PotionColorHandler.
     */
    val item_potion_1 = ItemPotion(Item.Properties(), 1, item_empty_vial, false).pre("item_potion_1").tint(
        PotionColorHandler
    )

    val item_potion_2 = ItemPotion(Item.Properties(), 2, item_potion_1).pre("item_potion_2").tint(
        PotionColorHandler
    )

    val item_potion_3 = ItemPotion(Item.Properties(), 3, item_potion_2).pre("item_potion_3").tint(
        PotionColorHandler
    )

    /**
     * Only the four-dose potion is given an item group; the other three are built with bare
     * Item.Properties().
     */
    val item_potion_4 = ItemPotion(Item.Properties().func_200916_a(ItemGroups.herblore), 4, item_potion_3).pre("item_potion_4").tint(
        PotionColorHandler
    )


    /**
     * Each crop kit takes a Double and then an Int from 4 to 8. The Int never falls as the Double
     * rises, from onion (1.0, 4) to snapegrass (9.0, 8).
     */
    val cropKits = newKitSystem<CropItemKit>()

    val kit_onion = register(CropItemKit("onion", 1.0, 4, COLOR_ONION), cropKits)

    val kit_flax = register(CropItemKit("flax", 1.3, 4, COLOR_FLAX), cropKits)

    val kit_cabbage = register(CropItemKit("cabbage", 1.5, 4, COLOR_CABBAGE), cropKits)

    val kit_tomato = register(CropItemKit("tomato", 1.7, 4, COLOR_TOMATO), cropKits)

    val kit_sweetcorn = register(CropItemKit("sweetcorn", 2.2, 5, COLOR_SWEETCORN), cropKits)

    val kit_limpwurt = register(CropItemKit("limpwurt", 3.0, 6, COLOR_LIMPWURT), cropKits)

    val kit_strawberry = register(CropItemKit("strawberry", 3.6, 6, COLOR_STRAWBERRY), cropKits)

    val kit_snapegrass = register(CropItemKit("snapegrass", 9.0, 8, COLOR_SNAPEGRASS), cropKits)

    /**
     * The berry Int runs from 5 to 8, reaches 8 at jangerberry and stays there for the rest of the
     * kits.
     */
    val berryKits = newKitSystem<BerryItemKit>()

    val kit_redberry = register(BerryItemKit("redberry", 2.0, 5, COLOR_REDBERRY), berryKits)

    val kit_cadavaberry =  register(BerryItemKit("cadavaberry", 3.0, 6, COLOR_CADAVABERRY), berryKits)

    val kit_dwellberry = register(BerryItemKit("dwellberry", 4.0, 7, COLOR_DWELLBERRY), berryKits)

    val kit_jangerberry = register(BerryItemKit("jangerberry", 5.0, 8, COLOR_JANGERBERRY), berryKits)

    val kit_whiteberry = register(BerryItemKit("whiteberry", 6.0, 8, COLOR_WHITEBERRY), berryKits)

    val kit_poisonivy = register(BerryItemKit("poisonivy", 7.0, 8, COLOR_POISONIVY), berryKits)

    val kit_raspberry = register(BerryItemKit("raspberry", 8.0, 8, COLOR_RASPBERRY), berryKits)

    val kit_blueberry = register(BerryItemKit("blueberry", 9.0, 8, COLOR_BLUEBERRY), berryKits)

    val kit_blackberry = register(BerryItemKit("blackberry", 10.0, 8, COLOR_BLACKBERRY), berryKits)

    val item_empty_nest = Item(
        Item.Properties().func_200916_a(ItemGroups.farming)
    ).pre("item_empty_nest")

    val item_seed_nest = ItemBirdNest(
        Item.Properties().func_200916_a(ItemGroups.farming)
    ).pre("item_seed_nest")

    /**
     * The ring and the bracelet use EquipmentSlot.HAND, while the necklace and the amulet use
     * NECK. All four are tinted by JewelryColorHandler.
     */
    val item_ring = ItemJewelry(
        Item.Properties().func_200916_a(ItemGroups.crafting).func_200917_a(1),
        EquipmentSlot.HAND
    ).pre("item_ring").tint(JewelryColorHandler)

    val item_necklace = ItemJewelry(
        Item.Properties().func_200916_a(ItemGroups.crafting).func_200917_a(1),
        EquipmentSlot.NECK
    ).pre("item_necklace").tint(JewelryColorHandler)

    val item_bracelet = ItemJewelry(
        Item.Properties().func_200916_a(ItemGroups.crafting).func_200917_a(1),
        EquipmentSlot.HAND
    ).pre("item_bracelet").tint(JewelryColorHandler)

    /**
     * The unstrung amulet passes null as its slot and, unlike the other jewellery, skips
     * func_200917_a(1).
     */
    val item_unstrung_amulet = ItemJewelry(
        Item.Properties().func_200916_a(ItemGroups.crafting), null
    ).pre("item_unstrung_amulet").tint(JewelryColorHandler)

    val item_amulet = ItemJewelry(
        Item.Properties().func_200916_a(ItemGroups.crafting).func_200917_a(1),
        EquipmentSlot.NECK
    ).pre("item_amulet").tint(JewelryColorHandler)

    /**
     * Ashes and bones pass a Double to require, not the Int level used for pouches and capes.
     * Common, burnt and wolf bones all use 4.5.
     */
    val item_ashes_impious = ItemAshes(Item.Properties().func_200916_a(ItemGroups.runecrafting),
        SkillRequirements().require(Skills.PRAYER, 4.0)).pre("item_ashes_impious")

    val item_ashes_accursed = ItemAshes(Item.Properties().func_200916_a(ItemGroups.runecrafting),
        SkillRequirements().require(Skills.PRAYER, 12.5)).pre("item_ashes_accursed")

    val item_ashes_infernal = ItemAshes(Item.Properties().func_200916_a(ItemGroups.runecrafting),
        SkillRequirements().require(Skills.PRAYER, 62.5)).pre("item_ashes_infernal")

    val item_bones_common = ItemBones(Item.Properties().func_200916_a(ItemGroups.runecrafting),
        SkillRequirements().require(Skills.PRAYER, 4.5)).pre("item_bones_common")

    val item_bones_burnt = ItemBones(Item.Properties().func_200916_a(ItemGroups.runecrafting),
        SkillRequirements().require(Skills.PRAYER, 4.5)).pre("item_bones_burnt")

    val item_bones_wolf = ItemBones(Item.Properties().func_200916_a(ItemGroups.runecrafting),
        SkillRequirements().require(Skills.PRAYER, 4.5)).pre("item_bones_wolf")

    val item_bones_bat = ItemBones(Item.Properties().func_200916_a(ItemGroups.runecrafting),
        SkillRequirements().require(Skills.PRAYER, 5.25)).pre("item_bones_bat")

    val item_bones_big = ItemBones(Item.Properties().func_200916_a(ItemGroups.runecrafting),
        SkillRequirements().require(Skills.PRAYER, 15.0)).pre("item_bones_big")

    val item_bones_dragon = ItemBones(Item.Properties().func_200916_a(ItemGroups.runecrafting),
        SkillRequirements().require(Skills.PRAYER, 72.0)).pre("item_bones_dragon")

    /**
     * registerItemStats attaches the staves' weapon details, equipment details and item stats
     * during postInit, not here.
     */
    val item_staff = ItemStaff(
        Item.Properties().func_200917_a(1).func_200916_a(ItemGroups.runecrafting)
    ).pre("item_staff").tint(StaffColorHandler)

    val item_elemental_staff = ItemElementalStaff(
        Item.Properties().func_200917_a(1).func_200916_a(ItemGroups.runecrafting)
    ).pre("item_elemental_staff").tint(ElementalStaffColorHandler)

    /**
     * A plain Item, not an ItemPouch, so it is never added to pouches and gets no guide from
     * registerGuides.
     */
    val item_empty_pouch = Item(
        Item.Properties().func_200916_a(ItemGroups.magic)
    ).pre("item_empty_pouch")

    val item_spirit_shard = Item(
        Item.Properties().func_200916_a(ItemGroups.magic)
    ).pre("item_spirit_shard")

    val item_charm_gold = Item(
        Item.Properties().func_200916_a(ItemGroups.magic)
    ).pre("item_charm_gold")

    val item_charm_green =
        Item(Item.Properties().func_200916_a(ItemGroups.magic)).pre("item_charm_green")

    val item_charm_crimson =
        Item(Item.Properties().func_200916_a(ItemGroups.magic)).pre("item_charm_crimson")

    val item_charm_blue = Item(
        Item.Properties().func_200916_a(ItemGroups.magic)
    ).pre("item_charm_blue")

    /**
     * Runs after every property above it and before item_banknote and pouches. It builds one cape
     * for each skill that Skills.getSkills() returns at this point and stores it in skillCapes.
     */
    init {
        for (skill in Skills.getSkills()) {
            skillCapes[skill] = skillCape(ItemGroups.magic, skill)
        }
        // The mapper is a lambda that returns item_gold_coin, so the coin is read each time
        // ItemValueMappers calls it, not here.
        ItemValueMappers.addMapper { item_gold_coin }
    }

    /**
     * Declared after the init block, so the init code cannot use it. It is built without an item
     * group.
     */
    val item_banknote = ItemBanknote(Item.Properties().func_200917_a(1)).pre("item_banknote")


    /**
     * The last initializer in the object. Before it runs, this field is still null. pouch()
     * appends to it and registerGuides reads it, so both must happen after initialization has
     * finished.
     */
    private val pouches = arrayListOf<ItemPouch>()


}

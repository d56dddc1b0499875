/*
 * Registers the painting table block and its block item here, hooks the block-entity and menu
 * registers from the sibling classes onto the same mod event bus, and opens one network channel
 * that carries PaintDataPacket, all when the loader constructs the mod. The item and block-entity
 * suppliers call PAINTING_TABLE.get(), so they rely on the block being registered before they run.
 */
package com.example.examplemod;

import com.example.examplemod.block.PaintingTableBlock;
import com.example.examplemod.network.PaintDataPacket;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.*;

@Mod(ExampleMod.MOD_ID)
public class ExampleMod {

    public static final String MOD_ID = "paintcraft";

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MOD_ID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);

    public static final RegistryObject<Block> PAINTING_TABLE =
        BLOCKS.register("painting_table", () -> new PaintingTableBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Item> PAINTING_TABLE_ITEM =
        ITEMS.register("painting_table", () -> new BlockItem(PAINTING_TABLE.get(), new Item.Properties()));

    /**
     * Protocol version "1": the client and server predicates each accept only that exact string,
     * so a peer reporting any other version is refused.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
        new ResourceLocation(MOD_ID, "main"), () -> "1", "1"::equals, "1"::equals);

    public ExampleMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModMenuTypes.MENUS.register(modEventBus);
        // Index 0 belongs to PaintDataPacket; another message type would need a different index.
        CHANNEL.registerMessage(0, PaintDataPacket.class, PaintDataPacket::encode, PaintDataPacket::decode, PaintDataPacket::handle);
    }
}

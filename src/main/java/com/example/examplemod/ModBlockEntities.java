/*
 * Declares the painting table's block-entity type, built from PaintingTableBlockEntity's
 * constructor and tied to the painting table block, so the block's supplier must already have run;
 * ExampleMod attaches this register to the mod event bus.
 */
package com.example.examplemod;

import com.example.examplemod.blockentity.PaintingTableBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.*;

public class ModBlockEntities {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
        DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, ExampleMod.MOD_ID);

    public static final RegistryObject<BlockEntityType<PaintingTableBlockEntity>> PAINTING_TABLE_BE = BLOCK_ENTITIES.register("painting_table",
        () -> BlockEntityType.Builder.m_155273_(PaintingTableBlockEntity::new, ExampleMod.PAINTING_TABLE.get()).m_58966_(null));
}

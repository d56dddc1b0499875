/*
 * Gives each placed painting table a PaintingTableBlockEntity; using the block opens that entity's
 * menu for the player on the server side, and replacing it with another block has the entity drop
 * its contents first.
 */
package com.example.examplemod.block;

import com.example.examplemod.blockentity.PaintingTableBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class PaintingTableBlock extends Block implements EntityBlock {

    public PaintingTableBlock(BlockBehaviour.Properties properties) { super(properties); }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new PaintingTableBlockEntity(pos, state); }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The menu opens only on the server, only for a ServerPlayer, and only when the position
        // holds a painting table entity.
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer && level.m_7702_(pos) instanceof PaintingTableBlockEntity be)
            NetworkHooks.openScreen(serverPlayer, be, pos);
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Drops happen only when the new state is a different block, not on a state change of the
        // same block; super runs afterwards because it removes the block entity that this lookup
        // needs.
        if (!state.m_60713_(newState.m_60734_()) && level.m_7702_(pos) instanceof PaintingTableBlockEntity be) be.drops();
        super.m_6810_(state, level, pos, newState, movedByPiston);
    }
}

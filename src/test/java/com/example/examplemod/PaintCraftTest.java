/*
 * Builds the mod, places a painting table entity, opens its menu for a single player and puts two
 * of one item into slot 0, then each test paints over the network channel and checks the output
 * slot, the created map, quick-moves, reach, saving and removal.
 */
package com.example.examplemod;

import static net.minecraft.world.item.Items.*;
import static net.minecraftforge.common.capabilities.ForgeCapabilities.ITEM_HANDLER;
import static org.junit.Assert.*;

import com.example.examplemod.blockentity.PaintingTableBlockEntity;
import com.example.examplemod.network.PaintDataPacket;
import com.example.examplemod.screen.PaintingTableMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import org.junit.Test;

public class PaintCraftTest {
    final Level level = new Level(false);
    final ServerPlayer player = new ServerPlayer(level);
    final BlockPos pos = new BlockPos(1, 2, 3);
    final Block block;
    final PaintingTableMenu menu;

    public PaintCraftTest() {
        new ExampleMod();
        // The channel takes this player as every packet's sender, so it must be set before any
        // painting.
        Minecraft.m_91087_().f_91074_ = player;
        block = ExampleMod.PAINTING_TABLE.get();
        level.m_151523_(((EntityBlock) block).m_142194_(pos, block.m_49966_()));
        block.m_6227_(block.m_49966_(), level, pos, player, null, null);
        menu = (PaintingTableMenu) player.f_36096_;
        menu.f_38839_.get(0).m_5852_(new ItemStack(f_42516_, 2));
    }

    ItemStack slot(int index) { return menu.f_38839_.get(index).m_7993_(); }

    /**
     * Sends the pixels as one row: width is the pixel count, height 1.
     */
    void paint(int... pixels) { ExampleMod.CHANNEL.sendToServer(new PaintDataPacket(pos, pixels, "map", pixels.length, 1)); }

    @Test public void aPaintingOnPaperIsTakenAsALockedMap() {
        assertSame(level.m_7702_(pos), menu.getBlockEntity());
        // A painting of 1 << 15 = 32768 pixels must be refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> paint(new int[1 << 15]));
        // Neither this packet, whose width 2 disagrees with its one pixel, nor the next one, sent
        // with no menu open, may fill the output slot.
        ExampleMod.CHANNEL.sendToServer(new PaintDataPacket(pos, new int[] {-1}, "map", 2, 1));
        player.f_36096_ = null;
        paint(-1);
        assertTrue(slot(1).m_41619_());
        player.f_36096_ = menu;
        paint(0xFFF01010, 0xFF202020, 0);
        assertTrue(slot(1).m_41783_().m_128441_("PaintCraftData") && !menu.f_38839_.get(1).m_5857_(slot(0)));
        menu.m_7648_(player, 1);
        var map = MapItem.m_42853_(player.m_150109_().m_8020_(8), level);
        // Map columns 0, 43 and 127 read painting pixels 0, 1 and 2: 18 is colour id 4 shifted
        // left 2 plus HIGH (2), 118 is id 29 likewise, and the transparent pixel gives 0.
        assertArrayEquals(new byte[] {18, 118, 0}, new byte[] {map.f_77891_[0], map.f_77891_[43], map.f_77891_[127]});
        assertTrue(map.f_77892_ && slot(0).m_41613_() == 1 && menu.getBlockEntity().getPaintData()[0] == 0);
    }

    @Test public void shiftClickMovesPaperOutAndInButNoMapIntoAFullInventory() {
        menu.m_7648_(player, 0);
        assertTrue(slot(0).m_41619_());
        menu.m_7648_(player, 37);
        // Nine blocks from the table along x, the menu must no longer be usable.
        player.m_6034_(10, 2, 3);
        assertFalse(menu.m_6875_(player));
        // With all 36 inventory slots full, quick-moving the map must move nothing.
        for (int i = 0; i < 36; i++) player.m_150109_().m_6836_(i, new ItemStack(f_42676_));
        paint(-1);
        assertTrue(menu.m_7648_(player, 1).m_41619_() && slot(1).m_41783_() != null && slot(0).m_41613_() == 2);
    }

    @Test public void theTableKeepsItsContentsThroughSaveLoadAndRemoval() {
        var table = menu.getBlockEntity();
        var loaded = new PaintingTableBlockEntity(pos, null);
        paint(1, 2, 3);
        var tag = table.m_187482_();
        loaded.m_142466_(tag);
        assertEquals(2, loaded.getItemHandler().getStackInSlot(0).m_41613_());
        assertArrayEquals(new int[] {1, 2, 3}, loaded.getPaintData());
        // A saved array of the wrong length (5 for a 3-pixel painting) must leave three zeros
        // instead.
        tag.m_128385_("paintData", new int[5]);
        loaded.m_142466_(tag);
        assertArrayEquals(new int[3], loaded.getPaintData());
        assertTrue(menu.m_6875_(player));
        block.m_6810_(block.m_49966_(), level, pos, new Block(null).m_49966_(), false);
        assertEquals(2, level.droppedItems.size());
        assertFalse(menu.m_6875_(player));
        assertTrue(table.getCapability(ITEM_HANDLER).isPresent());
        table.invalidateCaps();
        assertFalse(table.getCapability(ITEM_HANDLER).isPresent());
    }
}

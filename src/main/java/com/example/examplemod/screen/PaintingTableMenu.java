/*
 * Container for the painting table: the block entity's two slots, then 27 main-inventory slots and
 * 9 hotbar slots. The client constructor finds the block entity at the position read from the
 * opening buffer. Taking from the result slot goes through ResultSlot, which swaps the preview for
 * a map from PaintedMapFactory and then calls consumeInputs. Shift-clicks move stacks between the
 * table and the player inventory.
 */
package com.example.examplemod.screen;

import com.example.examplemod.ModMenuTypes;
import com.example.examplemod.blockentity.PaintingTableBlockEntity;
import com.example.examplemod.util.PaintedMapFactory;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

import org.jetbrains.annotations.NotNull;

public class PaintingTableMenu extends AbstractContainerMenu {

    private final PaintingTableBlockEntity blockEntity;
    private final IItemHandler playerInventory;

    public PaintingTableMenu(int id, Inventory inv, FriendlyByteBuf data) {
        // The lookup is cast without a check, so the position must hold a
        // PaintingTableBlockEntity.
        this(id, inv, (PaintingTableBlockEntity) inv.f_35978_.m_9236_().m_7702_(data.m_130135_()));
    }

    public PaintingTableMenu(int id, Inventory inv, PaintingTableBlockEntity be) {
        super(ModMenuTypes.PAINTING_TABLE_MENU.get(), id);
        this.blockEntity     = be;
        this.playerInventory = new InvWrapper(inv);

        // The table slots exist only while the capability is present. Quick-move assumes they are
        // slots 0 and 1, with player slots from SLOT_COUNT onward.
        be.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler -> {
            m_38897_(new SlotItemHandler(handler, PaintingTableBlockEntity.SLOT_PAPER,  194, 148));
            m_38897_(new ResultSlot(handler, PaintingTableBlockEntity.SLOT_RESULT, 252, 148, be));
        });

        // Inventory indices 9 to 35 go in three rows of nine, 18 pixels apart. For example, row 1,
        // col 2 is index 20 at (92, 190).
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++)
                m_38897_(new SlotItemHandler(playerInventory, col + row * 9 + 9, 56 + col * 18, 172 + row * 18));
        // Hotbar indices 0 to 8 go in one row at y = 230.
        for (int col = 0; col < 9; col++)
            m_38897_(new SlotItemHandler(playerInventory, col, 56 + col * 18, 230));
    }

    public PaintingTableBlockEntity getBlockEntity() { return blockEntity; }

    @Override public boolean m_6875_(@NotNull Player player) {
        BlockPos pos = blockEntity.m_58899_();
        // The block entity must pass m_58901_, and the player must be within m_20275_ of 64.0 from
        // the block centre (each coordinate + 0.5).
        return !blockEntity.m_58901_() && player.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 64.0;
    }

    @NotNull @Override
    public ItemStack m_7648_(@NotNull Player player, int index) {
        ItemStack result = ItemStack.f_41583_;
        Slot slot = f_38839_.get(index);
        if (!slot.m_6657_()) return result;

        // The result is taken one item at a time through ResultSlot.m_6201_, so the stack moved is
        // the converted map, not the preview.
        if (index == PaintingTableBlockEntity.SLOT_RESULT) {
            ItemStack previewStack = slot.m_7993_().m_41777_();
            ItemStack extracted    = slot.m_6201_(1);
            if (extracted.m_41619_()) return ItemStack.f_41583_;
            result = extracted.m_41777_();
            if (!m_38903_(extracted, PaintingTableBlockEntity.SLOT_COUNT, f_38839_.size(), true)) {
                // Put the preview result back when it could not be moved
                slot.m_5852_(previewStack);
                return ItemStack.f_41583_;
            }
            // Only a move that succeeds reaches this call, which runs consumeInputs to use one
            // paper and clear the grid.
            slot.m_142406_(player, extracted);
            return result;
        }

        ItemStack stack = slot.m_7993_();
        result = stack.m_41777_();

        // Stacks from table slots go to the player slots. Stacks from player slots go only to the
        // paper slot, which accepts nothing but Items.f_42516_.
        if (index < PaintingTableBlockEntity.SLOT_RESULT + 1) {
            if (!m_38903_(stack, PaintingTableBlockEntity.SLOT_RESULT + 1, f_38839_.size(), true))
                return ItemStack.f_41583_;
        } else {
            if (!m_38903_(stack, PaintingTableBlockEntity.SLOT_PAPER, PaintingTableBlockEntity.SLOT_PAPER + 1, false))
                return ItemStack.f_41583_;
        }

        // An emptied source slot is set to empty. A partly moved one is only marked changed.
        if (stack.m_41619_()) slot.m_5852_(ItemStack.f_41583_);
        else slot.m_6654_();

        return result;
    }

    /**
     * Result slot that refuses every placed stack and turns the extracted preview into a real map.
     */
    private static class ResultSlot extends SlotItemHandler {
        private final PaintingTableBlockEntity be;

        ResultSlot(IItemHandler handler, int index, int x, int y, PaintingTableBlockEntity be) {
            super(handler, index, x, y);
            this.be = be;
        }

        @Override public boolean m_5857_(@NotNull ItemStack stack) { return false; }

        @NotNull @Override
        public ItemStack m_6201_(int amount) {
            ItemStack extracted = super.m_6201_(amount);
            CompoundTag tag = extracted.m_41783_();
            // Only stacks with data and type "map" are converted, with missing dimensions taken as
            // MAP_SIZE just as updateResult writes them. Any other stack is returned unchanged.
            if (tag != null && tag.m_128441_("PaintCraftData")
                    && "map".equals(tag.m_128461_("PaintCraftType"))) {
                return PaintedMapFactory.create(be.m_58904_(),
                    tag.m_128465_("PaintCraftData"),
                    tag.m_128441_("PaintCraftDataW") ? tag.m_128451_("PaintCraftDataW") : PaintingTableBlockEntity.MAP_SIZE,
                    tag.m_128441_("PaintCraftDataH") ? tag.m_128451_("PaintCraftDataH") : PaintingTableBlockEntity.MAP_SIZE);
            }
            return extracted;
        }

        @Override public void m_142406_(@NotNull Player player, @NotNull ItemStack stack) {
            // consumeInputs runs before the super call, so the paper and grid are already reset
            // when the take finishes.
            be.consumeInputs();
            super.m_142406_(player, stack);
        }
    }
}

/*
 * Keeps a two-slot inventory and a flat grid of paint colours for one table, and rebuilds a
 * preview item in the second slot whenever the grid or the first slot changes. setPaintData and
 * consumeInputs replace the grid and then call updateResult, which either writes the grid and its
 * width and height into the tag of a new result stack or empties the result slot. The inventory,
 * the grid and its dimensions are saved and loaded together. The item handler is offered through
 * the Forge capability only between onLoad and invalidateCaps, and the table opens a
 * PaintingTableMenu.
 */
package com.example.examplemod.blockentity;

import com.example.examplemod.ModBlockEntities;
import com.example.examplemod.screen.PaintingTableMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PaintingTableBlockEntity extends BlockEntity implements MenuProvider {

    /**
     * SLOT_COUNT sizes both the item handler and the temporary container used by drops.
     */
    public static final int SLOT_PAPER  = 0;
    public static final int SLOT_RESULT = 1;
    public static final int SLOT_COUNT  = 2;

    /** Default width and height of the paint grid. */
    public static final int MAP_SIZE = 128;

    /**
     * Only a change to the paper slot recomputes the result. The result slot is itself filled by
     * updateResult, so its own changes must not call back into updateResult.
     */
    private final ItemStackHandler itemHandler = new ItemStackHandler(SLOT_COUNT) {
        @Override protected void onContentsChanged(int slot) {
            m_6596_();
            if (slot == SLOT_PAPER) updateResult();
        }
        // Only stacks matching Items.f_42516_ may enter the paper slot. The result slot refuses
        // every insertion through the handler, so only setStackInSlot in updateResult fills it.
        @Override public boolean isItemValid(int slot, @NotNull ItemStack s) {
            return switch (slot) {
                case SLOT_PAPER  -> s.m_150930_(Items.f_42516_);
                case SLOT_RESULT -> false;
                default          -> false;
            };
        }
    };

    /**
     * Holds customW * customH entries, 128 * 128 = 16384 by default, and updateResult treats 0 as
     * unpainted.
     */
    private int[] paintData = new int[MAP_SIZE * MAP_SIZE];
    private int customW = MAP_SIZE;
    private int customH = MAP_SIZE;
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();

    public PaintingTableBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.PAINTING_TABLE_BE.get(), pos, state);
    }

    /** Accessors **/
    public ItemStackHandler getItemHandler() { return itemHandler; }
    /**
     * Returns the stored array itself, so writing into it changes the grid without running
     * updateResult.
     */
    public int[]  getPaintData() { return paintData; }
    public int    getCustomW()   { return customW; }
    public int    getCustomH()   { return customH; }
    /**
     * Always "map", the same type updateResult writes into the result tag.
     */
    public String getPaintMode() { return "map"; }

    // Replaces the paint data together with its dimensions
    public void setPaintData(int[] data, @SuppressWarnings("unused") String mode,
                             int w, int h) {
        // Data whose length differs from w * h is ignored. The product is taken as long so a large
        // size cannot wrap around: w = h = 65536 gives 4294967296 rather than the int result 0.
        if ((long) w * h != data.length) return;
        this.paintData = data;
        this.customW   = w;
        this.customH   = h;
        m_6596_();
        updateResult();
    }

    // Replaces the paint data, keeping the current dimensions
    @SuppressWarnings("unused")
    public void setPaintData(int[] data, String mode) {
        // customW and customH stay as they are, so the caller must pass an array sized to them.
        this.paintData = data;
        m_6596_();
        updateResult();
    }

    public void updateResult() {
        // Until the block entity has a level, the result slot is left untouched.
        if (f_58857_ == null) return;
        ItemStack paper = itemHandler.getStackInSlot(SLOT_PAPER);

        // With an all-zero grid there is no result, even when paper is present.
        boolean hasPaint = false;
        for (int c : paintData) {
            if (c != 0) { hasPaint = true; break; }
        }

        // Taking away the paper, or clearing the canvas, empties the result slot.
        if (hasPaint && !paper.m_41619_() && paper.m_150930_(Items.f_42516_)) {
            ItemStack result = new ItemStack(Items.f_42676_);
            // These keys are the ones ResultSlot in PaintingTableMenu reads when the preview is
            // taken.
            CompoundTag tag = result.m_41784_();
            tag.m_128385_("PaintCraftData", paintData);
            tag.m_128359_("PaintCraftType", "map");
            tag.m_128405_("PaintCraftDataW", customW);
            tag.m_128405_("PaintCraftDataH", customH);
            result.m_41714_(Component.m_237113_("Painted Map"));
            itemHandler.setStackInSlot(SLOT_RESULT, result);
        } else {
            itemHandler.setStackInSlot(SLOT_RESULT, ItemStack.f_41583_);
        }
    }

    /**
     * Taking one paper already triggers updateResult with the old grid and can rebuild the
     * preview. The second call, after the grid is reset to blank (for example 16384 zeros at 128 ×
     * 128), is what clears it.
     */
    public void consumeInputs() {
        itemHandler.extractItem(SLOT_PAPER, 1, false);
        paintData = new int[customW * customH];
        m_6596_();
        updateResult();
    }

    public void drops() {
        // Both slots, the preview result included, are copied and spilled at the block position.
        // Nothing drops without a level.
        SimpleContainer inv = new SimpleContainer(SLOT_COUNT);
        for (int i = 0; i < SLOT_COUNT; i++) inv.m_6836_(i, itemHandler.getStackInSlot(i));
        if (f_58857_ != null) Containers.m_19002_(f_58857_, f_58858_, inv);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, PaintingTableBlockEntity be) {}

    @Override @NotNull
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Before onLoad this is empty, so the item-handler capability is absent and
        // PaintingTableMenu adds no table slots.
        if (cap == ForgeCapabilities.ITEM_HANDLER) return lazyItemHandler.cast();
        return super.getCapability(cap, side);
    }

    @Override public void onLoad()           { super.onLoad(); lazyItemHandler = LazyOptional.of(() -> itemHandler); }
    @Override public void invalidateCaps()   { super.invalidateCaps(); lazyItemHandler.invalidate(); }

    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        // The dimensions are stored next to the grid so m_142466_ can check them against each
        // other.
        tag.m_128365_("inventory", itemHandler.serializeNBT());
        tag.m_128385_("paintData", paintData);
        tag.m_128405_("customW", customW);
        tag.m_128405_("customH", customH);
        super.m_183515_(tag);
    }

    @Override
    public void m_142466_(@NotNull CompoundTag tag) {
        super.m_142466_(tag);
        itemHandler.deserializeNBT(tag.m_128469_("inventory"));
        // Missing dimensions fall back to MAP_SIZE. A stored grid whose length does not match them
        // becomes a blank one, for example 100 entries under 128 × 128 become 16384 zeros. Without
        // paintData the current array is kept.
        customW = tag.m_128441_("customW") ? tag.m_128451_("customW") : MAP_SIZE;
        customH = tag.m_128441_("customH") ? tag.m_128451_("customH") : MAP_SIZE;
        if (tag.m_128441_("paintData")) {
            paintData = tag.m_128465_("paintData");
            int expected = customW * customH;
            if (paintData.length != expected) paintData = new int[expected];
        }
    }

    @Override public @NotNull Component m_5446_() {
        return Component.m_237115_("container.paintcraft.painting_table");
    }

    @Nullable @Override
    public AbstractContainerMenu m_7208_(int id, Inventory inv, Player player) {
        return new PaintingTableMenu(id, inv, this);
    }
}

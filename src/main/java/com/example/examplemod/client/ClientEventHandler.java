/*
 * Draws the stored picture of painted items over container slots on the client. For each occupied
 * slot whose stack passes ClientSetup.hasPaintData, it asks PaintedItemRenderer for a texture and
 * draws it at that slot's item position. Stacks that get no texture are left as they are.
 */
package com.example.examplemod.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ContainerScreenEvent;
import net.minecraftforge.client.event.RenderItemInFrameEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "paintcraft", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientEventHandler {

    /**
     * Draws the painted texture over every container slot that holds a painted item.
     */
    @SubscribeEvent
    public static void onContainerForeground(ContainerScreenEvent.Render.Foreground event) {
        AbstractContainerScreen<?> screen = event.getContainerScreen();
        GuiGraphics g = event.getGuiGraphics();

        // The slot positions are relative to the screen, so the gui left and top offsets are added
        // below.
        for (Slot slot : screen.m_6262_().f_38839_) {
            if (!slot.m_6657_()) continue;
            ItemStack stack = slot.m_7993_();
            if (!isPainted(stack)) continue;

            ResourceLocation tex = PaintedItemRenderer.getOrCreateTexture(stack);
            // If no texture comes back for this stack, the normal item rendering is left alone.
            if (tex == null) continue;

            // slot item origin = (leftPos + rel.x, topPos + rel.y); draw 16×16
            int sx = screen.getGuiLeft() + slot.f_40220_;
            int sy = screen.getGuiTop()  + slot.f_40221_;
            // Blending is switched on only for this draw so the texture's transparency applies,
            // and switched off again right after.
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();
            g.m_280163_(tex, sx, sy, 0.0F, 0.0F, 16, 16, 16, 16);
            RenderSystem.disableBlend();
        }
    }

    @SubscribeEvent
    public static void onRenderItemInFrame(RenderItemInFrameEvent event) {
        ItemStack stack = event.getItemStack();
        if (!isPainted(stack)) return;
    }

    /**
     * Which stacks count as painted is decided entirely by ClientSetup.hasPaintData.
     */
    private static boolean isPainted(ItemStack stack) { return ClientSetup.hasPaintData(stack);
    }
}

/*
 * Projects a painting onto a fresh map's 128 by 128 grid by nearest-neighbour sampling and colours
 * each cell with nearestMapColor, then stores the source pixels, a type marker and the size in the
 * stack's tag.
 */
package com.example.examplemod.util;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.MapItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

public class PaintedMapFactory {

    /** A new locked filled map of the painting (w by h ARGB pixels) in the nearest map colours. */
    public static ItemStack create(Level level, int[] data, int w, int h) {
        ItemStack map = MapItem.m_42886_(level, 0, 0, (byte) 0, false, false);
        MapItemSavedData mapData = MapItem.m_42853_(map, level);
        for (int z = 0; z < 128; z++)
            for (int x = 0; x < 128; x++)
                mapData.m_164803_(x, z, nearestMapColor(data[z * h / 128 * w + x * w / 128]));
        MapItem.m_42897_(level, map);
        CompoundTag tag = map.m_41784_();
        tag.m_128385_("PaintCraftData", data);
        tag.m_128359_("PaintCraftType", "map");
        tag.m_128405_("PaintCraftDataW", w);
        tag.m_128405_("PaintCraftDataH", h);
        return map;
    }

    private static byte nearestMapColor(int argb) {
        // Alpha 0 gives byte 0, the blank map colour; any other alpha counts as opaque.
        if (argb >>> 24 == 0) return 0;
        int best = 0, bestDistance = Integer.MAX_VALUE;
        for (int id = 1; id < 64; id++) {
            MapColor color = MapColor.m_284175_(id);
            int distance = 0;
            for (int shift = 0; shift < 24; shift += 8) {
                int d = (argb >> shift & 0xFF) - (color.f_283871_ >> shift & 0xFF);
                distance += d * d;
            }
            // Entries whose f_283805_ is 0 are passed over, and the strict less-than keeps the
            // lowest id on ties.
            if (color.f_283805_ != 0 && distance < bestDistance) {
                best = color.m_284523_(MapColor.Brightness.HIGH);
                bestDistance = distance;
            }
        }
        return (byte) best;
    }
}

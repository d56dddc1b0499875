/*
 * Carries a painted grid from the client to the server for one painting table and applies it on
 * the server thread. encode writes position, mode, width, height, length and then each entry, and
 * decode reads them back in that same order. handle acts only for a sender whose open
 * PaintingTableMenu belongs to that position. It then passes everything to setPaintData, which
 * ignores data whose length is not width * height.
 */
package com.example.examplemod.network;

import com.example.examplemod.blockentity.PaintingTableBlockEntity;
import com.example.examplemod.screen.PaintingTableMenu;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.NetworkEvent;

public class PaintDataPacket {

    private final BlockPos pos;
    private final int[]    paintData;
    private final String   paintMode;
    private final int      dataW;
    private final int      dataH;

    public PaintDataPacket(BlockPos pos, int[] paintData, String paintMode, int dataW, int dataH) {
        this.pos       = pos;
        this.paintData = paintData;
        this.paintMode = paintMode;
        this.dataW     = dataW;
        this.dataH     = dataH;
    }

    public static void encode(PaintDataPacket msg, FriendlyByteBuf buf) {
        buf.m_130064_(msg.pos);
        buf.m_130070_(msg.paintMode);
        buf.m_130130_(msg.dataW);
        buf.m_130130_(msg.dataH);
        // The length goes before the entries so decode knows how many ints to read.
        buf.m_130130_(msg.paintData.length);
        for (int c : msg.paintData) buf.writeInt(c);
    }

    public static PaintDataPacket decode(FriendlyByteBuf buf) {
        BlockPos pos     = buf.m_130135_();
        String   mode    = buf.m_130277_();
        int      dataW   = buf.m_130242_();
        int      dataH   = buf.m_130242_();
        int      len     = buf.m_130242_();
        // The length is capped at 128 × 128 = 16384 before allocating, and a larger value aborts
        // decoding with an exception. Width and height are checked only later, by setPaintData.
        if (len > PaintingTableBlockEntity.MAP_SIZE * PaintingTableBlockEntity.MAP_SIZE) throw new IllegalArgumentException();
        int[]    data    = new int[len];
        for (int i = 0; i < len; i++) data[i] = buf.readInt();
        return new PaintDataPacket(pos, data, mode, dataW, dataH);
    }

    public static void handle(PaintDataPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The work is queued so the block entity is changed on the main server thread. The packet
        // is marked handled straight away.
        ctx.get().enqueueWork(() -> {
            ServerPlayer sender = ctx.get().getSender();
            // The position must equal that of the sender's open menu, so a player can only change
            // the table they have open.
            if (sender == null || !(sender.f_36096_ instanceof PaintingTableMenu menu) || !msg.pos.equals(menu.getBlockEntity().m_58899_())) return;
            BlockEntity be = sender.m_9236_().m_7702_(msg.pos);
            if (be instanceof PaintingTableBlockEntity pbe) {
                pbe.setPaintData(msg.paintData, msg.paintMode, msg.dataW, msg.dataH);
                pbe.m_6596_();
            }
        });
        ctx.get().setPacketHandled(true);
    }
}

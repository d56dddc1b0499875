// The example: the game's part, loading the mod and painting at the table.
import com.example.examplemod.ExampleMod;
import com.example.examplemod.network.PaintDataPacket;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;

public class Example {
    public static void main(String[] args) {
        new ExampleMod();
        Level level = new Level(false);
        ServerPlayer player = new ServerPlayer(level);
        Minecraft.m_91087_().f_91074_ = player;
        BlockPos pos = new BlockPos(0, 64, 0);
        Block table = ExampleMod.PAINTING_TABLE.get();
        level.m_151523_(((EntityBlock) table).m_142194_(pos, table.m_49966_()));
        table.m_6227_(table.m_49966_(), level, pos, player, null, null);
        player.m_150109_().m_6836_(9, new ItemStack(Items.f_42516_, 3));
        player.f_36096_.m_7648_(player, 2);
        ExampleMod.CHANNEL.sendToServer(new PaintDataPacket(pos, new int[] {-1, 0}, "map", 2, 1));
        player.f_36096_.m_7648_(player, 1);
        ItemStack map = player.m_150109_().m_8020_(8);
        byte[] colors = MapItem.m_42853_(map, level).f_77891_;
        System.out.println("filled map " + map.m_150930_(Items.f_42573_) + ", colours " + colors[0] + " and " + colors[127]
            + ", paper " + player.f_36096_.f_38839_.get(0).m_7993_().m_41613_());
    }
}

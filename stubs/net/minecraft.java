// A plain stand-in for Minecraft 1.20.1, which no registry serves.
package net;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.saveddata.maps.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.items.*;

public interface minecraft {
interface core {
  record BlockPos(int m_123341_, int m_123342_, int m_123343_) {}
  enum Direction {}
}
interface nbt {
  class CompoundTag {
    final Map<String, Object> values = new HashMap<>();
    public void m_128365_(String key, CompoundTag value) { values.put(key, value); }
    public void m_128385_(String key, int[] value) { values.put(key, value); }
    public void m_128359_(String key, String value) { values.put(key, value); }
    public void m_128405_(String key, int value) { values.put(key, value); }
    public boolean m_128441_(String key) { return values.containsKey(key); }
    public CompoundTag m_128469_(String key) { return (CompoundTag) values.getOrDefault(key, new CompoundTag()); }
    public int[] m_128465_(String key) { return (int[]) values.getOrDefault(key, new int[0]); }
    public int m_128451_(String key) { return (int) values.getOrDefault(key, 0); }
    public String m_128461_(String key) { return (String) values.getOrDefault(key, ""); }
  }
}
interface network {
  class FriendlyByteBuf {
    final Queue<Object> values = new ArrayDeque<>();
    public void writeInt(int value) { values.add(value); }
    public int readInt() { return (int) values.remove(); }
    public void m_130130_(int value) { values.add(value); }
    public int m_130242_() { return (int) values.remove(); }
    public void m_130070_(String text) { values.add(text); }
    public String m_130277_() { return (String) values.remove(); }
    public void m_130064_(BlockPos pos) { values.add(pos); }
    public BlockPos m_130135_() { return (BlockPos) values.remove(); }
  }
interface chat {
  record Component(String text) {
    public static Component m_237113_(String text) { return new Component(text); }
    public static Component m_237115_(String key) { return new Component(key); }
  }
}}
interface resources {
  record ResourceLocation(String namespace, String path) {}
}
interface server { interface level {
  class ServerPlayer extends Player { public ServerPlayer(Level level) { super(level); } }
}}
interface world {
  class SimpleContainer {
    final List<ItemStack> items;
    public SimpleContainer(int size) { items = new ArrayList<>(Collections.nCopies(size, ItemStack.f_41583_)); }
    public ItemStack m_8020_(int slot) { return items.get(slot); }
    public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }
  }
  interface Containers {
    static void m_19002_(Level level, BlockPos pos, SimpleContainer container) {
      for (ItemStack stack : container.items) if (!stack.m_41619_()) level.droppedItems.add(stack);
    }
  }
  interface MenuProvider {
    Component m_5446_();
    AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player);
  }
  enum InteractionHand {}
  enum InteractionResult {
    SUCCESS, CONSUME, PASS;
    public static InteractionResult m_19078_(boolean clientSide) { return clientSide ? SUCCESS : CONSUME; }
  }
interface phys {
  class BlockHitResult {}
}
interface entity { interface player {
  class Player {
    final Level level;
    final Inventory inventory = new Inventory(this);
    public AbstractContainerMenu f_36096_;
    double x, y, z;
    public Player(Level level) { this.level = level; }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double m_20275_(double x, double y, double z) { return (x - this.x) * (x - this.x) + (y - this.y) * (y - this.y) + (z - this.z) * (z - this.z); }
    public Level m_9236_() { return level; }
    public Inventory m_150109_() { return inventory; }
  }
  class Inventory extends SimpleContainer {
    public final Player f_35978_;
    /**
     * Only the 36 main slots exist here; the game's player inventory also has four armour slots
     * and an offhand slot.
     */
    public Inventory(Player player) { super(36); f_35978_ = player; }
  }
}}
interface inventory {
  class MenuType<T> {}
  class Slot {
    final ItemStackHandler handler;
    final int index;
    Slot(IItemHandler handler, int index, int x, int y) { this.handler = (ItemStackHandler) handler; this.index = index; }
    public ItemStack m_7993_() { return handler.getStackInSlot(index); }
    public void m_5852_(ItemStack stack) { handler.setStackInSlot(index, stack); }
    public ItemStack m_6201_(int amount) { return handler.extractItem(index, amount, false); }
    public boolean m_5857_(ItemStack stack) { return handler.isItemValid(index, stack); }
    public boolean m_6657_() { return !m_7993_().m_41619_(); }
    public void m_142406_(Player player, ItemStack stack) { m_6654_(); }
    public void m_6654_() {}
  }
  abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    protected AbstractContainerMenu(MenuType<?> type, int id) {}
    protected Slot m_38897_(Slot slot) { f_38839_.add(slot); return slot; }
    public abstract boolean m_6875_(Player player);
    public abstract ItemStack m_7648_(Player player, int index);
    // into empty slots only
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
      for (int i = start; i < end; i++) {
        Slot slot = f_38839_.get(reverse ? start + end - 1 - i : i);
        // The game's method first merges into matching partial stacks and caps each slot at its
        // stack limit; here the whole stack goes into one empty slot.
        if (!slot.m_6657_() && slot.m_5857_(stack)) { slot.m_5852_(stack.m_41777_()); stack.m_41764_(0); return true; }
      }
      return false;
    }
  }
}
interface item {
  class Item {
    public Item(Properties properties) {}
    public static class Properties {}
  }
  class BlockItem extends Item { public BlockItem(Block block, Properties properties) { super(properties); } }
  interface Items { Item f_42516_ = new Item(null), f_42676_ = new Item(null), f_42573_ = new Item(null); }
  class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    final Item item;
    int count;
    CompoundTag tag;
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public boolean m_150930_(Item item) { return this.item == item; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public int m_41613_() { return count; }
    public void m_41764_(int count) { this.count = count; }
    public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }
    /**
     * The name is dropped here, whereas the game stores it in the stack's tag.
     */
    public ItemStack m_41714_(Component name) { return this; }
    /**
     * The copy shares the tag object here; the game copies the tag, so edits to one stack's tag
     * don't reach the other.
     */
    public ItemStack m_41777_() { ItemStack copy = new ItemStack(item, count); copy.tag = tag; return copy; }
  }
  interface MapItem {
    static ItemStack m_42886_(Level level, int x, int z, byte scale, boolean tracking, boolean unlimited) {
      ItemStack map = new ItemStack(Items.f_42573_);
      map.m_41784_().m_128405_("map", level.maps.size());
      level.maps.add(new MapItemSavedData(new byte[128 * 128], false));
      return map;
    }
    static MapItemSavedData m_42853_(ItemStack map, Level level) { return level.maps.get(map.m_41784_().m_128451_("map")); }
    /**
     * Relocks under the same id and shares the colour array; the game stores a locked copy under a
     * new map id and points the stack at it.
     */
    static void m_42897_(Level level, ItemStack map) { level.maps.set(map.m_41784_().m_128451_("map"), new MapItemSavedData(m_42853_(map, level).f_77891_, true)); }
  }
}
interface level {
  class Level {
    public final boolean f_46443_;
    public final List<ItemStack> droppedItems = new ArrayList<>();
    final List<MapItemSavedData> maps = new ArrayList<>();
    final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public Level(boolean clientSide) { f_46443_ = clientSide; }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public void m_151523_(BlockEntity entity) { blockEntities.put(entity.f_58858_, entity); entity.f_58857_ = this; entity.onLoad(); }
  }
interface block {
  class Block {
    public Block(BlockBehaviour.Properties properties) {}
    public BlockState m_49966_() { return new BlockState(this); }
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, phys.BlockHitResult hit) { return InteractionResult.PASS; }
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
      if (!state.m_60713_(newState.m_60734_()) && level.blockEntities.containsKey(pos)) level.blockEntities.remove(pos).removed = true;
    }
  }
  interface EntityBlock { BlockEntity m_142194_(BlockPos pos, BlockState state); }
interface entity {
  class BlockEntity {
    protected Level f_58857_;
    protected final BlockPos f_58858_;
    boolean removed;
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { f_58858_ = pos; }
    public Level m_58904_() { return f_58857_; }
    public BlockPos m_58899_() { return f_58858_; }
    public boolean m_58901_() { return removed; }
    /**
     * Does nothing here; the game marks the chunk as needing a save.
     */
    public void m_6596_() {}
    protected void m_183515_(CompoundTag tag) {}
    public void m_142466_(CompoundTag tag) {}
    public CompoundTag m_187482_() { CompoundTag tag = new CompoundTag(); m_183515_(tag); return tag; }
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) { return LazyOptional.empty(); }
    public <T> LazyOptional<T> getCapability(Capability<T> cap) { return getCapability(cap, null); }
    public void onLoad() {}
    public void invalidateCaps() {}
  }
  class BlockEntityType<T> {
    public interface Factory<T> { T create(BlockPos pos, BlockState state); }
    public static class Builder<T> {
      /**
       * The factory and the blocks are ignored, so types built here can't create entities.
       */
      public static <T> Builder<T> m_155273_(Factory<? extends T> factory, Block... blocks) { return new Builder<>(); }
      public BlockEntityType<T> m_58966_(Object dataType) { return new BlockEntityType<>(); }
    }
  }
}
interface state {
  class BlockBehaviour { public static class Properties { public static Properties m_284310_() { return new Properties(); } } }
  record BlockState(Block m_60734_) { public boolean m_60713_(Block block) { return m_60734_ == block; } }
}}
interface material {
  class MapColor {
    static final MapColor[] BY_ID = new MapColor[64];
    /**
     * Only seven palette entries exist here, so nearest-colour searches choose from far fewer
     * colours than the game's full palette.
     */
    static final MapColor NONE = new MapColor(0, 0), FIRE = new MapColor(4, 0xFF0000), PLANT = new MapColor(7, 0x007C00), SNOW = new MapColor(8, 0xFFFFFF),
      WATER = new MapColor(12, 0x4040FF), COLOR_BLACK = new MapColor(29, 0x191919), GOLD = new MapColor(30, 0xFAEE4D);
    public final int f_283805_, f_283871_;
    MapColor(int id, int col) { f_283805_ = id; f_283871_ = col; BY_ID[id] = this; }
    public static MapColor m_284175_(int id) { return BY_ID[id] == null ? NONE : BY_ID[id]; }
    public int m_284523_(Brightness brightness) { return f_283805_ << 2 | brightness.ordinal(); }
    public enum Brightness { LOW, NORMAL, HIGH, LOWEST }
  }
}
interface saveddata { interface maps {
  class MapItemSavedData {
    public final byte[] f_77891_;
    public final boolean f_77892_;
    MapItemSavedData(byte[] colors, boolean locked) { f_77891_ = colors; f_77892_ = locked; }
    public void m_164803_(int x, int z, byte color) { f_77891_[x + z * 128] = color; }
  }
}}}}
interface client {
  class Minecraft {
    static final Minecraft INSTANCE = new Minecraft();
    // here the one player of both sides
    public Player f_91074_;
    public static Minecraft m_91087_() { return INSTANCE; }
  }
}
}

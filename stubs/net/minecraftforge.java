// A plain stand-in for Forge 47, which no registry serves.
package net;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.network.*;
import net.minecraftforge.network.simple.SimpleChannel;

public interface minecraftforge {
interface common {
interface capabilities {
  class Capability<T> {}
  interface ForgeCapabilities { Capability<IItemHandler> ITEM_HANDLER = new Capability<>(); }
}
interface extensions {
  /**
   * The factory is dropped, so these menu types can't build menus.
   */
  interface IForgeMenuType { static <T> MenuType<T> create(IContainerFactory<T> factory) { return new MenuType<>(); } }
}
interface util {
  class LazyOptional<T> {
    Supplier<T> supplier;
    public static <T> LazyOptional<T> empty() { return new LazyOptional<>(); }
    public static <T> LazyOptional<T> of(Supplier<T> supplier) { LazyOptional<T> present = new LazyOptional<>(); present.supplier = supplier; return present; }
    @SuppressWarnings("unchecked") public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
    public boolean isPresent() { return supplier != null; }
    public void ifPresent(Consumer<? super T> consumer) { if (supplier != null) consumer.accept(supplier.get()); }
    public void invalidate() { supplier = null; }
  }
}}
interface eventbus { interface api {
  interface IEventBus {}
}}
interface fml {
interface common {
  @interface Mod { String value(); }
}
interface javafmlmod {
  record FMLJavaModLoadingContext(IEventBus getModEventBus) {
    public static FMLJavaModLoadingContext get() { return new FMLJavaModLoadingContext(new IEventBus() {}); }
  }
}}
interface items {
  interface IItemHandler {}
  class ItemStackHandler implements IItemHandler {
    final List<ItemStack> stacks;
    public ItemStackHandler(int size) { this(new SimpleContainer(size)); }
    ItemStackHandler(SimpleContainer container) { stacks = container.items; }
    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
    public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); onContentsChanged(slot); }
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
      ItemStack stack = stacks.get(slot), taken = stack.m_41777_();
      taken.m_41764_(Math.min(amount, stack.m_41613_()));
      if (simulate || taken.m_41619_()) return taken;
      stack.m_41764_(stack.m_41613_() - taken.m_41613_());
      onContentsChanged(slot);
      return taken;
    }
    public boolean isItemValid(int slot, ItemStack stack) { return true; }
    protected void onContentsChanged(int slot) {}
    public CompoundTag serializeNBT() { CompoundTag tag = new CompoundTag(); tag.values.put("Items", stacks.stream().map(ItemStack::m_41777_).toList()); return tag; }
    public void deserializeNBT(CompoundTag tag) {
      List<?> saved = (List<?>) tag.values.getOrDefault("Items", Collections.nCopies(stacks.size(), ItemStack.f_41583_));
      for (int i = 0; i < stacks.size(); i++) stacks.set(i, ((ItemStack) saved.get(i)).m_41777_());
    }
  }
  class SlotItemHandler extends Slot { public SlotItemHandler(IItemHandler handler, int index, int x, int y) { super(handler, index, x, y); } }
interface wrapper {
  class InvWrapper extends ItemStackHandler { public InvWrapper(Inventory inventory) { super(inventory); } }
}}
interface network {
  interface NetworkEvent {
    record Context(ServerPlayer getSender) {
      /**
       * Runs the work at once on the calling thread; Forge queues it for the main game thread.
       */
      public void enqueueWork(Runnable work) { work.run(); }
      public void setPacketHandled(boolean handled) {}
    }
  }
  interface IContainerFactory<T> { T create(int id, Inventory inventory, FriendlyByteBuf data); }
  interface NetworkHooks {
    /**
     * Builds the menu directly with id 1 and ignores pos, where Forge sends the position to the
     * client and opens the screen there.
     */
    static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) { player.f_36096_ = provider.m_7208_(1, player.m_150109_(), player); }
  }
  interface NetworkRegistry {
    static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAccepts, Predicate<String> serverAccepts) { return new SimpleChannel(); }
  }
interface simple {
  class SimpleChannel {
    final Map<Class<?>, Consumer<Object>> handlers = new HashMap<>();
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
      handlers.put(type, message -> {
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        encoder.accept(type.cast(message), buffer);
        handler.accept(decoder.apply(buffer), () -> new NetworkEvent.Context((ServerPlayer) Minecraft.m_91087_().f_91074_));
      });
    }
    // hands it on at once, Minecraft's player as sender
    public void sendToServer(Object message) { handlers.get(message.getClass()).accept(message); }
  }
}}
interface registries {
  interface IForgeRegistry<V> {}
  interface ForgeRegistries {
    IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>() {};
    IForgeRegistry<net.minecraft.world.item.Item> ITEMS = new IForgeRegistry<>() {};
    IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new IForgeRegistry<>() {};
    IForgeRegistry<MenuType<?>> MENU_TYPES = new IForgeRegistry<>() {};
  }
  class DeferredRegister<T> {
    final List<Runnable> entries = new ArrayList<>();
    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) { return new DeferredRegister<>(); }
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
      RegistryObject<I> entry = new RegistryObject<>();
      entries.add(() -> entry.value = supplier.get());
      return entry;
    }
    /**
     * Runs every supplier at once in the order registered; Forge waits for each registry's
     * RegisterEvent.
     */
    public void register(IEventBus bus) { entries.forEach(Runnable::run); }
  }
  class RegistryObject<T> {
    T value;
    /**
     * Gives null before registration, where Forge throws.
     */
    public T get() { return value; }
  }
}
}

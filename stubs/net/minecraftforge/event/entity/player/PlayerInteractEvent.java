// Stand-in for Forge 47.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class PlayerInteractEvent extends PlayerEvent {
    private final InteractionHand hand;
    private InteractionResult cancellationResult = InteractionResult.PASS;
    /**
     * Forge's also takes a position and face.
     */
    protected PlayerInteractEvent(Player player, InteractionHand hand) { super(player); this.hand = hand; }
    public InteractionHand getHand() { return hand; }
    public ItemStack getItemStack() { return hand == InteractionHand.MAIN_HAND ? getEntity().m_21205_() : getEntity().m_21206_(); }
    public Level getLevel() { return getEntity().m_9236_(); }
    public InteractionResult getCancellationResult() { return cancellationResult; }
    public void setCancellationResult(InteractionResult result) { this.cancellationResult = result; }
    public static class RightClickItem extends PlayerInteractEvent {
        public RightClickItem(Player player, InteractionHand hand) { super(player, hand); }
    }
    public static class RightClickBlock extends PlayerInteractEvent {
        /**
         * Forge's also takes the clicked position and hit.
         */
        public RightClickBlock(Player player, InteractionHand hand) { super(player, hand); }
    }
}

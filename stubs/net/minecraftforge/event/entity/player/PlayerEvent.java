// Stand-in for Forge 47.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.*;

public class PlayerEvent extends net.minecraftforge.eventbus.api.Event {
    private final Player player;
    public PlayerEvent(Player player) { this.player = player; }
    public Player getEntity() { return player; }
    public static class BreakSpeed extends PlayerEvent {
        private float newSpeed;
        /**
         * Forge's also takes the block state and position.
         */
        public BreakSpeed(Player player, float original) { super(player); this.newSpeed = original; }
        public float getNewSpeed() { return newSpeed; }
        public void setNewSpeed(float newSpeed) { this.newSpeed = newSpeed; }
    }
}

// Stand-in for Minecraft 1.20.1.
package net.minecraft;

public enum ChatFormatting {
    RED, GRAY, DARK_GRAY, AQUA, WHITE, GREEN, LIGHT_PURPLE
}

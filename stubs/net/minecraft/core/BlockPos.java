// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

/**
 * A block position; m_121945_ steps one block towards a side, e.g. (0,64,0) UP gives (0,65,0).
 */
public record BlockPos(int x, int y, int z) {
    public BlockPos m_121945_(Direction side) {
        return new BlockPos(x + side.stepX, y + side.stepY, z + side.stepZ);
    }
}

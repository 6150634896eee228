// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Holds the block entities the host places; m_7702_ returns the one at a position, or null.
 */
public class Level {
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public void setBlockEntity(BlockPos pos, BlockEntity blockEntity) {
        blockEntities.put(pos, blockEntity);
    }
}

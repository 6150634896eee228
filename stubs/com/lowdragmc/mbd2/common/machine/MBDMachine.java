// Stand-in for MBD2's MBDMachine.
package com.lowdragmc.mbd2.common.machine;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

/**
 * A machine at a position in a level; its traits reach neighbours through both.
 */
public class MBDMachine {
    private final Level level;
    private final BlockPos pos;

    public MBDMachine(Level level, BlockPos pos) {
        this.level = level;
        this.pos = pos;
    }

    public Level getLevel() {
        return level;
    }

    public BlockPos getPos() {
        return pos;
    }
}

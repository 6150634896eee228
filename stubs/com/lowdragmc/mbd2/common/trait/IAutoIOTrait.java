// Stand-in for MBD2's IAutoIOTrait.
package com.lowdragmc.mbd2.common.trait;

import com.lowdragmc.mbd2.api.capability.recipe.IO;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

/**
 * While getAutoIO is not null, the machine calls handleAutoIO for its sides.
 */
public interface IAutoIOTrait {
    AutoIO getAutoIO();

    void handleAutoIO(BlockPos pos, Direction side, IO io);
}

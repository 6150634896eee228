// Stand-in for Minecraft's BlockEntity, with Forge's getCapability.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

/**
 * A block with data. It has no capability until a subclass overrides getCapability, as Forge's
 * blocks do.
 */
public class BlockEntity {
    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
        return LazyOptional.empty();
    }
}

// Stand-in for MBD2's ICapabilityProviderTrait.
package com.lowdragmc.mbd2.common.trait;

import java.util.List;

import com.lowdragmc.mbd2.api.capability.recipe.IO;
import net.minecraft.core.Direction;
import net.minecraftforge.common.capabilities.Capability;

/**
 * What a side exposes: its IO, the capability, the content for that IO, and how several traits'
 * contents for one capability become one.
 */
public interface ICapabilityProviderTrait<T> {
    IO getCapabilityIO(Direction side);

    Capability<? super T> getCapability();

    T getCapContent(IO io);

    T mergeContents(List<T> contents);
}

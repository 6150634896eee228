/*
 * Defines a configurable Aster Risk mana storage trait for the MBD2 editor: capacity, receive and
 * extract rates, two direction flags and an auto IO toggle, all passed into a new
 * AsterRiskManaCapabilityTrait by createTrait. It also builds the trait's UI template, a gauge and
 * a text label whose ids come from uiPrefixName. initTraitUI later finds those same ids by pattern
 * and binds them to live storage values, so an id changed in one place but not the other leaves
 * that widget unbound.
 */
package Fentaren.astermana.mbd;

import com.lowdragmc.lowdraglib.gui.editor.ColorPattern;
import com.lowdragmc.lowdraglib.gui.editor.annotation.Configurable;
import com.lowdragmc.lowdraglib.gui.editor.annotation.LDLRegister;
import com.lowdragmc.lowdraglib.gui.editor.annotation.NumberRange;
import com.lowdragmc.lowdraglib.gui.texture.IGuiTexture;
import com.lowdragmc.lowdraglib.gui.texture.ItemStackTexture;
import com.lowdragmc.lowdraglib.gui.texture.ProgressTexture;
import com.lowdragmc.lowdraglib.gui.widget.ProgressWidget;
import com.lowdragmc.lowdraglib.gui.widget.TextTextureWidget;
import com.lowdragmc.lowdraglib.gui.widget.WidgetGroup;
import com.lowdragmc.lowdraglib.utils.LocalizationUtils;
import com.lowdragmc.mbd2.common.machine.MBDMachine;
import com.lowdragmc.mbd2.common.trait.ITrait;
import com.lowdragmc.mbd2.common.trait.SimpleCapabilityTrait;
import com.lowdragmc.mbd2.common.trait.SimpleCapabilityTraitDefinition;
import com.lowdragmc.mbd2.common.trait.ToggleAutoIO;
import com.lowdragmc.mbd2.utils.WidgetUtils;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registered in the trait group under this name, which also appears in the config and tooltip keys
 * below.
 */
@LDLRegister(name = "aster_risk_mana_storage", group = "trait", priority = -100)
public class AsterRiskManaCapabilityTraitDefinition extends SimpleCapabilityTraitDefinition {
    /**
     * The lower bound of 1 matches the clamp in setCapacity.
     */
    @Configurable(name = "config.definition.trait.aster_risk_mana_storage.capacity")
    @NumberRange(range = {1, Integer.MAX_VALUE})
    private int capacity = 10000;

    /**
     * A rate of 0 stops auto IO pulls, because each pull is capped at this rate.
     */
    @Configurable(name = "config.definition.trait.aster_risk_mana_storage.receive_rate", tips = "config.definition.trait.aster_risk_mana_storage.receive_rate.tooltip")
    @NumberRange(range = {0, Integer.MAX_VALUE})
    private int receiveRate = 10000;

    /**
     * In the same way, a rate of 0 stops auto IO pushes.
     */
    @Configurable(name = "config.definition.trait.aster_risk_mana_storage.extract_rate", tips = "config.definition.trait.aster_risk_mana_storage.extract_rate.tooltip")
    @NumberRange(range = {0, Integer.MAX_VALUE})
    private int extractRate = 10000;

    @Configurable(name = "config.definition.trait.aster_risk_mana_storage.can_receive")
    private boolean canReceive = true;

    @Configurable(name = "config.definition.trait.aster_risk_mana_storage.can_extract")
    private boolean canExtract = true;

    /**
     * Final; the editor changes its fields in place as a sub-config, and the trait hands it out
     * only while it is enabled.
     */
    @Configurable(name = "config.definition.trait.auto_io", subConfigurable = true, tips = "config.definition.trait.aster_risk_mana_storage.auto_io.tooltip")
    private final ToggleAutoIO autoIO = new ToggleAutoIO();

    @Override
    public SimpleCapabilityTrait createTrait(MBDMachine machine) {
        return new AsterRiskManaCapabilityTrait(machine, this);
    }

    @Override
    public IGuiTexture getIcon() {
        return new ItemStackTexture(manaIconItem());
    }

    @Override
    public void createTraitUITemplate(WidgetGroup group) {
        String prefix = uiPrefixName();
        // The filled part is a light blue copy of the shared HUD bar, so the colour is set on the
        // copy.
        ProgressTexture progressTexture = new ProgressTexture(
                IGuiTexture.EMPTY,
                AsterRiskManaRecipeCapability.HUD_BAR.copy().setColor(ColorPattern.LIGHT_BLUE.color)
        );
        ProgressWidget gauge = new ProgressWidget(ProgressWidget.JEIProgress, 0, 5, 100, 5, progressTexture);
        gauge.setBackground(AsterRiskManaRecipeCapability.HUD_BACKGROUND);
        // This id must match the ^prefix$ pattern used in initTraitUI.
        gauge.setId(prefix);

        // The fixed text is only a placeholder until initTraitUI gives the widget a supplier.
        TextTextureWidget text = new TextTextureWidget(5, 3, 90, 10)
                .setText("0/0 mana")
                .textureStyle(texture -> texture.setDropShadow(true));
        // The _text suffix keeps this id out of the gauge pattern, whose anchors match the bare
        // prefix only.
        text.setId(prefix + "_text");

        group.addWidget(gauge);
        group.addWidget(text);
    }

    @Override
    public void initTraitUI(ITrait trait, WidgetGroup group) {
        // Any other trait type leaves the widgets unbound.
        if (!(trait instanceof AsterRiskManaCapabilityTrait manaTrait)) {
            return;
        }

        String prefix = uiPrefixName();
        WidgetUtils.widgetByIdForEach(group, "^%s$".formatted(prefix), ProgressWidget.class, widget -> {
            widget.setProgressSupplier(() -> {
                float maxMana = manaTrait.storage.getMaxMana();
                // Progress is a fraction from 0 to 1; the guard avoids dividing by a zero or
                // negative maximum.
                return maxMana <= 0 ? 0.0 : manaTrait.storage.getMana() / maxMana;
            });
            // The hover text turns progress back into mana: progress 0.25 of 10000 shows 2500 of
            // 10000.
            widget.setDynamicHoverTips(progress -> LocalizationUtils.format(
                    "config.definition.trait.aster_risk_mana_storage.ui_container_hover",
                    Math.round(manaTrait.storage.getMaxMana() * progress),
                    Math.round(manaTrait.storage.getMaxMana())
            ));
        });
        // Shows rounded current and maximum mana, such as 2500/10000 mana.
        WidgetUtils.widgetByIdForEach(group, "^%s_text$".formatted(prefix), TextTextureWidget.class,
                widget -> widget.setText(() -> Component.m_237113_(Math.round(manaTrait.storage.getMana()) + "/" + Math.round(manaTrait.storage.getMaxMana()) + " mana")));
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        // Clamped to the same lower bound as the NumberRange annotation, so values set in code
        // follow the editor's limits.
        this.capacity = Math.max(1, capacity);
    }

    public int getReceiveRate() {
        return receiveRate;
    }

    public void setReceiveRate(int receiveRate) {
        // Negative rates become 0, as in the editor range.
        this.receiveRate = Math.max(0, receiveRate);
    }

    public int getExtractRate() {
        return extractRate;
    }

    public void setExtractRate(int extractRate) {
        this.extractRate = Math.max(0, extractRate);
    }

    public boolean isCanReceive() {
        return canReceive;
    }

    public void setCanReceive(boolean canReceive) {
        this.canReceive = canReceive;
    }

    public boolean isCanExtract() {
        return canExtract;
    }

    public void setCanExtract(boolean canExtract) {
        this.canExtract = canExtract;
    }

    public ToggleAutoIO getAutoIO() {
        return autoIO;
    }

    // Falls back to a vanilla item when the mana battery is not registered
    private static Item manaIconItem() {
        // Looks up aster_risk:mana_battery; a null result and the item Items.f_41852_ are both
        // treated as missing.
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("aster_risk", "mana_battery"));
        return item == null || item == Items.f_41852_ ? Items.f_151049_ : item;
    }
}

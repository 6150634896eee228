package Fentaren.astermana.mbd;

import com.lowdragmc.lowdraglib.gui.texture.ResourceTexture;
import com.lowdragmc.mbd2.api.capability.recipe.RecipeCapability;

/**
 * Recipe capability for Aster Risk mana. Recipes name it by CAP.name and give whole amounts, e.g.
 * 500 mana as [500]. The gauge's textures are the two halves of MBD2's mana gauge art.
 */
public class AsterRiskManaRecipeCapability extends RecipeCapability<Integer> {
    public static final AsterRiskManaRecipeCapability CAP = new AsterRiskManaRecipeCapability();
    public static final ResourceTexture HUD_BACKGROUND = new ResourceTexture("mbd2:textures/gui/mana_hud.png", 0, 0, 1, 0.5);
    public static final ResourceTexture HUD_BAR = new ResourceTexture("mbd2:textures/gui/mana_hud.png", 0, 0.5, 1, 0.5);

    private AsterRiskManaRecipeCapability() {
        super("aster_risk_mana");
    }
}

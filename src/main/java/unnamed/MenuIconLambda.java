/*
 * Draws a text context menu action's icon from its drawable resource as a 24 dp image, cropped to
 * fill, with no content description; composition calls invoke each time the icon is drawn.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.textmenu.MenuAction;

/** A text context menu item's icon, from its drawable resource, 24 dp. */
public final class MenuIconLambda implements Function2 {
    public final MenuAction action;

    /**
     * kind is accepted but not kept, so every instance draws the same way.
     */
    public MenuIconLambda(int kind, MenuAction action) {
        this.action = action;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The painter is loaded from action.iconRes with the given composer, so the image follows
        // whatever resource the action holds at composition time.
        IconSetHelper.image(IconHelper.painterResource(action.iconRes, 0, c), null,
                Sizing.size(EmptyModifier.INSTANCE, 24.0F), null, ScaleModes.CROP, 0.0F, null, c, 0, 104);
        return Unit.INSTANCE;
    }
}

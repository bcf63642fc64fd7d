package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Small one-argument functions of the app, told apart by their kind.
 * <ul>
 * <li>3: whether the resources are in night mode (a Resources argument gives a Boolean); the
 * system bar styles use it to pick dark or light bar icons.</li>
 * </ul>
 */
public final class ValueFactory implements Callback3 {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 3: {
                int nightMode = ((Resources) argument).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                return nightMode == Configuration.UI_MODE_NIGHT_YES;
            }
            default:
                throw new IllegalStateException("No function of kind " + kind);
        }
    }
}

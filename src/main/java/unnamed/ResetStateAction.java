/*
 * No-argument action whose kind, fixed at construction, picks one write to a single MutableState.
 * Depending on kind, it resets or extends a BrandInfo, sets a boolean, clears the state to null,
 * stores a fixed string, or updates global stores. Kind 24 instead returns the state's current
 * LayoutCoordinates and fails when it is null. Every other kind returns Unit, and any kind above
 * 28 sets TRUE.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ResetStateAction implements ActionCallback3 {
    public final int kind;
    public final MutableState state;

    public ResetStateAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MutableState state = this.state;
        switch (kind) {
            case 0:
                // A fresh BrandInfo with empty strings and a product list holding one blank
                // BrandProduct, so the list never starts empty.
                state.setValue(new BrandInfo(null, "", "", null, null, null, null, null, null, null, CollectionUtils2.listOf(new BrandProduct(null, "", 1, null))));
                return Unit.INSTANCE;
            case 1:
                // Replaces the value with a copy whose products are the old list plus one blank
                // BrandProduct, so each call adds exactly one product.
                state.setValue(BrandInfo.copy((BrandInfo) state.getValue(), null, null, null, null, null, null, null, null, null, ListUtils.plus(((BrandInfo) state.getValue()).products, new BrandProduct(null, "", 1, null)), 1023));
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 to 5, 13, 14, 26 and 27 write fixed booleans. Pairs of kinds write
                // opposite values, so one state can be given both a set and a clear action.
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                state.setValue(null);
                return Unit.INSTANCE;
            case 7:
                state.setValue(null);
                return Unit.INSTANCE;
            case 8:
                state.setValue(null);
                return Unit.INSTANCE;
            case 9:
                state.setValue(null);
                return Unit.INSTANCE;
            case 10:
                // Touches the static field; the value itself is not used.
                long[] values = ApiResponseParser.retryDelays;
                // Kinds 10 to 12 each store one fixed string in the state.
                state.setValue("sitetopup");
                return Unit.INSTANCE;
            case 11:
                state.setValue("profile");
                return Unit.INSTANCE;
            case 12:
                state.setValue("support");
                return Unit.INSTANCE;
            case 13:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                state.setValue(null);
                return Unit.INSTANCE;
            case 16:
                state.setValue(null);
                return Unit.INSTANCE;
            case 17:
                state.setValue(null);
                return Unit.INSTANCE;
            case 18:
                state.setValue(null);
                return Unit.INSTANCE;
            case 19:
                state.setValue(null);
                return Unit.INSTANCE;
            case 20:
                state.setValue(null);
                return Unit.INSTANCE;
            case 21:
                state.setValue(null);
                return Unit.INSTANCE;
            case 22:
                state.setValue(null);
                return Unit.INSTANCE;
            case 23:
                state.setValue(null);
                return Unit.INSTANCE;
            case 24:
                // The state must hold LayoutCoordinates here. When it is null, both fail calls
                // run, and null is returned only if neither throws.
                LayoutCoordinates painter = (LayoutCoordinates) state.getValue();
                if (painter != null) {
                    return painter;
                }
                Preconditions.fail("Required value was null.");
                CommandFactory.fail();
                return null;
            case 25:
                TimestampStore timestampStore = TimestampStore.INSTANCE;
                // Clears TimestampStore.extraState and adds one to countState, for example 3
                // becomes 4, before switching the state to MainScreen.Account.
                TimestampStore.extraState.setValue(null);
                MutableState stateValue = TimestampStore.countState;
                stateValue.setValue(Integer.valueOf(((Number) stateValue.getValue()).intValue() + 1));
                state.setValue(MainScreen.Account);
                return Unit.INSTANCE;
            case 26:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                CrashReportUploader crashReportUploader = CrashReportUploader.INSTANCE;
                // The state must hold a non-null MainScreen. Its enum name is copied into
                // CrashReportUploader.screenName.
                String name = ((MainScreen) state.getValue()).name();
                name.getClass();
                CrashReportUploader.screenName = name;
                return Unit.INSTANCE;
            default:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}

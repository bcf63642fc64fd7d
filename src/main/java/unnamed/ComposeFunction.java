/*
 * Callback whose fixed mode picks one of several behaviours when it is invoked with a receiver and
 * an input. Modes 0 to 6 treat the receiver as a Composer and the input as a change value, and
 * decide from it whether to run or to skip the group. Modes 0 and 1 draw a drag handle, while
 * modes 2 to 6 draw nothing. Mode 7 returns limited safe-drawing insets, and mode 8 turns a packed
 * color into an ARGB int or FALSE. Any other mode merges two accessibility action entries.
 */
package unnamed;

import java.util.WeakHashMap;
import kotlin.Unit;

public final class ComposeFunction implements kg1
{
	/**
	 * One shared instance per mode. Any mode other than 0 to 8 falls to the default branch, and
	 * MODE_9 is the only predefined instance that does.
	 */
	public static final ComposeFunction MODE_0 = new ComposeFunction(0);
	public static final ComposeFunction MODE_1 = new ComposeFunction(1);
	public static final ComposeFunction MODE_2 = new ComposeFunction(2);
	public static final ComposeFunction MODE_3 = new ComposeFunction(3);
	public static final ComposeFunction MODE_4 = new ComposeFunction(4);
	public static final ComposeFunction MODE_5 = new ComposeFunction(5);
	public static final ComposeFunction MODE_6 = new ComposeFunction(6);
	public static final ComposeFunction MODE_7 = new ComposeFunction(7);
	public static final ComposeFunction MODE_8 = new ComposeFunction(8);
	public static final ComposeFunction MODE_9 = new ComposeFunction(9);

	public final int mode;

	public ComposeFunction(int mode) {
		this.mode = mode;
	}

	@Override
	public final Object i(Object receiver, Object input) {
		int mode = this.mode;
		Unit unit = Unit.INSTANCE;
		// This stays false, so the second argument to shouldExecute is true exactly when the low
		// two bits of the change value are not 2. For example, 6 gives 6 & 3 = 2 and passes false,
		// while 7 gives 3 and passes true.
		boolean defaultValue = false;

		switch (mode) {
			case 0: {
				Composer composer = (Composer) receiver;
				int intValue = ((Number) input).intValue();

				if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : defaultValue)) {
					// Draws the drag handle with null or zero for every parameter and 0x30000 as
					// the last argument.
					BottomSheetDefaults.INSTANCE.dragHandle(null, 0.0f, 0.0f, null, 0L, composer, 0x30000);
				} else {
					// When told not to run, the composer skips to the end of the current group
					// instead of emitting content.
					composer.skipToGroupEnd();
				}
				return unit;
			}
            case 1: {
				Composer composer = (Composer) receiver;
				int intValue = ((Number) input).intValue();

				if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : defaultValue)) {
					BottomSheetDefaults.INSTANCE.dragHandle(null, 0.0f, 0.0f, null, 0L, composer, 0x30000);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
            case 2: {
				Composer composer = (Composer) receiver;
				int intValue = ((Number) input).intValue();

				// Modes 2 to 6 emit nothing, and only skip the group when they are told not to
				// run.
				if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : defaultValue)) {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 3: {
				Composer composer = (Composer) receiver;
				int intValue = ((Number) input).intValue();

				if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : defaultValue)) {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 4: {
				Composer composer = (Composer) receiver;
				int intValue = ((Number) input).intValue();

				if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : defaultValue)) {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 5: {
				Composer composer = (Composer) receiver;
				int intValue = ((Number) input).intValue();

				if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : defaultValue)) {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 6: {
				Composer composer = (Composer) receiver;
				int intValue = ((Number) input).intValue();

				if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : defaultValue)) {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 7: {
				Composer composer = (Composer) receiver;
				((Number) input).intValue();

				// The replace group opened here with a fixed key must be closed by end(false)
				// before returning, or the composer's group structure would be left unbalanced.
				composer.startReplaceGroup(-511854661);
				BottomSheetDefaults singletons = BottomSheetDefaults.INSTANCE;
				WeakHashMap cache = WindowInsetsHolder.viewMap;

				ViewWindowInsets state = WindowInsetsHolder.current(composer).safeDrawing;
				// Wraps the current composer's safe-drawing insets in LimitedInsets with 0x30, and
				// this object is the value the mode returns.
				LimitedInsets action = new LimitedInsets(state, 0x30);

				composer.end(false);
				return action;
			}
			case 8: {
				nh3 scope = (nh3) receiver;
				long packedValue = ((ColorValue) input).value;

				// A packed value of exactly 16 returns Boolean.FALSE and any other value returns
				// its ARGB int, so callers can receive either type.
				return packedValue == 16L ? (Object) Boolean.FALSE : Integer.valueOf(ColorValue.toArgb(packedValue));
			}
			default: {
				AccessibilityActionEntry first = (AccessibilityActionEntry) receiver;
				AccessibilityActionEntry second = (AccessibilityActionEntry) input;

				String label;
				// Each field is taken from the first entry when that entry is non-null and holds a
				// non-null value, and otherwise from the second entry. The second entry must
				// therefore be non-null whenever the first one or its field is null. For example,
				// first (label A, action null) and second (label B, action f) give (A, f).
				if (first == null || (label = first.label) == null) {
					label = second.label;
				}

				kotlin.Function action;
				if (first == null || (action = first.action) == null) {
					action = second.action;
				}
				return new AccessibilityActionEntry(label, action);
			}
		}
	}
}

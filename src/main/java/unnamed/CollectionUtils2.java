package unnamed;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Bundle;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.ranges.IntRange;

/**
 * Static helpers used across the app: coroutine-context steps and plain list building, handed
 * on to the Kotlin standard library.
 */
public final class CollectionUtils2 {

    private CollectionUtils2() {
    }

    /**
     * The context holding the elements of both contexts; an element of other replaces the one
     * with the same key in context. It does not call context.plus, so context elements written in
     * Java can use it to implement their own plus.
     */
    public static CoroutineContext plusContext(CoroutineContext context, CoroutineContext other) {
        return CoroutineContext.DefaultImpls.plus(context, other);
    }

    /** A single element's lookup: the element itself when its key is key, otherwise null. */
    public static CoroutineContext.Element getElement(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    /** A single element without key: the empty context when it has that key, otherwise itself. */
    public static CoroutineContext minusKeyOf(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    /** A read-only list of the one item. */
    public static List listOf(Object item) {
        return CollectionsKt.listOf(item);
    }

    /** A read-only list of the items: a fixed-size view of the array, or the empty list. */
    public static List listOf(Object... items) {
        return CollectionsKt.listOf(items);
    }

    /** A growable list holding the items. */
    public static List mutableListOf(Object... items) {
        return CollectionsKt.mutableListOf(items);
    }

    /** A list to fill and then seal with {@link #build}. */
    public static List createListBuilder() {
        return CollectionsKt.createListBuilder();
    }

    /** Seals a list from {@link #createListBuilder}: it becomes read-only and is returned. */
    public static List build(List builder) {
        return CollectionsKt.build(builder);
    }

    /** Index of the last item, -1 for an empty list. */
    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** The valid indices of the collection, 0 until its size. */
    public static IntRange indices(Collection collection) {
        return CollectionsKt.getIndices(collection);
    }

    /** Thrown by indexed loops when an int index passes Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /**
     * A bundle holding each pair's second under its first (a string key). Values may be null,
     * strings and other char sequences, boxed primitives, bundles, parcelables or serializables.
     */
    public static Bundle bundleOf(Pair... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Pair pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName()
                        + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }

    /**
     * Makes the entries the app's dynamic launcher shortcuts, replacing those published before;
     * does nothing where the launcher offers no shortcut service.
     */
    public static void publishShortcuts(Context context, List entries) {
        ShortcutManager manager = context.getSystemService(ShortcutManager.class);
        if (manager == null) {
            return;
        }
        List<ShortcutInfo> infos = new ArrayList<>(entries.size());
        for (Object entry : entries) {
            infos.add(((ShortcutEntry) entry).info);
        }
        manager.setDynamicShortcuts(infos);
    }

    /**
     * The modifier with every composed element replaced by what its factory makes at this place
     * of the composition (expanded again if that holds composed elements); a chain without any is
     * returned as it is.
     */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        if (modifier.all(element -> !(element instanceof ComposedModifier))) {
            return modifier;
        }
        composer.startReplaceableGroup(1219399079);
        Modifier result = modifier.foldIn((Modifier) EmptyModifier.INSTANCE, (chain, element) -> {
            Modifier next = element;
            if (element instanceof ComposedModifier) {
                Modifier made = (Modifier) ((ComposedModifier) element).factory.invoke(EmptyModifier.INSTANCE, composer, 0);
                next = materializeModifier(composer, made);
            }
            return chain.then(next);
        });
        composer.endReplaceableGroup();
        return result;
    }

    /** {@link #materializeModifier} under the name some screens use. */
    public static Modifier wrap(Composer composer, Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    /**
     * A launcher kept across compositions that starts the contract's picker for a result, or asks
     * for its permission, through the host activity; the answer goes to the callback of the latest
     * composition, so a callback rebuilt with new captures is the one that hears it.
     */
    public static ResultLauncher rememberLauncher(PickContentContract contract, Callback callback, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        ResultLauncher launcher = (ResultLauncher) ComposerHelpers.remember(composer, () -> new ResultLauncher(context));
        launcher.contract = contract;
        launcher.callback = callback;
        return launcher;
    }

    /** {@link #rememberLauncher} under the name the template editor's pick uses. */
    public static ResultLauncher rememberPermissionRequester(PickContentContract contract, Callback callback, Composer composer) {
        return rememberLauncher(contract, callback, composer);
    }

    /** {@link #rememberLauncher} under the name the Kotlin permission callers use. */
    public static ResultLauncher rememberSettingsCallbacks(PickContentContract contract, Callback callback, Composer composer) {
        return rememberLauncher(contract, callback, composer);
    }

    /** {@link ModifierLayouts#onPlaced} under the name the text overlay uses. */
    public static Modifier onGloballyPositioned(Modifier modifier, kotlin.jvm.functions.Function1 onPositioned) {
        return ModifierLayouts.onPlaced(modifier, onPositioned);
    }

    /** {@link #materializeModifier} under the name the search and showcase lambdas use. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    /** A copy of an animation's state with its value moved to value and its speed kept. */
    public static unnamed.wheel.AnimatedValue updateValue(unnamed.wheel.AnimatedValue current, float value) {
        return new unnamed.wheel.AnimatedValue(value, current.getVelocity());
    }

    /**
     * Starts a live voice call: a new {@link VoiceSession} becomes the active call in callState
     * (the call screen then shows it), and its ticket is asked for the chat, the chosen model and
     * voice and the instagram page (PollingCoroutine mode 22), which opens the relay socket or
     * fails the session with the server's message.
     */
    public static void startVoiceSession(Context context, ApiClient api, Long chatId, String instagram,
            androidx.compose.runtime.MutableState callState, androidx.compose.runtime.MutableState modelState,
            androidx.compose.runtime.MutableState voiceState) {
        VoiceSession session = new VoiceSession(context, api);
        callState.setValue(session);
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                kotlinx.coroutines.Dispatchers.getMain());
        CoroutineBuildersKt.launch(scope, null, new PollingCoroutine(session, chatId, (String) modelState.getValue(),
                (String) voiceState.getValue(), instagram, null, 22), 3);
    }

    /**
     * An Android view in the layout: factory makes it once from the composition's context (and
     * update, when given, is run on it); it is laid out at the node's size and drawn in its place.
     */
    public static void androidView(Callback3 factory, Modifier modifier, Callback3 update, Composer composer, int changed,
            int defaults) {
        composer.startReplaceGroup(-1783766393);
        android.content.Context context = (android.content.Context) composer.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        Object view = composer.rememberedValue();
        if (view == EmptyMarker.INSTANCE) {
            view = factory.invoke(context);
            composer.updateRememberedValue(view);
        }
        if (update != null) {
            update.invoke(view);
        }
        ComposerHelpers.startLayout(composer, LayoutNode.DEFAULT_POLICY, modifier.then(new ViewElement((android.view.View) view)));
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** Lays out and draws a view in a node's bounds. */
    private static final class ViewElement extends ModifierElement {
        final android.view.View view;

        ViewElement(android.view.View view) {
            this.view = view;
        }

        @Override
        public ModifierNode createNode() {
            ViewNode node = new ViewNode();
            node.view = view;
            return node;
        }

        @Override
        public void updateNode(ModifierNode node) {
            ((ViewNode) node).view = view;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ViewElement && ((ViewElement) other).view == view;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(view);
        }
    }

    private static final class ViewNode extends ModifierNode implements DrawModifier {
        android.view.View view;

        @Override
        public void draw(DrawContext scope) {
            scope.drawContent();
            int width = Math.round(scope.width);
            int height = Math.round(scope.height);
            view.measure(android.view.View.MeasureSpec.makeMeasureSpec(width, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(height, android.view.View.MeasureSpec.EXACTLY));
            view.layout(0, 0, width, height);
            view.draw(scope.canvas);
        }
    }

    /** {@link #listOf(Object)} under the name the tool panel uses. */
    public static List listOfSingle(Object item) {
        return listOf(item);
    }

    /** The chat's sheet-link entry ({@link ChatAttachments#sheetLink}) as a composable of its own. */
    public static void renderEntry(ApiClient api, Long chatId, String label, Callback3 onAdded, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1520934205);
        ChatAttachments.sheetLink(api, chatId, label, onAdded, composer);
        composer.endRestartGroup().block = new ComposableInvoker(api, chatId, label, onAdded, changed, defaults, 6);
    }

    /** {@link #materializeModifier} under the name the purchase screens use. */
    public static Modifier composed(Composer composer, UiModifier modifier) {
        return materializeModifier(composer, (Modifier) modifier);
    }

    /** A live voice call's view ({@link PurchaseScreensKt#callView}), under the voice call screen's name. */
    public static void showList(Closeable2 call, ActionCallback3 onEnd, Composer composer, int changed) {
        PurchaseScreensKt.callView(call, onEnd, composer);
    }

    /** The section form's field label (PurchaseScreenContent variant 1). */
    public static final ComposableContent DEFAULT_SLOT = new ComposableContent(-1933540133, false,
            (kotlin.jvm.functions.Function2) (composer, changed) -> {
                TextComposable.text("\u0645\u062a\u0646", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (Composer) composer, 0, 0, 0);
                return kotlin.Unit.INSTANCE;
            });

    /** {@link #listOf(Object...)} under the name the notification choices use. */
    public static List listOfOrEmpty(Object[] items) {
        return listOf(items);
    }

    /** The colours' packed values, as a gradient takes them. */
    public static List colorsOf(ColorUtils[] colors) {
        List values = new java.util.ArrayList(colors.length);
        for (ColorUtils color : colors) {
            values.add(color.value);
        }
        return values;
    }

    // The names ScreenContentLambda's bodies use.
    /** The items as a list. */
    public static List listOfItems(Object[] items) {
        return ListUtils.listOf(items);
    }

    /** A list of the one item. */
    public static List singleItemList(Object item) {
        return java.util.Collections.singletonList(item);
    }

    /**
     * A one-line field under label whose text, kept by the field, goes to onValueChange at each
     * edit; modifier is the field's. The api is the screen's, handed on with the restart (as
     * DispatchLambda case 5 does).
     */
    public static void LabeledField(ApiClient api, String label, Callback3 onValueChange, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(LABELED_FIELD_KEY);
        androidx.compose.runtime.MutableState text = (androidx.compose.runtime.MutableState) ComposerHelpers.remember(composer,
                () -> ComposerHelpers.mutableStateOf(""));
        ReelComposablesKt.labeledField(label, (String) text.getValue(), value -> {
            text.setValue(value);
            return onValueChange.invoke(value);
        }, null, modifier, false, true, null, composer, 0, 0);
        composer.endRestartGroup().block = (next, ignored) -> {
            LabeledField(api, label, onValueChange, modifier, (Composer) next, ComposeUtils.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        };
    }

    private static final int LABELED_FIELD_KEY = 0x4C46;

    // The motion template editor's names (settings).
    /** A list of the one item. */
    public static List listOfOne(Object item) {
        return java.util.Collections.singletonList(item);
    }

    /** A new, empty list of tabs. */
    public static OptionList newOptionList() {
        return new OptionList();
    }

    /** The tabs, or null when there are none. */
    public static OptionList nonEmptyOrNull(OptionList tabs) {
        return tabs.isEmpty() ? null : tabs;
    }

    /** A player's video view; see {@link #androidView}. */
    public static void playerSurface(Callback3 factory, Modifier modifier, Callback3 update, Composer composer, int changed, int defaults) {
        androidView(factory, modifier, update, composer, changed, defaults);
    }

    /** The platform style of a weight (bold from 600) and a style (1 italic). */
    public static int typefaceStyle(FontWeight weight, int style) {
        boolean bold = weight.value >= 600;
        if (style == 1) {
            return bold ? android.graphics.Typeface.BOLD_ITALIC : android.graphics.Typeface.ITALIC;
        }
        return bold ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL;
    }
}

/*
 * Renders one of four contents chosen by id, all through the single entry point g, which casts its
 * receiver, composer and flags per case and returns Unit. What the two StateValue fields hold
 * depends on id: String maps for 0, a Boolean in secondary for 2, and a Boolean in primary with a
 * String in secondary for the default case. Every case first asks the composer whether to run,
 * based on the changed flags, and otherwise calls V. Cases 0 and default open layout nodes, set
 * policy, locals, key hash and modifier in that order, and close each node with q(true).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

public final class SettingsComposable implements lg1 {
    public final int id;
    public final StateValue primaryState;
    public final StateValue secondaryState;

    public SettingsComposable(StateValue primary, StateValue secondary, int id) {
        this.id = id;
        this.primaryState = primary;
        this.secondaryState = secondary;
    }

    @Override
    public final Object g(Object receiver, Object composerObject, Object flags) {
        int mode = this.id;
        EmptyMarker empty = EmptyMarker.INSTANCE;
        NodeFactory constructor = LayoutNode.CONSTRUCTOR;
        EmptyModifier centerAlignment = EmptyModifier.INSTANCE;
        Object done = Unit.INSTANCE;
        // Only case 1 uses index, as the counter over its options list.
        int index = 0;
        StateValue secondary = this.secondaryState;
        StateValue primary = this.primaryState;
        // ids 0, 1 and 2 have their own cases; any other id, such as 3 or -1, takes default.
        switch (mode) {
            case 0:
                p32 scope = (p32) receiver;
                vh1 composer = (vh1) composerObject;
                int changed = (Integer) flags;
                scope.getClass();
                // The second argument is false only when bit 4 of changed is set and bit 0 is
                // clear: 16 gives false, while 17 and 0 give true.
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    cj2 columnModifier = ot4.P(yw1.P(tr3.e(centerAlignment, 1.0F), null, 0L, 3), 16.0F);
                    ColumnPolicy columnPolicy = me0.a(new op(6.0F, true, new i40(11)), HorizontalAlignment.START, composer, 6);
                    // The key hash is read from T before the node opens and is set below as a
                    // boxed Integer.
                    int keyHash = Long.hashCode(composer.T);
                    LocalsMap locals = composer.m();
                    cj2 materializedModifier = sp3.K(composer, columnModifier);
                    LayoutNode.CONSTRUCTOR.getClass();
                    composer.e0();
                    // When the composer's S flag is set, the node is created from
                    // LayoutNode.CONSTRUCTOR; otherwise n0 is called in its place.
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.n0();
                    }
                    // Setters run in the order policy, locals, key hash, then modifier, the same
                    // order the default case uses for both of its nodes.
                    dn1.V(CompositionKeys.SET_MEASURE_POLICY, composer, columnPolicy);
                    dn1.V(CompositionKeys.SET_LOCAL_MAP, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    dn1.V(CompositionKeys.SET_COMPOSITE_KEY_HASH, composer, boxedKeyHash);
                    dn1.T(composer);
                    dn1.V(CompositionKeys.SET_MODIFIER, composer, materializedModifier);
                    fb4 headerStyle = ((rh4) composer.k(th4.a)).i;
                    // Fixed header text in the theme's primary text color, using typography style
                    // i.
                    v94.b("\u0631\u0623\u06cc\u200c\u0647\u0627", null, ThemePresets.getCurrentTheme().primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 6, 0, 131066);
                    // The b0 group wraps only the loop and is closed by q(false); the q(true)
                    // after it closes the column node.
                    composer.b0(966721383);
                    // Entries come in the map's own iteration order, and keys and values must be
                    // Strings or the casts throw ClassCastException.
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) primary.getValue()).entrySet()) {
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        // secondary supplies display names. With primary {a=1, b=2} and secondary
                        // {a=Alpha}, the lines are built from Alpha and 1, then from b and 2.
                        String label = (String) ((Map) secondary.getValue()).get(key);
                        if (label != null) {
                            key = label;
                        }
                        String line = HashUtils.concat(key, ": ", value);
                        fb4 lineStyle = ((rh4) composer.k(th4.a)).k;
                        v94.b(line, null, ThemePresets.getCurrentTheme().secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, lineStyle, composer, 0, 0, 131066);
                    }
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.V();
                }
                return done;
            case 1:
                pe0 scope2 = (pe0) receiver;
                vh1 composer2 = (vh1) composerObject;
                int changed2 = (Integer) flags;
                scope2.getClass();
                if (composer2.S(changed2 & 1, (changed2 & 0x11) != 16)) {
                    List levels = sp3.H(null);
                    Set levelKeys = ChatScreenKt.levelLabels.keySet();
                    // The option list is built by nd0.u0 from sp3.H(null) and the keys of
                    // ChatScreenKt.levelLabels.
                    ArrayList options = nd0.u0(levels, (Iterable) levelKeys);
                    int size = options.size();
                    while (index < size) {
                        Object next = options.get(index);
                        index++;
                        String str = (String) next;
                        ch0 itemText = yw1.R(512777201, new x3(str, 4), composer2);
                        // The non-short-circuit | makes both g calls run on every pass; with ||, a
                        // true first result would skip the check on str.
                        boolean keysChanged = composer2.g(primary) | composer2.g(str);
                        Object onClick = composer2.P();
                        // The cached click handler is reused unless primary or the option changed,
                        // or P returned the empty marker. Otherwise a new c5 over the option and
                        // both states is stored with k0.
                        if (keysChanged || onClick == empty) {
                            onClick = new c5((Object) str, (Object) secondary, (Object) primary, 6);
                            composer2.k0(onClick);
                        }
                        // Each item's text and trailing content are lambdas built per option; the
                        // trailing one gets the option and primary.
                        sb.b(itemText, (uf1) onClick, null, yw1.R(491508110, new v9(6, str, primary), composer2), null, false, null, null, composer2, 3078, 500);
                    }
                } else {
                    composer2.V();
                }
                return done;
            case 2:
                p32 scope3 = (p32) receiver;
                vh1 composer3 = (vh1) composerObject;
                int changed3 = (Integer) flags;
                scope3.getClass();
                if (composer3.S(changed3 & 1, (changed3 & 0x11) != 16)) {
                    // secondary must hold a non-null Boolean here, or unboxing throws.
                    boolean enabled = (Boolean) secondary.getValue();
                    boolean stateChanged = composer3.g(primary);
                    Object onToggle = composer3.P();
                    // The toggle handler is rebuilt only when primary changes or nothing is
                    // cached, while enabled is reread from secondary on every pass.
                    if (stateChanged || onToggle == empty) {
                        onToggle = new g(27, primary);
                        composer3.k0(onToggle);
                    }
                    ChatScreenKt.showEmptyChat(enabled, (wf1) onToggle, composer3, 0);
                } else {
                    composer3.V();
                }
                return done;
            default:
                // Here primary must hold a Boolean and secondary a String; either one being null
                // or of another type throws.
                RowScopeInstance scope4 = (RowScopeInstance) receiver;
                vh1 composer4 = (vh1) composerObject;
                int changed4 = (Integer) flags;
                scope4.getClass();
                if (composer4.S(changed4 & 1, (changed4 & 0x11) != 16)) {
                    cj2 outerModifier = ot4.P(tr3.e(centerAlignment, 1.0F), 32.0F);
                    HorizontalAlignment horizontalBias = HorizontalAlignment.CENTER;
                    ColumnPolicy outerPolicy = me0.a(new op(14.0F, true, new i40(11)), horizontalBias, composer4, 54);
                    int outerKeyHash = Long.hashCode(composer4.T);
                    LocalsMap outerLocals = composer4.m();
                    cj2 outerMaterialized = sp3.K(composer4, outerModifier);
                    LayoutNode.CONSTRUCTOR.getClass();
                    composer4.e0();
                    if (composer4.S) {
                        composer4.l(constructor);
                    } else {
                        composer4.n0();
                    }
                    NodeSetter setPolicy = CompositionKeys.SET_MEASURE_POLICY;
                    dn1.V(setPolicy, composer4, outerPolicy);
                    NodeSetter setLocals = CompositionKeys.SET_LOCAL_MAP;
                    dn1.V(setLocals, composer4, outerLocals);
                    Integer boxedOuterKeyHash = outerKeyHash;
                    NodeSetter setKeyHash = CompositionKeys.SET_COMPOSITE_KEY_HASH;
                    dn1.V(setKeyHash, composer4, boxedOuterKeyHash);
                    dn1.T(composer4);
                    NodeSetter setModifier = CompositionKeys.SET_MODIFIER;
                    dn1.V(setModifier, composer4, outerMaterialized);
                    // An inner 110-unit box using ThemePresets.largeShape holds the icon. The
                    // q(true) after the icon closes that box, so both texts below belong to the
                    // outer column.
                    cj2 iconBoxModifier = yw1.C(yw1.z(tr3.l(centerAlignment, 110.0F), ThemePresets.largeShape), 1);
                    BoxPolicy iconBoxPolicy = w00.d(BoxAlignment.CENTER, false);
                    int iconBoxKeyHash = Long.hashCode(composer4.T);
                    LocalsMap iconBoxLocals = composer4.m();
                    cj2 iconBoxMaterialized = sp3.K(composer4, iconBoxModifier);
                    composer4.e0();
                    if (composer4.S) {
                        composer4.l(constructor);
                    } else {
                        composer4.n0();
                    }
                    dn1.V(setPolicy, composer4, iconBoxPolicy);
                    dn1.V(setLocals, composer4, iconBoxLocals);
                    CanvasRestore.setCompoundKey(iconBoxKeyHash, composer4, setKeyHash, composer4);
                    dn1.V(setModifier, composer4, iconBoxMaterialized);
                    // A true primary picks starIcon, and false picks emptyIcon.
                    ResourceIcon icon = ((Boolean) primary.getValue()).booleanValue() ? IconSet.starIcon : IconSet.emptyIcon;
                    long tint = ud0.c(0.9F, ud0.c);
                    yp1.a(icon, null, tr3.l(centerAlignment, 44.0F), tint, composer4, 3504, 0);
                    composer4.q(true);
                    // The title is picked by two ordered tests: a non-empty secondary wins, then a
                    // true primary, else the last string. For example, secondary "" with primary
                    // true gives the middle string.
                    String str2 = ((String) secondary.getValue()).length() > 0
                            ? "\u0686\u06cc\u0632\u06cc \u0628\u0627 \u0627\u06cc\u0646 \u0646\u0648\u0634\u062a\u0647 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f"
                            : ((Boolean) primary.getValue()).booleanValue()
                            ? "\u0647\u0646\u0648\u0632 \u0633\u062a\u0627\u0631\u0647\u200c\u0627\u06cc \u0646\u0632\u062f\u0647\u200c\u0627\u06cc"
                            : "\u0647\u0646\u0648\u0632 \u0686\u06cc\u0632\u06cc \u0627\u06cc\u0646\u062c\u0627 \u0646\u06cc\u0633\u062a";
                    dx3 typographyKey = th4.a;
                    fb4 titleStyle = ((rh4) composer4.k(typographyKey)).g;
                    v94.b(str2, null, ThemePresets.getCurrentTheme().primaryText, 0L, null, null, 0L, new q64(3), 0L, 0, false, 0, 0, titleStyle, composer4, 0, 0, 130042);
                    // The body text uses the same two tests in the same order, so the title and
                    // body always come from the same branch.
                    String str3 = ((String) secondary.getValue()).length() > 0
                            ? "\u0646\u0648\u0634\u062a\u0647\u200c\u06cc \u062f\u06cc\u06af\u0631\u06cc \u0627\u0632 \u0639\u0646\u0648\u0627\u0646 \u06cc\u0627 \u067e\u0631\u0627\u0645\u067e\u062a \u0631\u0627 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646"
                            : ((Boolean) primary.getValue()).booleanValue()
                            ? "\u0631\u0648\u06cc \u0647\u0631 \u0633\u0627\u062e\u062a\u0647 \u0633\u062a\u0627\u0631\u0647 \u0628\u0632\u0646 \u062a\u0627 \u0627\u06cc\u0646\u062c\u0627 \u062c\u062f\u0627 \u062c\u0645\u0639 \u0634\u0648\u062f"
                            : "\u0647\u0631\u0686\u0647 \u062f\u0631 \u0627\u067e \u06cc\u0627 \u0633\u0627\u06cc\u062a \u0628\u0633\u0627\u0632\u06cc\u060c \u0627\u06cc\u0646\u062c\u0627 \u062c\u0645\u0639 \u0645\u06cc\u200c\u0634\u0648\u062f";
                    fb4 bodyStyle = ((rh4) composer4.k(typographyKey)).k;
                    v94.b(str3, null, ThemePresets.getCurrentTheme().secondaryText, 0L, null, null, 0L, new q64(3), 0L, 0, false, 0, 0, bodyStyle, composer4, 0, 0, 130042);
                    // Closes the outer column opened at the top of this case.
                    composer4.q(true);
                } else {
                    composer4.V();
                }
                return done;
        }
    }
}

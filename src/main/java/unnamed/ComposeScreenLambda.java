/*
 * Renders one of seven Compose screen pieces from a single class, chosen by the kind field each
 * time g runs. Each constructor fills the kind and four untyped slots. g copies the slots to
 * locals and casts them to the types its branch expects, so a kind paired with the wrong slot
 * contents fails with a ClassCastException. Kinds 0 to 4 and the default branch return Unit, and
 * kind 5 returns the empty modifier. Callbacks passed to child composables are stored with k0 and
 * are rebuilt only when P gives the empty marker or a checked key has changed.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;

/**
 * One lambda type serves several screens: g is its only behaviour, and the branch it takes depends
 * only on kind, which is fixed at construction.
 */
public final class ComposeScreenLambda implements lg1 {
    /**
     * Selects the branch of g. Values 0 to 5 have their own case, and any other value, such as 6
     * or -1, runs the default branch.
     */
    public final int kind;
    /**
     * The four slots hold whatever the chosen branch needs, as plain Objects. Their meaning
     * changes with kind, for example first is the error state for kind 1 but the label provider
     * for kind 2, so any new kind must document its own slot roles.
     */
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    /**
     * The caller picks the kind. The StateValue argument goes into the fourth slot, not the first, so the
     * slot order differs from the parameter order.
     */
    public ComposeScreenLambda(int kind, StateValue fourth, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds a kind 1 instance. fourth holds the brand list state, first the error text state,
     * second the retry Counter and third the editor state, matching the casts in case 1.
     */
    public ComposeScreenLambda(StateValue fourth, StateValue first, Counter second, StateValue third) {
        this.kind = 1;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Takes the slots in their natural order with kind last. The caller must pass a kind whose
     * branch expects exactly these slot types.
     */
    public ComposeScreenLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds a kind 2 instance: a label function, the holder that is only null-checked, the
     * content passed on, and the click callback.
     */
    public ComposeScreenLambda(kotlin.jvm.functions.Function2 first, ContentSlotHolder second, ComposableContent third, ActionCallback3 fourth) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Runs the branch for kind. scope is the receiver of the surrounding layout, composerObj is
     * the composer, and changedObj is an Integer bit mask of changed flags. Every branch except 5
     * checks those flags before emitting anything.
     */
    @Override
    public final Object g(Object scope, Object composerObj, Object changedObj) {
        int kind = this.kind;
        // These locals are set before the switch so every branch shares the same empty modifier,
        // node factory, Unit result and empty marker. The empty marker is compared with P results
        // to detect a slot that has nothing stored yet.
        cj2 baseModifier = EmptyModifier.INSTANCE;
        NodeFactory nodeFactory = LayoutNode.CONSTRUCTOR;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        EmptyMarker empty = EmptyMarker.INSTANCE;
        // The slots are read once into locals. Each case then casts them to its own types.
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    // The lazy layout in the app's plain form (LazyColumns): every item of the
                    // provider that state holds is composed, in a movable group under its key, as
                    // a child of the layout that the handler's policy measures (a LazyLayoutPolicy).
                    // The prefetch host (first) and the saveable holder (the scope) have nothing to
                    // do when all items are composed.
                    Modifier modifier = (Modifier) second;
                    MeasurePolicy handler = (MeasurePolicy) third;
                    StateValue state = (StateValue) fourth;
                    Composer composer = (Composer) composerObj;
                    // The provider is fetched again on every call by invoking the function held in
                    // state. Storing a new function in state therefore changes the items on the
                    // next pass.
                    LazyItemSource provider = (LazyItemSource) ((kotlin.jvm.functions.Function0) state.getValue()).invoke();
                    ComposerHelpers.startLayout(composer, handler, modifier);
                    // The loop re-reads getItemCount on each test. A count of zero leaves an empty
                    // layout between startLayout and endNode.
                    for (int index = 0; index < provider.getItemCount(); index++) {
                        Object key = provider.getItem(index);
                        // Each item's group is keyed by the value getItem returns for that index.
                        // endMovableGroup has to follow renderItem before the next index opens its
                        // own group.
                        composer.startMovableGroup(-1403867511, key);
                        provider.renderItem(index, key, composer, 0);
                        composer.endMovableGroup();
                    }
                    // Closes the node begun by startLayout, so all item groups above end up nested
                    // inside that layout.
                    composer.endNode();
                    return unit;
                }
            case 1:
                {
                    NodeSetter modifierSetter = CompositionKeys.SET_MODIFIER;
                    NodeSetter hashSetter = CompositionKeys.SET_COMPOSITE_KEY_HASH;
                    NodeSetter localsSetter = CompositionKeys.SET_LOCAL_MAP;
                    NodeSetter policySetter = CompositionKeys.SET_MEASURE_POLICY;
                    // Slot roles for kind 1: a nullable brand list, a nullable error string, the
                    // retry Counter, and the state the brand editor callbacks act on.
                    androidx.compose.runtime.State brandsState = (StateValue) fourth;
                    androidx.compose.runtime.State errorState = (StateValue) first;
                    Counter retryTarget = (Counter) second;
                    StateValue editorState = (StateValue) third;
                    pe0 column = (pe0) scope;
                    vh1 composer = (vh1) composerObj;
                    int changed = (Integer) changedObj;
                    HorizontalAlignment start = HorizontalAlignment.START;
                    // Calling getClass on the receiver throws NullPointerException if scope is
                    // null, so a missing scope fails here and not later.
                    column.getClass();
                    // S gets the low bit and a test on bits 0x11. For example, changed 16 gives 16
                    // & 0x11 == 16, so the test is false and the else branch calls V. Changed 17
                    // gives 17, so the test is true and the content is emitted.
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        List brands = (List) brandsState.getValue();
                        // A null list selects the retry branch, which is keyed 1032917083. Any
                        // non-null list, including an empty one, selects the brand column.
                        if (brands == null) {
                            composer.b0(1032917083);
                            // noError is true only when the error state holds null. The error
                            // value itself is read a second time and passed on as well.
                            boolean noError = (String) errorState.getValue() == null;
                            String error = (String) errorState.getValue();
                            // The retry callback wraps retryTarget. It is built and stored with k0
                            // only when P returns the empty marker, and it is never keyed on
                            // retryTarget.
                            Object onRetry = composer.P();
                            if (onRetry == empty) {
                                onRetry = new j3(retryTarget, 1);
                                composer.k0(onRetry);
                            }
                            yw1.k(384, (uf1) onRetry, composer, error, noError);
                            composer.q(false);
                        } else {
                            // This group is opened and closed at once, so the brand branch keeps
                            // its own group key without adding content to it.
                            composer.b0(1033034325);
                            composer.q(false);
                            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
                            cj2 columnModifier = ot4.P(up0.A(tr3.e(modifierRoot, 1.0F), up0.y(composer), true), 16.0F);
                            ColumnPolicy columnPolicy = me0.a(new op(12.0F, true, new i40(11)), start, composer, 6);
                            // Node setup, repeated for every layout in this file: take the hash
                            // from composer.T, read the locals with m, and materialize the
                            // modifier. After e0, if the field S is set the node factory is passed
                            // to l, otherwise n0 is called.
                            int hashCode = Long.hashCode(composer.T);
                            LocalsMap locals = composer.m();
                            cj2 materialized = sp3.K(composer, columnModifier);
                            LayoutNode.CONSTRUCTOR.getClass();
                            composer.e0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.n0();
                            }
                            // The policy, locals, key hash and modifier are written in this order
                            // through the four named setters. Each later node block here repeats
                            // the same order.
                            dn1.V(policySetter, composer, columnPolicy);
                            dn1.V(localsSetter, composer, locals);
                            ev3.n(hashCode, composer, hashSetter, composer);
                            dn1.V(modifierSetter, composer, materialized);
                            fb4 introStyle = ((rh4) composer.k(th4.a)).k;
                            v94.b("\u0628\u0631\u0646\u062f\u062a \u0631\u0627 \u06cc\u06a9 \u0628\u0627\u0631 \u0645\u0639\u0631\u0641\u06cc \u06a9\u0646. \u0628\u0639\u062f \u062f\u0631 \u06af\u0641\u062a\u06af\u0648\u060c \u0628\u0627 \u0627\u0646\u062a\u062e\u0627\u0628\u0634 \u062c\u0648\u0627\u0628\u200c\u0647\u0627 \u0628\u0647 \u0632\u0628\u0627\u0646\u0650 \u0628\u0631\u0646\u062f\u062a \u0646\u0648\u0634\u062a\u0647 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f\u061b \u062f\u0631 \u0633\u0627\u062e\u062a\u0650 \u0639\u06a9\u0633 \u0648 \u0648\u06cc\u062f\u06cc\u0648 \u0647\u0645 \u0631\u0646\u06af \u0648 \u062d\u0627\u0644\u200c\u0648\u0647\u0648\u0627\u06cc\u0634 \u0631\u0639\u0627\u06cc\u062a \u0645\u06cc\u200c\u0634\u0648\u062f.",
                                    null, AppTheme.g().j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, introStyle, composer, 6, 0, 131066);
                            // This group wraps the whole brand loop and is closed by the q(false)
                            // after the loop.
                            composer.b0(-1608144204);
                            // Each brand emits a row node with a nested text column node. The two
                            // q(true) calls at the end of the body close these two nodes.
                            for (BrandInfo brand : (List<BrandInfo>) brands) {
                                cj2 rowBase = yw1.P(tr3.e(modifierRoot, 1.0F), null, 0L, 3);
                                // The click callback is rebuilt when i reports the brand as
                                // changed or when nothing is stored yet. Otherwise the stored u2
                                // over brand and editorState is used.
                                boolean brandChanged = composer.i(brand);
                                Object onClick = composer.P();
                                if (brandChanged || onClick == empty) {
                                    onClick = new u2(1, brand, editorState);
                                    composer.k0(onClick);
                                }
                                // The stored click callback is attached to the full-width row base
                                // through ck0.N, and the result is passed to ot4.P with 14.0F.
                                cj2 rowModifier = ot4.P(ck0.N(rowBase, false, null, null, (uf1) onClick, 15), 14.0F);
                                VerticalAlignment centerVertically = VerticalAlignment.CENTER_VERTICALLY;
                                RowPolicy rowPolicy = rg3.a(ck0.b, centerVertically, composer, 48);
                                int rowHash = Long.hashCode(composer.T);
                                LocalsMap rowLocals = composer.m();
                                cj2 rowMaterialized = sp3.K(composer, rowModifier);
                                LayoutNode.CONSTRUCTOR.getClass();
                                composer.e0();
                                if (composer.S) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.n0();
                                }
                                dn1.V(policySetter, composer, rowPolicy);
                                dn1.V(localsSetter, composer, rowLocals);
                                ev3.n(rowHash, composer, hashSetter, composer);
                                dn1.V(modifierSetter, composer, rowMaterialized);
                                cj2 swatchSize = tr3.l(modifierRoot, 28.0F);
                                ShapeParams circle = ShapeParams.CIRCLE;
                                cj2 swatchModifier = yw1.z(swatchSize, circle);
                                String colorHex = brand.brandColor;
                                // Parse an optional "#RRGGBB" brand color into an opaque color
                                ud0 swatchColor;
                                if (colorHex != null) {
                                    String trimmed = sx3.w0(colorHex).toString();
                                    if (trimmed != null) {
                                        String hex = sx3.l0(trimmed, "#");
                                        // Only a six-character value counts as a color. For
                                        // example, "#1A2B3C" leaves "1A2B3C" and continues, while
                                        // "#FFF" leaves "FFF", so hex becomes null and no swatch
                                        // color is set.
                                        if (hex.length() != 6) {
                                            hex = null;
                                        }
                                        if (hex != null) {
                                            // A null result from parsing in base 16 also leaves
                                            // the swatch color null.
                                            Number number = zx3.W(hex, 16);
                                            if (number != null) {
                                                // ORing with 0xff000000L sets the top byte. For
                                                // example, 0x1A2B3C becomes 0xFF1A2B3C, a fully
                                                // opaque color built from the parsed digits.
                                                long argb = ot4.i(number.longValue() | 0xff000000L);
                                                swatchColor = new ud0(argb);
                                            } else {
                                                swatchColor = null;
                                            }
                                        } else {
                                            swatchColor = null;
                                        }
                                    } else {
                                        swatchColor = null;
                                    }
                                } else {
                                    swatchColor = null;
                                }
                                // When no swatch color was parsed, the circle falls back to the
                                // theme's g color. Both cases draw a 28.0F circle with a 1.0F
                                // border in the theme's h color.
                                w00.a(jy1.v(jy1.t(swatchColor != null ? swatchColor.a : AppTheme.g().g, swatchModifier, ot4.S), 1.0F, AppTheme.g().h, circle), composer,
                                        0);
                                // The text column takes weight 1.0F with fill true, so it fills
                                // the row width left after the swatch and the 12.0F start padding.
                                cj2 textColumnModifier = ot4.T(modifierRoot, 12.0F, 0.0F, 0.0F, 0.0F, 14).d(new p22(1.0F, true));
                                ColumnPolicy textColumnPolicy = me0.a(ck0.c, start, composer, 0);
                                int textColumnHash = Long.hashCode(composer.T);
                                LocalsMap textColumnLocals = composer.m();
                                cj2 textColumnMaterialized = sp3.K(composer, textColumnModifier);
                                composer.e0();
                                if (composer.S) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.n0();
                                }
                                dn1.V(policySetter, composer, textColumnPolicy);
                                dn1.V(localsSetter, composer, textColumnLocals);
                                ev3.n(textColumnHash, composer, hashSetter, composer);
                                dn1.V(modifierSetter, composer, textColumnMaterialized);
                                String name = brand.name;
                                dx3 typography = th4.a;
                                fb4 nameStyle = ((rh4) composer.k(typography)).j;
                                v94.b(name, null, AppTheme.g().i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 0, 0,
                                        131066);
                                List items = brand.products;
                                // The p1 formatter has no keys and is built only when P returns
                                // the empty marker, so it is shared by every brand row.
                                Object formatter = composer.P();
                                if (formatter == empty) {
                                    formatter = new p1(2);
                                    composer.k0(formatter);
                                }
                                // The product list is joined into one string with the separator
                                // literal, formatting each item through the stored formatter.
                                String summary = nd0.p0(items, "\u060c ", null, null, (wf1) formatter, 30);
                                fb4 summaryStyle = ((rh4) composer.k(typography)).n;
                                v94.b(summary, null, AppTheme.g().j, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, summaryStyle, composer, 0, 24960,
                                        110586);
                                // The first q(true) closes the text column node and the second
                                // closes the row node, in the reverse order they were opened.
                                composer.q(true);
                                composer.q(true);
                            }
                            // Closes the group opened before the brand loop.
                            composer.q(false);
                            // The add button appears only while fewer than 10 brands exist. For
                            // example, 9 brands show it and 10 or more do not.
                            if (brands.size() < 10) {
                                composer.b0(-1608119276);
                                Object onAdd = composer.P();
                                // The add callback over editorState is built once and kept from
                                // then on.
                                if (onAdd == empty) {
                                    onAdd = new l3(0, editorState);
                                    composer.k0(onAdd);
                                }
                                yw1.g("\u0628\u0631\u0646\u062f\u0650 \u062a\u0627\u0632\u0647", (uf1) onAdd,
                                        tr3.e(modifierRoot, 1.0F), false, false, composer, 438, 24);
                            } else {
                                // The branch without the button still opens a group with its own
                                // key, so the q(false) below closes a group in both cases.
                                composer.b0(1688060875);
                            }
                            composer.q(false);
                            // The error text is read again and passed to yw1.d even when it is
                            // null.
                            yw1.d((String) errorState.getValue(), composer, 0);
                            // Closes the outer column node opened for the brand list.
                            composer.q(true);
                        }
                    } else {
                        // Taken when the changed flags show nothing to redraw.
                        composer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    int changedFlag = 4;
                    kotlin.jvm.functions.Function2 labelProvider = (kotlin.jvm.functions.Function2) first;
                    ContentSlotHolder scopeOwner = (ContentSlotHolder) second;
                    ComposableContent content = (ComposableContent) third;
                    ActionCallback3 onClick = (ActionCallback3) fourth;
                    ContentScope receiver = (ContentScope) scope;
                    vh1 composer = (vh1) composerObj;
                    int changed = (Integer) changedObj;
                    // When bits 1 and 2 are both clear, the flag for the receiver is filled in: 4
                    // when g reports it as changed, 2 otherwise.
                    if ((changed & 6) == 0) {
                        changed |= !composer.g(receiver) ? 2 : changedFlag;
                    }
                    // The test compares bits 0x13 with 18. For example, changed 4 gives 4, so it
                    // is not 18 and content is emitted; changed 18 matches, so V runs.
                    if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                        // The label is produced by invoking the provider with the composer and 0
                        // on every pass.
                        String label = (String) labelProvider.invoke(composer, 0);
                        // A blank label reaches vu1.c with the message shown. The code then
                        // continues to kw.f.c with the same label.
                        if (sx3.g0(label)) {
                            vu1.c("Label must not be blank");
                        }
                        // scopeOwner is only checked for null here and is not passed on.
                        scopeOwner.getClass();
                        // The receiver's flag bits are moved up nine places and masked with
                        // 0x1c00. For example, changed 4 gives 4 << 9 = 0x800, which survives the
                        // mask.
                        kw.f.c(label, Boolean.TRUE, receiver, content, onClick, composer, changed << 9 & 0x1c00);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 3:
                {
                    NodeSetter modifierSetter = CompositionKeys.SET_MODIFIER;
                    NodeSetter hashSetter = CompositionKeys.SET_COMPOSITE_KEY_HASH;
                    NodeSetter localsSetter = CompositionKeys.SET_LOCAL_MAP;
                    NodeSetter policySetter = CompositionKeys.SET_MEASURE_POLICY;
                    // Slot roles for kind 3: the option list, the selected value state, the sheet
                    // state and the selection callback.
                    ArrayList options = (ArrayList) first;
                    androidx.compose.runtime.State selectedState = (StateValue) fourth;
                    ad4 sheetState = (ad4) second;
                    wf1 onSelect = (wf1) third;
                    pe0 column = (pe0) scope;
                    vh1 composer = (vh1) composerObj;
                    int changed = (Integer) changedObj;
                    // Despite the variable name, the option rows here are aligned with
                    // VerticalAlignment.TOP.
                    VerticalAlignment centerVertically = VerticalAlignment.TOP;
                    column.getClass();
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        fb4 titleStyle = ((rh4) composer.k(th4.a)).g;
                        long titleColor = AppTheme.g().i;
                        EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
                        v94.b("\u0686\u06cc \u0628\u0633\u0627\u0632\u06cc\u0645\u061f",
                                ot4.T(modifierRoot, 16.0F, 0.0F, 16.0F, 10.0F, 2), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, titleStyle, composer, 54, 0, 131064);
                        // One option renderer is built per pass around selectedState and is then
                        // invoked for every option in whichever layout is chosen below.
                        ch0 optionItem = yw1.R(2031789787, new t3(2, selectedState), composer);
                        // Up to 4 options share one plain row. For example, 4 options use the row,
                        // and 5 switch to the horizontally scrolled layout.
                        if (options.size() <= 4) {
                            composer.b0(594713576);
                            cj2 rowModifier = ot4.R(tr3.e(modifierRoot, 1.0F), 16.0F, 0.0F, 2);
                            RowPolicy rowPolicy = rg3.a(new op(8.0F, true, new i40(11)), centerVertically, composer, 6);
                            int hashCode = Long.hashCode(composer.T);
                            LocalsMap locals = composer.m();
                            cj2 materialized = sp3.K(composer, rowModifier);
                            LayoutNode.CONSTRUCTOR.getClass();
                            composer.e0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.n0();
                            }
                            dn1.V(policySetter, composer, rowPolicy);
                            dn1.V(localsSetter, composer, locals);
                            ev3.n(hashCode, composer, hashSetter, composer);
                            dn1.V(modifierSetter, composer, materialized);
                            composer.b0(163824237);
                            // The size is read once before the loop, and options are taken by
                            // index.
                            int size = options.size();
                            int index = 0;
                            while (index < size) {
                                Object option = options.get(index);
                                index++;
                                // Each option gets weight 1.0F with fill, so the options split the
                                // row width evenly.
                                optionItem.l((ml1) option, new p22(1.0F, true), composer, 384);
                            }
                            ev3.t(composer, false, true, false);
                        } else {
                            composer.b0(594986872);
                            // The value from up0.y serves both as the row's scroll state and as
                            // the source of the two edge flags.
                            ScrollState insets = up0.y(composer);
                            int isRtl;
                            // In Rtl the flags swap: startFlag takes c() and endFlag takes a(). In
                            // every other direction startFlag takes a() and endFlag takes c().
                            if (composer.k(cj0.n) == LayoutDirection.Rtl) {
                                isRtl = 1;
                            } else {
                                isRtl = 0;
                            }
                            boolean startFlag = isRtl != 0 ? insets.c() : insets.a();
                            boolean endFlag = isRtl != 0 ? insets.a() : insets.c();
                            cj2 boxModifier = tr3.e(modifierRoot, 1.0F);
                            // The box holds the scrolling row, with everything aligned to the top
                            // start.
                            BoxPolicy boxPolicy = w00.d(BoxAlignment.TOP_START, false);
                            int hashCode = Long.hashCode(composer.T);
                            LocalsMap locals = composer.m();
                            cj2 materialized = sp3.K(composer, boxModifier);
                            LayoutNode.CONSTRUCTOR.getClass();
                            composer.e0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.n0();
                            }
                            dn1.V(policySetter, composer, boxPolicy);
                            dn1.V(localsSetter, composer, locals);
                            ev3.n(hashCode, composer, hashSetter, composer);
                            dn1.V(modifierSetter, composer, materialized);
                            // The scrolling row uses the same state as the flags, and its
                            // horizontal padding is 16.0F.
                            cj2 scrollRowModifier = ot4.R(up0.A(tr3.e(modifierRoot, 1.0F), insets, false), 16.0F, 0.0F, 2);
                            RowPolicy scrollRowPolicy = rg3.a(new op(8.0F, true, new i40(11)), centerVertically, composer, 6);
                            int scrollRowHash = Long.hashCode(composer.T);
                            LocalsMap scrollRowLocals = composer.m();
                            cj2 scrollRowMaterialized = sp3.K(composer, scrollRowModifier);
                            composer.e0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.n0();
                            }
                            dn1.V(policySetter, composer, scrollRowPolicy);
                            dn1.V(localsSetter, composer, scrollRowLocals);
                            ev3.n(scrollRowHash, composer, hashSetter, composer);
                            dn1.V(modifierSetter, composer, scrollRowMaterialized);
                            composer.b0(1723926846);
                            int size = options.size();
                            int index = 0;
                            while (index < size) {
                                Object option = options.get(index);
                                index++;
                                // In the scrolled layout each option has a fixed 84.0F width in
                                // place of a weight.
                                optionItem.l((ml1) option, tr3.p(modifierRoot, 84.0F), composer, 432);
                            }
                            // The first q(false) closes the option loop group and the q(true)
                            // after it closes the scroll row node.
                            composer.q(false);
                            composer.q(true);
                            // The edge flags go to the qn0 content, which is composed with the
                            // value cj0.n.a returns for LayoutDirection.Ltr.
                            ot4.k(cj0.n.a(LayoutDirection.Ltr), yw1.R(-1747202612, new qn0(startFlag, endFlag), composer), composer, 56);
                            // The q(true) closes the box node and the q(false) closes the group
                            // opened for the scrolled branch.
                            composer.q(true);
                            composer.q(false);
                        }
                        // The selected value is read as a String and may be null.
                        String selected = (String) selectedState.getValue();
                        // The qw callback has no keys, so it is built once and then kept.
                        Object keyOf = composer.P();
                        if (keyOf == empty) {
                            keyOf = new qw(22);
                            composer.k0(keyOf);
                        }
                        // The menu content receives options, sheetState and onSelect through rn0.
                        // The literal "make-menu" is passed as one of its arguments.
                        ot4.c(selected, null, (wf1) keyOf, null, "make-menu", null,
                                yw1.R(-112108404, new rn0(options, sheetState, onSelect, 0), composer), composer, 1597824, 42);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 4:
                {
                    // Slot roles for kind 4: the chosen option and three states that the confirm
                    // callback receives.
                    h34 option = (h34) first;
                    StateValue primaryState = (StateValue) fourth;
                    StateValue secondaryState = (StateValue) second;
                    StateValue tertiaryState = (StateValue) third;
                    i10 box = (i10) scope;
                    vh1 composer = (vh1) composerObj;
                    int changed = (Integer) changedObj;
                    box.getClass();
                    // Fills bits 1 and 2 from the box receiver in the same way as kind 2: 4 when
                    // changed, 2 otherwise.
                    if ((changed & 6) == 0) {
                        changed |= composer.g(box) ? 4 : 2;
                    }
                    if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                        // The panel is aligned to the bottom centre of the box and stretched to
                        // full width before its background and padding are added.
                        cj2 aligned = tr3.e(box.a(baseModifier, BoxAlignment.BOTTOM_CENTER), 1.0F);
                        cj2 panelModifier = ot4.P(m00.x(jy1.t(ot4.i(3422552064L), aligned, ot4.S)), 16.0F);
                        ColumnPolicy columnPolicy = me0.a(new op(10.0F, true, new i40(11)), HorizontalAlignment.START, composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        LocalsMap locals = composer.m();
                        cj2 materialized = sp3.K(composer, panelModifier);
                        LayoutNode.CONSTRUCTOR.getClass();
                        composer.e0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        dn1.V(CompositionKeys.SET_MEASURE_POLICY, composer, columnPolicy);
                        dn1.V(CompositionKeys.SET_LOCAL_MAP, composer, locals);
                        // Here the hash is written directly through its setter, and dn1.T is
                        // called before the modifier setter.
                        Integer hash = hashCode;
                        dn1.V(CompositionKeys.SET_COMPOSITE_KEY_HASH, composer, hash);
                        dn1.T(composer);
                        dn1.V(CompositionKeys.SET_MODIFIER, composer, materialized);
                        // The shown text combines option.c and option.b, joined with the separator
                        // literal.
                        String text = f02.p(option.c, "\u060c ", option.b);
                        fb4 textStyle = ((rh4) composer.k(th4.a)).h;
                        v94.b(text, null, ud0.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 384, 0, 131066);
                        // The single | makes both key checks run on every pass. With || the option
                        // check would be skipped whenever the state check is true.
                        boolean keysChanged = composer.g(primaryState) | composer.i(option);
                        Object onConfirm = composer.P();
                        if (keysChanged || onConfirm == empty) {
                            // The confirm callback captures the option and all three states, but
                            // only primaryState and option are checked as keys.
                            x4 action = new x4(option, primaryState, secondaryState, tertiaryState, 19);
                            composer.k0(action);
                            onConfirm = action;
                        }
                        yw1.g("\u0647\u0645\u06cc\u0646 \u0631\u0627 \u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u0645",
                                (uf1) onConfirm, tr3.e(baseModifier, 1.0F), false, false, composer, 390, 24);
                        // Closes the panel column node.
                        composer.q(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 5:
                {
                    // The text magnifier: the app's text has no selection, and no file makes this
                    // kind, so it adds nothing to the modifier (the empty modifier, as the
                    // magnifier gives when it is off).
                    return baseModifier;
                }
            default:
                {
                    // Slot roles for the default kind: the grid state, the Context, the dismiss
                    // callback and a State used by the back action.
                    GridState listState = (GridState) first;
                    Context context = (Context) second;
                    uf1 onDismiss = (uf1) third;
                    androidx.compose.runtime.State themeHolder = (androidx.compose.runtime.State) fourth;
                    pe0 column = (pe0) scope;
                    vh1 composer = (vh1) composerObj;
                    int changed = (Integer) changedObj;
                    column.getClass();
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
                        // The outer column has 16.0F bottom padding, and both it and the header
                        // column stack their children from the top.
                        cj2 outerModifier = ot4.T(m00.x(modifierRoot), 0.0F, 0.0F, 0.0F, 16.0F, 7);
                        VerticalArrangement top = ck0.c;
                        HorizontalAlignment start = HorizontalAlignment.START;
                        ColumnPolicy outerPolicy = me0.a(top, start, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        LocalsMap locals = composer.m();
                        cj2 materialized = sp3.K(composer, outerModifier);
                        LayoutNode.CONSTRUCTOR.getClass();
                        composer.e0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        NodeSetter policySetter = CompositionKeys.SET_MEASURE_POLICY;
                        dn1.V(policySetter, composer, outerPolicy);
                        NodeSetter localsSetter = CompositionKeys.SET_LOCAL_MAP;
                        dn1.V(localsSetter, composer, locals);
                        Integer hash = hashCode;
                        NodeSetter hashSetter = CompositionKeys.SET_COMPOSITE_KEY_HASH;
                        dn1.V(hashSetter, composer, hash);
                        dn1.T(composer);
                        NodeSetter modifierSetter = CompositionKeys.SET_MODIFIER;
                        dn1.V(modifierSetter, composer, materialized);
                        // The header column holds the title and the hint text and is padded 16.0F
                        // horizontally.
                        cj2 headerModifier = ot4.R(modifierRoot, 16.0F, 0.0F, 2);
                        ColumnPolicy headerPolicy = me0.a(top, start, composer, 0);
                        int headerHash = Long.hashCode(composer.T);
                        LocalsMap headerLocals = composer.m();
                        cj2 headerMaterialized = sp3.K(composer, headerModifier);
                        composer.e0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        dn1.V(policySetter, composer, headerPolicy);
                        dn1.V(localsSetter, composer, headerLocals);
                        ev3.n(headerHash, composer, hashSetter, composer);
                        dn1.V(modifierSetter, composer, headerMaterialized);
                        dx3 typography = th4.a;
                        fb4 titleStyle = ((rh4) composer.k(typography)).g;
                        v94.b("\u0631\u0646\u06af\u0650 \u0642\u0627\u0644\u0628", null, AppTheme.g().i, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                        fb4 hintStyle = ((rh4) composer.k(typography)).l;
                        long hintColor = AppTheme.g().j;
                        v94.b("\u0631\u0648\u06cc \u0647\u0631 \u0631\u0646\u06af \u0628\u0632\u0646\u061b \u06a9\u0644\u0650 \u0627\u067e \u0647\u0645\u0627\u0646 \u0644\u062d\u0638\u0647 \u0639\u0648\u0636 \u0645\u06cc\u200c\u0634\u0648\u062f. \u0627\u06af\u0631 \u067e\u0633\u0646\u062f\u06cc\u062f\u06cc \u00ab\u0646\u06af\u0647 \u062f\u0627\u0631\u00bb \u0631\u0627 \u0628\u0632\u0646.",
                                ot4.T(modifierRoot, 0.0F, 2.0F, 0.0F, 14.0F, 5), hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                hintStyle, composer, 54, 0, 131064);
                        // Closes the header column before the grid, so the grid is a direct child
                        // of the outer column.
                        composer.q(true);
                        PaddingValues gridPadding = ot4.o(16.0F, 2);
                        op spacing = new op(10.0F, true, new i40(11));
                        // The g44 color callback has no keys and is built only once.
                        Object onColorClick = composer.P();
                        if (onColorClick == empty) {
                            onColorClick = new g44(16);
                            composer.k0(onColorClick);
                        }
                        // The grid scrolls with listState and uses 16.0F padding and 10.0F
                        // spacing.
                        mm1.b(null, listState, gridPadding, spacing, null, null, false, null, (wf1) onColorClick, composer, 805331328, 489);
                        // The button row sits 18.0F below the grid with 16.0F side padding, and
                        // the buttons are spaced 10.0F apart.
                        cj2 buttonsModifier = ot4.T(tr3.e(modifierRoot, 1.0F), 16.0F, 18.0F, 16.0F, 0.0F, 8);
                        RowPolicy buttonsPolicy = rg3.a(new op(10.0F, true, new i40(11)), VerticalAlignment.TOP, composer, 6);
                        int buttonsHash = Long.hashCode(composer.T);
                        LocalsMap buttonsLocals = composer.m();
                        cj2 buttonsMaterialized = sp3.K(composer, buttonsModifier);
                        composer.e0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        dn1.V(policySetter, composer, buttonsPolicy);
                        dn1.V(localsSetter, composer, buttonsLocals);
                        ev3.n(buttonsHash, composer, hashSetter, composer);
                        dn1.V(modifierSetter, composer, buttonsMaterialized);
                        // Both checks always run because | does not short-circuit. A change to
                        // either the context or onDismiss rebuilds the save callback.
                        boolean saveChanged = composer.i(context) | composer.g(onDismiss);
                        Object onSave = composer.P();
                        if (saveChanged || onSave == empty) {
                            onSave = new rl1(context, onDismiss);
                            composer.k0(onSave);
                        }
                        uf1 saveAction = (uf1) onSave;
                        // The weight is the constant 1.0F, which is greater than zero, so qu1.a is
                        // not reached.
                        if (!(1.0F > 0.0)) {
                            qu1.a("invalid weight; must be greater than zero");
                        }
                        yw1.g("\u0646\u06af\u0647 \u062f\u0627\u0631", saveAction,
                                new p22(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false, false, composer, 6, 24);
                        // Only onDismiss is checked here. themeHolder is captured only when the
                        // ob4 object is built or rebuilt.
                        boolean backChanged = composer.g(onDismiss);
                        Object onBack = composer.P();
                        if (backChanged || onBack == empty) {
                            onBack = new ob4(themeHolder, onDismiss, 1);
                            composer.k0(onBack);
                        }
                        uf1 backAction = (uf1) (vg1) onBack;
                        if (!(1.0F > 0.0)) {
                            qu1.a("invalid weight; must be greater than zero");
                        }
                        yw1.f("\u0628\u0631\u06af\u0631\u062f", backAction,
                                new p22(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0L, false, composer, 6, 24);
                        // The first q(true) closes the button row node and the second closes the
                        // outer column node.
                        composer.q(true);
                        composer.q(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}

package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import unnamed.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;

/**
 * One lg1 implementation that serves several composable bodies. The kind field picks the body in
 * g, and the four Object slots hold that body's captured values. The meaning of each slot depends
 * on the kind.
 */
public final class ComposeScreenLambda implements lg1 {
    public final int kind;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    /**
     * The caller picks the kind. The ip2 argument goes into the fourth slot, not the first, so the
     * slot order differs from the parameter order.
     */
    public ComposeScreenLambda(int kind, ip2 fourth, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Always builds kind 1, the brand list. The types here match the casts that case 1 makes on
     * each slot.
     */
    public ComposeScreenLambda(ip2 fourth, ip2 first, iz2 second, ip2 third) {
        this.kind = 1;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The general form for any kind. The parameters arrive in slot order, with the kind given
     * last.
     */
    public ComposeScreenLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Always builds kind 2, the labelled item. The slot types match the casts in case 2.
     */
    public ComposeScreenLambda(kg1 first, ql0 second, lg1 third, uf1 fourth) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object g(Object scope, Object composerObj, Object changedObj) {
        int kind = this.kind;
        cj2 baseModifier = zi2.b;
        NodeFactory nodeFactory = LayoutNode.CONSTRUCTOR;
        fi4 unit = fi4.a;
        EmptyMarker empty = DefaultSpecHolder.instance;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    l42 host = (l42) first;
                    cj2 modifier = (cj2) second;
                    d42 handler = (d42) third;
                    ip2 state = (ip2) fourth;
                    oh3 receiver = (oh3) scope;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    Object remembered = composer.rememberedValue();
                    // The empty sentinel marks a slot that has never been written. The controller
                    // is created once and then reused on later recompositions.
                    if (remembered == empty) {
                        remembered = new a42(receiver, new yg1(24, state));
                        composer.updateRememberedValue(remembered);
                    }
                    a42 controller = (a42) remembered;
                    Object rememberedHolder = composer.rememberedValue();
                    if (rememberedHolder == empty) {
                        rememberedHolder = new dz3(new ry1(controller));
                        composer.updateRememberedValue(rememberedHolder);
                    }
                    dz3 holder = (dz3) rememberedHolder;
                    // The host effect is only set up when a host is given. The else branch opens
                    // and closes an empty group under a different key, so slot positions stay
                    // consistent when the host appears or disappears.
                    if (host != null) {
                        composer.startReplaceGroup(1743490539);
                        composer.startReplaceGroup(887527095);
                        String fingerprint = Build.FINGERPRINT;
                        h63 viewHandle;
                        // Under Robolectric the fingerprint equals this string. There a plain i63
                        // is remembered instead of binding to the platform view.
                        if (fingerprint != null && fingerprint.equals("robolectric")) {
                            composer.startReplaceGroup(1345548711);
                            Object rememberedHandle = composer.rememberedValue();
                            if (rememberedHandle == empty) {
                                rememberedHandle = new i63();
                                composer.updateRememberedValue(rememberedHandle);
                            }
                            viewHandle = (i63) rememberedHandle;
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1345729441);
                            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
                            boolean viewChanged = composer.changed(view);
                            Object rememberedHandle = composer.rememberedValue();
                            // The handle is rebuilt whenever the current view changes, not only on
                            // the first composition.
                            if (viewChanged || rememberedHandle == empty) {
                                // Reuse the handle cached on the view's tag, or create and cache one
                                Object tag = view.getTag(2131361878);
                                h63 taggedHandle;
                                if (tag instanceof h63) {
                                    taggedHandle = (h63) tag;
                                } else {
                                    taggedHandle = null;
                                }
                                // If the tag is missing, or holds something that is not an h63, it
                                // is replaced with a new uc for this view.
                                if (taggedHandle == null) {
                                    rememberedHandle = new uc(view);
                                    view.setTag(2131361878, rememberedHandle);
                                } else {
                                    rememberedHandle = taggedHandle;
                                }
                                composer.updateRememberedValue(rememberedHandle);
                            }
                            viewHandle = (h63) rememberedHandle;
                            composer.end(false);
                        }
                        composer.end(false);
                        Object[] keys = {host, controller, holder, viewHandle};
                        // The effect is recreated when any of its four keys changes. The host is
                        // compared with g, and the other keys with i.
                        boolean changed = composer.changed(host) | composer.changedInstance(controller) | composer.changedInstance(holder) | composer.changedInstance(viewHandle);
                        Object rememberedEffect = composer.rememberedValue();
                        if (changed || rememberedEffect == empty) {
                            we effect = new we(host, controller, holder, viewHandle, 11);
                            composer.updateRememberedValue(effect);
                            rememberedEffect = effect;
                        }
                        // The keys array is passed along with the effect, so the effect is tied to
                        // these same four values.
                        ck0.f(keys, (wf1) rememberedEffect, composer);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1744076749);
                        composer.end(false);
                    }
                    int defaultValue = m42.a;
                    if (host != null) {
                        // The host is applied on top of the caller's modifier. If d returns null,
                        // the original modifier is kept.
                        cj2 hostModifier = modifier.d(new nf4(host));
                        if (hostModifier != null) {
                            modifier = hostModifier;
                        }
                    }
                    // The callback captures both the controller and the handler, so it is rebuilt
                    // when either one changes.
                    boolean callbackChanged = composer.changed(controller) | composer.changed(handler);
                    Object rememberedCallback = composer.rememberedValue();
                    if (callbackChanged || rememberedCallback == empty) {
                        rememberedCallback = new v9(26, controller, handler);
                        composer.updateRememberedValue(rememberedCallback);
                    }
                    cd2.x(holder, modifier, (kg1) rememberedCallback, composer, 8);
                    return unit;
                }
            case 1:
                {
                    NodeSetter modifierSetter = CompositionKeys.SET_MODIFIER;
                    NodeSetter hashSetter = CompositionKeys.SET_COMPOSITE_KEY_HASH;
                    NodeSetter localsSetter = CompositionKeys.SET_LOCAL_MAP;
                    NodeSetter policySetter = CompositionKeys.SET_MEASURE_POLICY;
                    mw3 brandsState = (ip2) fourth;
                    mw3 errorState = (ip2) first;
                    iz2 retryTarget = (iz2) second;
                    ip2 editorState = (ip2) third;
                    pe0 column = (pe0) scope;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    ty start = r5.w;
                    column.getClass();
                    // S decides whether the body runs. When bit 4 of changed is set and bit 0 is
                    // clear, nothing has changed and V skips the whole group. Case 3 and the
                    // default body use the same test.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        List brands = (List) brandsState.getValue();
                        // A null list means the brands are not loaded yet. This branch shows the
                        // retry and error view instead, with noError true when errorState holds no
                        // message.
                        if (brands == null) {
                            composer.startReplaceGroup(1032917083);
                            boolean noError = (String) errorState.getValue() == null;
                            String error = (String) errorState.getValue();
                            Object onRetry = composer.rememberedValue();
                            // The retry callback is remembered once and never rebuilt, because
                            // retryTarget is fixed for this instance.
                            if (onRetry == empty) {
                                onRetry = new j3(retryTarget, 1);
                                composer.updateRememberedValue(onRetry);
                            }
                            yw1.k(384, (uf1) onRetry, composer, error, noError);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1033034325);
                            composer.end(false);
                            zi2 modifierRoot = zi2.b;
                            cj2 columnModifier = ot4.P(up0.A(tr3.e(modifierRoot, 1.0F), up0.y(composer), true), 16.0F);
                            oe0 columnPolicy = me0.a(new op(12.0F, true, new i40(11)), start, composer, 6);
                            int hashCode = Long.hashCode(composer.compoundKeyHash);
                            LocalsMap locals = composer.currentCompositionLocalMap();
                            cj2 materialized = sp3.K(composer, columnModifier);
                            bi0.d.getClass();
                            // Node emission pattern. e0 opens a node group. While inserting
                            // (composer.inserting), a new node is made with nodeFactory. Otherwise n0
                            // reuses the existing node. The policy, locals, compound hash and
                            // modifier are then written in this order. The node is closed later by
                            // q(true).
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerHelpers.set(policySetter, composer, columnPolicy);
                            ComposerHelpers.set(localsSetter, composer, locals);
                            ComposerHelpers.setKeyHash(hashCode, composer, hashSetter, composer);
                            ComposerHelpers.set(modifierSetter, composer, materialized);
                            TextStyle introStyle = ((ThemeState) composer.consume(ThemeKey.LOCAL)).bodyMedium;
                            v94.b("\u0628\u0631\u0646\u062f\u062a \u0631\u0627 \u06cc\u06a9 \u0628\u0627\u0631 \u0645\u0639\u0631\u0641\u06cc \u06a9\u0646. \u0628\u0639\u062f \u062f\u0631 \u06af\u0641\u062a\u06af\u0648\u060c \u0628\u0627 \u0627\u0646\u062a\u062e\u0627\u0628\u0634 \u062c\u0648\u0627\u0628\u200c\u0647\u0627 \u0628\u0647 \u0632\u0628\u0627\u0646\u0650 \u0628\u0631\u0646\u062f\u062a \u0646\u0648\u0634\u062a\u0647 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f\u061b \u062f\u0631 \u0633\u0627\u062e\u062a\u0650 \u0639\u06a9\u0633 \u0648 \u0648\u06cc\u062f\u06cc\u0648 \u0647\u0645 \u0631\u0646\u06af \u0648 \u062d\u0627\u0644\u200c\u0648\u0647\u0648\u0627\u06cc\u0634 \u0631\u0639\u0627\u06cc\u062a \u0645\u06cc\u200c\u0634\u0648\u062f.",
                                    null, AppTheme.g().j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, introStyle, composer, 6, 0, 131066);
                            composer.startReplaceGroup(-1608144204);
                            // One clickable row per brand. A row's click callback is rebuilt only
                            // when that brand object changes.
                            for (BrandInfo brand : (List<BrandInfo>) brands) {
                                cj2 rowBase = yw1.P(tr3.e(modifierRoot, 1.0F), null, 0L, 3);
                                boolean brandChanged = composer.changedInstance(brand);
                                Object onClick = composer.rememberedValue();
                                if (brandChanged || onClick == empty) {
                                    onClick = new u2(1, brand, editorState);
                                    composer.updateRememberedValue(onClick);
                                }
                                cj2 rowModifier = ot4.P(ck0.N(rowBase, false, null, null, (uf1) onClick, 15), 14.0F);
                                uy centerVertically = r5.u;
                                sg3 rowPolicy = rg3.a(ck0.b, centerVertically, composer, 48);
                                int rowHash = Long.hashCode(composer.compoundKeyHash);
                                LocalsMap rowLocals = composer.currentCompositionLocalMap();
                                cj2 rowMaterialized = sp3.K(composer, rowModifier);
                                bi0.d.getClass();
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                ComposerHelpers.set(policySetter, composer, rowPolicy);
                                ComposerHelpers.set(localsSetter, composer, rowLocals);
                                ComposerHelpers.setKeyHash(rowHash, composer, hashSetter, composer);
                                ComposerHelpers.set(modifierSetter, composer, rowMaterialized);
                                cj2 swatchSize = tr3.l(modifierRoot, 28.0F);
                                lg3 circle = mg3.a;
                                cj2 swatchModifier = yw1.z(swatchSize, circle);
                                String colorHex = brand.g;
                                // Parse an optional "#RRGGBB" brand color into an opaque color
                                ud0 swatchColor;
                                if (colorHex != null) {
                                    String trimmed = sx3.w0(colorHex).toString();
                                    if (trimmed != null) {
                                        String hex = sx3.l0(trimmed, "#");
                                        // Only exactly six hex digits are accepted. "FFF" or
                                        // "FF88001" fall back to the theme colour.
                                        if (hex.length() != 6) {
                                            hex = null;
                                        }
                                        if (hex != null) {
                                            Number number = zx3.W(hex, 16);
                                            if (number != null) {
                                                long argb = ColorValue.fromArgb(number.longValue() | 0xff000000L);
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
                                // With no usable brand colour, the swatch is filled with
                                // AppTheme.g().g. The circle gets a 1.0 border in AppTheme.g().h
                                // either way.
                                w00.a(jy1.v(jy1.t(swatchColor != null ? swatchColor.a : AppTheme.g().g, swatchModifier, ot4.S), 1.0F, AppTheme.g().h, circle), composer,
                                        0);
                                // The text column takes the rest of the row's width through weight
                                // 1.0, after a 12.0 start padding that sits next to the swatch.
                                cj2 textColumnModifier = ot4.T(modifierRoot, 12.0F, 0.0F, 0.0F, 0.0F, 14).d(new p22(1.0F, true));
                                oe0 textColumnPolicy = me0.a(ck0.c, start, composer, 0);
                                int textColumnHash = Long.hashCode(composer.compoundKeyHash);
                                LocalsMap textColumnLocals = composer.currentCompositionLocalMap();
                                cj2 textColumnMaterialized = sp3.K(composer, textColumnModifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                ComposerHelpers.set(policySetter, composer, textColumnPolicy);
                                ComposerHelpers.set(localsSetter, composer, textColumnLocals);
                                ComposerHelpers.setKeyHash(textColumnHash, composer, hashSetter, composer);
                                ComposerHelpers.set(modifierSetter, composer, textColumnMaterialized);
                                String name = brand.b;
                                LocalKey typography = ThemeKey.LOCAL;
                                fb4 nameStyle = ((rh4) composer.consume(typography)).j;
                                v94.b(name, null, AppTheme.g().i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 0, 0,
                                        131066);
                                List items = brand.k;
                                Object formatter = composer.rememberedValue();
                                // The formatter that turns each item into text is remembered once.
                                // The summary joins all of the brand's items with the separator
                                // string.
                                if (formatter == empty) {
                                    formatter = new p1(2);
                                    composer.updateRememberedValue(formatter);
                                }
                                String summary = nd0.p0(items, "\u060c ", null, null, (wf1) formatter, 30);
                                fb4 summaryStyle = ((rh4) composer.consume(typography)).n;
                                // The summary is limited to one line and ellipsized, so a long
                                // item list does not grow the row.
                                v94.b(summary, null, AppTheme.g().j, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, summaryStyle, composer, 0, 24960,
                                        110586);
                                // These two q(true) calls close the text column node and then the
                                // row node. Both must stay in order inside the loop, one pair per
                                // brand.
                                composer.end(true);
                                composer.end(true);
                            }
                            composer.end(false);
                            // The add button appears only while there are fewer than 10 brands. At
                            // 10 or more, an empty group under another key takes its place.
                            if (brands.size() < 10) {
                                composer.startReplaceGroup(-1608119276);
                                Object onAdd = composer.rememberedValue();
                                if (onAdd == empty) {
                                    onAdd = new l3(0, editorState);
                                    composer.updateRememberedValue(onAdd);
                                }
                                yw1.g("\u0628\u0631\u0646\u062f\u0650 \u062a\u0627\u0632\u0647", (uf1) onAdd,
                                        tr3.e(modifierRoot, 1.0F), false, false, composer, 438, 24);
                            } else {
                                composer.startReplaceGroup(1688060875);
                            }
                            composer.end(false);
                            // The error from errorState is also shown below a loaded list. It may
                            // be null.
                            yw1.d((String) errorState.getValue(), composer, 0);
                            composer.end(true);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    int changedFlag = 4;
                    kg1 labelProvider = (kg1) first;
                    ql0 scopeOwner = (ql0) second;
                    lg1 content = (lg1) third;
                    uf1 onClick = (uf1) fourth;
                    pl0 receiver = (pl0) scope;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    // The receiver's change state is only computed when the caller left bits 1 to
                    // 2 unset. It becomes 4 if the receiver changed and 2 if it did not. Case 4
                    // uses the same step.
                    if ((changed & 6) == 0) {
                        changed |= !composer.changed(receiver) ? 2 : changedFlag;
                    }
                    // Here the skip test also covers bit 1, because the receiver's change bits
                    // take part in it.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        String label = (String) labelProvider.i(composer, 0);
                        // A blank label is passed to vu1.c with this message before the item is
                        // built.
                        if (sx3.g0(label)) {
                            vu1.c("Label must not be blank");
                        }
                        scopeOwner.getClass();
                        // The shift moves the receiver's change bits from positions 1 to 3 up to
                        // positions 10 to 12, the slot the callee uses for its receiver argument.
                        kw.f.c(label, Boolean.TRUE, receiver, content, onClick, composer, changed << 9 & 0x1c00);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    NodeSetter modifierSetter = CompositionKeys.SET_MODIFIER;
                    NodeSetter hashSetter = CompositionKeys.SET_COMPOSITE_KEY_HASH;
                    NodeSetter localsSetter = CompositionKeys.SET_LOCAL_MAP;
                    NodeSetter policySetter = CompositionKeys.SET_MEASURE_POLICY;
                    ArrayList options = (ArrayList) first;
                    mw3 selectedState = (ip2) fourth;
                    ad4 sheetState = (ad4) second;
                    wf1 onSelect = (wf1) third;
                    pe0 column = (pe0) scope;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    uy centerVertically = r5.t;
                    column.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextStyle titleStyle = ((ThemeState) composer.consume(ThemeKey.LOCAL)).titleLarge;
                        long titleColor = AppTheme.g().i;
                        zi2 modifierRoot = zi2.b;
                        v94.b("\u0686\u06cc \u0628\u0633\u0627\u0632\u06cc\u0645\u061f",
                                ot4.T(modifierRoot, 16.0F, 0.0F, 16.0F, 10.0F, 2), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, titleStyle, composer, 54, 0, 131064);
                        // optionItem is one remembered composable that renders each option in both
                        // layouts, so the two branches show options the same way.
                        ch0 optionItem = yw1.R(2031789787, new t3(2, selectedState), composer);
                        // Up to four options share the row width equally through weight 1.0 each.
                        // Five or more are given a fixed width of 84.0 each, inside a box with
                        // inset padding.
                        if (options.size() <= 4) {
                            composer.startReplaceGroup(594713576);
                            cj2 rowModifier = ot4.R(tr3.e(modifierRoot, 1.0F), 16.0F, 0.0F, 2);
                            sg3 rowPolicy = rg3.a(new op(8.0F, true, new i40(11)), centerVertically, composer, 6);
                            int hashCode = Long.hashCode(composer.compoundKeyHash);
                            LocalsMap locals = composer.currentCompositionLocalMap();
                            cj2 materialized = sp3.K(composer, rowModifier);
                            bi0.d.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerHelpers.set(policySetter, composer, rowPolicy);
                            ComposerHelpers.set(localsSetter, composer, locals);
                            ComposerHelpers.setKeyHash(hashCode, composer, hashSetter, composer);
                            ComposerHelpers.set(modifierSetter, composer, materialized);
                            composer.startReplaceGroup(163824237);
                            int size = options.size();
                            int index = 0;
                            while (index < size) {
                                Object option = options.get(index);
                                index++;
                                optionItem.l((ml1) option, new p22(1.0F, true), composer, 384);
                            }
                            ev3.t(composer, false, true, false);
                        } else {
                            composer.startReplaceGroup(594986872);
                            nj3 insets = up0.y(composer);
                            int isRtl;
                            // The start and end inset flags are swapped under right-to-left
                            // layout. They are then handed to content that is forced to
                            // left-to-right, so each flag stays on the same visual edge.
                            if (composer.consume(cj0.n) == i12.Rtl) {
                                isRtl = 1;
                            } else {
                                isRtl = 0;
                            }
                            boolean startFlag = isRtl != 0 ? insets.c() : insets.a();
                            boolean endFlag = isRtl != 0 ? insets.a() : insets.c();
                            cj2 boxModifier = tr3.e(modifierRoot, 1.0F);
                            md2 boxPolicy = w00.d(r5.k, false);
                            int hashCode = Long.hashCode(composer.compoundKeyHash);
                            LocalsMap locals = composer.currentCompositionLocalMap();
                            cj2 materialized = sp3.K(composer, boxModifier);
                            bi0.d.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerHelpers.set(policySetter, composer, boxPolicy);
                            ComposerHelpers.set(localsSetter, composer, locals);
                            ComposerHelpers.setKeyHash(hashCode, composer, hashSetter, composer);
                            ComposerHelpers.set(modifierSetter, composer, materialized);
                            cj2 scrollRowModifier = ot4.R(up0.A(tr3.e(modifierRoot, 1.0F), insets, false), 16.0F, 0.0F, 2);
                            sg3 scrollRowPolicy = rg3.a(new op(8.0F, true, new i40(11)), centerVertically, composer, 6);
                            int scrollRowHash = Long.hashCode(composer.compoundKeyHash);
                            LocalsMap scrollRowLocals = composer.currentCompositionLocalMap();
                            cj2 scrollRowMaterialized = sp3.K(composer, scrollRowModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerHelpers.set(policySetter, composer, scrollRowPolicy);
                            ComposerHelpers.set(localsSetter, composer, scrollRowLocals);
                            ComposerHelpers.setKeyHash(scrollRowHash, composer, hashSetter, composer);
                            ComposerHelpers.set(modifierSetter, composer, scrollRowMaterialized);
                            composer.startReplaceGroup(1723926846);
                            int size = options.size();
                            int index = 0;
                            while (index < size) {
                                Object option = options.get(index);
                                index++;
                                optionItem.l((ml1) option, tr3.p(modifierRoot, 84.0F), composer, 432);
                            }
                            composer.end(false);
                            composer.end(true);
                            // The content below is composed with the layout direction fixed to
                            // Ltr, whatever the surrounding direction is.
                            ot4.k(cj0.n.a(i12.Ltr), yw1.R(-1747202612, new qn0(startFlag, endFlag), composer), composer, 56);
                            composer.end(true);
                            composer.end(false);
                        }
                        String selected = (String) selectedState.getValue();
                        // The key function is remembered once. The menu tag "make-menu" and the
                        // current selection go to ot4.c together with the options, the sheet state
                        // and the select callback.
                        Object keyOf = composer.rememberedValue();
                        if (keyOf == empty) {
                            keyOf = new qw(22);
                            composer.updateRememberedValue(keyOf);
                        }
                        ot4.c(selected, null, (wf1) keyOf, null, "make-menu", null,
                                yw1.R(-112108404, new rn0(options, sheetState, onSelect, 0), composer), composer, 1597824, 42);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    h34 option = (h34) first;
                    ip2 primaryState = (ip2) fourth;
                    ip2 secondaryState = (ip2) second;
                    ip2 tertiaryState = (ip2) third;
                    i10 box = (i10) scope;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    box.getClass();
                    if ((changed & 6) == 0) {
                        // The box's change bits are recorded as 4 if the box changed and 2 if it
                        // did not.
                        changed |= composer.changed(box) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        cj2 aligned = tr3.e(box.a(baseModifier, r5.r), 1.0F);
                        cj2 panelModifier = ot4.P(m00.x(jy1.t(ColorValue.fromArgb(3422552064L), aligned, ot4.S)), 16.0F);
                        oe0 columnPolicy = me0.a(new op(10.0F, true, new i40(11)), r5.w, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentCompositionLocalMap();
                        cj2 materialized = sp3.K(composer, panelModifier);
                        bi0.d.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpers.set(CompositionKeys.SET_MEASURE_POLICY, composer, columnPolicy);
                        ComposerHelpers.set(CompositionKeys.SET_LOCAL_MAP, composer, locals);
                        Integer hash = hashCode;
                        ComposerHelpers.set(CompositionKeys.SET_COMPOSITE_KEY_HASH, composer, hash);
                        // This variant writes the hash through dn1.V and then calls dn1.T, where
                        // the other cases use the single ev3.n call. Keep the pair together in
                        // this order.
                        dn1.T(composer);
                        ComposerHelpers.set(CompositionKeys.SET_MODIFIER, composer, materialized);
                        // The shown text is option.c and option.b joined by the separator string.
                        String text = f02.p(option.c, "\u060c ", option.b);
                        TextStyle textStyle = ((ThemeState) composer.consume(ThemeKey.LOCAL)).titleMedium;
                        v94.b(text, null, ud0.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 384, 0, 131066);
                        // The confirm action is rebuilt only when primaryState or option changes.
                        // secondaryState and tertiaryState are captured at creation.
                        boolean keysChanged = composer.changed(primaryState) | composer.changedInstance(option);
                        Object onConfirm = composer.rememberedValue();
                        if (keysChanged || onConfirm == empty) {
                            x4 action = new x4(option, primaryState, secondaryState, tertiaryState, 19);
                            composer.updateRememberedValue(action);
                            onConfirm = action;
                        }
                        yw1.g("\u0647\u0645\u06cc\u0646 \u0631\u0627 \u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u0645",
                                (uf1) onConfirm, tr3.e(baseModifier, 1.0F), false, false, composer, 390, 24);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    hu3 style = (hu3) first;
                    z52 fieldState = (z52) second;
                    h94 textValue = (h94) third;
                    eu2 density = (eu2) fourth;
                    cj2 receiverModifier = (cj2) scope;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // This kind produces a modifier. It returns the magnified modifier when every
                    // condition holds, and otherwise zi2.b rather than the receiver modifier.
                    composer.startReplaceGroup(-84507373);
                    boolean enabled = (Boolean) composer.consume(cj0.y);
                    boolean enabledChanged = composer.changedBoolean(enabled);
                    Object remembered = composer.rememberedValue();
                    // The magnifier state is recreated whenever the enabled local flips, so it
                    // always reflects the current value.
                    if (enabledChanged || remembered == empty) {
                        remembered = new dp0(enabled);
                        composer.updateRememberedValue(remembered);
                    }
                    dp0 magnifierState = (dp0) remembered;
                    // A style.a of exactly 16 counts as having no colour, which disables the
                    // magnifier.
                    int hasColor = style.a == 16L ? 0 : 1;
                    // All four checks must pass before the magnifier is set up: the local from
                    // cj0.u, the field state, the selection test on textValue.b, and a colour on
                    // the style.
                    if (((r52) (mq4) composer.consume(cj0.u)).a() && fieldState.b() && va4.c(textValue.b) && hasColor != 0) {
                        composer.startReplaceGroup(-707487962);
                        bh text = textValue.a;
                        long selection = textValue.b;
                        va4 range = new va4(selection);
                        boolean stateChanged = composer.changedInstance(magnifierState);
                        Object effect = composer.rememberedValue();
                        if (stateChanged || effect == empty) {
                            effect = new ll(magnifierState, null, 17);
                            composer.updateRememberedValue(effect);
                        }
                        // The effect is keyed on the text and the selection range, so it restarts
                        // when either changes.
                        ck0.y(text, range, (kg1) effect, composer);
                        // The modifier factory captures all five values and is rebuilt when any of
                        // them changes.
                        boolean keysChanged = composer.changedInstance(magnifierState) | composer.changedInstance(density) | composer.changed(textValue) | composer.changedInstance(fieldState) | composer.changed(style);
                        Object factory = composer.rememberedValue();
                        if (keysChanged || factory == empty) {
                            a6 block = new a6(magnifierState, density, textValue, fieldState, style, 9);
                            composer.updateRememberedValue(block);
                            factory = block;
                        }
                        baseModifier = kw.F(receiverModifier, (wf1) factory);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-705473241);
                        composer.end(false);
                    }
                    composer.end(false);
                    return baseModifier;
                }
            default:
                {
                    j52 listState = (j52) first;
                    Context context = (Context) second;
                    uf1 onDismiss = (uf1) third;
                    rn1 themeHolder = (rn1) fourth;
                    pe0 column = (pe0) scope;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    column.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        zi2 modifierRoot = zi2.b;
                        // The outer column has only a bottom padding of 16.0. It holds a header
                        // column, the grid and a button row, in this order.
                        cj2 outerModifier = ot4.T(m00.x(modifierRoot), 0.0F, 0.0F, 0.0F, 16.0F, 7);
                        mp top = ck0.c;
                        ty start = r5.w;
                        oe0 outerPolicy = me0.a(top, start, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentCompositionLocalMap();
                        cj2 materialized = sp3.K(composer, outerModifier);
                        bi0.d.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter policySetter = CompositionKeys.SET_MEASURE_POLICY;
                        ComposerHelpers.set(policySetter, composer, outerPolicy);
                        NodeSetter localsSetter = CompositionKeys.SET_LOCAL_MAP;
                        ComposerHelpers.set(localsSetter, composer, locals);
                        Integer hash = hashCode;
                        NodeSetter hashSetter = CompositionKeys.SET_COMPOSITE_KEY_HASH;
                        ComposerHelpers.set(hashSetter, composer, hash);
                        dn1.T(composer);
                        NodeSetter modifierSetter = CompositionKeys.SET_MODIFIER;
                        ComposerHelpers.set(modifierSetter, composer, materialized);
                        cj2 headerModifier = ot4.R(modifierRoot, 16.0F, 0.0F, 2);
                        oe0 headerPolicy = me0.a(top, start, composer, 0);
                        int headerHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap headerLocals = composer.currentCompositionLocalMap();
                        cj2 headerMaterialized = sp3.K(composer, headerModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpers.set(policySetter, composer, headerPolicy);
                        ComposerHelpers.set(localsSetter, composer, headerLocals);
                        ComposerHelpers.setKeyHash(headerHash, composer, hashSetter, composer);
                        ComposerHelpers.set(modifierSetter, composer, headerMaterialized);
                        LocalKey typography = ThemeKey.LOCAL;
                        fb4 titleStyle = ((rh4) composer.consume(typography)).g;
                        v94.b("\u0631\u0646\u06af\u0650 \u0642\u0627\u0644\u0628", null, AppTheme.g().i, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                        fb4 hintStyle = ((rh4) composer.consume(typography)).l;
                        long hintColor = AppTheme.g().j;
                        v94.b("\u0631\u0648\u06cc \u0647\u0631 \u0631\u0646\u06af \u0628\u0632\u0646\u061b \u06a9\u0644\u0650 \u0627\u067e \u0647\u0645\u0627\u0646 \u0644\u062d\u0638\u0647 \u0639\u0648\u0636 \u0645\u06cc\u200c\u0634\u0648\u062f. \u0627\u06af\u0631 \u067e\u0633\u0646\u062f\u06cc\u062f\u06cc \u00ab\u0646\u06af\u0647 \u062f\u0627\u0631\u00bb \u0631\u0627 \u0628\u0632\u0646.",
                                ot4.T(modifierRoot, 0.0F, 2.0F, 0.0F, 14.0F, 5), hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                hintStyle, composer, 54, 0, 131064);
                        // Closes the header column before the grid, so the grid is a sibling of
                        // the header, not a child.
                        composer.end(true);
                        qy2 gridPadding = ot4.o(16.0F, 2);
                        op spacing = new op(10.0F, true, new i40(11));
                        // The per-item callback for the grid is remembered once and never rebuilt.
                        Object onColorClick = composer.rememberedValue();
                        if (onColorClick == empty) {
                            onColorClick = new g44(16);
                            composer.updateRememberedValue(onColorClick);
                        }
                        mm1.b(null, listState, gridPadding, spacing, null, null, false, null, (wf1) onColorClick, composer, 805331328, 489);
                        cj2 buttonsModifier = ot4.T(tr3.e(modifierRoot, 1.0F), 16.0F, 18.0F, 16.0F, 0.0F, 8);
                        sg3 buttonsPolicy = rg3.a(new op(10.0F, true, new i40(11)), r5.t, composer, 6);
                        int buttonsHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap buttonsLocals = composer.currentCompositionLocalMap();
                        cj2 buttonsMaterialized = sp3.K(composer, buttonsModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpers.set(policySetter, composer, buttonsPolicy);
                        ComposerHelpers.set(localsSetter, composer, buttonsLocals);
                        ComposerHelpers.setKeyHash(buttonsHash, composer, hashSetter, composer);
                        ComposerHelpers.set(modifierSetter, composer, buttonsMaterialized);
                        // The save action captures the context and onDismiss, and is rebuilt when
                        // either changes.
                        boolean saveChanged = composer.changedInstance(context) | composer.changed(onDismiss);
                        Object onSave = composer.rememberedValue();
                        if (saveChanged || onSave == empty) {
                            onSave = new rl1(context, onDismiss);
                            composer.updateRememberedValue(onSave);
                        }
                        uf1 saveAction = (uf1) onSave;
                        // Weights must be greater than zero. Values above Float.MAX_VALUE are
                        // clamped to it. Both buttons use weight 1.0, so they split the row
                        // evenly.
                        if (!(1.0F > 0.0)) {
                            qu1.a("invalid weight; must be greater than zero");
                        }
                        yw1.g("\u0646\u06af\u0647 \u062f\u0627\u0631", saveAction,
                                new p22(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false, false, composer, 6, 24);
                        // The back action also captures themeHolder, but it is keyed only on
                        // onDismiss, so a different themeHolder alone does not rebuild it.
                        boolean backChanged = composer.changed(onDismiss);
                        Object onBack = composer.rememberedValue();
                        if (backChanged || onBack == empty) {
                            onBack = new ob4(themeHolder, onDismiss, 1);
                            composer.updateRememberedValue(onBack);
                        }
                        uf1 backAction = (uf1) (vg1) onBack;
                        if (!(1.0F > 0.0)) {
                            qu1.a("invalid weight; must be greater than zero");
                        }
                        yw1.f("\u0628\u0631\u06af\u0631\u062f", backAction,
                                new p22(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0L, false, composer, 6, 24);
                        // These close the button row and then the outer column. They must come
                        // after both buttons.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}

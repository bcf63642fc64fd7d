/*
 * One Action3 class whose caseIndex selects one of nine composable bodies, all driven by the
 * valueState passed in. The three arguments are cast per branch into a scope-like object, the
 * Composer and an int flags word. Every branch first calls composer.S with the low flag bit and a
 * test on other bits. If that returns false it calls composer.V and renders nothing. Otherwise it
 * renders one of these: a choice field, a value label, an action row, a chip row, a padded box
 * with hint text, an empty-state message, a retry row, or a generating-state view.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class ScreenContentLambda2 implements Action3 {
    public final int caseIndex;
    public final MutableState2 valueState;

    public ScreenContentLambda2(int caseIndex, MutableState2 valueState) {
        this.caseIndex = caseIndex;
        this.valueState = valueState;
    }

    @Override // unnamed.Action3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These locals are shared across branches. nodeFactory serves cases 4 and 7, and
        // modifierRoot serves cases 4, 6 and 7. The empty marker is compared with composer.P
        // results in cases 0, 2, 3 and 7.
        NodeFactory nodeFactory = LayoutNode.CONSTRUCTOR;
        EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
        EmptyMarker empty = DefaultSpecHolder.instance;
        MutableState2 valueState = this.valueState;
        switch (this.caseIndex) {
            case 0: {
                ComposeOwner owner = (ComposeOwner) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                // Calling getClass on the first argument throws NullPointerException when it is
                // null, so a null scope stops the branch here.
                owner.getClass();
                // (flags & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear.
                // Example: flags 16 gives false, while 17 and 0 both give true.
                if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                    // Three choices keyed "all", "spend" and "topup". Each has a fixed literal
                    // label.
                    List listI = CollectionUtils2.listOf(new ChoiceItem[]{new ChoiceItem("all", "\u0647\u0645\u0647"),
                            new ChoiceItem("spend", "\u0641\u0642\u0637 \u062e\u0631\u062c\u200c\u0647\u0627"),
                            new ChoiceItem("topup", "\u0641\u0642\u0637 \u0634\u0627\u0631\u0698\u0647\u0627")});
                    // The current key held in valueState becomes the selected choice.
                    String str = (String) valueState.getValue();
                    Object remembered = composer.P();
                    // A new ValueSetterLambda is built and passed to composer.k0 only when
                    // composer.P returns the shared empty marker. Otherwise the object P returned
                    // is passed on unchanged.
                    if (remembered == empty) {
                        remembered = new ValueSetterLambda(13, valueState);
                        composer.k0(remembered);
                    }
                    ScrollHelper.choiceField("\u0646\u0645\u0627\u06cc\u0634", listI, str, (Callback3) remembered, null, null, null, null, false,
                            composer, 3078, 1008);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            // Same body as case 5: valueState's string goes straight to ScrollHelper.valueText.
            case 1: {
                ComposeOwner owner = (ComposeOwner) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                owner.getClass();
                if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                    ScrollHelper.valueText((String) valueState.getValue(), composer, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ContentScope scope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                    // Unlike case 0, the ApiTransport is rebuilt when composer.g reports true for
                    // valueState, as well as when P returns the empty marker.
                    boolean changed = composer.g(valueState);
                    Object remembered = composer.P();
                    if (changed || remembered == empty) {
                        remembered = new ApiTransport(3, valueState);
                        composer.k0(remembered);
                    }
                    ScrollHelper.actionRow((ActionCallback3) remembered, null, composer, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ModuleContext moduleContext = (ModuleContext) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                moduleContext.getClass();
                // When bits 1 and 2 (mask 6) are both clear, composer.g on the context decides
                // whether 4 or 2 is OR-ed in. Example: flags 1 becomes 5 or 3.
                if ((flags & 6) == 0) {
                    flags |= composer.g(moduleContext) ? 4 : 2;
                }
                // This check uses mask 0x13 against 18. Example: flags 18 gives false and 19 gives
                // true.
                if (composer.S(flags & 1, (flags & 0x13) != 18)) {
                    // Emits one chip per ChipOption entry, in entries order. A chip is selected
                    // when valueState holds that same option.
                    for (ChipOption option : (Iterable<ChipOption>) ChipOption.entries) {
                        boolean selected = (ChipOption) valueState.getValue() == option;
                        // The non-short-circuit | makes both composer.g and composer.e run on
                        // every iteration, whatever the first returns.
                        boolean changed = composer.g(valueState) | composer.e(option.ordinal());
                        Object remembered = composer.P();
                        if (changed || remembered == empty) {
                            remembered = new OptionClickLambda(8, option, valueState);
                            composer.k0(remembered);
                        }
                        ActionCallback3 onClick = (ActionCallback3) remembered;
                        ContentStyle label = ScrollHelper.composable(1998020749, new OptionLabelLambda(3, option, valueState), composer);
                        ContentStyle leadingIcon = ScrollHelper.composable(466660880, new LambdaDispatcher(4, option), composer);
                        // Selected text and icon use the theme's onAccent. The selected container
                        // is the accent at 18% alpha. Unselected text and icon use secondaryText,
                        // and the disabled colours start as ColorValue.UNSPECIFIED.
                        long selectedText = ThemePresets.getCurrentTheme().onAccent;
                        long selectedIcon = ThemePresets.getCurrentTheme().onAccent;
                        long selectedContainer = ColorUtils.withAlpha(0.18F, ThemePresets.getCurrentTheme().accent);
                        long text = ThemePresets.getCurrentTheme().secondaryText;
                        long icon = ThemePresets.getCurrentTheme().secondaryText;
                        long unspecified = ColorValue.UNSPECIFIED;
                        AppColorScheme scheme = (AppColorScheme) composer.k(SchemeColors.LOCAL);
                        ChipColorSet defaults = scheme.cachedChipColors;
                        // The default set is built from the scheme's tokens once and cached on the
                        // scheme, so later chips and later calls reuse it. Its disabled colours
                        // are the text and icon tokens at 38% alpha.
                        if (defaults == null) {
                            ColorToken textToken;
                            ColorToken iconToken;
                            defaults = new ChipColorSet(SchemeColors.resolve(scheme, PermissionChecker.SELECTED_TEXT),
                                    SchemeColors.resolve(scheme, PermissionChecker.SELECTED_ICON),
                                    SchemeColors.resolve(scheme, PermissionChecker.SELECTED_CONTAINER),
                                    SchemeColors.resolve(scheme, textToken = PermissionChecker.TEXT),
                                    SchemeColors.resolve(scheme, iconToken = PermissionChecker.ICON),
                                    ColorUtils.withAlpha(0.38F, SchemeColors.resolve(scheme, textToken)),
                                    ColorUtils.withAlpha(0.38F, SchemeColors.resolve(scheme, iconToken)));
                            scheme.cachedChipColors = defaults;
                        }
                        // 16L is the unspecified color; such entries fall back to the scheme's defaults
                        if (selectedText == 16L) {
                            selectedText = defaults.selectedText;
                        }
                        long resolvedSelectedIcon = selectedIcon != 16L ? selectedIcon : defaults.selectedIcon;
                        if (selectedContainer == 16L) {
                            selectedContainer = defaults.selectedContainer;
                        }
                        if (text == 16L) {
                            text = defaults.text;
                        }
                        long resolvedIcon = icon != 16L ? icon : defaults.icon;
                        long disabledText = unspecified != 16L ? unspecified : defaults.disabledText;
                        long disabledIcon = unspecified != 16L ? unspecified : defaults.disabledIcon;
                        // Only bits 1 to 3 of this call's flags (mask 0xe) are passed on, combined
                        // with the fixed 0x180c00.
                        ChipTheme.filterChip(moduleContext, selected, onClick, label, null, false, leadingIcon, false,
                                new ChipColorSet(selectedText, resolvedSelectedIcon, selectedContainer, text, resolvedIcon, disabledText, disabledIcon),
                                composer, flags & 0xe | 0x180c00);
                    }
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                kg1 content = (kg1) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                content.getClass();
                // Same mask-6 pattern as case 3, but here composer.i on content picks between 4
                // and 2.
                if ((flags & 6) == 0) {
                    flags |= composer.i(content) ? 4 : 2;
                }
                if (composer.S(flags & 1, (flags & 0x13) != 18)) {
                    // The box's modifier comes from tr3.e applied to the empty modifier with 1.0F,
                    // then 14 units of padding. Its policy anchors content top-start.
                    Modifier modifier = TextStyles.padding(tr3.e(modifierRoot, 1.0F), 14.0F);
                    BoxPolicy policy = DrawHelper.boxPolicy(CompositionKeys.topStart, false);
                    // The key hash, locals map and materialized modifier are all taken before
                    // composer.e0. The composer's S field then chooses between l(nodeFactory) and
                    // n0. After that, four ComposerHelpers.set calls store the policy, locals, key
                    // hash and modifier in that order.
                    int keyHash = Long.hashCode(composer.T);
                    LocalsMap localMap = composer.m();
                    Modifier materialized = CollectionUtils2.materialize(composer, modifier);
                    Logger.companion.getClass();
                    composer.e0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    ComposerHelpers.set(CompositionKeys.SET_MEASURE_POLICY, composer, policy);
                    ComposerHelpers.set(CompositionKeys.SET_LOCAL_MAP, composer, localMap);
                    ComposerHelpers.set(CompositionKeys.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                    ComposerHelpers.updateKeyHash(composer);
                    ComposerHelpers.set(CompositionKeys.SET_MODIFIER, composer, materialized);
                    // Hint text is drawn only when valueState's string is empty. Each path calls
                    // composer.b0 with its own integer before the shared q(false).
                    if (((String) valueState.getValue()).length() == 0) {
                        composer.b0(1388737550);
                        TextStyle style = ((ThemeState) composer.k(ThemeKey.TYPOGRAPHY)).bodyMedium;
                        TextComposable.text("\u0645\u062b\u0644\u0627\u064b: \u062f\u06a9\u0645\u0647\u200c\u06cc \u0633\u0627\u062e\u062a\u0646\u0650 \u0648\u06cc\u062f\u06cc\u0648 \u0631\u0627 \u0632\u062f\u0645 \u0648 \u0647\u06cc\u0686 \u0627\u062a\u0641\u0627\u0642\u06cc \u0646\u06cc\u0641\u062a\u0627\u062f.",
                                null, ThemePresets.getCurrentTheme().secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
                    } else {
                        composer.b0(1388857675);
                    }
                    composer.q(false);
                    // content is invoked after the optional hint, with the flags masked by 0xe.
                    content.i(composer, flags & 0xe);
                    composer.q(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            // Same body as case 1.
            case 5: {
                ComposeOwner owner = (ComposeOwner) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                owner.getClass();
                if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                    ScrollHelper.valueText((String) valueState.getValue(), composer, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ComposeOwner owner = (ComposeOwner) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                owner.getClass();
                if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                    // A blank value, even one of spaces only, selects a fixed empty-state message.
                    // Otherwise the trimmed value is placed between two fixed literals. Example: "
                    // abc " is inserted as "abc".
                    String message = StringChecksKt.isBlank((String) valueState.getValue())
                            ? "\u0647\u0646\u0648\u0632 \u06af\u0641\u062a\u06af\u0648\u06cc\u06cc \u0646\u062f\u0627\u0631\u06cc. \u0627\u0648\u0644\u06cc \u0631\u0627 \u0647\u0645\u06cc\u0646 \u062d\u0627\u0644\u0627 \u0634\u0631\u0648\u0639 \u06a9\u0646"
                            : CanvasRestore.concat("\u06af\u0641\u062a\u06af\u0648\u06cc\u06cc \u0628\u0627 \u00ab",
                            StringChecksKt.trim((String) valueState.getValue()).toString(),
                            "\u00bb \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f");
                    long color = ThemePresets.getCurrentTheme().textMuted;
                    TextStyle style = ((ThemeState) composer.k(ThemeKey.TYPOGRAPHY)).bodyMedium;
                    // The message spans the width after tr3.e with 1.0F, with 24 units of padding
                    // and TextAlign(3).
                    TextComposable.text(message, TextStyles.padding(tr3.e(modifierRoot, 1.0F), 24.0F), color, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0,
                            style, composer, 48, 0, 130040);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ComposeOwner scope = (ComposeOwner) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                    Modifier modifier = TextStyles.padding(tr3.e(modifierRoot, 1.0F), 12.0F);
                    VerticalAlignment alignment = CompositionKeys.CENTER_VERTICALLY;
                    // The row spaces children 8 units apart, centers them vertically and pads the
                    // whole row by 12. Its node is set up with the same sequence as case 4.
                    RowPolicy rowPolicy = RowLayouts.measurePolicy(new SpacedArrangement(8.0F, true, new Logger2(11)), alignment, composer, 54);
                    int keyHash = Long.hashCode(composer.T);
                    LocalsMap localMap = composer.m();
                    Modifier materialized = CollectionUtils2.materialize(composer, modifier);
                    Logger.companion.getClass();
                    composer.e0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    ComposerHelpers.set(CompositionKeys.SET_MEASURE_POLICY, composer, rowPolicy);
                    ComposerHelpers.set(CompositionKeys.SET_LOCAL_MAP, composer, localMap);
                    ComposerHelpers.set(CompositionKeys.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                    ComposerHelpers.updateKeyHash(composer);
                    ComposerHelpers.set(CompositionKeys.SET_MODIFIER, composer, materialized);
                    TextStyle style = ((ThemeState) composer.k(ThemeKey.TYPOGRAPHY)).bodyMedium;
                    TextComposable.text("\u0628\u0642\u06cc\u0647\u200c\u06cc \u0633\u0627\u062e\u062a\u0647\u200c\u0647\u0627 \u0646\u06cc\u0627\u0645\u062f",
                            null, ThemePresets.getCurrentTheme().textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
                    // The RetryLambda is built only when composer.P returns the empty marker. No
                    // change check is made here.
                    Object remembered = composer.P();
                    if (remembered == empty) {
                        remembered = new RetryLambda(1, valueState);
                        composer.k0(remembered);
                    }
                    ScrollHelper.textButton("\u062f\u0648\u0628\u0627\u0631\u0647", (ActionCallback3) remembered, null, 0L, false, composer, 54, 28);
                    composer.q(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                ContentScope scope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                    // Here valueState must hold a List, since its value is cast to List. The first
                    // element is passed on as an ItemWithFlag.
                    HeroFilmScreens.showGeneratingState((ItemWithFlag) ListUtils.first((List) valueState.getValue()), composer, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

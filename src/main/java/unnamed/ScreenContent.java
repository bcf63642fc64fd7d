/*
 * Renders one of three screen pieces through a composer, chosen by the variant each constructor
 * sets. Variant 0 wraps a body in a clickable box with a remembered close action and semantics.
 * Variant 1 builds a padded column with a gesture handler, key listener, optional toolbar and
 * body. Variant 2 blends two text styles by a fraction state and renders a text block with the
 * result. The nine object fields are shared slots whose types differ per variant, so invoke casts
 * each one by variant; variant 1 builds its toolbar as a new variant-0 instance.
 */
package unnamed;

public final class ScreenContent implements SuspendFunction {
    /**
     * Picks the branch of invoke and so how each slot is cast; the constructors set 0, 1 or 2, and
     * any value other than 0 or 1 goes to the text-style branch.
     */
    public final int variant;
    /**
     * Slot types depend on variant: title holds a String for variant 0, a GestureState for 1 and
     * the content-color state for 2, and scope holds a CoroutineScope for 0 and 1 but the fraction
     * state for 2.
     */
    public final Object content;
    public final Object target;
    public final Object callback;
    public final Object scope;
    /**
     * Variants 0 and 1 pass it into PanelSemantics or the toolbar; variant 2 uses it to decide
     * whether the style takes its color from the color state.
     */
    public final boolean enabled;
    public final Object title;
    public final Object message;
    public final Object label;

    /**
     * Variant 0: content is the body placed inside the box, the three strings feed PanelSemantics,
     * and panelState, action and scope feed both the close action and the semantics.
     */
    public ScreenContent(PanelState panelState, ActionCallback3 action, CoroutineScope coroutineScope, boolean enabled, String title, String message, String label, SuspendFunction content) {
        variant = 0;
        this.target = panelState;
        this.callback = action;
        this.scope = coroutineScope;
        this.enabled = enabled;
        this.title = title;
        this.message = message;
        this.label = label;
        this.content = content;
    }

    /**
     * Variant 2: the two BooleanHolder styles are the ends of the blend, fractionState gives the
     * position between them, colorState the color used when enabled, and contentColorState the
     * color passed alongside the style.
     */
    public ScreenContent(BooleanHolder startStyle, BooleanHolder endStyle, StateSource fractionState, StateSource contentColorState, boolean enabled, StateSource colorState, LayoutBlock layoutBlock, TextBlock textBlock) {
        variant = 2;
        this.target = startStyle;
        this.callback = endStyle;
        this.scope = fractionState;
        this.title = contentColorState;
        this.enabled = enabled;
        this.message = colorState;
        this.label = layoutBlock;
        this.content = textBlock;
    }

    /**
     * Variant 1: insetsContent is called during composition to produce padding insets,
     * toolbarContent may be null to leave out the toolbar, and body fills the column after it.
     */
    public ScreenContent(SuspendFunction insetsContent, GestureState gestureState, PanelState panelState, SuspendFunction toolbarContent, ColumnBody body, ActionCallback3 action, CoroutineScope coroutineScope, boolean enabled) {
        variant = 1;
        this.content = insetsContent;
        this.title = gestureState;
        this.target = panelState;
        this.message = toolbarContent;
        this.label = body;
        this.callback = action;
        this.scope = coroutineScope;
        this.enabled = enabled;
    }

    /**
     * obj must be the Composer2 and obj2 an Integer of change flags; every branch casts both, so
     * other argument types fail with ClassCastException. Returns Unit, except that the text branch
     * returns null when it meets an unexpected brush type.
     */
    @Override // unnamed.SuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        TextStyleDefaults nodeFactory = LayoutNode.factory;
        // Sentinel that rememberedValue returns when no value is stored yet; each remember step
        // below rebuilds its object when it sees it.
        ConcurrencyLimiter empty = DefaultSpecHolder.empty;
        boolean enabled = this.enabled;
        Unit unit = Unit.INSTANCE;
        Object content = this.content;
        Object target = this.target;
        Object label = this.label;
        Object title = this.title;
        Object message = this.message;
        Object scope = this.scope;
        Object callback = this.callback;
        // Read only in the default branch, where the ternary then reduces to the same (intValue &
        // 3) != 2 test the other branches use.
        boolean fallback = false;
        switch (variant) {
            case 0: {
                Composer2 composer = (Composer2) obj;
                int intValue = ((Number) obj2).intValue();
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                ActionCallback3 action = (ActionCallback3) callback;
                PanelState panelState = (PanelState) target;
                // When shouldExecute returns false, skipToGroupEnd skips the whole branch, and
                // nothing is remembered or emitted on that pass.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Non-short-circuit | makes every changed call run on each pass, even after
                    // one has returned true. The CloseAction is rebuilt when any of its three
                    // inputs changed or no value is stored; otherwise the stored instance is
                    // reused across passes.
                    boolean changed = composer.changed(panelState) | composer.changed(action) | composer.changedInstance(coroutineScope);
                    Object closeAction = composer.rememberedValue();
                    if (changed || closeAction == empty) {
                        closeAction = new CloseAction(panelState, action, coroutineScope);
                        composer.updateRememberedValue(closeAction);
                    }
                    ActionCallback3 onClose = (ActionCallback3) closeAction;
                    // The remembered close action becomes the click target, wrapped anew in an
                    // ActionWrapper and ClickHandler on each executed pass.
                    ActionWrapper wrapper = new ActionWrapper(onClose, 0);
                    ClickHandler clickHandler = new ClickHandler(wrapper);
                    // The semantics object depends on all seven inputs, so a change to any string,
                    // the enabled flag, the panel state, the action or the scope rebuilds it.
                    boolean semanticsChanged = composer.changedBoolean(enabled) | composer.changed(panelState) | composer.changed((String) title) | composer.changed(action) | composer.changed((String) message) | composer.changedInstance(coroutineScope)
                            | composer.changed((String) label);
                    String titleText = (String) title;
                    String messageText = (String) message;
                    String labelText = (String) label;
                    ActionCallback3 semanticsAction = (ActionCallback3) callback;
                    CoroutineScope semanticsScope = (CoroutineScope) scope;
                    Object semantics = composer.rememberedValue();
                    if (semanticsChanged || semantics == empty) {
                        boolean enabledFlag = this.enabled;
                        semantics = new PanelSemantics(enabledFlag, panelState, titleText, messageText, labelText, semanticsAction, semanticsScope);
                        composer.updateRememberedValue(semantics);
                    }
                    // Attaches the remembered PanelSemantics to the click handler, giving the
                    // single modifier for the box node.
                    UiModifier modifier = Semantics.apply(clickHandler, true, (Callback3) semantics);
                    SuspendFunction body = (SuspendFunction) content;
                    // Box measure policy anchored at UiDefaults.topStart.
                    MeasureRule measureRule = RememberKt.boxPolicy(UiDefaults.topStart, false);
                    // keyHash and locals are read, and the modifier is materialized against the
                    // composer, before startNode, so all three are taken at the current position
                    // before the node opens.
                    int keyHash = RecyclerHelper.keyHash(composer);
                    ModifierChain locals = composer.currentLocals();
                    UiModifier materialized = CollectionUtils2.materialize(composer, modifier);
                    Logger.instance.getClass();
                    composer.startNode();
                    // When inserting, a fresh node comes from the layout-node factory; otherwise
                    // the existing node is reused and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Setters run in the order measure policy, locals, key hash, then modifier;
                    // the column node in variant 1 is emitted the same way.
                    ComposerHelpers.applySetter(UiDefaults.setMeasurePolicy, composer, measureRule);
                    ComposerHelpers.applySetter(UiDefaults.setLocals, composer, locals);
                    NodeSetter keySetter = UiDefaults.setKeyHash;
                    // The key hash is written only on insertion or when the stored value differs
                    // from the current hash, so an unchanged node skips that setter.
                    if (composer.inserting || !ValueCompare.same(composer.rememberedValue(), keyHash)) {
                        CanvasRestore.applyKeyHash(keyHash, composer, keyHash, keySetter);
                    }
                    ComposerHelpers.applySetter(UiDefaults.setModifier, composer, materialized);
                    // The body runs after all setters, so its content is emitted inside this node;
                    // end(true) then closes the node.
                    body.invoke(composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                PanelState panelState = (PanelState) target;
                Composer2 composer = (Composer2) obj;
                int intValue = ((Number) obj2).intValue();
                GestureState gestureState = (GestureState) title;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The insets function is called on every executed pass, and its result must be
                    // an InsetsValue; it pads a modifier filled at fraction 1.0.
                    UiModifier padded = ListUtil.padded(PaddingKt.fill(CenterAlignment.base, 1.0F), (InsetsValue) ((SuspendFunction) content).invoke(composer, 0));
                    boolean gestureChanged = composer.changedInstance(gestureState);
                    Object handler = composer.rememberedValue();
                    // The GestureHandler is keyed only on the gesture state instance, so changes
                    // to the panel or the action keep the stored handler.
                    if (gestureChanged || handler == empty) {
                        handler = new GestureHandler(gestureState, 0);
                        composer.updateRememberedValue(handler);
                    }
                    // Modifier order is padding, then the gesture handler, then a KeyListener for
                    // the panel state that is created fresh each pass.
                    UiModifier modifier = ModifierOps.attach(ModifierOps.attach(padded, (Callback3) handler), new KeyListener(panelState, 1));
                    SuspendFunction toolbarContent = (SuspendFunction) message;
                    ColumnBody body = (ColumnBody) label;
                    ActionCallback3 action = (ActionCallback3) callback;
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    // Column measure policy with top arrangement and start alignment, computed
                    // before the node opens.
                    ColumnRule columnRule = PainterFactory.columnPolicy(Arrangements.top, UiDefaults.start, composer, 0);
                    int keyHash = RecyclerHelper.keyHash(composer);
                    ModifierChain locals = composer.currentLocals();
                    UiModifier materialized = CollectionUtils2.materialize(composer, modifier);
                    Logger.instance.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpers.applySetter(UiDefaults.setMeasurePolicy, composer, columnRule);
                    ComposerHelpers.applySetter(UiDefaults.setLocals, composer, locals);
                    NodeSetter keySetter = UiDefaults.setKeyHash;
                    if (composer.inserting || !ValueCompare.same(composer.rememberedValue(), keyHash)) {
                        CanvasRestore.applyKeyHash(keyHash, composer, keyHash, keySetter);
                    }
                    ComposerHelpers.applySetter(UiDefaults.setModifier, composer, materialized);
                    // With toolbar content present, three strings are loaded from resources and a
                    // new variant-0 instance is built with toolbarContent as its body, sharing
                    // this panel state, action, scope and enabled flag; Toolbar.render receives it
                    // wrapped by ViewCanvas.create.
                    if (toolbarContent != null) {
                        composer.startGroup(1352934765);
                        String labelText = ComposerHelpers.getString(2131820673, composer);
                        String titleText = ComposerHelpers.getString(2131820674, composer);
                        String messageText = ComposerHelpers.getString(2131820676, composer);
                        boolean enabledFlag = this.enabled;
                        Toolbar.render(ViewCanvas.create(2000500644, new ScreenContent(panelState, action, coroutineScope, enabledFlag, titleText, messageText, labelText, toolbarContent), composer), composer, 54);
                        composer.end(false);
                    } else {
                        // Without toolbar content, an empty group with a different key is opened
                        // and closed, so each branch has its own keyed group at the same place.
                        composer.startGroup(1356009965);
                        composer.end(false);
                    }
                    Integer integer = 6;
                    // The column body runs last with the shared column scope and flags 6, so its
                    // children follow the toolbar inside the column node that end(true) closes.
                    body.invoke(ColumnScopeImpl.INSTANCE, composer, integer);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer2 composer = (Composer2) obj;
                int intValue = ((Number) obj2).intValue();
                // Text-style branch: builds a style between the start and end BooleanHolders at
                // the fraction read from the scope slot, then renders the text block with it.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    BooleanHolder startStyle = (BooleanHolder) target;
                    BooleanHolder endStyle = (BooleanHolder) callback;
                    // The fraction state's value must be a Number. It is read once and used for
                    // every attribute below: continuous ones go through the lerp helpers and
                    // discrete ones through lerpDiscrete.
                    float floatValue = ((Number) ((BoolState) scope).getValue()).floatValue();
                    Object defaultStyle = BooleanHolder.DEFAULT;
                    Brush startSpan = startStyle.spanStyle;
                    Brush endSpan = endStyle.spanStyle;
                    ForegroundStyle unspecifiedForeground = ColorUtils.unspecified;
                    ForegroundStyle startForeground = startSpan.foreground;
                    ForegroundStyle endForeground = endSpan.foreground;
                    boolean startIsBrush = startForeground instanceof ShaderBrush;
                    ForegroundStyle foreground = NoForeground.INSTANCE;
                    // Foreground takes one of three paths. If neither end is a ShaderBrush, the
                    // two colors are blended. If both are, brush and alpha are blended separately.
                    // A mix goes through lerpDiscrete on the whole foreground objects. Foreground
                    // stays NoForeground.INSTANCE when a result is the unspecified color or the
                    // blended brush is null.
                    if (!startIsBrush && !(endForeground instanceof ShaderBrush)) {
                        long color = TextStyles.lerpColor(startForeground.color(), endForeground.color(), floatValue);
                        // 16 marks an unspecified color
                        if (color != 16L) {
                            foreground = new SolidForeground(color);
                        }
                    } else if (startIsBrush && endForeground instanceof ShaderBrush) {
                        ShaderBrush startBrush = (ShaderBrush) startForeground;
                        ShaderPaint startPaint = startBrush.brush;
                        ShaderBrush endBrush = (ShaderBrush) endForeground;
                        // The underlying brushes go through lerpDiscrete while the alpha is
                        // blended as a float, so an end's brush is paired with an in-between
                        // alpha.
                        PaintBrush brush = (PaintBrush) ColorUtils.lerpDiscrete(startPaint, endBrush.brush, floatValue);
                        float alpha = Interpolation.lerp(startBrush.alpha, endBrush.alpha, floatValue);
                        if (brush != null) {
                            // A SolidBrush result folds the alpha into its color, and a
                            // ShaderPaint keeps the alpha separate in a new ShaderBrush. Any other
                            // type ends in Failures.unreachable, and invoke returns null.
                            if (brush instanceof SolidBrush) {
                                long color = ColorMath.applyAlpha(alpha, ((SolidBrush) brush).color);
                                if (color != 16L) {
                                    foreground = new SolidForeground(color);
                                }
                            } else {
                                if (!(brush instanceof ShaderPaint)) {
                                    Failures.unreachable();
                                    return null;
                                }
                                ShaderPaint paint = (ShaderPaint) brush;
                                foreground = new ShaderBrush(paint, alpha);
                            }
                        }
                    } else {
                        foreground = (ForegroundStyle) ColorUtils.lerpDiscrete(startForeground, endForeground, floatValue);
                    }
                    TypefaceFamily fontFamily = (TypefaceFamily) ColorUtils.lerpDiscrete(startSpan.fontFamily, endSpan.fontFamily, floatValue);
                    long fontSize = ColorUtils.lerpUnit(startSpan.fontSize, endSpan.fontSize, floatValue);
                    FontWeight startWeightOrNull = startSpan.fontWeight;
                    // A missing weight on either side counts as FontWeight.NORMAL, so a null
                    // weight never reaches the integer blend.
                    FontWeight startWeight = startWeightOrNull == null ? FontWeight.NORMAL : startWeightOrNull;
                    FontWeight endWeightOrNull = endSpan.fontWeight;
                    FontWeight endWeight = endWeightOrNull == null ? FontWeight.NORMAL : endWeightOrNull;
                    // The blended weight goes through MathUtil.clamp with bounds 1 and 1000 before
                    // it becomes a FontWeight.
                    int weight = MathUtil.clamp(Interpolation.lerpInt(floatValue, startWeight.weight, endWeight.weight), 1, 1000);
                    FontWeight fontWeight = new FontWeight(weight);
                    SlantStyle fontStyle = (SlantStyle) ColorUtils.lerpDiscrete(startSpan.fontStyle, endSpan.fontStyle, floatValue);
                    SynthesisMode fontSynthesis = (SynthesisMode) ColorUtils.lerpDiscrete(startSpan.fontSynthesis, endSpan.fontSynthesis, floatValue);
                    String featureSettings = (String) ColorUtils.lerpDiscrete(startSpan.featureSettings, endSpan.featureSettings, floatValue);
                    long letterSpacing = ColorUtils.lerpUnit(startSpan.letterSpacing, endSpan.letterSpacing, floatValue);
                    ShiftValue startShift = startSpan.baselineShift;
                    // A missing baseline shift on either side counts as an amount of 0.0.
                    float startShiftAmount = startShift != null ? startShift.amount : 0.0F;
                    ShiftValue endShift = endSpan.baselineShift;
                    float shift = Interpolation.lerp(startShiftAmount, endShift != null ? endShift.amount : 0.0F, floatValue);
                    TextTransform startTransform = startSpan.transform;
                    // endTransform starts as NONE and first serves as the default for a null start
                    // transform; only after that does the end style's own transform replace it.
                    // Swapping these two steps would give a null start the end's transform instead
                    // of NONE.
                    TextTransform endTransform = TextTransform.NONE;
                    if (startTransform == null) {
                        startTransform = endTransform;
                    }
                    TextTransform endTransformOrNull = endSpan.transform;
                    if (endTransformOrNull != null) {
                        endTransform = endTransformOrNull;
                    }
                    // scaleX and skewX are blended separately into a new TextTransform.
                    float scaleX = Interpolation.lerp(startTransform.scaleX, endTransform.scaleX, floatValue);
                    float skewX = Interpolation.lerp(startTransform.skewX, endTransform.skewX, floatValue);
                    TextTransform transform = new TextTransform(scaleX, skewX);
                    LocaleSet locales = (LocaleSet) ColorUtils.lerpDiscrete(startSpan.locales, endSpan.locales, floatValue);
                    long background = TextStyles.lerpColor(startSpan.background, endSpan.background, floatValue);
                    TextDecoration decoration = (TextDecoration) ColorUtils.lerpDiscrete(startSpan.decoration, endSpan.decoration, floatValue);
                    TextShadow startShadow = startSpan.shadow;
                    TextShadow endShadow = endSpan.shadow;
                    TextShadow shadow;
                    // Shadow: none when both sides lack one, a plain blend when both have one, and
                    // otherwise the missing side is replaced before blending.
                    if (startShadow == null && endShadow == null) {
                        shadow = null;
                    } else if (startShadow == null) {
                        // a missing shadow fades from a transparent copy of the other one
                        long transparent = ColorValue.withAlpha(0.0F, endShadow.color);
                        long offset = endShadow.offset;
                        float blurRadius = endShadow.blurRadius;
                        shadow = ComposeUtils.lerpShadow(new TextShadow(transparent, offset, blurRadius), endShadow, floatValue);
                    } else if (endShadow == null) {
                        long transparent = ColorValue.withAlpha(0.0F, startShadow.color);
                        long offset = startShadow.offset;
                        float blurRadius = startShadow.blurRadius;
                        shadow = ComposeUtils.lerpShadow(startShadow, new TextShadow(transparent, offset, blurRadius), floatValue);
                    } else {
                        shadow = ComposeUtils.lerpShadow(startShadow, endShadow, floatValue);
                    }
                    PlatformStyle startPlatform = startSpan.platformStyle;
                    PlatformStyle endPlatform = endSpan.platformStyle;
                    // Platform style is null only when both sides are null. Otherwise it is the
                    // start's own value, or PlatformStyle.DEFAULT when the start's is null, so the
                    // end's value counts only through its presence.
                    PlatformStyle platformStyle = startPlatform == null && endPlatform == null ? null : startPlatform == null ? PlatformStyle.DEFAULT : startPlatform;
                    DrawMode drawStyle = (DrawMode) ColorUtils.lerpDiscrete(startSpan.drawStyle, endSpan.drawStyle, floatValue);
                    ShiftValue baselineShift = new ShiftValue(shift);
                    Brush spanStyle = new Brush(foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, featureSettings, letterSpacing, baselineShift, transform, locales, background, decoration, shadow, platformStyle, drawStyle);
                    Marker startParagraph = startStyle.paragraphStyle;
                    Marker endParagraph = endStyle.paragraphStyle;
                    int paragraphDefault = ParagraphDefaults.defaultValue;
                    int startAlign = startParagraph.alignment;
                    AlignValue startAlignValue = new AlignValue(startAlign);
                    int endAlign = endParagraph.alignment;
                    // Int-coded paragraph attributes are boxed into wrappers for lerpDiscrete and
                    // unboxed from its result; direction, line break, hyphens and emoji support
                    // follow the same pattern.
                    int alignment = ((AlignValue) ColorUtils.lerpDiscrete(startAlignValue, new AlignValue(endAlign), floatValue)).value;
                    int startDirection = startParagraph.direction;
                    DirectionValue startDirectionValue = new DirectionValue(startDirection);
                    int endDirection = endParagraph.direction;
                    int direction = ((DirectionValue) ColorUtils.lerpDiscrete(startDirectionValue, new DirectionValue(endDirection), floatValue)).value;
                    long lineHeight = ColorUtils.lerpUnit(startParagraph.lineHeight, endParagraph.lineHeight, floatValue);
                    IndentValue startIndent = startParagraph.indent;
                    // A null indent on either side counts as IndentValue.NONE, and the first-line
                    // and rest-line amounts are blended separately.
                    if (startIndent == null) {
                        startIndent = IndentValue.NONE;
                    }
                    IndentValue endIndent = endParagraph.indent;
                    if (endIndent == null) {
                        endIndent = IndentValue.NONE;
                    }
                    Object noIndent = IndentValue.NONE;
                    long firstLine = ColorUtils.lerpUnit(startIndent.firstLine, endIndent.firstLine, floatValue);
                    long restLine = ColorUtils.lerpUnit(startIndent.restLine, endIndent.restLine, floatValue);
                    IndentValue indent = new IndentValue(firstLine, restLine);
                    PlatformParagraph platformParagraph = startParagraph.platformStyle;
                    PlatformParagraph endPlatformParagraph = endParagraph.platformStyle;
                    // Platform paragraph is null when both sides are null; otherwise a null side
                    // counts as PlatformParagraph.DEFAULT. A new value with discretely chosen
                    // emoji support and padding is built only when includePadding differs. When
                    // padding matches, the start's value, or DEFAULT for a null start, is kept
                    // even if emojiSupport differs.
                    if (platformParagraph == null && endPlatformParagraph == null) {
                        platformParagraph = null;
                    } else {
                        PlatformParagraph defaultParagraph = PlatformParagraph.DEFAULT;
                        if (platformParagraph == null) {
                            platformParagraph = defaultParagraph;
                        }
                        boolean startPadding = platformParagraph.includePadding;
                        if (endPlatformParagraph == null) {
                            endPlatformParagraph = defaultParagraph;
                        }
                        boolean endPadding = endPlatformParagraph.includePadding;
                        if (startPadding != endPadding) {
                            int startEmoji = platformParagraph.emojiSupport;
                            EmojiMode startEmojiMode = new EmojiMode(startEmoji);
                            int endEmoji = endPlatformParagraph.emojiSupport;
                            int emojiSupport = ((EmojiMode) ColorUtils.lerpDiscrete(startEmojiMode, new EmojiMode(endEmoji), floatValue)).value;
                            boolean includePadding = (Boolean) ColorUtils.lerpDiscrete(startPadding, endPadding, floatValue);
                            platformParagraph = new PlatformParagraph(emojiSupport, includePadding);
                        }
                    }
                    LineHeightMode lineHeightStyle = (LineHeightMode) ColorUtils.lerpDiscrete(startParagraph.lineHeightStyle, endParagraph.lineHeightStyle, floatValue);
                    int startLineBreak = startParagraph.lineBreak;
                    LineBreakValue startLineBreakValue = new LineBreakValue(startLineBreak);
                    int endLineBreak = endParagraph.lineBreak;
                    int lineBreak = ((LineBreakValue) ColorUtils.lerpDiscrete(startLineBreakValue, new LineBreakValue(endLineBreak), floatValue)).value;
                    int startHyphens = startParagraph.hyphens;
                    HyphenValue startHyphenValue = new HyphenValue(startHyphens);
                    int endHyphens = endParagraph.hyphens;
                    int hyphens = ((HyphenValue) ColorUtils.lerpDiscrete(startHyphenValue, new HyphenValue(endHyphens), floatValue)).value;
                    MotionValue motion = (MotionValue) ColorUtils.lerpDiscrete(startParagraph.motion, endParagraph.motion, floatValue);
                    Marker paragraphStyle = new Marker(alignment, direction, lineHeight, indent, platformParagraph, lineHeightStyle, lineBreak, hyphens, motion);
                    // Joins the blended span and paragraph parts into one style.
                    BooleanHolder style = new BooleanHolder(spanStyle, paragraphStyle);
                    BoolState colorState = (BoolState) message;
                    // When enabled, a copy of the style takes the color from the message slot's
                    // state as its first argument; otherwise the blended style is used unchanged.
                    BooleanHolder styled = enabled
                            ? BooleanHolder.copy(style, ((ColorValue) colorState.getValue()).value, 0L, null, null, 0L, null, null, 0, 0, 0L, null,
                            16777214) : style;
                    // The content color is read from the title slot's state and handed to
                    // withStyle, together with the style and a text-block lambda built by
                    // ViewCanvas.create.
                    long contentColor = ((ColorValue) ((BoolState) title).getValue()).value;
                    LayoutBlock layoutBlock = (LayoutBlock) label;
                    TextBlock textBlock = (TextBlock) content;
                    RequestDispatcherHelper.withStyle(contentColor, styled, ViewCanvas.create(1157484991, new DelegateLambda(5, layoutBlock, textBlock), composer), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

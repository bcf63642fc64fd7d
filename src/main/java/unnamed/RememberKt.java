package unnamed;

public abstract class RememberKt {
    public static final SpecMap ltrSpecs = createSpecMap(true);
    public static final SpecMap rtlSpecs = createSpecMap(false);
    public static final SpecType defaultSpec = SpecType.DEFAULT;

    public static final void wrapInContainer(Modifier modifier, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(-211209833);
        if ((i & 6) == 0) {
            if (composer.changed(modifier)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            Modifier modifierConcatModifiers = CollectionUtils2.materializeModifier(composer, modifier);
            LocalsMap localMap = composer.currentCompositionLocalMap();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(CompositionKeys.SET_MEASURE_POLICY, composer, defaultSpec);
            ComposerHelpers.set(CompositionKeys.SET_LOCAL_MAP, composer, localMap);
            ComposerHelpers.checkNode(composer);
            ComposerHelpers.set(CompositionKeys.SET_MODIFIER, composer, modifierConcatModifiers);
            ComposerHelpers.set(CompositionKeys.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(keyHash));
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ContainerRestartLambda(modifier, i);
        }
    }

    public static final void placeInLayout(CanvasScope canvasScope, IntSize intSize, MeasurableSource measurableSource, LayoutDirection layoutDirection, int i, int i2, PaintHolder paintHolder) {
        PaintHolder paintHolder2;
        Object parentData = measurableSource.getParentData();
        FlagNode flagNode = parentData instanceof FlagNode ? (FlagNode) parentData : null;
        if (flagNode == null || (paintHolder2 = flagNode.spec) == null) {
            paintHolder2 = paintHolder;
        }
        // Both sizes are packed as (width << 32) | height
        CanvasScope.place(canvasScope, intSize, paintHolder2.measure((long) intSize.width << 32 | intSize.height & 0xffffffffL, (long) i << 32 | i2 & 0xffffffffL, layoutDirection));
    }

    public static final SpecMap createSpecMap(boolean z) {
        SpecMap specMap = new SpecMap(9);
        Key2 spec1 = CompositionKeys.spec1;
        specMap.put(spec1, new DrawStyle(spec1, z));
        Key2 spec2 = CompositionKeys.spec2;
        specMap.put(spec2, new DrawStyle(spec2, z));
        Key2 spec3 = CompositionKeys.spec3;
        specMap.put(spec3, new DrawStyle(spec3, z));
        Key2 spec4 = CompositionKeys.spec4;
        specMap.put(spec4, new DrawStyle(spec4, z));
        Key2 spec5 = CompositionKeys.spec5;
        specMap.put(spec5, new DrawStyle(spec5, z));
        Key2 spec6 = CompositionKeys.spec6;
        specMap.put(spec6, new DrawStyle(spec6, z));
        Key2 spec7 = CompositionKeys.spec7;
        specMap.put(spec7, new DrawStyle(spec7, z));
        Key2 spec8 = CompositionKeys.spec8;
        specMap.put(spec8, new DrawStyle(spec8, z));
        Key2 spec9 = CompositionKeys.spec9;
        specMap.put(spec9, new DrawStyle(spec9, z));
        return specMap;
    }

    public static final DrawSpec getOrCreateSpec(PaintHolder paintHolder, boolean z) {
        DrawSpec styleByValue = (DrawSpec) (z ? ltrSpecs : rtlSpecs).getStyleByValue(paintHolder);
        return styleByValue == null ? new DrawStyle(paintHolder, z) : styleByValue;
    }
}

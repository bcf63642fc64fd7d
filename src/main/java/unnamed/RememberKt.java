/*
 * Supports a box-style layout. Two maps cache a BoxPolicy for each of nine BoxAlignment values,
 * one map built with the flag true and one with false, and getOrCreateSpec picks from them.
 * wrapInContainer emits a single layout node that uses defaultSpec as its measure policy.
 * placeInLayout positions a measured child inside a container size, and the child's parent data
 * can override the alignment.
 */
package unnamed;

public abstract class RememberKt {
    public static final java.util.HashMap<BoxAlignment, BoxPolicy> ltrSpecs = createSpecMap(true);
    public static final java.util.HashMap<BoxAlignment, BoxPolicy> rtlSpecs = createSpecMap(false);
    public static final BoxPolicy defaultSpec = BoxPolicy.TOP_START;

    public static final void wrapInContainer(Modifier modifier, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(-211209833);
        // When the caller's flags leave the modifier's change state unknown, it is worked out
        // here: 4 if the modifier changed, otherwise 2.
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
            // Long.hashCode folds the compound key hash to an int before it is stored on the node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            Modifier modifierConcatModifiers = CollectionUtils2.materializeModifier(composer, modifier);
            LocalsMap localMap = composer.currentCompositionLocalMap();
            composer.startNode();
            // While inserting, a new node is created. Otherwise the existing node at this position
            // is reused, and the set calls below update it.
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
            // Recomposition calls back with the same modifier and flags.
            scopeUpdateScope.block = new ContainerRestartLambda(modifier, i);
        }
    }

    public static final void placeInLayout(CanvasScope canvasScope, MeasuredPlaceable intSize, MeasurableSource measurableSource, LayoutDirection layoutDirection, int i, int i2, BoxAlignment paintHolder) {
        BoxAlignment paintHolder2;
        Object parentData = measurableSource.getParentData();
        // A child whose parent data is a FlagNode with a non-null key uses that key as its
        // alignment; every other child uses the alignment passed in.
        FlagNode flagNode = parentData instanceof FlagNode ? (FlagNode) parentData : null;
        if (flagNode == null || (paintHolder2 = flagNode.key) == null) {
            paintHolder2 = paintHolder;
        }
        // Both sizes are packed as (width << 32) | height
        CanvasScope.place(canvasScope, intSize, paintHolder2.align((long) intSize.width << 32 | intSize.height & 0xffffffffL, (long) i << 32 | i2 & 0xffffffffL, layoutDirection));
    }

    public static final java.util.HashMap<BoxAlignment, BoxPolicy> createSpecMap(boolean z) {
        // At the default load factor, initial capacity 9 gives a table of 16 with a resize
        // threshold of 12, so the nine puts never resize.
        java.util.HashMap<BoxAlignment, BoxPolicy> specMap = new java.util.HashMap<>(9);
        BoxAlignment spec1 = BoxAlignment.TOP_START;
        specMap.put(spec1, new BoxPolicy(spec1, z));
        BoxAlignment spec2 = BoxAlignment.TOP_CENTER;
        specMap.put(spec2, new BoxPolicy(spec2, z));
        BoxAlignment spec3 = BoxAlignment.TOP_END;
        specMap.put(spec3, new BoxPolicy(spec3, z));
        BoxAlignment spec4 = BoxAlignment.CENTER_START;
        specMap.put(spec4, new BoxPolicy(spec4, z));
        BoxAlignment spec5 = BoxAlignment.CENTER;
        specMap.put(spec5, new BoxPolicy(spec5, z));
        BoxAlignment spec6 = BoxAlignment.CENTER_END;
        specMap.put(spec6, new BoxPolicy(spec6, z));
        BoxAlignment spec7 = BoxAlignment.BOTTOM_START;
        specMap.put(spec7, new BoxPolicy(spec7, z));
        BoxAlignment spec8 = BoxAlignment.BOTTOM_CENTER;
        specMap.put(spec8, new BoxPolicy(spec8, z));
        BoxAlignment spec9 = BoxAlignment.BOTTOM_END;
        specMap.put(spec9, new BoxPolicy(spec9, z));
        return specMap;
    }

    public static final BoxPolicy getOrCreateSpec(BoxAlignment paintHolder, boolean z) {
        BoxPolicy styleByValue = (z ? ltrSpecs : rtlSpecs).get(paintHolder);
        // An alignment outside the nine cached ones gets a new BoxPolicy on each call, and that
        // policy is not added to the map.
        return styleByValue == null ? new BoxPolicy(paintHolder, z) : styleByValue;
    }
}

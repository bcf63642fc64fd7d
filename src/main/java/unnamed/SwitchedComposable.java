/*
 * Gathers a set of small UI bodies behind one two-argument invoke, with an integer fixed at
 * construction choosing which body runs. Each call casts its first argument to a Composer and its
 * second to an Integer bit set. It then asks the composer whether the body must run, and otherwise
 * tells the composer to skip to the end of the current group. A body either makes a single text or
 * icon call, or opens a layout node, fills in its measure policy, locals, key hash and modifier,
 * emits a title and a smaller caption, and closes the node. Colours come from
 * ThemePresets.getCurrentTheme() and text styles from the ThemeState read under ThemeKey.LOCAL,
 * and every path returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

/**
 * Instances differ only in index, so two instances built with the same index render the same body;
 * the class covers twenty-nine numbered cases plus a default.
 */
public final class SwitchedComposable implements SuspendFunction {
    /**
     * Read on every invoke to pick a case: values 0 through 28 pick their own case, and any other
     * value, negatives included, runs the default body. Being final, it cannot change after
     * construction.
     */
    public final int index;
    public SwitchedComposable(int p1) {
        // Stored exactly as given with no range check, so an out-of-range value is not rejected
        // here but silently selects the default body later.
        index = p1;
    }
    // Each index selects one composable body; the body is skipped when the composer reports nothing changed.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Set to Unit.INSTANCE in every branch of every case, so the returned value never depends
        // on index or on whether the body was skipped.
        Object result;
        // Each case ends with break after setting result; without it control would fall into the
        // next case and emit that case's UI as well.
        switch (this.index) {
            case 0: {
                // A caller passing anything but a Composer gets a ClassCastException here, and
                // passing a null second argument fails with a NullPointerException when it is
                // unboxed on the next line.
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Two values derived from changed are passed: its lowest bit, and whether its two
                // lowest bits differ from the pattern 2. For changed = 2 this gives 0 and false,
                // for changed = 3 it gives 1 and true, and for changed = 0 it gives 0 and true.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Taken when the composer says the body need not run; the body's calls are
                    // then not made, and the case still reports Unit.INSTANCE like a normal run.
                    composer.skipToGroupEnd();
                    result = Unit.INSTANCE;
                    break;
                }

                // Emits a layout node holding a title and a caption.
                PaintResult policy = PainterFactory.create(CloseableKt.TOP, CompositionKeys.START, composer, 0);
                // Long.hashCode folds the 64-bit key into an int by XOR-ing its high and low
                // halves. For a compoundKeyHash of 0x1_0000_0002 the halves are 1 and 2, giving 3.
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                // Policy, hash, locals and modifier are all computed before startNode opens the
                // node, and are written into it only after the node exists.
                LocalsMap locals = composer.currentCompositionLocalMap();
                // Even the empty modifier goes through materializeModifier with the composer, and
                // its result is the last value set on the node.
                Modifier modifier = CollectionUtils2.materializeModifier(composer, EmptyModifier.INSTANCE);
                composer.startNode();
                // inserting chooses between building a fresh LayoutNode from its constructor
                // reference and reusing the node already at this position; exactly one of the two
                // calls runs per pass.
                if (composer.inserting) {
                    composer.createNode(LayoutNode.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                // Policy, locals and key hash are written before checkNode and the modifier after
                // it; all six node-building cases (0, 3, 4, 5, 6 and 21) repeat this same order.
                ComposerHelpers.set(CompositionKeys.SET_MEASURE_POLICY, composer, policy);
                ComposerHelpers.set(CompositionKeys.SET_LOCAL_MAP, composer, locals);
                ComposerHelpers.set(CompositionKeys.SET_COMPOSITE_KEY_HASH, composer, hashCode);
                ComposerHelpers.checkNode(composer);
                ComposerHelpers.set(CompositionKeys.SET_MODIFIER, composer, modifier);
                // ThemePresets.getCurrentTheme() is read again for each colour argument rather
                // than once per body, so title and caption each see the theme current at their own
                // call.
                TextComposable.text("لینکِ گوگل‌شیت", null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                // The caption style is the ambient labelSmall passed through TextStyle.copy with
                // two explicit non-default arguments. It is read through composer.consume, so the
                // value provided under ThemeKey.LOCAL must be a ThemeState or the cast fails.
                TextComposable.text("شیتِ عمومی، مثلِ یک فایل", null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.copy(((ThemeState)composer.consume(ThemeKey.LOCAL)).labelSmall, 0L, 0L, null, null, 0L, null, null, 0, 2, 0L, null, 16711679), composer, 6, 0, 131066);
                // end(true) closes the node opened by startNode. It has to come after both text
                // calls so that the title and caption are emitted while this node is open.
                composer.end(true);
                result = Unit.INSTANCE;
                break;
            }
            // Emits only an icon, with no content description and the secondary text colour. Case
            // 22 makes the identical call, so the two indices render the same thing.
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    result = Unit.INSTANCE;
                    break;
                }

                // The icon calls in cases 1, 2, 8, 11, 16, 20 and 22 all pass null for the second
                // and third arguments and end with 48 and 4. Only case 23 departs from that
                // pattern.
                ButtonBar.icon(IconSet.more, null, null, ThemePresets.getCurrentTheme().textSecondary, composer, 48, 4);
                result = Unit.INSTANCE;
                break;
            }
            // Same shape as case 1, differing only in the icon taken from IconSet.
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The skip test is the same expression in every case, so a change to how changed
                // is read has to be made in all thirty places.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    result = Unit.INSTANCE;
                    break;
                }

                ButtonBar.icon(IconSet.edit, null, null, ThemePresets.getCurrentTheme().textSecondary, composer, 48, 4);
                result = Unit.INSTANCE;
                break;
            }
            // Builds the same node as case 0, and only the two literals differ. The caption here
            // is written with Unicode escapes, so its wording cannot be checked by reading the
            // source.
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    result = Unit.INSTANCE;
                    break;
                }

                PaintResult policy = PainterFactory.create(CloseableKt.TOP, CompositionKeys.START, composer, 0);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                LocalsMap locals = composer.currentCompositionLocalMap();
                Modifier modifier = CollectionUtils2.materializeModifier(composer, EmptyModifier.INSTANCE);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(LayoutNode.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                ComposerHelpers.set(CompositionKeys.SET_MEASURE_POLICY, composer, policy);
                ComposerHelpers.set(CompositionKeys.SET_LOCAL_MAP, composer, locals);
                ComposerHelpers.set(CompositionKeys.SET_COMPOSITE_KEY_HASH, composer, hashCode);
                ComposerHelpers.checkNode(composer);
                ComposerHelpers.set(CompositionKeys.SET_MODIFIER, composer, modifier);
                TextComposable.text("حالت سریع", null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                // Styled through the same labelSmall copy as every other caption in cases 0, 3, 4,
                // 5, 6 and 21, so a styling change to one caption would need mirroring across all
                // six.
                TextComposable.text("\u0633\u0631\u06cc\u0639\u200c\u062a\u0631\u06cc\u0646 \u0633\u0631\u0648\u0631 \u0647\u0645\u06cc\u0646 \u0645\u062f\u0644\u061b \u0632\u0648\u062f\u062a\u0631 \u062c\u0648\u0627\u0628 \u0645\u06cc\u200c\u062f\u0647\u062f\u060c \u0634\u0627\u06cc\u062f \u06a9\u0645\u06cc \u06af\u0631\u0627\u0646\u200c\u062a\u0631", null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.copy(((ThemeState)composer.consume(ThemeKey.LOCAL)).labelSmall, 0L, 0L, null, null, 0L, null, null, 0, 2, 0L, null, 16711679), composer, 6, 0, 131066);
                composer.end(true);
                result = Unit.INSTANCE;
                break;
            }
            // Repeats the node-building steps of case 0 line for line. A change to those steps,
            // such as a new setter, must be copied into each of the six cases by hand.
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    result = Unit.INSTANCE;
                    break;
                }

                PaintResult policy = PainterFactory.create(CloseableKt.TOP, CompositionKeys.START, composer, 0);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                LocalsMap locals = composer.currentCompositionLocalMap();
                Modifier modifier = CollectionUtils2.materializeModifier(composer, EmptyModifier.INSTANCE);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(LayoutNode.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                ComposerHelpers.set(CompositionKeys.SET_MEASURE_POLICY, composer, policy);
                ComposerHelpers.set(CompositionKeys.SET_LOCAL_MAP, composer, locals);
                ComposerHelpers.set(CompositionKeys.SET_COMPOSITE_KEY_HASH, composer, hashCode);
                ComposerHelpers.checkNode(composer);
                ComposerHelpers.set(CompositionKeys.SET_MODIFIER, composer, modifier);
                TextComposable.text("جستجوی عمیق", null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                TextComposable.text("چند جستجو و خواندن منبع‌ها، بعد جواب کامل با لینک؛ کندتر، هزینه‌ی هر جستجو جدا", null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.copy(((ThemeState)composer.consume(ThemeKey.LOCAL)).labelSmall, 0L, 0L, null, null, 0L, null, null, 0, 2, 0L, null, 16711679), composer, 6, 0, 131066);
                composer.end(true);
                result = Unit.INSTANCE;
                break;
            }
            // Another node-building case. Its title uses textPrimary and its caption
            // textSecondary, the same colour pairing used by every title and caption pair in this
            // class.
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    result = Unit.INSTANCE;
                    break;
                }

                PaintResult policy = PainterFactory.create(CloseableKt.TOP, CompositionKeys.START, composer, 0);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                LocalsMap locals = composer.currentCompositionLocalMap();
                Modifier modifier = CollectionUtils2.materializeModifier(composer, EmptyModifier.INSTANCE);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(LayoutNode.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                ComposerHelpers.set(CompositionKeys.SET_MEASURE_POLICY, composer, policy);
                ComposerHelpers.set(CompositionKeys.SET_LOCAL_MAP, composer, locals);
                ComposerHelpers.set(CompositionKeys.SET_COMPOSITE_KEY_HASH, composer, hashCode);
                ComposerHelpers.checkNode(composer);
                ComposerHelpers.set(CompositionKeys.SET_MODIFIER, composer, modifier);
                TextComposable.text("جستجوی وب", null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                TextComposable.text("جوابِ به‌روز از اینترنت؛ هزینه‌ی جستجو جدا", null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.copy(((ThemeState)composer.consume(ThemeKey.LOCAL)).labelSmall, 0L, 0L, null, null, 0L, null, null, 0, 2, 0L, null, 16711679), composer, 6, 0, 131066);
                composer.end(true);
                result = Unit.INSTANCE;
                break;
            }
            // Last of the consecutive node-building cases. The next one, case 21, comes after a
            // run of single-call cases, so node-building indices are not contiguous.
            case 6: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    result = Unit.INSTANCE;
                    break;
                }

                PaintResult policy = PainterFactory.create(CloseableKt.TOP, CompositionKeys.START, composer, 0);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                LocalsMap locals = composer.currentCompositionLocalMap();
                Modifier modifier = CollectionUtils2.materializeModifier(composer, EmptyModifier.INSTANCE);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(LayoutNode.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                ComposerHelpers.set(CompositionKeys.SET_MEASURE_POLICY, composer, policy);
                ComposerHelpers.set(CompositionKeys.SET_LOCAL_MAP, composer, locals);
                ComposerHelpers.set(CompositionKeys.SET_COMPOSITE_KEY_HASH, composer, hashCode);
                ComposerHelpers.checkNode(composer);
                ComposerHelpers.set(CompositionKeys.SET_MODIFIER, composer, modifier);
                TextComposable.text("با زبانِ برند", null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                TextComposable.text("جواب برای برند و محصولِ تو", null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.copy(((ThemeState)composer.consume(ThemeKey.LOCAL)).labelSmall, 0L, 0L, null, null, 0L, null, null, 0, 2, 0L, null, 16711679), composer, 6, 0, 131066);
                composer.end(true);
                result = Unit.INSTANCE;
                break;
            }
            // The test is written the other way round from most cases: the text is emitted inside
            // the if and skipToGroupEnd follows it. For any given changed, the outcome matches the
            // other cases.
            case 7: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Uses the ambient bodyMedium unchanged instead of a copied labelSmall, and is
                    // the only call in this class that does.
                    TextComposable.text("گفتگو ویدیو نمی‌سازد. در بخشِ ساختِ ویدیو با همین متن، مدل و مدت را انتخاب می‌کنی و قیمت را پیش از ساخت می‌بینی.", null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeState)composer.consume(ThemeKey.LOCAL)).bodyMedium, composer, 6, 0, 131066);
                    result = Unit.INSTANCE;
                    break;
                }

                composer.skipToGroupEnd();
                result = Unit.INSTANCE;
                break;
            }
            // Icon case with the back icon and the same fixed arguments as the other plain icon
            // cases.
            case 8: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    result = Unit.INSTANCE;
                    break;
                }

                ButtonBar.icon(IconSet.back, null, null, ThemePresets.getCurrentTheme().textSecondary, composer, 48, 4);
                result = Unit.INSTANCE;
                break;
            }
            // Passes 0L as the colour and null as the style, leaving both to TextComposable. Calls
            // made this way end with 262142, while calls passing a theme colour and no style end
            // with 262138.
            case 9: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    result = Unit.INSTANCE;
                    break;
                }

                TextComposable.text("جستجوی مدل", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                result = Unit.INSTANCE;
                break;
            }
            // Cases 10 and 17 are the only ones that colour their label with the theme's danger
            // colour.
            case 10: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    result = Unit.INSTANCE;
                    break;
                }

                TextComposable.text("حذف", null, ThemePresets.getCurrentTheme().danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                result = Unit.INSTANCE;
                break;
            }
            // Icon case with the add icon and the same fixed arguments as cases 1, 2, 8, 16, 20
            // and 22.
            case 11: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    result = Unit.INSTANCE;
                    break;
                }

                ButtonBar.icon(IconSet.add, null, null, ThemePresets.getCurrentTheme().textSecondary, composer, 48, 4);
                result = Unit.INSTANCE;
                break;
            }
            // The only call in this class that uses textMuted.
            case 12: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    result = Unit.INSTANCE;
                    break;
                }

                TextComposable.text("یا خودت بنویس", null, ThemePresets.getCurrentTheme().textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                result = Unit.INSTANCE;
                break;
            }
            // Single text in the primary colour with no style, the most common text call shape in
            // this class.
            case 13: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    result = Unit.INSTANCE;
                    break;
                }

                TextComposable.text("نامِ گفتگو", null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                result = Unit.INSTANCE;
                break;
            }
            // Same call shape as case 13 with a different literal.
            case 14: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    result = Unit.INSTANCE;
                    break;
                }

                TextComposable.text("گفتگوی صوتی", null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                result = Unit.INSTANCE;
                break;
            }
            // Passes the ambient bodyLarge as the style, the only case that does. Like every call
            // here that passes a style, it ends with 131066.
            case 15: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    result = Unit.INSTANCE;
                    break;
                }

                TextComposable.text("ویدیو را در «ساخت ویدیو» بساز", null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeState)composer.consume(ThemeKey.LOCAL)).bodyLarge, composer, 6, 0, 131066);
                result = Unit.INSTANCE;
                break;
            }
            // Icon case with the share icon and the usual fixed arguments.
            case 16: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    result = Unit.INSTANCE;
                    break;
                }

                ButtonBar.icon(IconSet.share, null, null, ThemePresets.getCurrentTheme().textSecondary, composer, 48, 4);
                result = Unit.INSTANCE;
                break;
            }
            // Paired with case 10 by its danger colour. Its literal is different, so the two
            // indices are not interchangeable.
            case 17: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    result = Unit.INSTANCE;
                    break;
                }

                TextComposable.text("حذفِ گفتگو", null, ThemePresets.getCurrentTheme().danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                result = Unit.INSTANCE;
                break;
            }
            // Another call with a 0L colour and no style, so it ends with 262142 like cases 9, 24,
            // 25, 28 and the default.
            case 18: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    result = Unit.INSTANCE;
                    break;
                }

                TextComposable.text("لینکِ شیت", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                result = Unit.INSTANCE;
                break;
            }
            // Single text in the primary colour, styled the same way as cases 13 and 14.
            case 19: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    result = Unit.INSTANCE;
                    break;
                }

                TextComposable.text("عکس (تا ۴ تا)", null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                result = Unit.INSTANCE;
                break;
            }
            // Icon case with the close icon and the usual fixed arguments.
            case 20: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    result = Unit.INSTANCE;
                    break;
                }

                ButtonBar.icon(IconSet.close, null, null, ThemePresets.getCurrentTheme().textSecondary, composer, 48, 4);
                result = Unit.INSTANCE;
                break;
            }
            // Sixth node-building case, identical in structure to case 0. The caption is again the
            // copied labelSmall in the secondary colour.
            case 21: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    result = Unit.INSTANCE;
                    break;
                }

                PaintResult policy = PainterFactory.create(CloseableKt.TOP, CompositionKeys.START, composer, 0);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                LocalsMap locals = composer.currentCompositionLocalMap();
                Modifier modifier = CollectionUtils2.materializeModifier(composer, EmptyModifier.INSTANCE);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(LayoutNode.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                ComposerHelpers.set(CompositionKeys.SET_MEASURE_POLICY, composer, policy);
                ComposerHelpers.set(CompositionKeys.SET_LOCAL_MAP, composer, locals);
                ComposerHelpers.set(CompositionKeys.SET_COMPOSITE_KEY_HASH, composer, hashCode);
                ComposerHelpers.checkNode(composer);
                ComposerHelpers.set(CompositionKeys.SET_MODIFIER, composer, modifier);
                TextComposable.text("فایل", null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                TextComposable.text("PDF، Word، اکسل، CSV، HTML یا متنی", null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.copy(((ThemeState)composer.consume(ThemeKey.LOCAL)).labelSmall, 0L, 0L, null, null, 0L, null, null, 0, 2, 0L, null, 16711679), composer, 6, 0, 131066);
                composer.end(true);
                result = Unit.INSTANCE;
                break;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    result = Unit.INSTANCE;
                    break;
                }

                ButtonBar.icon(IconSet.more, null, null, ThemePresets.getCurrentTheme().textSecondary, composer, 48, 4);
                result = Unit.INSTANCE;
                break;
            }
            // Unlike the other icon cases, this one gathers its arguments into locals first,
            // passes a content description string and sizes the icon with a 20.0F size modifier.
            // It is also the only user of the accent colour.
            case 23: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    result = Unit.INSTANCE;
                    break;
                }

                ResourceIcon resourceIcon = IconSet.check;
                String string = "انتخاب‌شده";
                Modifier modifier = EmptyModifier.INSTANCE;

                long color = ThemePresets.getCurrentTheme().accent;
                // Ends with 432 and 0 where the other icon calls end with 48 and 4, and is the
                // only icon call that passes a description and a modifier instead of nulls.
                ButtonBar.icon(resourceIcon, string, SizeModifiers.size(modifier, 20.0F), color, composer, 432, 0);
                result = Unit.INSTANCE;
                break;
            }
            // Text with a 0L colour and no style, so it ends with 262142.
            case 24: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    result = Unit.INSTANCE;
                    break;
                }

                TextComposable.text("چه کاری روی کامپیوتر انجام شود؟", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                result = Unit.INSTANCE;
                break;
            }
            // The literal is written with Unicode escapes. The call itself uses a 0L colour and no
            // style, like case 24.
            case 25: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    result = Unit.INSTANCE;
                    break;
                }

                TextComposable.text("\u0645\u062b\u0644\u0627: \u0641\u0627\u06cc\u0644\u200c\u0647\u0627\u06cc \u067e\u0648\u0634\u0647\u200c\u06cc \u062f\u0627\u0646\u0644\u0648\u062f \u0631\u0627 \u0628\u0631 \u0627\u0633\u0627\u0633 \u0646\u0648\u0639 \u0645\u0631\u062a\u0628 \u06a9\u0646", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                result = Unit.INSTANCE;
                break;
            }
            // Written with the inverted test used by case 7, the emit inside the if and the skip
            // after it.
            case 26: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposable.text("پاک شود؟", null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    result = Unit.INSTANCE;
                    break;
                }

                composer.skipToGroupEnd();
                result = Unit.INSTANCE;
                break;
            }
            // Inverted test again. The text uses the primary colour and no style, so it ends with
            // 262138.
            case 27: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposable.text("نگه داشتن به‌عنوانِ شخصیت", null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    result = Unit.INSTANCE;
                    break;
                }

                composer.skipToGroupEnd();
                result = Unit.INSTANCE;
                break;
            }
            // Inverted test with a 0L colour and no style. It is otherwise the same call shape as
            // case 9.
            case 28: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposable.text("اسم؛ مثلاً: خودم، کفشِ قرمز", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    result = Unit.INSTANCE;
                    break;
                }

                composer.skipToGroupEnd();
                result = Unit.INSTANCE;
                break;
            }
            // Reached by index 29 and by any value outside 0 to 28, including negatives, since the
            // constructor accepts any int.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Uses the inverted test form. When the composer says to run, the text is emitted,
                // and otherwise the group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposable.text("مثلاً: آدمِ @عکس۱ در حالِ رقص، پس‌زمینه‌ی ویدیو بماند", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    result = Unit.INSTANCE;
                    break;
                }

                composer.skipToGroupEnd();
                result = Unit.INSTANCE;
                break;
            }
        }

        // Always Unit.INSTANCE here, whichever case ran and whether or not its body was skipped.
        return result;
    }
}

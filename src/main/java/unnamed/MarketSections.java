/*
 * Compose UI functions for brand, new-app, notification, wallet and team screens, plus a labelled
 * text field and a details card. Each function opens a restart group and compares its arguments
 * with the previous composition to build a dirty bit set. It then either runs its body or skips to
 * the group end, and finally registers a block that replays the call with the same arguments.
 * Section screens keep their data in remembered StateBox holders and start loaders through
 * launchEffect, keyed on a refresh counter (plus page and filter in the wallet), so bumping a
 * counter reloads. BrandSection and TeamSection compose an editor screen (BrandItem or
 * ProductItem) whenever their edit or selection holder is non-null. Slots are read back
 * positionally, so the order of rememberedValue calls in each function must stay the same on every
 * pass.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import unnamed.market.ListFactory;
import unnamed.market.ReloadTask;

public abstract class MarketSections {
    /**
     * Exposes OptionCatalog.ENTRIES as a plain List on this class.
     */
    public static final List statusOptions = OptionCatalog.ENTRIES;

    /**
     * Renders an outlined text field that shows value under a lambda-built label, then a muted
     * note text below it. Only value and maxLines are compared for changes; edits go through an
     * IndexedValueCallback that pairs callback with index. Bit 0x10 of defaults means maxLines was
     * omitted, which turns it into 1 and makes the field single-line.
     */
    public static final void InfoCard(final int index, int maxLines, final int flags, final int defaults, final Callback callback, final UiComposer composer, final String label, final String value, final String note) {
        composer.startRestartGroup(-417080045);
        // bit masks record which arguments changed since the last composition
        int dirty = (composer.changed(value) ? 32 : 16) | flags;
        // When maxLines was omitted, its change bits are preset to 0x6000 so no int comparison is
        // made for it.
        int maxLinesDefault = defaults & 0x10;
        if (maxLinesDefault != 0) {
            dirty |= 0x6000;
        } else if ((flags & 0x6000) == 0) {
            dirty |= composer.changedInt(maxLines) ? 16384 : 8192;
        }
        // Within the 0x12493 mask, the value 74898 (0x12492) is the pattern in which every tracked
        // slot carries its unchanged bit and bit 0 is clear. Only then may the body be skipped.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (maxLinesDefault != 0) {
                // Applies the default, e.g. defaults = 0x10 gives maxLines 1 and therefore
                // singleLine true. A passed maxLines of 3 keeps multi-line mode.
                maxLines = 1;
            }
            boolean singleLine = maxLines == 1;
            FieldShape shape = AppTheme.fieldShape;
            FieldColors colors = ComposeHelpers.fieldColors(composer);
            EmptyModifier base = EmptyModifier.INSTANCE;
            // Fills the full width and adds 6.0 of padding through the second padding argument.
            UiModifier modifier = PaddingUtils.padding(SizeUtils.fillMaxWidth(base, 1.0F), 0.0F, 6.0F, 0.0F, 0.0F, 13);
            // The handler is built on first composition and stored in this slot. Later passes read
            // the same IndexedValueCallback instance back instead of allocating a new one.
            Object handler = composer.rememberedValue();
            if (handler == DefaultSpecHolder.instance) {
                handler = new IndexedValueCallback(callback, index, 0);
                composer.updateRememberedValue(handler);
            }
            // singleLine and maxLines both come from the resolved maxLines. The trailing ints are
            // masks shifted out of dirty, so the field receives the change state of value and
            // maxLines.
            TextFields.outlinedField(value, (Callback) handler, modifier, false, null, ComposeHelpers.rememberLambda(1773619885, new TextLabel(label, 0), composer), null, null, null, null, false, null, null, null, singleLine, 0, maxLines, null, shape, colors, composer, dirty >> 3 & 0xe | 0x180180, dirty << 15 & 0x70000000, 0, 1441720);
            // The note uses the body style from the LocalAppStrings value and the theme's muted
            // color, with 4.0 of padding on its first padding side.
            TextStyleFactory textStyle = ((AppStrings) composer.consume(LocalAppStrings.KEY)).styleBody;
            long color = AppTheme.colors().textMuted;
            InfoText.render(note, PaddingUtils.padding(base, 4.0F, 0.0F, 0.0F, 0.0F, 14), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 54, 0, 131064);
        } else {
            // No tracked argument changed, so the output already in this group is kept.
            composer.skipToGroupEnd();
        }
        // A non-null handle means this scope can be recomposed on its own. The restart block
        // stores every argument so it can replay this exact call.
        RestartHandle restartHandle = composer.endRestartGroup();
        if (restartHandle != null) {
            restartHandle.updateBlock = new InfoCardRestart(label, value, note, index, maxLines, callback, flags, defaults);
        }
    }

    /**
     * Shows the screen for one brand. The title is the brand name, or a fixed title when
     * brandInfo.id is null. It remembers a task scope and four holders: a brand copy, busy, error
     * and confirm. These go, together with apiClient and the callback, into the content lambda
     * that ScreenUtils.screen renders.
     */
    public static final void BrandItem(final ApiClient apiClient, final BrandInfo brandInfo, final BooleanFunction booleanFunction, final Callback callback, UiComposer composer, final int flags) {
        composer.startRestartGroup(1466553963);
        int dirty;
        // When bits 6 of flags are clear, the caller gave no change info for apiClient, so it is
        // compared here. Bit 8 switches from equality to instance comparison, and the result is 4
        // for changed or 2 for unchanged.
        if ((flags & 6) == 0) {
            dirty = (((flags & 8) == 0 ? composer.changed(apiClient) : composer.changedInstance(apiClient)) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        // Same scheme for brandInfo: bit 0x40 selects instance comparison, and the result is 32
        // for changed or 16 for unchanged.
        if ((flags & 0x30) == 0) {
            dirty |= ((flags & 0x40) == 0 ? composer.changed(brandInfo) : composer.changedInstance(brandInfo)) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changedInstance(booleanFunction) ? 256 : 128;
        }
        // The callback is compared by instance only when flags leaves its 0xc00 slot empty: 2048
        // means changed, 1024 unchanged.
        int bits = (flags & 0xc00) == 0 ? dirty | (composer.changedInstance(callback) ? 2048 : 1024) : dirty;
        // Mask 0x493 keeps bit 0 and the unchanged bit of each of the four arguments. The value
        // 1170 (0x492) means all four are unchanged, the only case in which the body is skipped.
        if (composer.shouldExecute(bits & 1, (bits & 0x493) != 1170)) {
            Object rememberedScope = composer.rememberedValue();
            EmptyMarker empty = DefaultSpecHolder.instance;
            // A single remembered task scope is reused on every pass, so work launched from the
            // content keeps the same scope.
            if (rememberedScope == empty) {
                rememberedScope = StateHolderScope.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            TaskScope scope = (TaskScope) rememberedScope;
            Object rememberedBrand = composer.rememberedValue();
            if (rememberedBrand == empty) {
                // Seeded from brandInfo only on first composition. Later brandInfo arguments are
                // not copied into this holder.
                rememberedBrand = StateUtils.mutableStateOf(brandInfo);
                composer.updateRememberedValue(rememberedBrand);
            }
            StateBox brandState = (StateBox) rememberedBrand;
            Object rememberedBusy = composer.rememberedValue();
            if (rememberedBusy == empty) {
                rememberedBusy = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedBusy);
            }
            StateBox busyState = (StateBox) rememberedBusy;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                // Starts empty; null means there is no error to show.
                rememberedError = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedError);
            }
            StateBox errorState = (StateBox) rememberedError;
            Object rememberedConfirm = composer.rememberedValue();
            if (rememberedConfirm == empty) {
                rememberedConfirm = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedConfirm);
            }
            StateBox confirmState = (StateBox) rememberedConfirm;
            // A null id picks the fixed title; otherwise the brand name is used. bits >> 3 & 0x70
            // moves booleanFunction's bits from the 0x180 slot down to the 0x30 slot, e.g. 0x100
            // becomes 0x20, matching its second position in screen.
            ScreenUtils.screen(brandInfo.id == null ? "\u0628\u0631\u0646\u062f\u0650 \u062a\u0627\u0632\u0647" : brandInfo.name, booleanFunction, ComposeHelpers.rememberLambda(1458102349, new ScreenContentLambda(scope, (Callback3) callback, apiClient, brandInfo, brandState, errorState, busyState, confirmState), composer), composer, bits >> 3 & 0x70 | 0x180);
        } else {
            composer.skipToGroupEnd();
        }
        RestartHandle restartHandle = composer.endRestartGroup();
        if (restartHandle != null) {
            // The trailing 0 selects which replay variant BrandItemRestart runs.
            restartHandle.updateBlock = new BrandItemRestart(apiClient, brandInfo, booleanFunction, callback, flags, 0);
        }
    }

    /**
     * Dropdown for choosing a brand by id. It loads brands into brandsState and composes nothing
     * while that list is empty. Once brands arrive, it offers an empty-value option first,
     * followed by one option per brand that has an id.
     */
    public static final void BrandSelector(final ApiClient apiClient, final Long brandId, final Callback callback, final UiModifier modifier, UiComposer composer, final int flags) {
        composer.startRestartGroup(-676306993);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((flags & 8) == 0 ? composer.changed(apiClient) : composer.changedInstance(apiClient)) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(brandId) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changedInstance(callback) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int matched = 1;
        RestartHandle restartHandle;
        BrandSelector2 restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object rememberedBrands = composer.rememberedValue();
            EmptyMarker empty = DefaultSpecHolder.instance;
            if (rememberedBrands == empty) {
                // Starts as the empty NoItems list, so the selector stays hidden until the loader
                // fills it.
                rememberedBrands = StateUtils.mutableStateOf(NoItems.INSTANCE);
                composer.updateRememberedValue(rememberedBrands);
            }
            StateBox brandsState = (StateBox) rememberedBrands;
            // Gives 1 when apiClient's slot reads changed: either bits 0xe equal 4, or bit 8
            // requested instance comparison and the instance differs. A 1 forces a new BrandLoader
            // that uses the new client.
            int clientChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(apiClient)) ? 0 : 1;
            Object loader = composer.rememberedValue();
            if (clientChanged != 0 || loader == empty) {
                loader = new BrandLoader(apiClient, brandsState, null, 0);
                composer.updateRememberedValue(loader);
            }
            // The effect key is the fixed NoValue.INSTANCE rather than a counter, so nothing here
            // asks for a reload on later passes.
            StateHolderScope.launchEffect((SuspendFunction) loader, composer, NoValue.INSTANCE);
            // With no brands loaded yet, the restart group is closed early and the function
            // returns without drawing. This path registers restart variant 0, while the normal
            // path registers variant 1.
            if (((List) brandsState.getValue()).isEmpty()) {
                restartHandle = composer.endRestartGroup();
                if (restartHandle != null) {
                    restart = new BrandSelector2(apiClient, brandId, callback, modifier, flags, 0);
                    restartHandle.updateBlock = restart;
                    return;
                }
                return;
            }
            // The leading option's empty value is what selected falls back to when brandId is
            // null, so "no brand" is shown selected.
            List noBrand = ListFactory.listOfSingle(new LabeledOption("", "\u0628\u062f\u0648\u0646\u0650 \u0628\u0631\u0646\u062f"));
            Iterable brands = (List) brandsState.getValue();
            ArrayList brandOptions = new ArrayList<>();
            for (BrandInfo brand : (Iterable<BrandInfo>) brands) {
                Number id = brand.id;
                LabeledOption option;
                // A brand without an id cannot be selected and is dropped, e.g. ids 3, null, 7
                // produce options with values "3" and "7".
                if (id != null) {
                    long longValue = id.longValue();
                    option = new LabeledOption(String.valueOf(longValue), brand.name);
                } else {
                    option = null;
                }
                if (option != null) {
                    brandOptions.add(option);
                }
            }
            // The empty option stays first, e.g. [empty, "3", "7"].
            ArrayList options = ListOps.plus(noBrand, brandOptions);
            String selected;
            // brandId 42 gives "42", and null gives "", which matches the leading option.
            if (brandId == null || (selected = String.valueOf(brandId.longValue())) == null) {
                selected = "";
            }
            // The selection wrapper is rebuilt only when callback's bits read exactly 0x100, its
            // changed bit within the 0x380 slot; otherwise the stored wrapper is reused.
            int callbackChanged = (dirty & 0x380) != 256 ? 0 : matched;
            Object onSelect = composer.rememberedValue();
            if (callbackChanged != 0 || onSelect == empty) {
                onSelect = new SelectionCallback(callback, 0);
                composer.updateRememberedValue(onSelect);
            }
            // dirty << 3 & 0xe000 lifts modifier's bits from 0xc00 to 0x6000, the slot of the
            // fifth argument of dropdownField.
            ComposeHelpers.dropdownField("\u0647\u0648\u06cc\u062a\u0650 \u0628\u0631\u0646\u062f", options, selected, (Callback) onSelect, modifier, null, null, null, false, composer, dirty << 3 & 0xe000 | 6, 992);
        } else {
            composer.skipToGroupEnd();
        }
        restartHandle = composer.endRestartGroup();
        if (restartHandle == null) {
            return;
        }
        restart = new BrandSelector2(apiClient, brandId, callback, modifier, flags, 1);
        restartHandle.updateBlock = restart;
    }

    /**
     * Brand list screen. A SectionLoader fills itemsState or errorState and is relaunched whenever
     * refreshCounter changes. While editState holds a brand, a BrandItem editor is composed ahead
     * of the list screen.
     */
    public static final void BrandSection(final ApiClient apiClient, final BooleanFunction booleanFunction, UiComposer composer, final int flags) {
        composer.startRestartGroup(-5256405);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((flags & 8) == 0 ? composer.changed(apiClient) : composer.changedInstance(apiClient)) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        // Only booleanFunction is added here, compared by instance, with 32 meaning changed and 16
        // unchanged.
        int bits = (flags & 0x30) == 0 ? dirty | (composer.changedInstance(booleanFunction) ? 32 : 16) : dirty;
        // Mask 0x13 covers bit 0 and the unchanged bits of both arguments; 18 (0x12) means both
        // are unchanged.
        if (composer.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
            Object rememberedItems = composer.rememberedValue();
            EmptyMarker empty = DefaultSpecHolder.instance;
            if (rememberedItems == empty) {
                rememberedItems = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedItems);
            }
            StateBox itemsState = (StateBox) rememberedItems;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedError);
            }
            StateBox errorState = (StateBox) rememberedError;
            Object rememberedCounter = composer.rememberedValue();
            // The counter starts at 0. Each increment changes refreshKey and therefore relaunches
            // the loader below.
            Counter refreshCounter = (Counter) (rememberedCounter == empty ? StateFactory.rememberCounter(0, composer) : rememberedCounter);
            Object rememberedEdit = composer.rememberedValue();
            if (rememberedEdit == empty) {
                rememberedEdit = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedEdit);
            }
            StateBox editState = (StateBox) rememberedEdit;
            Integer refreshKey = refreshCounter.getIntValue();
            int clientBits = bits & 0xe;
            // Gives 1 when apiClient reads changed, so the loader is rebuilt with the new client
            // instead of keeping the old one.
            int clientChanged = clientBits != 4 && ((bits & 8) == 0 || !composer.changedInstance(apiClient)) ? 0 : 1;
            Object loader = composer.rememberedValue();
            if (clientChanged != 0 || loader == empty) {
                // Variant 0 of SectionLoader. NewAppsSection passes 1 and TeamSection passes 2
                // with the same argument shape.
                SectionLoader sectionLoader = new SectionLoader(apiClient, errorState, itemsState, null, 0);
                composer.updateRememberedValue(sectionLoader);
                loader = sectionLoader;
            }
            // Keyed on refreshKey, so every counter change restarts the load.
            StateHolderScope.launchEffect((SuspendFunction) loader, composer, refreshKey);
            BrandInfo editing = (BrandInfo) editState.getValue();
            // The two branches use distinct replace-group keys, so opening or closing the editor
            // replaces that group instead of misaligning the slots that follow.
            if (editing == null) {
                composer.startReplaceGroup(-1974301009);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1974301008);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    // Built once from editState and reused on later passes.
                    dismiss = new StateReset(6, editState);
                    composer.updateRememberedValue(dismiss);
                }
                BooleanFunction onDismiss = (BooleanFunction) dismiss;
                Object saved = composer.rememberedValue();
                if (saved == empty) {
                    // Gets both itemsState and editState, so a save can touch both the list and
                    // the edit holder.
                    saved = new BrandSavedCallback(itemsState, editState, 0);
                    composer.updateRememberedValue(saved);
                }
                // clientBits forwards apiClient's change state. In 0xdc8, bit 8 asks BrandItem for
                // instance comparison and bit 0x40 does the same for brandInfo. Bits 0x180 and
                // 0xc00 are preset, so BrandItem does not compare onDismiss or the saved callback.
                BrandItem(apiClient, editing, onDismiss, (Callback) saved, composer, clientBits | 0xdc8);
                composer.endGroup(false);
            }
            // bits & 0x70 passes booleanFunction's bits unshifted, because it is the second
            // argument both here and in screen.
            ScreenUtils.screen("\u0647\u0648\u06cc\u062a\u0650 \u0628\u0631\u0646\u062f", booleanFunction, ComposeHelpers.rememberLambda(1248258189, new BrandListContent(itemsState, errorState, refreshCounter, editState), composer), composer, bits & 0x70 | 0x186);
        } else {
            composer.skipToGroupEnd();
        }
        RestartHandle restartHandle = composer.endRestartGroup();
        if (restartHandle != null) {
            restartHandle.updateBlock = new SectionRestart(apiClient, booleanFunction, flags, 1);
        }
    }

    /**
     * New-apps list screen. It is the same load-and-refresh pattern as BrandSection but has no
     * editor: a SectionLoader (variant 1) fills items or error, and the refresh counter drives
     * reloads.
     */
    public static final void NewAppsSection(final ApiClient apiClient, final BooleanFunction booleanFunction, UiComposer composer, final int flags) {
        composer.startRestartGroup(720600063);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((flags & 8) == 0 ? composer.changed(apiClient) : composer.changedInstance(apiClient)) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        int bits = (flags & 0x30) == 0 ? dirty | (composer.changedInstance(booleanFunction) ? 32 : 16) : dirty;
        if (composer.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
            Object rememberedItems = composer.rememberedValue();
            EmptyMarker empty = DefaultSpecHolder.instance;
            if (rememberedItems == empty) {
                rememberedItems = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedItems);
            }
            StateBox itemsState = (StateBox) rememberedItems;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedError);
            }
            StateBox errorState = (StateBox) rememberedError;
            Object rememberedCounter = composer.rememberedValue();
            Counter refreshCounter = (Counter) (rememberedCounter == empty ? StateFactory.rememberCounter(0, composer) : rememberedCounter);
            Integer refreshKey = refreshCounter.getIntValue();
            // Gives 1 when apiClient reads changed, forcing a new loader instance with the current
            // client.
            int clientChanged = (bits & 0xe) != 4 && ((bits & 8) == 0 || !composer.changedInstance(apiClient)) ? 0 : 1;
            Object loader = composer.rememberedValue();
            if (clientChanged != 0 || loader == empty) {
                SectionLoader sectionLoader = new SectionLoader(apiClient, errorState, itemsState, null, 1);
                composer.updateRememberedValue(sectionLoader);
                loader = sectionLoader;
            }
            // Relaunched whenever refreshKey changes.
            StateHolderScope.launchEffect((SuspendFunction) loader, composer, refreshKey);
            // The content lambda gets the item, error and counter holders, so it can show the list
            // or error and bump the counter to reload.
            ScreenUtils.screen("\u062a\u0627\u0632\u0647\u200c\u0647\u0627\u06cc \u0627\u067e", booleanFunction, ComposeHelpers.rememberLambda(-566768803, new NewAppsContent(itemsState, errorState, refreshCounter, 1), composer), composer, bits & 0x70 | 0x186);
        } else {
            composer.skipToGroupEnd();
        }
        RestartHandle restartHandle = composer.endRestartGroup();
        if (restartHandle != null) {
            // Restart variant 0 replays this section; BrandSection uses 1, NotificationsSection 2
            // and TeamSection 3.
            restartHandle.updateBlock = new SectionRestart(apiClient, booleanFunction, flags, 0);
        }
    }

    /**
     * Detail screen for one team member. The title is displayName, or login when displayName is
     * null. Status, amount text and a busy flag live in holders seeded from member on first
     * composition. These are passed with both action functions into the content lambda.
     */
    public static final void ProductItem(final TeamMember member, final BooleanFunction booleanFunction, final SuspendFunction suspendFunction, final BooleanFunction booleanFunction2, UiComposer composer, final int flags) {
        composer.startRestartGroup(1799036470);
        // member, suspendFunction and booleanFunction2 are compared on every call.
        // booleanFunction's bits come only from flags; TeamSection passes 48, which fills that
        // slot.
        int dirty = (composer.changed(member) ? 4 : 2) | flags | (composer.changedInstance(suspendFunction) ? 256 : 128) | (composer.changedInstance(booleanFunction2) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object rememberedStatus = composer.rememberedValue();
            EmptyMarker empty = DefaultSpecHolder.instance;
            if (rememberedStatus == empty) {
                // Seeded from member.status only once; later member arguments leave this holder
                // unchanged.
                rememberedStatus = StateUtils.mutableStateOf(member.status);
                composer.updateRememberedValue(rememberedStatus);
            }
            StateBox statusState = (StateBox) rememberedStatus;
            Object rememberedAmount = composer.rememberedValue();
            if (rememberedAmount == empty) {
                Double amount = member.amount;
                String amountText;
                // The amount is truncated to a whole number, e.g. 12.7 becomes 12 and gives "12".
                // A null amount gives an empty string.
                if (amount == null || (amountText = String.valueOf((long) amount.doubleValue())) == null) {
                    amountText = "";
                }
                rememberedAmount = StateUtils.mutableStateOf(amountText);
                composer.updateRememberedValue(rememberedAmount);
            }
            StateBox amountState = (StateBox) rememberedAmount;
            Object rememberedBusy = composer.rememberedValue();
            if (rememberedBusy == empty) {
                rememberedBusy = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedBusy);
            }
            StateBox busyState = (StateBox) rememberedBusy;
            String displayName = member.displayName;
            // booleanFunction2 is cast to ActionCallback3 for the content lambda, so callers must
            // pass an object of that type.
            ScreenUtils.screen(displayName == null ? member.login : displayName, booleanFunction, ComposeHelpers.rememberLambda(67023764, new AssistantScreenContent(suspendFunction, member, statusState, amountState, busyState, (ActionCallback3) booleanFunction2), composer), composer, 432);
        } else {
            composer.skipToGroupEnd();
        }
        RestartHandle restartHandle = composer.endRestartGroup();
        if (restartHandle != null) {
            restartHandle.updateBlock = new ProductItemRestart(member, booleanFunction, suspendFunction, booleanFunction2, flags);
        }
    }

    /**
     * Notifications list screen. Both its loader and its content need the Android Context read
     * from LocalContext, next to apiClient. A remembered scope lets the content launch work, and
     * the refresh counter relaunches the loader.
     */
    public static final void NotificationsSection(final ApiClient apiClient, final BooleanFunction booleanFunction, UiComposer composer, final int flags) {
        composer.startRestartGroup(1719694239);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((flags & 8) == 0 ? composer.changed(apiClient) : composer.changedInstance(apiClient)) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        int bits = (flags & 0x30) == 0 ? dirty | (composer.changedInstance(booleanFunction) ? 32 : 16) : dirty;
        if (composer.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
            // The context is read on every pass, so a new Context instance is noticed by the
            // changedInstance check below.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object rememberedScope = composer.rememberedValue();
            EmptyMarker empty = DefaultSpecHolder.instance;
            if (rememberedScope == empty) {
                rememberedScope = StateHolderScope.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            TaskScope scope = (TaskScope) rememberedScope;
            Object rememberedItems = composer.rememberedValue();
            if (rememberedItems == empty) {
                rememberedItems = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedItems);
            }
            StateBox itemsState = (StateBox) rememberedItems;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedError);
            }
            StateBox errorState = (StateBox) rememberedError;
            Object rememberedCounter = composer.rememberedValue();
            Counter refreshCounter = (Counter) (rememberedCounter == empty ? StateFactory.rememberCounter(0, composer) : rememberedCounter);
            Integer refreshKey = refreshCounter.getIntValue();
            // The client counts as changed when bits 0xe equal 4, or when instance comparison was
            // requested and the instance differs.
            boolean clientChanged = (bits & 0xe) == 4 || (bits & 8) != 0 && composer.changedInstance(apiClient);
            // The non-short-circuit | makes changedInstance(context) run on every pass, whatever
            // the client check returns.
            boolean changed = composer.changedInstance(context) | clientChanged;
            Object loader = composer.rememberedValue();
            if (changed || loader == empty) {
                // Rebuilt whenever the context or the client changed, so the loader never keeps a
                // stale context.
                loader = new NotificationLoader(apiClient, errorState, context, itemsState, null);
                composer.updateRememberedValue(loader);
            }
            // Keyed on refreshKey, so raising the counter reloads the notifications.
            StateHolderScope.launchEffect((SuspendFunction) loader, composer, refreshKey);
            // The content also gets scope, apiClient and context, so it can start its own
            // requests.
            ScreenUtils.screen("\u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627", booleanFunction, ComposeHelpers.rememberLambda(-1321758463, new AssistantScreenContent(itemsState, errorState, refreshCounter, scope, apiClient, context), composer), composer, bits & 0x70 | 0x186);
        } else {
            composer.skipToGroupEnd();
        }
        RestartHandle restartHandle = composer.endRestartGroup();
        if (restartHandle != null) {
            restartHandle.updateBlock = new SectionRestart(apiClient, booleanFunction, flags, 2);
        }
    }

    /**
     * Card row for one entry. A weighted column on the start side holds the title, an optional
     * source line and the formatted time. A column on the end side holds the signed amount and the
     * balance. Each layout node is emitted by hand: start a reusable node, create or reuse it,
     * then apply its setters.
     */
    public static final void DetailsCard(final FormDetails formDetails, UiComposer composer, final int flags) {
        NodeSetter setModifier = StateKeys.SET_MODIFIER;
        NodeSetter setHash = StateKeys.SET_HASH;
        NodeSetter setLocals = StateKeys.SET_LOCALS;
        NodeSetter setPolicy = StateKeys.SET_POLICY;
        ColumnArrangement top = StateHolderScope.topArrangement;
        composer.startRestartGroup(-1202804824);
        int dirty = flags | (composer.changed(formDetails) ? 4 : 2);
        // Only formDetails is tracked: the body is skipped when bit 1 (unchanged) is set and bit 0
        // is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The row fills the width, gets a background, and has 14.0 of padding on all sides.
            UiModifier rowModifier = PaddingUtils.paddingAll(ComposeHelpers.withBackground(SizeUtils.fillMaxWidth(base, 1.0F), null, 0L, 3), 14.0F);
            RowAlignment centerVertically = StateKeys.CENTER_VERTICAL;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(StateHolderScope.startArrangement, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            ModifierChain rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = ListFactory.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ThemeDefaults.nodeFactory;
            // On first composition a new layout node is created; on later passes the existing node
            // is reused and only updated.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // For each node the setters run in the same order: measure policy, composition locals,
            // composite hash, then the materialized modifier.
            StateUtils.applyUpdate(setPolicy, composer, rowPolicy);
            StateUtils.applyUpdate(setLocals, composer, rowLocals);
            StateFactory.setCompositeHash(rowHash, composer, setHash, composer);
            StateUtils.applyUpdate(setModifier, composer, rowMaterialized);
            // Weight 1 with fill true lets the start column take all the width the end column
            // leaves.
            WeightModifier weight = new WeightModifier(1.0F, true);
            RememberedState startPolicy = RememberUtils.columnPolicy(top, StateKeys.START, composer, 0);
            int startHash = Long.hashCode(composer.compoundKeyHash);
            ModifierChain startLocals = composer.currentLocals();
            UiModifier startMaterialized = ListFactory.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            StateUtils.applyUpdate(setPolicy, composer, startPolicy);
            StateUtils.applyUpdate(setLocals, composer, startLocals);
            StateFactory.setCompositeHash(startHash, composer, setHash, composer);
            StateUtils.applyUpdate(setModifier, composer, startMaterialized);
            String title = formDetails.title;
            boolean credit = formDetails.credit;
            // The raw title goes through formatTitle before display.
            String titleText = NumberFormatter.formatTitle(title);
            TextStyleFactory titleStyle = ((AppStrings) composer.consume(LocalAppStrings.KEY)).styleTitle;
            InfoText.render(titleText, null, AppTheme.colors().textPrimary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
            String source = formDetails.source;
            // A missing source still opens an empty replace group with its own key, so slots stay
            // aligned with the branch that has one.
            if (source == null) {
                composer.startReplaceGroup(335575527);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(335575528);
                // Matches only lowercase letters, digits, dots and dashes, then a slash, then
                // lowercase letters, digits, dots, underscores and dashes. Anything else, such as
                // uppercase text, is shown as it came.
                Pattern pattern = Pattern.compile("^[a-z0-9.-]+/[a-z0-9._-]+$");
                if (pattern.matcher(source).matches()) {
                    // component names like "package/name_part" become readable words
                    Iterable parts = StringHelpers.split(StringReplacements.replace(StringHelpers.substringAfter(source, '/', source), "__", "."), new char[]{'-', '_'});
                    // E.g. "app.shop/order__list-item": the text after '/' is "order__list-item",
                    // "__" becomes ".", giving "order.list-item", and splitting on '-' and '_'
                    // gives "order.list" and "item".
                    ArrayList words = new ArrayList<>();
                    for (Object part : parts) {
                        // Empty pieces, such as the one between two adjacent dashes, are dropped.
                        if (((String) part).length() > 0) {
                            words.add(part);
                        }
                    }
                    // The remaining words are joined with single spaces, each mapped by the
                    // SwitchFunction passed in.
                    source = ListOps.joinToString(words, " ", null, null, new SwitchFunction(27), 30);
                }
                TextStyleFactory sourceStyle = ((AppStrings) composer.consume(LocalAppStrings.KEY)).styleBody;
                InfoText.render(source, null, AppTheme.colors().textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, sourceStyle, composer, 0, 24960, 110586);
                composer.endGroup(false);
            }
            // The timestamp is formatted with the flag set to true, then drawn in the small muted
            // style.
            String timeText = NumberFormatter.formatDateTime(formDetails.timestamp, true);
            CompositionKey typographyKey = LocalAppStrings.KEY;
            TextStyleFactory timeStyle = ((AppStrings) composer.consume(typographyKey)).styleSmall;
            InfoText.render(timeText, null, AppTheme.colors().textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 0, 0, 131066);
            // Closes the start column's node group.
            composer.endGroup(true);
            // The end column is aligned to END, so the amount and balance line up along that edge.
            RememberedState endPolicy = RememberUtils.columnPolicy(top, StateKeys.END, composer, 48);
            int endHash = Long.hashCode(composer.compoundKeyHash);
            ModifierChain endLocals = composer.currentLocals();
            UiModifier endMaterialized = ListFactory.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            StateUtils.applyUpdate(setPolicy, composer, endPolicy);
            StateUtils.applyUpdate(setLocals, composer, endLocals);
            StateFactory.setCompositeHash(endHash, composer, setHash, composer);
            StateUtils.applyUpdate(setModifier, composer, endMaterialized);
            // A credit gets "+ " and a debit the Unicode minus sign U+2212, each followed by
            // formatAmount's text.
            String amountText = (credit ? "+ " : "\u2212 ").concat(StringChecksKt.formatAmount(formDetails.amount));
            TextStyleFactory amountStyle = ((AppStrings) composer.consume(typographyKey)).styleLarge;
            // The credit flag also picks the positive or the negative theme color for the amount.
            InfoText.render(amountText, null, credit ? AppTheme.colors().positive : AppTheme.colors().negative, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, amountStyle, composer, 0, 0, 131066);
            // A fixed prefix is joined to the formatted balance and drawn in the small muted
            // style.
            String balanceText = "\u0645\u0627\u0646\u062f\u0647: ".concat(NumberFormatter.formatBalance(formDetails.balance));
            TextStyleFactory balanceStyle = ((AppStrings) composer.consume(typographyKey)).styleSmall;
            InfoText.render(balanceText, null, AppTheme.colors().textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, balanceStyle, composer, 0, 0, 131066);
            // Closes the end column's node, then the row's node; each endGroup(true) pairs with
            // one startReusableNode.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartHandle restartHandle = composer.endRestartGroup();
        if (restartHandle != null) {
            // Variant 2 of ItemRestart replays this card with the same formDetails.
            restartHandle.updateBlock = new ItemRestart(formDetails, flags, 2);
        }
    }

    /**
     * Paged wallet history screen. The filter starts at "all", the page counter at 1 and the
     * refresh counter at 0. A loader relaunches on any filter or refresh change, and a pager
     * relaunches on page changes. Both write into one shared StyleHistory and into the loading,
     * end-reached and error holders.
     */
    public static final void WalletSection(final ApiClient apiClient, final BooleanFunction booleanFunction, final BooleanFunction booleanFunction2, final boolean enabled, UiComposer composer, final int flags) {
        composer.startRestartGroup(2055094301);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((flags & 8) == 0 ? composer.changed(apiClient) : composer.changedInstance(apiClient)) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedInstance(booleanFunction) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changedInstance(booleanFunction2) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            // enabled is compared as a boolean: 2048 means changed, 1024 unchanged.
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object rememberedFilter = composer.rememberedValue();
            EmptyMarker empty = DefaultSpecHolder.instance;
            if (rememberedFilter == empty) {
                rememberedFilter = StateUtils.mutableStateOf("all");
                composer.updateRememberedValue(rememberedFilter);
            }
            StateBox filterState = (StateBox) rememberedFilter;
            Object rememberedMessage = composer.rememberedValue();
            if (rememberedMessage == empty) {
                rememberedMessage = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedMessage);
            }
            StateBox messageState = (StateBox) rememberedMessage;
            Object rememberedEntries = composer.rememberedValue();
            if (rememberedEntries == empty) {
                // One StyleHistory instance is kept for the life of this composition and shared by
                // the loader, the pager and the content.
                rememberedEntries = new StyleHistory();
                composer.updateRememberedValue(rememberedEntries);
            }
            StyleHistory entries = (StyleHistory) rememberedEntries;
            Object rememberedPage = composer.rememberedValue();
            // Pages count from 1, so the first page key the pager sees is 1.
            Counter pageCounter = (Counter) (rememberedPage == empty ? StateFactory.rememberCounter(1, composer) : rememberedPage);
            Object rememberedLoading = composer.rememberedValue();
            if (rememberedLoading == empty) {
                rememberedLoading = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedLoading);
            }
            StateBox loadingState = (StateBox) rememberedLoading;
            Object rememberedEnd = composer.rememberedValue();
            if (rememberedEnd == empty) {
                rememberedEnd = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedEnd);
            }
            StateBox endReachedState = (StateBox) rememberedEnd;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedError);
            }
            StateBox errorState = (StateBox) rememberedError;
            Object rememberedRefresh = composer.rememberedValue();
            Counter refreshCounter = (Counter) (rememberedRefresh == empty ? StateFactory.rememberCounter(0, composer) : rememberedRefresh);
            // filter and refreshKey are read here, which makes this scope recompose when either
            // one changes.
            String filter = (String) filterState.getValue();
            Integer refreshKey = refreshCounter.getIntValue();
            int clientBits = dirty & 0xe;
            int clientChanged = clientBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(apiClient)) ? 0 : 1;
            Object loader = composer.rememberedValue();
            if (clientChanged != 0 || loader == empty) {
                // The loader holds every holder it may update, including filterState, pageCounter
                // and messageState.
                loader = new WalletLoader(entries, apiClient, pageCounter, errorState, endReachedState, filterState, messageState, loadingState, null);
                composer.updateRememberedValue(loader);
            }
            // Keyed on both filter and refreshKey: switching filter or bumping the refresh counter
            // restarts the load.
            StateHolderScope.launchEffectFor(filter, refreshKey, (SuspendFunction) loader, composer);
            Integer pageKey = pageCounter.getIntValue();
            // The same client-change test is computed again for the pager's slot, so each
            // remembered object is rebuilt independently.
            int clientChangedForPage = clientBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(apiClient)) ? 0 : 1;
            Object pager = composer.rememberedValue();
            if (clientChangedForPage != 0 || pager == empty) {
                pager = new WalletRefresher(apiClient, entries, pageCounter, endReachedState, filterState, loadingState, errorState, null, 0);
                composer.updateRememberedValue(pager);
            }
            // Keyed on pageKey, so raising pageCounter launches the next page load.
            StateHolderScope.launchEffect((SuspendFunction) pager, composer, pageKey);
            // The content gets booleanFunction2 and enabled, as well as every holder, so it can
            // change filter and page and show loading, end and error states.
            ScreenUtils.screen("\u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0648 \u0645\u062e\u0627\u0631\u062c", booleanFunction, ComposeHelpers.rememberLambda(-618835205, new WalletContent(booleanFunction2, enabled, messageState, errorState, refreshCounter, entries, filterState, endReachedState, loadingState, pageCounter), composer), composer, dirty & 0x70 | 0x186);
        } else {
            composer.skipToGroupEnd();
        }
        RestartHandle restartHandle = composer.endRestartGroup();
        if (restartHandle != null) {
            // Replays the call with all four arguments and the original flags.
            restartHandle.updateBlock = new WalletRestart(apiClient, booleanFunction, booleanFunction2, enabled, flags);
        }
    }

    /**
     * Team screen. It loads members into itemsState, keeps invite input and busy and message
     * holders for the content, and tracks a selected member. While a member is selected, a
     * ProductItem detail screen is composed whose two actions are built from the client, scope and
     * holders.
     */
    public static final void TeamSection(final ApiClient apiClient, final BooleanFunction booleanFunction, UiComposer composer, final int flags) {
        composer.startRestartGroup(674334522);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((flags & 8) == 0 ? composer.changed(apiClient) : composer.changedInstance(apiClient)) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        int bits = (flags & 0x30) == 0 ? dirty | (composer.changedInstance(booleanFunction) ? 32 : 16) : dirty;
        if (composer.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
            Object rememberedScope = composer.rememberedValue();
            EmptyMarker empty = DefaultSpecHolder.instance;
            if (rememberedScope == empty) {
                rememberedScope = StateHolderScope.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            TaskScope scope = (TaskScope) rememberedScope;
            Object rememberedItems = composer.rememberedValue();
            if (rememberedItems == empty) {
                rememberedItems = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedItems);
            }
            StateBox itemsState = (StateBox) rememberedItems;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedError);
            }
            StateBox errorState = (StateBox) rememberedError;
            Object rememberedMessage = composer.rememberedValue();
            if (rememberedMessage == empty) {
                rememberedMessage = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedMessage);
            }
            StateBox messageState = (StateBox) rememberedMessage;
            Object rememberedCounter = composer.rememberedValue();
            Counter refreshCounter = (Counter) (rememberedCounter == empty ? StateFactory.rememberCounter(0, composer) : rememberedCounter);
            Object rememberedInput = composer.rememberedValue();
            if (rememberedInput == empty) {
                // The invite input starts as an empty string.
                rememberedInput = StateUtils.mutableStateOf("");
                composer.updateRememberedValue(rememberedInput);
            }
            StateBox inputState = (StateBox) rememberedInput;
            Object rememberedBusy = composer.rememberedValue();
            if (rememberedBusy == empty) {
                rememberedBusy = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedBusy);
            }
            StateBox busyState = (StateBox) rememberedBusy;
            Object rememberedSelected = composer.rememberedValue();
            if (rememberedSelected == empty) {
                rememberedSelected = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedSelected);
            }
            StateBox selectedState = (StateBox) rememberedSelected;
            Integer refreshKey = refreshCounter.getIntValue();
            int clientBits = bits & 0xe;
            int clientChanged = clientBits != 4 && ((bits & 8) == 0 || !composer.changedInstance(apiClient)) ? 0 : 1;
            Object loader = composer.rememberedValue();
            if (clientChanged != 0 || loader == empty) {
                // Variant 2 of SectionLoader, with the same argument shape as the other list
                // sections.
                SectionLoader sectionLoader = new SectionLoader(apiClient, errorState, itemsState, null, 2);
                composer.updateRememberedValue(sectionLoader);
                loader = sectionLoader;
            }
            // Keyed on refreshKey, so raising the counter reloads the members.
            StateHolderScope.launchEffect((SuspendFunction) loader, composer, refreshKey);
            TeamMember selected = (TeamMember) selectedState.getValue();
            // Distinct replace-group keys separate the branch with the detail screen from the
            // branch without it.
            if (selected == null) {
                composer.startReplaceGroup(1538560769);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1538560770);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new StateReset(7, selectedState);
                    composer.updateRememberedValue(dismiss);
                }
                BooleanFunction onDismiss = (BooleanFunction) dismiss;
                // The primary action is rebuilt when scope, the client or the selected member
                // instance changes. The | operators make the scope and member checks run every
                // time.
                boolean changed = composer.changedInstance(scope) | (clientBits == 4 || (bits & 8) != 0 && composer.changedInstance(apiClient)) | composer.changedInstance(selected);
                Object primary = composer.rememberedValue();
                if (changed || primary == empty) {
                    // Gets apiClient, the selected member and every holder it may update: the
                    // list, the selection, message, busy and error.
                    primary = new MemberPrimaryAction(apiClient, selected, itemsState, selectedState, messageState, scope, busyState, errorState);
                    composer.updateRememberedValue(primary);
                }
                SuspendFunction onPrimary = (SuspendFunction) primary;
                // Same change test repeated for the secondary action's own slot.
                boolean changedForSecondary = composer.changedInstance(scope) | (clientBits == 4 || (bits & 8) != 0 && composer.changedInstance(apiClient)) | composer.changedInstance(selected);
                Object secondary = composer.rememberedValue();
                if (changedForSecondary || secondary == empty) {
                    secondary = new MemberSecondaryAction(apiClient, selected, itemsState, selectedState, messageState, scope, busyState, errorState);
                    composer.updateRememberedValue(secondary);
                }
                // 48 sets onDismiss's change slot, so ProductItem does not compare it.
                ProductItem(selected, onDismiss, onPrimary, (BooleanFunction) secondary, composer, 48);
                composer.endGroup(false);
            }
            // The content lambda gets the scope, client and invite holders, so it can send invites
            // and set selectedState to open a member.
            ScreenUtils.screen("\u0647\u0645\u200c\u062a\u06cc\u0645\u06cc", booleanFunction, ComposeHelpers.rememberLambda(930387228, new InviteScreen(itemsState, errorState, refreshCounter, scope, apiClient, inputState, busyState, messageState, selectedState), composer), composer, bits & 0x70 | 0x186);
        } else {
            composer.skipToGroupEnd();
        }
        RestartHandle restartHandle = composer.endRestartGroup();
        if (restartHandle != null) {
            restartHandle.updateBlock = new SectionRestart(apiClient, booleanFunction, flags, 3);
        }
    }

    /**
     * Marks work as busy and clears the error and result holders before launching a ReloadTask on
     * scope. This order means no stale error or result shows while the task runs. The task
     * receives callback, errorState and busyState, so it can report an outcome and clear busy.
     */
    public static final void resetState(TaskScope scope, StateBox busyState, StateBox errorState, StateBox resultState, Callback callback) {
        busyState.setValue(Boolean.TRUE);
        errorState.setValue(null);
        resultState.setValue(null);
        ScreenUtils.launch(scope, null, new ReloadTask(callback, errorState, busyState, null, 1), 3);
    }

    /**
     * Stores the boolean boxed, as Boolean.valueOf gives it, into the holder.
     */
    public static final void setFlag(StateBox stateBox, boolean value) {
        stateBox.setValue(Boolean.valueOf(value));
    }
}

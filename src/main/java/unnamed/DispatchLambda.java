/*
 * Stores the arguments of one of several composable calls in four generic slots and a
 * changed-flags value, and replays that call when invoked with a composer and an Integer. switchId
 * picks the branch: each case casts the slots back to the types its callee takes, passes p0 as the
 * composer and returns Unit. Dedicated constructors fix switchId at 1, 2 or 15, while the generic
 * ones take it as an argument, so a constructor and the switchId it uses must agree on which value
 * sits in which slot. Most branches pass updateChangedFlags(changedBits | 1); cases 4 and 15
 * derive their flags differently.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;

public final class DispatchLambda implements SuspendFunction {
    /**
     * Selects the invoke branch; 14 and any value other than 0 to 13 and 15 reach the default
     * branch.
     */
    public final int switchId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Changed flags of the original call, feeding every case's flags except case 15, which uses 57
     * instead.
     */
    public final int changedBits;

    /**
     * Composable content lambda: fixes switchId at 15, which invoke() reads as model and action
     * (the content, run with the model as its receiver);
     * every mode renders the same content, so mode is not stored. The changed argument is ignored;
     * the flags passed on are always derived from 57.
     */
    public DispatchLambda(Object model, ContentBody action, int changed, int mode) {
        switchId = 15;
        this.first = model;
        this.second = action;
        // third and fourth stay null because case 15 reads only first and second.
        this.third = null;
        this.fourth = null;
        this.changedBits = changed;
    }

    /**
     * Stores each argument in the slot of the same name; switchId must name a case that casts
     * those slots to their actual types, or invoke throws ClassCastException.
     */
    public DispatchLambda(Object first, Object second, Object third, Object fourth, int changedBits, int switchId) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedBits = changedBits;
    }

    /**
     * The argument order matches case 2's call, so each value lands in the slot that case reads.
     */
    public DispatchLambda(PositionProvider first, ComposableContent second, TooltipVisibilityState third, ComposableContent fourth, int changedBits) {
        switchId = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedBits = changedBits;
    }

    /**
     * Takes fourth ahead of third so callers can list arguments in the order that cases such as 3,
     * 6 and 8 pass them on; flag only selects this overload and is not stored.
     */
    public DispatchLambda(Object first, Object second, Object fourth, Object third, int changedBits, int switchId, boolean flag) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.changedBits = changedBits;
    }

    /**
     * The callback comes first but is stored in third, which case 1 passes as iconButton's first
     * argument.
     */
    public DispatchLambda(ActionCallback3 third, Modifier first, Object second, ComposableContent fourth, int changedBits) {
        switchId = 1;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Every case except 15 calls getClass on p1 only as a check: a null p1 throws
        // NullPointerException and a non-Integer throws ClassCastException before the callee runs.
        switch (switchId) {
            case 0: {
                ApiClient api = (ApiClient) first;
                BrandInfo brand = (BrandInfo) second;
                ActionCallback3 actionCallback3 = (ActionCallback3) third;
                Callback3 callback3 = (Callback3) fourth;
                ((Integer) p1).getClass();
                // third and fourth are cast to ActionCallback3 and Callback3 and then recast to
                // BooleanFunction and Callback, and p0 is taken as a UiComposer rather than a
                // Composer; any mismatch throws ClassCastException here.
                MarketSections.BrandItem(api, brand, (BooleanFunction) actionCallback3, (Callback) callback3, (UiComposer) p0, ComposeUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ActionCallback3 actionCallback3 = (ActionCallback3) third;
                Modifier modifier = (Modifier) first;
                Object actionIcon = second;
                ComposableContent contentStyle = (ComposableContent) fourth;
                ((Integer) p1).getClass();
                // Besides the slots, iconButton receives the fixed values true and null and a
                // trailing 4; second goes through uncast.
                StateHolderScope.iconButton(actionCallback3, modifier, true, actionIcon, null, contentStyle, (Composer) p0, ComposeUtils.updateChangedFlags(this.changedBits | 1), 4);
                return Unit.INSTANCE;
            }
            case 2: {
                PositionProvider positionProvider = (PositionProvider) first;
                ComposableContent contentStyle2 = (ComposableContent) second;
                TooltipVisibilityState channel = (TooltipVisibilityState) third;
                ComposableContent contentStyle3 = (ComposableContent) fourth;
                ((Integer) p1).getClass();
                BasicTooltipKt.BasicTooltipBox(positionProvider, contentStyle2, channel, contentStyle3, (Composer) p0, ComposeUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                ApiClient api2 = (ApiClient) first;
                Long l = (Long) second;
                ChatError chatError = (ChatError) fourth;
                ActionCallback3 callback32 = (ActionCallback3) third;
                ((Integer) p1).getClass();
                // The call passes fourth before third, reversing slot order, as cases 5, 6, 8, 10,
                // 11 and 13 also do.
                ChatScreenKt.ErrorReplyBox(api2, l, chatError, callback32, (Composer) p0, ComposeUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                ComposableContent contentStyle4 = (ComposableContent) first;
                ChannelCloser channelCloser = (ChannelCloser) second;
                ((Integer) p1).getClass();
                // Here 1 is ORed onto the result of updateChangedFlags rather than into
                // changedBits beforehand, and third and fourth go through uncast after the
                // ChannelCloser.
                int changed = ComposeUtils.updateChangedFlags(this.changedBits) | 1;
                contentStyle4.invoke(channelCloser, this.third, this.fourth, (Composer) p0, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                ApiClient api3 = (ApiClient) first;
                String str = (String) second;
                Callback3 callback33 = (Callback3) fourth;
                Modifier modifier2 = (Modifier) third;
                ((Integer) p1).getClass();
                CollectionUtils2.LabeledField(api3, str, callback33, modifier2, (Composer) p0, ComposeUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                SpacerHolder spacerHolder = (SpacerHolder) first;
                ResultDetails resultDetails = (ResultDetails) second;
                Attachment attachment = (Attachment) fourth;
                ActionCallback3 actionCallback32 = (ActionCallback3) third;
                ((Integer) p1).getClass();
                MessageComponents.infoSheet(spacerHolder, resultDetails, attachment, actionCallback32, (Composer) p0, ComposeUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                Boolean checked = (Boolean) first;
                ComponentRegistry componentRegistry = (ComponentRegistry) third;
                Callback3 callback34 = (Callback3) fourth;
                ((Integer) p1).getClass();
                int changed2 = ComposeUtils.updateChangedFlags(this.changedBits | 1);
                // second passes through uncast between the Boolean and the ComponentRegistry.
                ScreenHelper.ThemedContent(checked, this.second, componentRegistry, callback34, (Composer) p0, changed2);
                return Unit.INSTANCE;
            }
            case 8: {
                ArrayList models = (ArrayList) first;
                String selectedModel = (String) second;
                Callback3 callback35 = (Callback3) fourth;
                ActionCallback3 onDismiss = (ActionCallback3) third;
                ((Integer) p1).getClass();
                // first must be an ArrayList itself, not merely some List, or the cast fails.
                ModelSelectorUi.ModelPickerSheet(models, selectedModel, callback35, onDismiss, (Composer) p0, ComposeUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                ApiClient api4 = (ApiClient) first;
                SettingsState st = (SettingsState) second;
                OptionSource optionSource = (OptionSource) third;
                ComposableContent contentStyle5 = (ComposableContent) fourth;
                ((Integer) p1).getClass();
                ReelComposablesKt.showWizardSteps(api4, st, optionSource, contentStyle5, (Composer) p0, ComposeUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                String str2 = (String) first;
                String str3 = (String) second;
                ResourceIcon resourceIcon = (ResourceIcon) fourth;
                ActionCallback3 actionCallback33 = (ActionCallback3) third;
                ((Integer) p1).getClass();
                // Both strings and the icon are cast without checks; a null slot passes through as
                // null, since a cast accepts null.
                ReelComposablesKt.showLabeledAction(str2, str3, resourceIcon, actionCallback33, (Composer) p0, ComposeUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                ApiClient api5 = (ApiClient) first;
                SignInResult signInResult = (SignInResult) second;
                Callback3 callback36 = (Callback3) fourth;
                ActionCallback3 actionCallback34 = (ActionCallback3) third;
                ((Integer) p1).getClass();
                ComposableHelper.SignInPanel(api5, signInResult, callback36, actionCallback34, (Composer) p0, ComposeUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                ApiClient api6 = (ApiClient) first;
                JobState jobState = (JobState) second;
                ComposableContent contentStyle6 = (ComposableContent) third;
                Callback3 callback37 = (Callback3) fourth;
                ((Integer) p1).getClass();
                SubtitleScreens.SubtitleSettings(api6, jobState, contentStyle6, callback37, (Composer) p0, ComposeUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                String str4 = (String) first;
                String str5 = (String) second;
                Callback3 callback38 = (Callback3) fourth;
                Modifier modifier3 = (Modifier) third;
                ((Integer) p1).getClass();
                TextOverlayUi.ChoiceMenu(str4, str5, callback38, modifier3, (Composer) p0, ComposeUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                Object model = first;
                // first stays uncast as the model, and p1 is neither checked nor read in this
                // case.
                ContentBody action = (ContentBody) second;
                Composer composer = (Composer) p0;
                // Both modes of the content lambda are identical, so the mode value never changes
                // what is drawn.
                action.renderContent(model, composer, ComposeUtils.updateChangedFlags(57));
                return Unit.INSTANCE;
            }
            // Reached for switchId 14 and any unmatched value, so all four slots are cast to this
            // branch's types.
            default: {
                ApiClient api7 = (ApiClient) first;
                String str6 = (String) second;
                ActionCallback3 actionCallback35 = (ActionCallback3) third;
                ActionCallback3 actionCallback36 = (ActionCallback3) fourth;
                ((Integer) p1).getClass();
                TrendScreens.renderTrendDetail(api7, str6, actionCallback35, actionCallback36, (Composer) p0, ComposeUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            }
        }
    }
}

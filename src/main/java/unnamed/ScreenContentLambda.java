/*
 * Renders one of three screen bodies from a single three-argument callback, picked by the mode
 * that the chosen constructor sets. Mode 0 shows a ticket area: a status panel, a new-ticket form
 * or a list of ticket rows. Mode 1 shows an editable brand profile with a product list, save and
 * two-step delete. Mode 2 shows a search field, an optional category picker and a lazily built
 * list. Each constructor stores its arguments in the same nine generic fields, and invoke casts
 * them back according to mode, so a field's meaning depends on the mode. In every branch, node and
 * group start and end calls must stay paired, and callbacks are cached in the composer's
 * remembered slots.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import unnamed.columns.LayoutScope;
import unnamed.support.ClickHandler;

/**
 * Implements Action3 so a layout can call invoke with a layout scope, a composer and a changed-bit
 * mask. The instance's own fields are final; the only changing values are in the MutableState2
 * holders it reads and hands to callbacks.
 */
public final class ScreenContentLambda implements Action3 {
    /**
     * Selects the branch in invoke: the ticket constructor sets 0, the brand constructor sets 1
     * and the list constructor sets 2. Any value other than 0 or 1 runs the default branch.
     */
    public final int mode;
    /**
     * In mode 0 this holds the ColumnPanel given to the ticket form, in mode 1 the LaunchScope
     * captured by save and delete, and in mode 2 the second entry list passed to the list content.
     */
    public final Object owner;
    /**
     * In mode 0 this holds the selected-ticket state, in mode 1 the onSave callback, and in mode 2
     * the pick callback handed to the list content.
     */
    public final Object modifier;
    /**
     * In modes 0 and 1 this holds the ApiClient. In mode 2 it holds the main entry list.
     */
    public final Object state;
    /**
     * In mode 0 this holds the Counter captured by the retry and submit handlers, in mode 1 the
     * stored BrandInfo whose id and name drive delete, and in mode 2 the list of category keys.
     */
    public final Object theme;
    /**
     * In mode 0 this holds the ticket list state, where null means nothing is loaded yet. In mode
     * 1 it holds the editable brand draft, and in mode 2 the search text.
     */
    public final MutableState2 brandState;
    /**
     * In mode 0 this holds the error message shown in the status panel, in mode 1 the error text
     * shown under the form, and in mode 2 the selected category key.
     */
    public final MutableState2 settingsState;
    /**
     * In mode 0 this holds whether the new-ticket form is open, in mode 1 the saving flag that
     * blocks save, and in mode 2 the current value string.
     */
    public final Object flags;
    /**
     * In mode 0 this holds the form options state, in mode 1 the delete-confirmation flag, and in
     * mode 2 the ChatModel passed to the list content.
     */
    public final Object extras;

    /**
     * The argument named flags is stored in settingsState and later read as the error text. The
     * argument named settingsState is stored in flags and later read as the saving flag, so
     * callers must pass the two holders in that order.
     */
    public ScreenContentLambda(LaunchScope owner, Callback3 onSave, ApiClient state, BrandInfo theme, MutableState2 brandState, MutableState2 flags, MutableState2 settingsState, MutableState2 extras) {
        this.mode = 1;
        this.owner = owner;
        this.modifier = onSave;
        this.state = state;
        this.theme = theme;
        this.brandState = brandState;
        this.settingsState = flags;
        this.flags = settingsState;
        this.extras = extras;
    }

    /**
     * Parameter names do not match how invoke reads them. flags becomes the ticket list, themeInfo
     * the error text, brands the form-open flag, brandState the form options and settingsState the
     * selected ticket.
     */
    public ScreenContentLambda(ApiClient state, ColumnPanel owner, MutableState2 flags, MutableState2 themeInfo, Counter theme, MutableState2 brands, MutableState2 brandState, MutableState2 settingsState) {
        this.mode = 0;
        this.state = state;
        this.owner = owner;
        this.brandState = flags;
        this.settingsState = themeInfo;
        this.theme = theme;
        this.flags = brands;
        this.extras = brandState;
        this.modifier = settingsState;
    }

    /**
     * chatItems becomes the search text state and onBackClick the selected category state. Invoke
     * reads both as MutableState2, and the header fields write to them through their callbacks.
     */
    public ScreenContentLambda(ArrayList state, List owner, String flag, ChatModel settings, Callback3 apiClient, MutableState2 chatItems, ArrayList schema, MutableState2 onBackClick) {
        this.mode = 2;
        this.state = state;
        this.owner = owner;
        this.flags = flag;
        this.extras = settings;
        this.modifier = apiClient;
        this.brandState = chatItems;
        this.theme = schema;
        this.settingsState = onBackClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int changed;
        Object ownerValue = this.owner;
        Object modifierValue = this.modifier;
        Object themeValue = this.theme;
        Object flagsValue = this.flags;
        Object extrasValue = this.extras;
        Object stateValue = this.state;
        switch (this.mode) {
            case 0:
                ApiClient apiClient = (ApiClient) stateValue;
                ColumnPanel columnPanel = (ColumnPanel) ownerValue;
                Counter counter = (Counter) themeValue;
                MutableState2 newTicketOpen = (MutableState2) flagsValue;
                MutableState2 formOptionsState = (MutableState2) extrasValue;
                MutableState2 selectedTicket = (MutableState2) modifierValue;
                // The scope is cast and passed through getClass, which throws NullPointerException
                // if it is null. This branch makes no other use of it.
                LayoutScope layoutScope = (LayoutScope) scopeArg;
                ComposeContext composer = (ComposeContext) composerArg;
                int changedBits = ((Integer) changedArg).intValue();
                layoutScope.getClass();
                // shouldRun receives bit 0 of the mask and whether the bits under 0x11 differ from
                // exactly 0x10. For example, a mask of 0x10 passes (0, false) and a mask of 0
                // passes (0, true). When it returns false, the whole body is skipped with
                // skipToGroupEnd.
                if (composer.shouldRun(changedBits & 1, (changedBits & 0x11) != 16)) {
                    List list = (List) this.brandState.getValue();
                    // A null list means the tickets are not loaded, so only the status panel
                    // appears. An empty but non-null list goes on to the form or list branches.
                    if (list == null) {
                        // Each of the three alternatives opens its own group with a distinct key,
                        // so the composer does not confuse one branch's contents with another's.
                        composer.startGroup(1796398686);
                        // noError is true when no message is set. The flag and the message itself,
                        // which may be null, are both passed to statusPanel.
                        boolean noError = ((String) this.settingsState.getValue()) == null;
                        String error = (String) this.settingsState.getValue();
                        // On the first composition the slot returns Slots.EMPTY, so the retry
                        // handler is built and stored, and later passes reuse it. It captures only
                        // the counter, so no change check is made.
                        Object retry = composer.rememberedValue();
                        if (retry == Slots.EMPTY) {
                            retry = new ClickHandler2(counter, 6);
                            composer.updateRememberedValue(retry);
                        }
                        ScrollHelper.statusPanel(384, (ActionCallback3) retry, composer, error, noError);
                        composer.endGroup(false);
                    } else if (((Boolean) newTicketOpen.getValue()).booleanValue()) {
                        composer.startGroup(1796401882);
                        List options = (List) formOptionsState.getValue();
                        Object submit = composer.rememberedValue();
                        if (submit == Slots.EMPTY) {
                            // The submit handler captures the form flag, the counter and the
                            // selected-ticket holder. These are the same holder objects on every
                            // pass, so it is remembered without change checks.
                            submit = new ClickHandler(newTicketOpen, counter, selectedTicket);
                            composer.updateRememberedValue(submit);
                        }
                        Callback3 onSubmit = (Callback3) submit;
                        ActionCallback3 onBack = null;
                        // With no tickets there is nothing to return to, so onBack stays null. The
                        // empty keyed group keeps a group in this position whether or not a back
                        // handler is built.
                        if (list.isEmpty()) {
                            composer.startGroup(-145977656);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-146002982);
                            Object back = composer.rememberedValue();
                            if (back == Slots.EMPTY) {
                                // The back handler captures only the form-open holder, so it is
                                // built once and reused.
                                back = new ValueLambda(22, newTicketOpen);
                                composer.updateRememberedValue(back);
                            }
                            onBack = (ActionCallback3) back;
                            composer.endGroup(false);
                        }
                        TicketViews.ticketForm(apiClient, options, onSubmit, onBack, columnPanel, composer, 392);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1796408133);
                        // The list column fills the available size, scrolls vertically with a
                        // remembered scroll state, and has 16 of padding on every side. Its
                        // children are spaced 10 apart by the policy below.
                        Modifier content = TextStyles.padAll(ScrollModifiers.scrollable(DefaultDensity.FULL_SIZE, ScrollModifiers.rememberScroll(composer), true), 16.0f);
                        PaintResult measurePolicy = PainterFactory.create(new ShapeParams(10.0f, true, new Logger2(11)), CompositionKeys.COLUMN_ALIGN, composer, 6);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        LocalsMap locals = composer.currentLocals();
                        Modifier nodeModifier = CollectionUtils2.materialize(composer, content);
                        UiNodeInfo.COMPANION.getClass();
                        // While the composer is inserting, a new node is created. Otherwise the
                        // existing node is reused, and the measure policy, locals, key hash and
                        // modifier are then written to it in that order.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(NodeFactories.DEFAULT);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpers.setProperty(CompositionKeys.SET_MEASURE_POLICY, composer, measurePolicy);
                        ComposerHelpers.setProperty(CompositionKeys.SET_LOCALS, composer, locals);
                        ComposerHelpers.setProperty(CompositionKeys.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
                        ComposerHelpers.updateKeyHash(composer);
                        ComposerHelpers.setProperty(CompositionKeys.SET_MODIFIER, composer, nodeModifier);
                        Object newTicket = composer.rememberedValue();
                        if (newTicket == Slots.EMPTY) {
                            // The new-ticket button's handler captures the form-open holder, which
                            // is the same flag that selects the form branch.
                            newTicket = new ValueLambda(21, newTicketOpen);
                            composer.updateRememberedValue(newTicket);
                        }
                        ActionCallback3 onNewTicket = (ActionCallback3) newTicket;
                        CenterAlignment centerAlignment = CenterAlignment.EMPTY;
                        ScrollHelper.primaryButton("\u062a\u06cc\u06a9\u062a\u0650 \u062a\u0627\u0632\u0647", onNewTicket, DefaultDensity.fillWidth(centerAlignment, 1.0f), false, false, composer, 438, 24);
                        // The heading uses the title style from the current ThemeState and the
                        // title text color of the current theme preset.
                        BooleanHolder titleStyle = ((ThemeState) composer.consume(ThemeKey.LOCAL)).titleStyle;
                        long headingColor = ThemePresets.getCurrentTheme().titleText;
                        TextComposable.text("\u062a\u06cc\u06a9\u062a\u200c\u0647\u0627\u06cc \u062a\u0648", TextStyles.padSides(centerAlignment, 0.0f, 8.0f, 0.0f, 0.0f, 13), headingColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 54, 0, 131064);
                        composer.startGroup(1651625003);
                        // The list is iterated as ColumnHelper items, so any element of another
                        // type fails the cast here.
                        for (ColumnHelper ticket : (List<ColumnHelper>) list) {
                            // Each row's click handler is rebuilt when the ticket instance at that
                            // position changes. This way the handler always captures the ticket it
                            // is drawn for, together with the selected-ticket holder.
                            boolean ticketChanged = composer.changedInstance(ticket);
                            Object open = composer.rememberedValue();
                            if (ticketChanged || open == Slots.EMPTY) {
                                open = new ItemAction(4, ticket, selectedTicket);
                                composer.updateRememberedValue(open);
                            }
                            TicketViews.ticketRow(ticket, (ActionCallback3) open, composer, 0);
                        }
                        CanvasRestore.endNodes(composer, false, true, false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                // The ticket branch returns UnitResult.INSTANCE on both the skipped path and the
                // rendered path.
                return UnitResult.INSTANCE;
            case 1:
                LaunchScope launchScope = (LaunchScope) ownerValue;
                Callback3 onSave = (Callback3) modifierValue;
                ApiClient client = (ApiClient) stateValue;
                BrandInfo brandInfo = (BrandInfo) themeValue;
                MutableState2 saving = (MutableState2) flagsValue;
                MutableState2 confirmDelete = (MutableState2) extrasValue;
                LayoutScope layoutScope2 = (LayoutScope) scopeArg;
                UiComposer composer2 = (UiComposer) composerArg;
                int changedBits2 = ((Integer) changedArg).intValue();
                layoutScope2.getClass();
                // This uses the same skip test as the ticket branch. When shouldRun is false,
                // nothing in the form is emitted.
                if (!composer2.shouldRun(changedBits2 & 1, (changedBits2 & 0x11) != 16)) {
                    composer2.skipToGroupEnd();
                    return UnitResult.INSTANCE;
                }
                CenterAlignment centerAlignment2 = CenterAlignment.EMPTY;
                // The form column fills the width, scrolls vertically, has 16 of padding and
                // spaces its children 6 apart.
                Modifier form = TextStyles.padAll(ScrollModifiers.scrollable(DefaultDensity.fillWidth(centerAlignment2, 1.0f), ScrollModifiers.rememberScroll(composer2), true), 16.0f);
                PaintResult formPolicy = PainterFactory.create(new ShapeParams(6.0f, true, new Logger2(11)), CompositionKeys.COLUMN_ALIGN, composer2, 6);
                int hashCode2 = Long.hashCode(composer2.compositeKeyHash);
                LocalsMap locals2 = composer2.currentLocals();
                Modifier formModifier = CollectionUtils2.materialize(composer2, form);
                UiNodeInfo.COMPANION.getClass();
                composer2.startNode();
                if (composer2.inserting) {
                    composer2.createNode(NodeFactories.DEFAULT);
                } else {
                    composer2.useNode();
                }
                ComposerHelpers.setProperty(CompositionKeys.SET_MEASURE_POLICY, composer2, formPolicy);
                ComposerHelpers.setProperty(CompositionKeys.SET_LOCALS, composer2, locals2);
                CanvasRestore.setKeyHash(hashCode2, composer2, CompositionKeys.SET_KEY_HASH, composer2);
                ComposerHelpers.setProperty(CompositionKeys.SET_MODIFIER, composer2, formModifier);
                // Every field editor reads from and writes to this draft holder. Each
                // BrandFieldCallback captures only the draft, so it is built once and then reused.
                MutableState2 brandDraft = this.brandState;
                // The name and description are passed as read, but every later optional field is
                // replaced with an empty string when it is null, so those cards never receive null
                // text.
                String brandName = ((BrandInfo) brandDraft.getValue()).name;
                Object onName = composer2.rememberedValue();
                if (onName == Slots.EMPTY) {
                    onName = new BrandFieldCallback(1, brandDraft);
                    composer2.updateRememberedValue(onName);
                }
                // The name card is the first of eight InfoCards. Each card pairs one draft field
                // with a BrandFieldCallback whose first argument selects that field, here 1.
                MarketSections.InfoCard(120, 0, 200070, 16, (Callback3) onName, composer2, "\u0646\u0627\u0645\u0650 \u0628\u0631\u0646\u062f", brandName, "\u0647\u0645\u0627\u0646 \u0646\u0627\u0645\u06cc \u06a9\u0647 \u0645\u0634\u062a\u0631\u06cc\u200c\u0647\u0627 \u0645\u06cc\u200c\u0634\u0646\u0627\u0633\u0646\u062f.");
                String about = ((BrandInfo) brandDraft.getValue()).description;
                Object onAbout = composer2.rememberedValue();
                if (onAbout == Slots.EMPTY) {
                    onAbout = new BrandFieldCallback(3, brandDraft);
                    composer2.updateRememberedValue(onAbout);
                }
                MarketSections.InfoCard(2000, 4, 224646, 0, (Callback3) onAbout, composer2, "\u062f\u0631\u0628\u0627\u0631\u0647\u200c\u06cc \u0628\u0631\u0646\u062f", about, "\u062f\u0648 \u0633\u0647 \u062c\u0645\u0644\u0647: \u0686\u0647 \u0645\u06cc\u200c\u06a9\u0646\u06cc\u060c \u0628\u0631\u0627\u06cc \u0686\u0647 \u06a9\u0633\u06cc\u060c \u0648 \u0686\u0647 \u0686\u06cc\u0632\u06cc \u062a\u0648 \u0631\u0627 \u0645\u062a\u0641\u0627\u0648\u062a \u0645\u06cc\u200c\u06a9\u0646\u062f.");
                // A null industry is shown as an empty string, and the same rule applies to the
                // tagline, tone, audience, color, website and instructions below.
                String industry = ((BrandInfo) brandDraft.getValue()).industry;
                if (industry == null) {
                    industry = "";
                }
                Object onIndustry = composer2.rememberedValue();
                if (onIndustry == Slots.EMPTY) {
                    onIndustry = new BrandFieldCallback(4, brandDraft);
                    composer2.updateRememberedValue(onIndustry);
                }
                MarketSections.InfoCard(200, 0, 200070, 16, (Callback3) onIndustry, composer2, "\u062d\u0648\u0632\u0647\u200c\u06cc \u06a9\u0627\u0631", industry, "\u0645\u062b\u0644\u0627\u064b: \u06a9\u0627\u0641\u0647\u060c \u067e\u0648\u0634\u0627\u06a9\u060c \u0622\u0645\u0648\u0632\u0634\u0650 \u0632\u0628\u0627\u0646. \u0628\u0647 \u0639\u06a9\u0633\u200c\u0647\u0627 \u0647\u0645 \u062d\u0627\u0644\u200c\u0648\u0647\u0648\u0627\u06cc \u0647\u0645\u0627\u0646 \u062d\u0648\u0632\u0647 \u0631\u0627 \u0645\u06cc\u200c\u062f\u0647\u062f.");
                String slogan = ((BrandInfo) brandDraft.getValue()).tagline;
                if (slogan == null) {
                    slogan = "";
                }
                Object onSlogan = composer2.rememberedValue();
                if (onSlogan == Slots.EMPTY) {
                    onSlogan = new BrandFieldCallback(5, brandDraft);
                    composer2.updateRememberedValue(onSlogan);
                }
                MarketSections.InfoCard(255, 0, 200070, 16, (Callback3) onSlogan, composer2, "\u0634\u0639\u0627\u0631\u0650 \u0628\u0631\u0646\u062f", slogan, "\u06cc\u06a9 \u062c\u0645\u0644\u0647\u200c\u06cc \u06a9\u0648\u062a\u0627\u0647\u061b \u0631\u0648\u062d\u0650 \u0628\u0631\u0646\u062f \u062f\u0631 \u062c\u0648\u0627\u0628\u200c\u0647\u0627 \u0648 \u0639\u06a9\u0633\u200c\u0647\u0627.");
                String tone = ((BrandInfo) brandDraft.getValue()).toneOfVoice;
                if (tone == null) {
                    tone = "";
                }
                Object onTone = composer2.rememberedValue();
                if (onTone == Slots.EMPTY) {
                    onTone = new BrandFieldCallback(6, brandDraft);
                    composer2.updateRememberedValue(onTone);
                }
                MarketSections.InfoCard(200, 0, 200070, 16, (Callback3) onTone, composer2, "\u0644\u062d\u0646", tone, "\u0645\u062b\u0644\u0627\u064b: \u06af\u0631\u0645 \u0648 \u062e\u0648\u062f\u0645\u0627\u0646\u06cc\u060c \u0631\u0633\u0645\u06cc \u0648 \u062f\u0642\u06cc\u0642\u060c \u0634\u0627\u062f \u0648 \u067e\u0631\u0627\u0646\u0631\u0698\u06cc.");
                String audience = ((BrandInfo) brandDraft.getValue()).targetAudience;
                if (audience == null) {
                    audience = "";
                }
                Object onAudience = composer2.rememberedValue();
                if (onAudience == Slots.EMPTY) {
                    onAudience = new BrandFieldCallback(7, brandDraft);
                    composer2.updateRememberedValue(onAudience);
                }
                MarketSections.InfoCard(1000, 2, 224646, 0, (Callback3) onAudience, composer2, "\u0645\u062e\u0627\u0637\u0628", audience, "\u0628\u0631\u0627\u06cc \u0686\u0647 \u06a9\u0633\u0627\u0646\u06cc \u0645\u06cc\u200c\u0646\u0648\u06cc\u0633\u06cc\u061f \u0645\u062b\u0644\u0627\u064b: \u062f\u0627\u0646\u0634\u062c\u0648\u0647\u0627\u06cc \u062a\u0647\u0631\u0627\u0646\u060c \u0645\u0627\u062f\u0631\u0647\u0627\u06cc \u062c\u0648\u0627\u0646.");
                String color = ((BrandInfo) brandDraft.getValue()).brandColor;
                if (color == null) {
                    color = "";
                }
                Object onColor = composer2.rememberedValue();
                if (onColor == Slots.EMPTY) {
                    onColor = new BrandFieldCallback(8, brandDraft);
                    composer2.updateRememberedValue(onColor);
                }
                MarketSections.InfoCard(7, 0, 200070, 16, (Callback3) onColor, composer2, "\u0631\u0646\u06af\u0650 \u0627\u0635\u0644\u06cc", color, "\u0628\u0647 \u0634\u06a9\u0644\u0650 #7C3AED. \u062f\u0631 \u0639\u06a9\u0633 \u0648 \u0648\u06cc\u062f\u06cc\u0648 \u0631\u0646\u06af\u0650 \u063a\u0627\u0644\u0628 \u0645\u06cc\u200c\u0634\u0648\u062f.");
                String website = ((BrandInfo) brandDraft.getValue()).website;
                if (website == null) {
                    website = "";
                }
                Object onWebsite = composer2.rememberedValue();
                if (onWebsite == Slots.EMPTY) {
                    onWebsite = new BrandFieldCallback(9, brandDraft);
                    composer2.updateRememberedValue(onWebsite);
                }
                MarketSections.InfoCard(255, 0, 200070, 16, (Callback3) onWebsite, composer2, "\u0648\u0628\u200c\u0633\u0627\u06cc\u062a (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)", website, "\u0627\u06af\u0631 \u062f\u0627\u0631\u06cc.");
                String notes = ((BrandInfo) brandDraft.getValue()).specificInstructions;
                if (notes == null) {
                    notes = "";
                }
                Object onNotes = composer2.rememberedValue();
                if (onNotes == Slots.EMPTY) {
                    onNotes = new BrandFieldCallback(10, brandDraft);
                    composer2.updateRememberedValue(onNotes);
                }
                MarketSections.InfoCard(1000, 2, 224646, 0, (Callback3) onNotes, composer2, "\u0646\u06a9\u062a\u0647\u200c\u0647\u0627\u06cc \u062e\u0627\u0635 (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)", notes, "\u0686\u06cc\u0632\u0647\u0627\u06cc\u06cc \u06a9\u0647 \u0647\u0645\u06cc\u0634\u0647 \u0628\u0627\u06cc\u062f \u0631\u0639\u0627\u06cc\u062a \u0634\u0648\u062f\u061b \u0645\u062b\u0644\u0627\u064b \u00ab\u0627\u0632 \u06a9\u0644\u0645\u0647\u200c\u06cc \u0627\u0631\u0632\u0627\u0646 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0646\u06a9\u0646\u00bb.");
                BooleanHolder sectionStyle = ((ThemeState) composer2.consume(ThemeKey.LOCAL)).titleStyle;
                long sectionColor = ThemePresets.getCurrentTheme().textPrimary;
                TextComposable.text("\u0645\u062d\u0635\u0648\u0644\u200c\u0647\u0627 \u0648 \u062e\u062f\u0645\u062a\u200c\u0647\u0627", TextStyles.padSides(centerAlignment2, 0.0f, 10.0f, 0.0f, 0.0f, 13), sectionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, sectionStyle, composer2, 54, 0, 131064);
                BooleanHolder hintStyle = ((ThemeState) composer2.consume(ThemeKey.LOCAL)).captionStyle;
                TextComposable.text("\u062f\u0633\u062a\u200c\u06a9\u0645 \u06cc\u06a9\u06cc \u0644\u0627\u0632\u0645 \u0627\u0633\u062a\u061b \u062f\u0631 \u06af\u0641\u062a\u06af\u0648\u060c \u0628\u0631\u0646\u062f \u0647\u0645\u0631\u0627\u0647\u0650 \u06cc\u06a9\u06cc \u0627\u0632 \u0627\u06cc\u0646\u200c\u0647\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0645\u06cc\u200c\u0634\u0648\u062f.", null, ThemePresets.getCurrentTheme().textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer2, 6, 0, 131066);
                // This keyed group wraps all product cards and is closed by the endGroup call
                // right after the loop.
                composer2.startGroup(2022147634);
                List products = ((BrandInfo) brandDraft.getValue()).products;
                // The index counts products so each card's callbacks know their position. If the
                // counter wraps below zero after Integer.MAX_VALUE items, throwIndexOverflow is
                // called before the cast.
                int index = 0;
                for (Object item : products) {
                    int next = index + 1;
                    if (index < 0) {
                        CollectionUtils2.throwIndexOverflow();
                        throw null;
                    }
                    BrandProduct product = (BrandProduct) item;
                    // Each product card fills the width, has a card background and 12 of padding,
                    // and its column spaces children 6 apart.
                    Modifier card = TextStyles.padAll(ScrollHelper.cardBackground(DefaultDensity.fillWidth(centerAlignment2, 1.0f), null, 0L, 3), 12.0f);
                    PaintResult cardPolicy = PainterFactory.create(new ShapeParams(6.0f, true, new Logger2(11)), CompositionKeys.COLUMN_ALIGN, composer2, 6);
                    int cardHash = Long.hashCode(composer2.compositeKeyHash);
                    LocalsMap cardLocals = composer2.currentLocals();
                    Modifier cardModifier = CollectionUtils2.materialize(composer2, card);
                    UiNodeInfo.COMPANION.getClass();
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(NodeFactories.DEFAULT);
                    } else {
                        composer2.useNode();
                    }
                    ComposerHelpers.setProperty(CompositionKeys.SET_MEASURE_POLICY, composer2, cardPolicy);
                    ComposerHelpers.setProperty(CompositionKeys.SET_LOCALS, composer2, cardLocals);
                    CanvasRestore.setKeyHash(cardHash, composer2, CompositionKeys.SET_KEY_HASH, composer2);
                    ComposerHelpers.setProperty(CompositionKeys.SET_MODIFIER, composer2, cardModifier);
                    // The choice keys are the string form of product.productType: "1" and "0". The
                    // selected value is compared to String.valueOf(kind), so these keys must match
                    // that format exactly.
                    List kinds = CollectionUtils2.listOfItems(new ChoiceItem[]{new ChoiceItem("1", "\u0645\u062d\u0635\u0648\u0644"), new ChoiceItem("0", "\u062e\u062f\u0645\u062a")});
                    String kind = String.valueOf(product.productType);
                    // Each product callback is rebuilt when either its index or its product
                    // instance changes. For products [A, B, C], removing B moves C into the second
                    // card. The index there is still 1, but the instance differs, so the callbacks
                    // are rebuilt to capture C.
                    boolean kindChanged = composer2.changedInt(index) | composer2.changedInstance(product);
                    Object onKind = composer2.rememberedValue();
                    if (kindChanged || onKind == Slots.EMPTY) {
                        // The last constructor argument selects which product field the callback
                        // edits: 2 for the kind, 0 for the name and 1 for the description.
                        onKind = new ItemFieldCallback(brandDraft, index, product, 2);
                        composer2.updateRememberedValue(onKind);
                    }
                    ScrollHelper.choiceField("\u0646\u0648\u0639", kinds, kind, (Callback3) onKind, null, null, null, null, false, composer2, 6, 1008);
                    String productName = product.productName;
                    ShapeParams fieldShape = ThemePresets.mediumShape;
                    FieldColors nameColors = ScrollHelper.textFieldColors(composer2);
                    Modifier nameModifier = DefaultDensity.fillWidth(centerAlignment2, 1.0f);
                    boolean nameChanged = composer2.changedInt(index) | composer2.changedInstance(product);
                    Object onProductName = composer2.rememberedValue();
                    if (nameChanged || onProductName == Slots.EMPTY) {
                        onProductName = new ItemFieldCallback(brandDraft, index, product, 0);
                        composer2.updateRememberedValue(onProductName);
                    }
                    TextFields.textField(productName, (Callback3) onProductName, nameModifier, false, null, RecyclerHelper.NAME_OPTIONS, null, null, null, null, false, null, null, null, true, 0, 0, null, fieldShape, nameColors, composer2, 1573248, 12582912, 0, 1966008);
                    // The description field shows keyFeatures, and a null value is replaced with
                    // an empty string.
                    String productDescription = product.keyFeatures;
                    if (productDescription == null) {
                        productDescription = "";
                    }
                    FieldColors descriptionColors = ScrollHelper.textFieldColors(composer2);
                    Modifier descriptionModifier = DefaultDensity.fillWidth(centerAlignment2, 1.0f);
                    boolean descriptionChanged = composer2.changedInt(index) | composer2.changedInstance(product);
                    Object onProductDescription = composer2.rememberedValue();
                    if (descriptionChanged || onProductDescription == Slots.EMPTY) {
                        onProductDescription = new ItemFieldCallback(brandDraft, index, product, 1);
                        composer2.updateRememberedValue(onProductDescription);
                    }
                    TextFields.textField(productDescription, (Callback3) onProductDescription, descriptionModifier, false, null, RecyclerHelper.DESCRIPTION_OPTIONS, null, null, null, null, false, null, null, null, false, 0, 2, null, fieldShape, descriptionColors, composer2, 1573248, 805306368, 0, 1572792);
                    // The remove link is drawn only while the draft holds more than one product,
                    // so the last remaining product cannot be removed from this card.
                    if (((BrandInfo) brandDraft.getValue()).products.size() > 1) {
                        composer2.startGroup(-1991144983);
                        BooleanHolder removeStyle = ((ThemeState) composer2.consume(ThemeKey.LOCAL)).captionStyle;
                        long removeColor = ThemePresets.getCurrentTheme().danger;
                        Modifier removeModifier = ScrollHelper.clip(DefaultDensity.minSize(centerAlignment2, 48.0f, 0.0f, 2), ThemePresets.compactShape);
                        ClickRole clickableOptions = new ClickRole(0);
                        // The remove handler depends only on the index, not on the product
                        // instance, so it is rebuilt only when the position changes.
                        boolean indexChanged = composer2.changedInt(index);
                        Object onRemove = composer2.rememberedValue();
                        if (indexChanged || onRemove == Slots.EMPTY) {
                            onRemove = new ItemClickCallback(brandDraft, index, 0);
                            composer2.updateRememberedValue(onRemove);
                        }
                        TextComposable.text("\u0628\u0631\u062f\u0627\u0634\u062a\u0646", TextStyles.padSymmetric(DefaultDensity.wrapContent(LayoutKit.clickable(removeModifier, false, null, clickableOptions, (ActionCallback3) onRemove, 11)), 4.0f, 0.0f, 2), removeColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, removeStyle, composer2, 6, 0, 131064);
                        composer2.endGroup(false);
                    } else {
                        composer2.startGroup(-1990799984);
                        composer2.endGroup(false);
                    }
                    // This closes the card node that was started at the top of this iteration.
                    composer2.endGroup(true);
                    index = next;
                }
                composer2.endGroup(false);
                // The add button appears only while the draft holds fewer than 10 products. At 10
                // the else branch opens an empty keyed group, and the endGroup call after the
                // branch closes whichever group was opened.
                if (((BrandInfo) brandDraft.getValue()).products.size() < 10) {
                    composer2.startGroup(2022197490);
                    Object onAdd = composer2.rememberedValue();
                    if (onAdd == Slots.EMPTY) {
                        onAdd = new ResetStateAction(1, brandDraft);
                        composer2.updateRememberedValue(onAdd);
                    }
                    ScrollHelper.secondaryButton("\u0627\u0641\u0632\u0648\u062f\u0646\u0650 \u0645\u062d\u0635\u0648\u0644 \u06cc\u0627 \u062e\u062f\u0645\u062a", (ActionCallback3) onAdd, DefaultDensity.fillWidth(centerAlignment2, 1.0f), 0L, false, composer2, 438, 24);
                } else {
                    composer2.startGroup(-1736238293);
                }
                composer2.endGroup(false);
                MutableState2 errorState = this.settingsState;
                // The error text comes from the same holder that the save and delete handlers
                // receive.
                ScrollHelper.errorText((String) errorState.getValue(), composer2, 0);
                // Saving needs a name, a description and at least one product with a name.
                boolean canSave = false;
                // While the saving flag is true, canSave stays false whatever the fields hold. The
                // name and description are checked with isBlank, so whitespace alone does not
                // count.
                if (!((Boolean) saving.getValue()).booleanValue() && !StringChecksKt.isBlank(((BrandInfo) brandDraft.getValue()).name) && !StringChecksKt.isBlank(((BrandInfo) brandDraft.getValue()).description)) {
                    List productList = ((BrandInfo) brandDraft.getValue()).products;
                    // For example, products [blank, "Tea"] set canSave at the second item. An
                    // empty list, or a list where every name is blank, leaves canSave false.
                    if (!productList.isEmpty()) {
                        for (Object entry : productList) {
                            if (!StringChecksKt.isBlank(((BrandProduct) entry).productName)) {
                                canSave = true;
                                break;
                            }
                        }
                    }
                }
                Modifier saveModifier = TextStyles.padSides(DefaultDensity.fillWidth(centerAlignment2, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                // The save handler is rebuilt when the launch scope, onSave or client changes. The
                // draft, saving and error holders are passed as holder objects rather than as
                // current values.
                boolean saveChanged = composer2.changedInstance(launchScope) | composer2.changed(onSave) | composer2.changedInstance(client);
                Object onSaveClick = composer2.rememberedValue();
                if (saveChanged || onSaveClick == Slots.EMPTY) {
                    onSaveClick = new CoroutineStateMachine(onSave, client, brandDraft, launchScope, saving, errorState, 0);
                    composer2.updateRememberedValue(onSaveClick);
                }
                // canSave is passed to the save button along with its handler, so the button
                // reflects the checks above on each pass.
                ScrollHelper.primaryButton("\u0630\u062e\u06cc\u0631\u0647", (ActionCallback3) onSaveClick, saveModifier, canSave, false, composer2, 390, 16);
                // Delete controls appear only for a brand whose stored BrandInfo has an id. A
                // brand without an id gets only an empty keyed group.
                if (brandInfo.id != null) {
                    composer2.startGroup(-1735013452);
                    // Delete takes two steps. The ask button's handler captures the confirmation
                    // flag, and while that flag is true, a question with delete and cancel buttons
                    // replaces the ask button.
                    if (((Boolean) confirmDelete.getValue()).booleanValue()) {
                        composer2.startGroup(-1734985924);
                        // The question quotes the stored brandInfo name, not the draft, so unsaved
                        // name edits do not appear in it.
                        String question = CanvasRestore.concat("\u00ab", brandInfo.name, "\u00bb \u067e\u0627\u06a9 \u0634\u0648\u062f\u061f");
                        BooleanHolder questionStyle = ((ThemeState) composer2.consume(ThemeKey.LOCAL)).bodyStyle;
                        TextComposable.text(question, null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, questionStyle, composer2, 0, 0, 131066);
                        // The confirmation buttons sit in a row whose children are spaced 10
                        // apart. The row's modifier is CenterAlignment.EMPTY.
                        RowPolicy rowPolicy = RowLayouts.measurePolicy(new ShapeParams(10.0f, true, new Logger2(11)), CompositionKeys.ROW_ALIGN, composer2, 6);
                        int rowHash = Long.hashCode(composer2.compositeKeyHash);
                        LocalsMap rowLocals = composer2.currentLocals();
                        Modifier rowModifier = CollectionUtils2.materialize(composer2, centerAlignment2);
                        UiNodeInfo.COMPANION.getClass();
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(NodeFactories.DEFAULT);
                        } else {
                            composer2.useNode();
                        }
                        ComposerHelpers.setProperty(CompositionKeys.SET_MEASURE_POLICY, composer2, rowPolicy);
                        ComposerHelpers.setProperty(CompositionKeys.SET_LOCALS, composer2, rowLocals);
                        CanvasRestore.setKeyHash(rowHash, composer2, CompositionKeys.SET_KEY_HASH, composer2);
                        ComposerHelpers.setProperty(CompositionKeys.SET_MODIFIER, composer2, rowModifier);
                        long deleteColor = ThemePresets.getCurrentTheme().danger;
                        if (!(1.0f > 0.0)) {
                            Require.fail("invalid weight; must be greater than zero");
                        }
                        // Both row buttons get weight 1, so they split the row width equally.
                        ClipRadiusElement deleteWeight = new ClipRadiusElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                        // The delete handler also watches the brandInfo instance because it
                        // captures the stored brand, not the draft. It uses the six-argument
                        // CoroutineStateMachine constructor, while save uses the seven-argument
                        // one.
                        boolean deleteChanged = composer2.changedInstance(launchScope) | composer2.changed(onSave) | composer2.changedInstance(client) | composer2.changedInstance(brandInfo);
                        Object onDelete = composer2.rememberedValue();
                        if (deleteChanged || onDelete == Slots.EMPTY) {
                            onDelete = new CoroutineStateMachine(onSave, client, brandInfo, launchScope, saving, errorState);
                            composer2.updateRememberedValue(onDelete);
                        }
                        ScrollHelper.secondaryButton("\u067e\u0627\u06a9 \u06a9\u0646", (ActionCallback3) onDelete, deleteWeight, deleteColor, false, composer2, 6, 16);
                        Object cancel = composer2.rememberedValue();
                        if (cancel == Slots.EMPTY) {
                            cancel = new ResetStateAction(2, confirmDelete);
                            composer2.updateRememberedValue(cancel);
                        }
                        ActionCallback3 onCancel = (ActionCallback3) cancel;
                        if (!(1.0f > 0.0)) {
                            Require.fail("invalid weight; must be greater than zero");
                        }
                        ScrollHelper.secondaryButton("\u0646\u0647", onCancel, new ClipRadiusElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 0L, false, composer2, 54, 24);
                        // The first call closes the row node and the second closes the
                        // confirmation group. Reversing their order would unbalance the composer's
                        // groups.
                        composer2.endGroup(true);
                        composer2.endGroup(false);
                    } else {
                        composer2.startGroup(-1734500712);
                        long askColor = ThemePresets.getCurrentTheme().danger;
                        Modifier askModifier = DefaultDensity.fillWidth(centerAlignment2, 1.0f);
                        Object onAsk = composer2.rememberedValue();
                        if (onAsk == Slots.EMPTY) {
                            onAsk = new ResetStateAction(3, confirmDelete);
                            composer2.updateRememberedValue(onAsk);
                        }
                        ScrollHelper.secondaryButton("\u067e\u0627\u06a9 \u06a9\u0631\u062f\u0646\u0650 \u0628\u0631\u0646\u062f", (ActionCallback3) onAsk, askModifier, askColor, false, composer2, 438, 16);
                        composer2.endGroup(false);
                    }
                    composer2.endGroup(false);
                } else {
                    composer2.startGroup(-1734376309);
                    composer2.endGroup(false);
                }
                // This closes the form column node that was started before the first field.
                composer2.endGroup(true);
                return UnitResult.INSTANCE;
            default:
                ArrayList entries = (ArrayList) stateValue;
                List extraEntries = (List) ownerValue;
                String currentValue = (String) flagsValue;
                ChatModel modelInfo = (ChatModel) extrasValue;
                Callback3 onPick = (Callback3) modifierValue;
                ArrayList categoryKeys = (ArrayList) themeValue;
                LayoutScope layoutScope3 = (LayoutScope) scopeArg;
                ComposeContext composer3 = (ComposeContext) composerArg;
                int changedBits3 = ((Integer) changedArg).intValue();
                layoutScope3.getClass();
                // When the bits under mask 6 are zero, the caller gave no information about the
                // scope, so it is compared directly and bit 4 (changed) or bit 2 (same) is set.
                // For example, a mask of 0 with an unchanged scope becomes 2. Then 2 & 0x13 is 2,
                // which differs from 18, so shouldRun receives (0, true).
                if ((changedBits3 & 6) == 0) {
                    if (composer3.changed(layoutScope3)) {
                        changedBits3 |= 4;
                    } else {
                        changedBits3 |= 2;
                    }
                    changed = changedBits3;
                } else {
                    changed = changedBits3;
                }
                if (!composer3.shouldRun(changed & 1, (changed & 0x13) != 18)) {
                    composer3.skipToGroupEnd();
                    return UnitResult.INSTANCE;
                }
                CenterAlignment centerAlignment3 = CenterAlignment.EMPTY;
                // The header column fills the width, has 16 of horizontal padding and spaces its
                // children 10 apart. It holds the search field and, when categories exist, the
                // picker.
                Modifier header = TextStyles.padSymmetric(DefaultDensity.fillWidth(centerAlignment3, 1.0f), 16.0f, 0.0f, 2);
                PaintResult headerPolicy = PainterFactory.create(new ShapeParams(10.0f, true, new Logger2(11)), CompositionKeys.COLUMN_ALIGN, composer3, 6);
                int hashCode3 = Long.hashCode(composer3.compositeKeyHash);
                LocalsMap locals3 = composer3.currentLocals();
                Modifier headerModifier = CollectionUtils2.materialize(composer3, header);
                UiNodeInfo.COMPANION.getClass();
                composer3.startNode();
                if (composer3.inserting) {
                    composer3.createNode(NodeFactories.DEFAULT);
                } else {
                    composer3.useNode();
                }
                ComposerHelpers.setProperty(CompositionKeys.SET_MEASURE_POLICY, composer3, headerPolicy);
                ComposerHelpers.setProperty(CompositionKeys.SET_LOCALS, composer3, locals3);
                ComposerHelpers.setProperty(CompositionKeys.SET_KEY_HASH, composer3, Integer.valueOf(hashCode3));
                ComposerHelpers.updateKeyHash(composer3);
                ComposerHelpers.setProperty(CompositionKeys.SET_MODIFIER, composer3, headerModifier);
                String searchText = (String) this.brandState.getValue();
                ShapeParams searchShape = ThemePresets.mediumShape;
                FieldColors searchColors = ScrollHelper.textFieldColors(composer3);
                Modifier searchModifier = DefaultDensity.fillWidth(centerAlignment3, 1.0f);
                // The search callback is rebuilt only when the search holder itself changes, not
                // when the text typed into it changes.
                boolean searchChanged = composer3.changed(this.brandState);
                Object onSearch = composer3.rememberedValue();
                if (searchChanged || onSearch == Slots.EMPTY) {
                    onSearch = new BrandFieldCallback(29, this.brandState);
                    composer3.updateRememberedValue(onSearch);
                }
                TextFields.textField(searchText, (Callback3) onSearch, searchModifier, false, null, null, TextStyles.KEYBOARD_OPTIONS, TextStyles.KEYBOARD_ACTIONS, null, null, false, null, null, null, true, 0, 0, null, searchShape, searchColors, composer3, 113246592, 12582912, 0, 1965688);
                // The category picker is drawn only when there are category keys. Without keys, an
                // empty keyed group keeps the group structure.
                if (categoryKeys.isEmpty()) {
                    composer3.startGroup(-1482339342);
                    composer3.endGroup(false);
                } else {
                    composer3.startGroup(-1482503673);
                    // The option with an empty key comes first, followed by one option per
                    // category key in list order. For example, keys ["a", "b"] give the options
                    // "", "a", "b", and each key's label is looked up in
                    // ModelSelectorUi.CapabilityLabels.
                    List allOption = CollectionUtils2.singleItemList(new ChoiceItem("", "\u0647\u0645\u0647"));
                    // The new list's capacity is taken from the number of keys, since exactly one
                    // option is added per key.
                    ArrayList categoryOptions = new ArrayList(CollectionCopies.sizeHint(categoryKeys));
                    int size = categoryKeys.size();
                    int position = 0;
                    while (position < size) {
                        Object element = categoryKeys.get(position);
                        position++;
                        String key = (String) element;
                        categoryOptions.add(new ChoiceItem(key, (String) MapUtils.getValue(key, ModelSelectorUi.CapabilityLabels)));
                    }
                    ArrayList allOptions = ListOps.plus(allOption, categoryOptions);
                    String selected = (String) this.settingsState.getValue();
                    // The filter setter captures the selected-category holder and is rebuilt only
                    // when that holder changes.
                    boolean filterChanged = composer3.changed(this.settingsState);
                    Object onFilter = composer3.rememberedValue();
                    if (filterChanged || onFilter == Slots.EMPTY) {
                        onFilter = new StateSetter(0, this.settingsState);
                        composer3.updateRememberedValue(onFilter);
                    }
                    ScrollHelper.choiceField("\u0648\u06cc\u0698\u06af\u06cc", allOptions, selected, (Callback3) onFilter, DefaultDensity.fillWidth(centerAlignment3, 1.0f), null, null, null, false, composer3, 24582, 992);
                    composer3.endGroup(false);
                }
                // This closes the header node, so the list below becomes a sibling of the header,
                // not a child.
                composer3.endGroup(true);
                // The list takes weight 1 in the caller's layout scope, so it fills the space left
                // below the header. It has 16 of padding on every side and spaces its items 8
                // apart.
                Modifier listModifier = LayoutScope.weight(layoutScope3, centerAlignment3, 1.0f);
                PaddingValuesImpl padding = new PaddingValuesImpl(16.0f, 16.0f, 16.0f, 16.0f);
                ShapeParams spacing = new ShapeParams(8.0f, true, new Logger2(11));
                // The list content is rebuilt when any of its five inputs changes. The two lists
                // and the model are compared as instances, while the current value and the pick
                // callback use changed.
                boolean contentChanged = composer3.changedInstance(entries) | composer3.changedInstance(extraEntries) | composer3.changed(currentValue) | composer3.changedInstance(modelInfo) | composer3.changed(onPick);
                Object listContent = composer3.rememberedValue();
                if (contentChanged || listContent == Slots.EMPTY) {
                    listContent = new SendAction(entries, extraEntries, currentValue, modelInfo, onPick, 4);
                    composer3.updateRememberedValue(listContent);
                }
                ContextUtilsKt.lazyColumn(listModifier, null, padding, spacing, null, null, false, null, (Callback3) listContent, composer3, 24960, 490);
                return UnitResult.INSTANCE;
        }
    }
}

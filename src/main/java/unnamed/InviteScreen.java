/*
 * Composable content lambda that draws a team-invite screen from shared MutableState holders. With
 * no session, it shows only an email input whose message comes from emailInput. With a session, it
 * emits a scrolling column node. The column holds seat usage, an invite field and button or a plan
 * notice, one clickable row per member, and error texts. The callbacks created here receive the
 * same state holders, so the invite action and member clicks feed back into what this lambda reads
 * on the next recomposition.
 */
package unnamed;

import java.util.Iterator;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;

public final class InviteScreen implements Function3 {
    public final MutableState sessionState;
    /**
     * Despite its name, this holds the text that is passed as the message of the sign-in input and
     * to UiKit.errorText at the end.
     */
    public final MutableState emailInput;
    public final Counter inviteEmail;
    public final CoroutineScope sessionHolder;
    public final ApiClient inviteAction;
    public final MutableState inviteEmailInput;
    public final MutableState inviteSentState;
    public final MutableState errorState;
    public final MutableState selectedTeamMember;

    public InviteScreen(MutableState sessionState, MutableState emailInput, Counter inviteEmail, CoroutineScope sessionHolder,
            ApiClient inviteAction, MutableState inviteEmailInput, MutableState inviteSentState, MutableState errorState,
            MutableState selectedTeamMember) {
        this.sessionState = sessionState;
        this.emailInput = emailInput;
        this.inviteEmail = inviteEmail;
        this.sessionHolder = sessionHolder;
        this.inviteAction = inviteAction;
        this.inviteEmailInput = inviteEmailInput;
        this.inviteSentState = inviteSentState;
        this.errorState = errorState;
        this.selectedTeamMember = selectedTeamMember;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        NodeSetter setModifier = CompositionKeys.SET_MODIFIER;
        NodeSetter setKeyHash = CompositionKeys.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocalMap = CompositionKeys.SET_LOCAL_MAP;
        NodeSetter setMeasurePolicy = CompositionKeys.SET_MEASURE_POLICY;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        HorizontalAlignment start = HorizontalAlignment.START;
        boolean noMessage = true;
        // When flags & 0x11 equals 16 (bit 4 set, bit 0 clear), the second argument is false. In
        // that case the composer may report that nothing needs running, and the whole group is
        // skipped at the else branch below.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            MutableState sessionState = this.sessionState;
            AuthUser session = (AuthUser) sessionState.getValue();
            MutableState emailInput = this.emailInput;
            EmptyMarker empty = DefaultSpecHolder.instance;
            if (session == null) {
                composer.startReplaceGroup(1741997676);
                // noMessage stays true only when emailInput holds null, so any message, even an
                // empty string, flips it to false.
                if ((String) emailInput.getValue() != null) {
                    noMessage = false;
                }
                String message = (String) emailInput.getValue();
                // rememberedValue returns the empty marker on first composition. The callback is
                // therefore built once and stored, and each later recomposition reuses the same
                // instance.
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new CounterAction(this.inviteEmail, 4);
                    composer.updateRememberedValue(remembered);
                }
                UiKit.emailInput(384, (BooleanFunction) remembered, composer, message, noMessage);
                composer.end(false);
            } else {
                int seatLimit = session.seats;
                int seatsUsed = session.used;
                composer.startReplaceGroup(1742114918);
                composer.end(false);
                EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
                // Modifier order matters: full width first, then vertical scrolling with a
                // remembered scroll state, then 16 of padding inside the scrolled area.
                Modifier columnModifier = PaddingKt.padding(
                        ScrollModifiers.verticalScroll(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), ScrollModifiers.rememberScrollState(composer), true), 16.0F);
                // Children are spaced 12 apart and aligned to the start edge.
                ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(12.0F, true, new AlignmentLambda(11)), start, composer, 6);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap localMap = composer.currentCompositionLocalMap();
                Modifier materialized = CollectionUtils2.materializeModifier(composer, columnModifier);
                // Emit the column node and apply its policy, locals, key hash and modifier
                composer.startNode();
                boolean inserting = composer.inserting;
                NodeFactory constructor = LayoutNode.CONSTRUCTOR;
                // When the composer is inserting, a new layout node is created from the
                // constructor. Otherwise the existing node at this position is reused. The four
                // updates below then refresh its measure policy, locals, key hash and modifier.
                if (inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
                NodeUpdates.set(setLocalMap, composer, localMap);
                ComposerHelpers.setKeyHash(keyHash, composer, setKeyHash, composer);
                NodeUpdates.set(setModifier, composer, materialized);
                composer.startReplaceGroup(1233229000);
                // Unavailable sessions get only the title text. Both end calls close the inner
                // group and the group opened at 1233229000. The available branch closes that outer
                // group at its own end instead.
                if (!session.available) {
                    composer.startReplaceGroup(1233168673);
                    TextStyleFactory titleStyle = ((ThemeState) composer.consume(ThemeKey.LOCAL)).titleMedium;
                    TextComposable.text("\u0647\u0645\u200c\u062a\u06cc\u0645\u06cc \u0641\u0639\u0644\u0627\u064b \u0631\u0648\u0634\u0646 \u0646\u06cc\u0633\u062a.",
                            null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                    composer.end(false);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1233317628);
                    composer.end(false);
                    LocalKey typographyKey = ThemeKey.LOCAL;
                    TextStyleFactory bodyStyle = ((ThemeState) composer.consume(typographyKey)).bodyMedium;
                    TextComposable.text("\u0647\u0645\u200c\u062a\u06cc\u0645\u06cc\u200c\u0647\u0627 \u0627\u0632 \u0627\u0639\u062a\u0628\u0627\u0631\u0650 \u062d\u0633\u0627\u0628\u0650 \u062a\u0648 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0645\u06cc\u200c\u06a9\u0646\u0646\u062f. \u0628\u0631\u0627\u06cc \u0647\u0631 \u06a9\u062f\u0627\u0645 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc \u0633\u0642\u0641\u0650 \u062e\u0631\u062c\u0650 \u0631\u0648\u0632\u0627\u0646\u0647 \u0628\u06af\u0630\u0627\u0631\u06cc.",
                            null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                    // Example: used 2 and seats 5 give the prefix, the formatted "2", the
                    // separator and the formatted "5", joined in that order.
                    String seatsText = "\u062c\u0627\u0647\u0627: " + NumberFormatter.format(String.valueOf(seatsUsed)) + " \u0627\u0632 "
                            + NumberFormatter.format(String.valueOf(seatLimit));
                    TextStyleFactory labelStyle = ((ThemeState) composer.consume(typographyKey)).labelLarge;
                    TextComposable.text(seatsText, null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                    boolean canInvite = session.canInvite;
                    MutableState errorState = this.errorState;
                    // Only sessions allowed to invite see the email field and send button. Others
                    // see a single padded notice.
                    if (canInvite) {
                        composer.startReplaceGroup(1233750140);
                        MutableState inviteEmailInput = this.inviteEmailInput;
                        String email = (String) inviteEmailInput.getValue();
                        TextOptions textOptions = new TextOptions(6, 0, 123);
                        ShapeParams dimensions = ThemePresets.mediumShape;
                        FieldColors fieldState = UiKit.textFieldColors(composer);
                        Modifier fieldModifier = SizeModifiers.fillMaxWidth(modifierRoot, 1.0F);
                        Object onEmailChange = composer.rememberedValue();
                        if (onEmailChange == empty) {
                            // The change handler is remembered once with no key, since the state
                            // holder it captures never changes for this lambda.
                            onEmailChange = new StateSetter(2, inviteEmailInput);
                            composer.updateRememberedValue(onEmailChange);
                        }
                        TextFields.textField(email, (Callback) onEmailChange, fieldModifier, false, null, FieldStyles.DEFAULT, null, null, null, null, false, null, textOptions, null,
                                true, 0, 0, null, dimensions, fieldState, composer, 1573296, 12779520, 0, 1933240);
                        TextStyleFactory captionStyle = ((ThemeState) composer.consume(typographyKey)).bodySmall;
                        TextComposable.text("\u062f\u0639\u0648\u062a\u200c\u0646\u0627\u0645\u0647 \u0628\u0647 \u0627\u06cc\u0646 \u0627\u06cc\u0645\u06cc\u0644 \u0645\u06cc\u200c\u0631\u0648\u062f\u061b \u0627\u0648 \u0628\u0627 \u0647\u0645\u06cc\u0646 \u0627\u06cc\u0645\u06cc\u0644 \u062f\u0631 \u0627\u067e \u0646\u0645\u0648\u0646\u0647 \u062d\u0633\u0627\u0628 \u0645\u06cc\u200c\u0633\u0627\u0632\u062f \u0648 \u0628\u0647 \u062a\u06cc\u0645 \u0645\u06cc\u200c\u067e\u06cc\u0648\u0646\u062f\u062f.",
                                null, ThemePresets.getCurrentTheme().textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
                        MutableState inviteSentState = this.inviteSentState;
                        // The button is enabled only when no invite is already marked sent, the
                        // input contains '@' and a seat is free. For example, used 3 with seats 3
                        // disables it even for a valid-looking address. The '@' test is the only
                        // address check here.
                        boolean canSend = !(Boolean) inviteSentState.getValue() && StringsKt.contains((String) inviteEmailInput.getValue(), '@', false) && seatsUsed < seatLimit;
                        Modifier buttonModifier = SizeModifiers.fillMaxWidth(modifierRoot, 1.0F);
                        CoroutineScope sessionHolder = this.sessionHolder;
                        boolean scopeChanged = composer.changed(sessionHolder);
                        ApiClient inviteAction = this.inviteAction;
                        // The bitwise | makes both changed checks run on every pass, so the
                        // composer records both values. The send callback is rebuilt when either
                        // the scope or the client differs, or on first composition.
                        boolean changed = scopeChanged | composer.changed(inviteAction);
                        Object onInvite = composer.rememberedValue();
                        if (changed || onInvite == empty) {
                            SendInviteCallback sendInvite = new SendInviteCallback(inviteAction, inviteEmailInput, sessionState, errorState, sessionHolder, inviteSentState, emailInput);
                            composer.updateRememberedValue(sendInvite);
                            onInvite = sendInvite;
                        }
                        UiKit.button("\u062f\u0639\u0648\u062a \u06a9\u0646", (BooleanFunction) onInvite, buttonModifier, canSend, false, composer, 390, 16);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1234547956);
                        TextStyleFactory noPlanStyle = ((ThemeState) composer.consume(typographyKey)).bodyMedium;
                        long noPlanColor = ThemePresets.getCurrentTheme().textPrimary;
                        TextComposable.text("\u0628\u0631\u0627\u06cc \u062f\u0639\u0648\u062a\u0650 \u0647\u0645\u200c\u062a\u06cc\u0645\u06cc\u060c \u067e\u0644\u0646\u0650 \u062a\u06cc\u0645\u06cc \u0644\u0627\u0632\u0645 \u0627\u0633\u062a.",
                                PaddingKt.padding(UiKit.styled(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), null, 0L, 3), 14.0F), noPlanColor, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, noPlanStyle, composer, 6, 0, 131064);
                        composer.end(false);
                    }
                    composer.startReplaceGroup(-1622736533);
                    // Each member's click callback is keyed on that member, so it is rebuilt only
                    // when the member object differs from the one seen last time at this position.
                    for (TeamMember member : (List<TeamMember>) session.members) {
                        Modifier rowBase = UiKit.styled(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), null, 0L, 3);
                        boolean memberChanged = composer.changed(member);
                        Object onClick = composer.rememberedValue();
                        if (memberChanged || onClick == empty) {
                            onClick = new MemberClickCallback(2, member, this.selectedTeamMember);
                            composer.updateRememberedValue(onClick);
                        }
                        // clickable is applied before the 14 padding, so the padded area also
                        // reacts to taps.
                        Modifier rowModifier = PaddingKt.padding(ModifierKt.clickable(rowBase, false, null, null, (BooleanFunction) onClick, 15), 14.0F);
                        VerticalAlignment centerVertically = VerticalAlignment.CENTER_VERTICALLY;
                        RowPolicy rowPolicy = RowLayout.measurePolicy(HorizontalArrangement.START, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap rowLocalMap = composer.currentCompositionLocalMap();
                        Modifier rowMaterialized = CollectionUtils2.materializeModifier(composer, rowModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdates.set(setLocalMap, composer, rowLocalMap);
                        ComposerHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        NodeUpdates.set(setModifier, composer, rowMaterialized);
                        // Weight 1 with fill makes the text column take all the width left in the
                        // row.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ColumnPolicy textColumnPolicy = ColumnLayout.measurePolicy(VerticalArrangement.TOP, start, composer, 0);
                        int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap textLocalMap = composer.currentCompositionLocalMap();
                        Modifier textMaterialized = CollectionUtils2.materializeModifier(composer, weight);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(setMeasurePolicy, composer, textColumnPolicy);
                        NodeUpdates.set(setLocalMap, composer, textLocalMap);
                        ComposerHelpers.setKeyHash(textKeyHash, composer, setKeyHash, composer);
                        NodeUpdates.set(setModifier, composer, textMaterialized);
                        String name = member.name;
                        String memberEmail = member.email;
                        String optionKey = member.status;
                        // A member without a name shows the email as the title. The email line
                        // below is drawn only when a name exists, so the address never appears
                        // twice.
                        if (name == null) {
                            name = memberEmail;
                        }
                        LocalKey memberTypographyKey = ThemeKey.LOCAL;
                        TextStyleFactory nameStyle = ((ThemeState) composer.consume(memberTypographyKey)).titleMedium;
                        TextComposable.text(name, null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer, 0, 24960,
                                110586);
                        if (member.name != null) {
                            composer.startReplaceGroup(-1187573733);
                            TextStyleFactory emailStyle = ((ThemeState) composer.consume(memberTypographyKey)).bodySmall;
                            TextComposable.text(memberEmail, null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, emailStyle, composer, 0, 24960,
                                    110586);
                        } else {
                            composer.startReplaceGroup(-1187453608);
                        }
                        composer.end(false);
                        // Look up the label of the member's option by its key
                        Iterator iterator = OptionCatalog.ENTRIES.iterator();
                        Object option;
                        do {
                            if (!iterator.hasNext()) {
                                option = null;
                                break;
                            }
                            option = iterator.next();
                        } while (!ErrorMapper.objectsEqual(((LabeledOption) option).value, optionKey));
                        LabeledOption matchedOption = (LabeledOption) option;
                        String optionLabel;
                        // With no matching entry, or an entry without a label, the raw status is
                        // shown instead.
                        if (matchedOption == null || (optionLabel = matchedOption.label) == null) {
                            optionLabel = optionKey;
                        }
                        Number dailyCap = member.dailyLimit;
                        // The daily limit is truncated through doubleValue to a long before
                        // formatting. For example, 1500.7 is formatted as 1500. With no limit, the
                        // label stands alone.
                        String details = optionLabel.concat(dailyCap != null
                                ? "\u060c \u0633\u0642\u0641\u0650 \u0631\u0648\u0632\u0627\u0646\u0647 "
                                .concat(NumberFormatter.formatAmount((long) dailyCap.doubleValue())) : "");
                        TextStyleFactory detailsStyle = ((ThemeState) composer.consume(ThemeKey.LOCAL)).labelSmall;
                        TextComposable.text(details, null, ThemePresets.getCurrentTheme().textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, detailsStyle, composer, 0, 0, 131066);
                        // The first end closes the text column node and the second closes the row
                        // node, in the reverse order they were started.
                        composer.end(true);
                        composer.end(true);
                    }
                    composer.end(false);
                    // The error text appears in the danger color only when an error is stored. The
                    // two different group keys keep the present and absent cases apart.
                    String error = (String) errorState.getValue();
                    if (error == null) {
                        composer.startReplaceGroup(1235694986);
                    } else {
                        composer.startReplaceGroup(1235694987);
                        TextComposable.text(error, null, ThemePresets.getCurrentTheme().danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((ThemeState) composer.consume(ThemeKey.LOCAL)).bodyMedium, composer, 0, 0, 131066);
                    }
                    composer.end(false);
                    UiKit.errorText((String) emailInput.getValue(), composer, 0);
                    composer.end(false);
                }
                // Closes the column node started before the availability check.
                composer.end(true);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

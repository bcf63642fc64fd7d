/*
 * Composable content for two settings sections built from a shared SettingsState, OptionSource and
 * SettingsCallbacks. Variant 0 renders a narrator toggle. While the toggle is on, it adds a voice
 * picker, a tone field and either the chosen narration file or an action to pick one. A subtitle
 * picker follows either way. Variant 1 renders a music picker and, when the choice is "user", the
 * chosen music file or an action to pick one. Each choice list puts fixed entries around items
 * mapped from the option source. Every callback is cached in the composer and rebuilt only when
 * the object it captures changes.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class VoiceSettingsLambda implements SuspendFunction {
    public final int variant;
    public final SettingsState settingsState;
    public final OptionSource optionSource;
    public final SettingsCallbacks settingsCallbacks;

    /**
     * Putting SettingsState first selects variant 0 (narrator and subtitles), and the swapped
     * order below selects variant 1 (music). Both constructors store the same three fields.
     */
    public VoiceSettingsLambda(SettingsState settingsState, OptionSource optionSource, SettingsCallbacks settingsCallbacks) {
        this.variant = 0;
        this.settingsState = settingsState;
        this.optionSource = optionSource;
        this.settingsCallbacks = settingsCallbacks;
    }

    public VoiceSettingsLambda(OptionSource optionSource, SettingsState settingsState, SettingsCallbacks settingsCallbacks) {
        this.variant = 1;
        this.optionSource = optionSource;
        this.settingsState = settingsState;
        this.settingsCallbacks = settingsCallbacks;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        SettingsCallbacks settingsCallbacks = this.settingsCallbacks;
        SettingsState settingsState = this.settingsState;
        OptionSource optionSource = this.optionSource;
        switch (variant) {
            case 0: {
                StateValue narratorEnabled = settingsState.narratorEnabled;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                // shouldExecute receives the low bit and whether the low two bits differ from 2;
                // for example, changedFlags = 2 passes 0 and false. When it returns false, the
                // else branch calls skipToGroupEnd instead of rebuilding the section.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    boolean enabled = (Boolean) narratorEnabled.getValue();
                    // Cached-callback pattern: rememberedValue returns this slot's stored object,
                    // and DefaultSpecHolder.instance marks a slot that was never filled. The
                    // callback is rebuilt when the slot is empty or composer.changed reports
                    // settingsState as changed. Slots are read in call order, so inserting,
                    // removing or reordering these remember steps shifts every later slot.
                    boolean toggleChanged = composer.changed(settingsState);
                    Object toggleNext = composer.rememberedValue();
                    if (toggleChanged || toggleNext == DefaultSpecHolder.instance) {
                        toggleNext = new SettingsActions(settingsState, 15);
                        composer.updateRememberedValue(toggleNext);
                    }
                    // Draws the toggle from the enabled value read above and wires it to the
                    // cached toggle callback.
                    ReelComposablesKt.showToggleOption("\u06af\u0648\u06cc\u0646\u062f\u0647\u200c\u06cc \u0641\u0627\u0631\u0633\u06cc",
                            enabled, false, (Callback3) toggleNext, composer, 6, 4);
                    // The state is read again rather than reusing enabled, and the whole narrator
                    // block exists only while it is true.
                    if ((Boolean) narratorEnabled.getValue()) {
                        // Every startReplaceGroup must be matched by composer.end. This outer
                        // group closes at the end(false) after the file section. The else branch
                        // opens and closes an empty group under a different key, so both paths
                        // leave one group at this position.
                        composer.startReplaceGroup(-1145962442);
                        List autoVoice = CollectionUtils2.listOf(new ChoiceItem("auto",
                                "\u06a9\u0627\u0631\u06af\u0631\u062f\u0627\u0646 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u062f"));
                        ArrayList voiceOptions = optionSource.voiceOptions;
                        ArrayList voiceItems = new ArrayList(CollectionCopies.collectionSize(voiceOptions));
                        for (Object entry : voiceOptions) {
                            OptionEntry option = (OptionEntry) entry;
                            voiceItems.add(new ChoiceItem(option.id, option.label));
                        }
                        // The order is fixed: the auto entry, then voices, then speakers. With 2
                        // voices and 3 speakers the picker gets 6 items, and an empty option
                        // source still leaves the auto entry.
                        ArrayList withVoices = ListUtils.plus(autoVoice, voiceItems);
                        ArrayList speakerOptions = optionSource.speakerOptions;
                        ArrayList speakerItems = new ArrayList(CollectionCopies.collectionSize(speakerOptions));
                        for (Object entry : speakerOptions) {
                            OptionEntry option = (OptionEntry) entry;
                            // Speaker labels are passed through substringBefore with the " - "
                            // separator and then trimmed before display, while ids are kept as
                            // they are.
                            speakerItems.add(new ChoiceItem(option.id, StringChecksKt.trim(StringChecksKt.substringBefore(option.label, " - ")).toString()));
                        }
                        ArrayList narratorItems = ListUtils.plus(withVoices, speakerItems);
                        String narratorVoice = (String) settingsState.narratorVoice.getValue();
                        Modifier fullWidth = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f);
                        boolean voiceChanged = composer.changed(settingsState);
                        Object voiceNext = composer.rememberedValue();
                        if (voiceChanged || voiceNext == DefaultSpecHolder.instance) {
                            voiceNext = new SettingsActions(settingsState, 0);
                            composer.updateRememberedValue(voiceNext);
                        }
                        Callback3 onVoiceSelected = (Callback3) voiceNext;
                        // This handler captures optionSource, so it is keyed on optionSource
                        // rather than settingsState. A new option source rebuilds it even when the
                        // settings are unchanged.
                        boolean optionsChanged = composer.changed(optionSource);
                        Object optionsNext = composer.rememberedValue();
                        if (optionsChanged || optionsNext == DefaultSpecHolder.instance) {
                            optionsNext = new SelectionHandler(optionSource, 0);
                            composer.updateRememberedValue(optionsNext);
                        }
                        // Receives the combined list, the current id, the selection callback and
                        // the options handler; fullWidth requests the full available width
                        // (fraction 1.0).
                        ScrollHelper.choiceField("\u06af\u0648\u06cc\u0646\u062f\u0647", narratorItems, narratorVoice, onVoiceSelected, fullWidth, null, null,
                                (Callback3) optionsNext, true, composer, 805330950, 224);
                        // The tone field shows the stored text and writes edits through its own
                        // cached callback, which is rebuilt like the others when settingsState
                        // changes.
                        String tone = (String) settingsState.narratorTone.getValue();
                        boolean toneChanged = composer.changed(settingsState);
                        Object toneNext = composer.rememberedValue();
                        if (toneChanged || toneNext == DefaultSpecHolder.instance) {
                            toneNext = new SettingsActions(settingsState, 1);
                            composer.updateRememberedValue(toneNext);
                        }
                        ReelComposablesKt.labeledField("\u0644\u062d\u0646\u0650 \u06af\u0648\u06cc\u0646\u062f\u0647 (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)",
                                tone, (Callback3) toneNext,
                                "\u0645\u062b\u0644\u0627\u064b: \u062c\u0648\u0627\u0646\u060c \u0635\u0645\u06cc\u0645\u06cc \u0648 \u067e\u0631\u0627\u0646\u0631\u0698\u06cc.",
                                null, false, false, null, composer, 3078, 240);
                        // A non-null file is shown as a card whose callback is bound to
                        // settingsState. A null file shows an action whose callback is bound to
                        // settingsCallbacks.
                        MotionFile narrationFile = (MotionFile) settingsState.ownNarrationFile.getValue();
                        if (narrationFile != null) {
                            // Each branch uses its own group key, so switching between the card
                            // and the pick action replaces that part of the tree instead of
                            // reusing slots laid out for the other branch.
                            composer.startReplaceGroup(-1699507299);
                            boolean fileChanged = composer.changed(settingsState);
                            Object fileNext = composer.rememberedValue();
                            if (fileChanged || fileNext == DefaultSpecHolder.instance) {
                                fileNext = new PlaybackSettings(settingsState, 0);
                                composer.updateRememberedValue(fileNext);
                            }
                            ReelComposablesKt.showFileCard("\u0646\u0631\u06cc\u0634\u0646\u0650 \u062e\u0648\u062f\u0645", narrationFile,
                                    (ActionCallback3) fileNext, composer, 70);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1699505076);
                            ResourceIcon narrationIcon = IconSet.narrationIcon;
                            // The pick callback captures settingsCallbacks, so its cache key is
                            // that object, not settingsState.
                            boolean callbacksChanged = composer.changed(settingsCallbacks);
                            Object pickNext = composer.rememberedValue();
                            if (callbacksChanged || pickNext == DefaultSpecHolder.instance) {
                                pickNext = new ResetHandler(settingsCallbacks, 5);
                                composer.updateRememberedValue(pickNext);
                            }
                            ReelComposablesKt.showLabeledAction("\u0646\u0631\u06cc\u0634\u0646\u0650 \u062e\u0648\u062f\u0645 \u0631\u0627 \u062f\u0627\u0631\u0645",
                                    "\u0635\u062f\u0627\u06cc \u0636\u0628\u0637\u200c\u0634\u062f\u0647\u200c\u06cc \u062e\u0648\u062f\u062a \u0628\u0647 \u062c\u0627\u06cc \u06af\u0648\u06cc\u0646\u062f\u0647",
                                    narrationIcon, (ActionCallback3) pickNext, composer, 54);
                            composer.end(false);
                        }
                        composer.end(false);
                    } else {
                        // An empty group for the disabled case, so the narrator section still
                        // occupies exactly one group at this position.
                        composer.startReplaceGroup(-1144916874);
                        composer.end(false);
                    }
                    // Shown whether or not the narrator is on. The list starts with the none entry
                    // followed by every subtitle option, so 4 options give 5 items.
                    List noSubtitle = CollectionUtils2.listOf(new ChoiceItem("none",
                            "\u0628\u062f\u0648\u0646\u0650 \u0632\u06cc\u0631\u0646\u0648\u06cc\u0633"));
                    ArrayList subtitleOptions = optionSource.subtitleOptions;
                    ArrayList subtitleItems = new ArrayList(CollectionCopies.collectionSize(subtitleOptions));
                    for (Object entry : subtitleOptions) {
                        OptionEntry option = (OptionEntry) entry;
                        subtitleItems.add(new ChoiceItem(option.id, option.label));
                    }
                    ArrayList subtitleChoices = ListUtils.plus(noSubtitle, subtitleItems);
                    String subtitle = (String) settingsState.subtitleChoice.getValue();
                    boolean subtitleChanged = composer.changed(settingsState);
                    Object subtitleNext = composer.rememberedValue();
                    if (subtitleChanged || subtitleNext == DefaultSpecHolder.instance) {
                        subtitleNext = new SettingsActions(settingsState, 2);
                        composer.updateRememberedValue(subtitleNext);
                    }
                    ScrollHelper.choiceField("\u0632\u06cc\u0631\u0646\u0648\u06cc\u0633", subtitleChoices, subtitle, (Callback3) subtitleNext,
                            SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), null, null, null, true, composer, 805330950, 480);
                } else {
                    // Skips the whole section body, and none of the cached callbacks or groups
                    // above are touched.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Music variant: musicChoice is read once for the picker and again after it to
                // decide whether the upload section appears.
                StateValue musicChoice = settingsState.musicChoice;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changedArg;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    List autoMusic = CollectionUtils2.listOf(new ChoiceItem("auto",
                            "\u0627\u0646\u062a\u062e\u0627\u0628 \u0628\u0627 \u06a9\u0627\u0631\u06af\u0631\u062f\u0627\u0646"));
                    ArrayList musicOptions = optionSource.musicOptions;
                    ArrayList musicItems = new ArrayList(CollectionCopies.collectionSize(musicOptions));
                    for (Object entry : musicOptions) {
                        OptionEntry option = (OptionEntry) entry;
                        musicItems.add(new ChoiceItem(option.id, option.label));
                    }
                    // The final order is the auto entry, the music options, then user and none.
                    // With 3 music options the picker lists 6 items, and the two trailing entries
                    // are always present.
                    ArrayList musicChoices = ListUtils.plus(ListUtils.plus(autoMusic, musicItems),
                            CollectionUtils2.listOf(new ChoiceItem[]{new ChoiceItem("user",
                                    "\u0645\u0648\u0633\u06cc\u0642\u06cc\u0650 \u062e\u0648\u062f\u0645 (\u0622\u067e\u0644\u0648\u062f)"),
                                    new ChoiceItem("none", "\u0628\u062f\u0648\u0646\u0650 \u0645\u0648\u0633\u06cc\u0642\u06cc")}));
                    String music = (String) musicChoice.getValue();
                    boolean musicChanged = composer.changed(settingsState);
                    Object musicNext = composer.rememberedValue();
                    if (musicChanged || musicNext == DefaultSpecHolder.instance) {
                        musicNext = new SettingsActions(settingsState, 14);
                        composer.updateRememberedValue(musicNext);
                    }
                    ScrollHelper.choiceField("\u0645\u0648\u0633\u06cc\u0642\u06cc", musicChoices, music, (Callback3) musicNext,
                            SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), null, null, null, true, composer, 805330950, 480);
                    // Only the exact id "user" opens the upload section; any other choice,
                    // including auto and none, leaves an empty group.
                    if (ErrorMapper.objectsEqual((String) musicChoice.getValue(), "user")) {
                        composer.startReplaceGroup(-2098938116);
                        // Uses the same card-or-pick split as the narration file, here bound to
                        // ownMusicFile and to a ResetHandler built with 9.
                        MotionFile musicFile = (MotionFile) settingsState.ownMusicFile.getValue();
                        if (musicFile != null) {
                            composer.startReplaceGroup(-898989889);
                            boolean fileChanged = composer.changed(settingsState);
                            Object fileNext = composer.rememberedValue();
                            if (fileChanged || fileNext == DefaultSpecHolder.instance) {
                                fileNext = new PlaybackSettings(settingsState, 4);
                                composer.updateRememberedValue(fileNext);
                            }
                            ReelComposablesKt.showFileCard("\u0645\u0648\u0633\u06cc\u0642\u06cc\u0650 \u062e\u0648\u062f\u0645", musicFile,
                                    (ActionCallback3) fileNext, composer, 70);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-898987654);
                            ResourceIcon musicIcon = IconSet.musicIcon;
                            boolean callbacksChanged = composer.changed(settingsCallbacks);
                            Object pickNext = composer.rememberedValue();
                            if (callbacksChanged || pickNext == DefaultSpecHolder.instance) {
                                pickNext = new ResetHandler(settingsCallbacks, 9);
                                composer.updateRememberedValue(pickNext);
                            }
                            ReelComposablesKt.showLabeledAction("\u0627\u0646\u062a\u062e\u0627\u0628\u0650 \u0641\u0627\u06cc\u0644\u0650 \u0645\u0648\u0633\u06cc\u0642\u06cc",
                                    "mp3\u060c m4a \u06cc\u0627 wav", musicIcon, (ActionCallback3) pickNext, composer, 54);
                            composer.end(false);
                        }
                        composer.end(false);
                    } else {
                        // Keeps one group at this position when the upload section is hidden,
                        // mirroring the disabled branch of the narrator block.
                        composer.startReplaceGroup(-2098698827);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

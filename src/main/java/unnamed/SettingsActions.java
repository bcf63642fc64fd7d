/*
 * Writes one form input into the shared SettingsState and returns Unit. Each kind writes exactly
 * one field. Most kinds cast the value to String and store it, and some first cut it with
 * StringChecksKt.take. Kind 5 parses the text into an int, kind 7 stores a Boolean, and kind 3
 * moves the step counter only when a check allows it.
 */
package unnamed;

import kotlin.Unit;

/**
 * kind picks which SettingsState field receives the value. Any kind outside 0 to 14 takes the
 * narrator on/off branch and needs a Boolean.
 */
public final class SettingsActions implements Callback3 {
    public final int kind;
    public final SettingsState state;

    public SettingsActions(SettingsState settingsState, int kind) {
        this.kind = kind;
        this.state = settingsState;
    }

    @Override // unnamed.Callback3
    public final Object invoke(Object value) {
        int i = this.kind;
        Unit unitInstance = Unit.INSTANCE;
        SettingsState settingsState = this.state;
        switch (i) {
            case 0:
                String option = (String) value;
                // Here and in the later kinds, getClass throws NullPointerException for a null
                // value, and a value of the wrong type fails earlier at the cast with
                // ClassCastException.
                option.getClass();
                // Selections are stored as given, with no length cut, unlike the free-text kinds.
                settingsState.narratorVoice.setValue(option);
                break;
            case 1:
                String titleInput = (String) value;
                titleInput.getClass();
                // Text inputs are cut to fixed lengths: narrator tone 200, summary 500, description 2500,
                // short name 40 and headline 60.
                String title = StringChecksKt.take(titleInput, 200);
                settingsState.narratorTone.setValue(title);
                break;
            case 2:
                String language = (String) value;
                language.getClass();
                settingsState.subtitleChoice.setValue(language);
                break;
            case 3:
                // Unboxing throws NullPointerException if value is null.
                int step = (Integer) value;
                Counter counter = settingsState.currentStep;
                // Moving back or staying put is always allowed, and moving forward is allowed only
                // when isSubmittable accepts the state. For example, at step 2 a request for step
                // 1 clears the error and sets 1. A request for step 3 on a state that is not
                // submittable keeps step 2.
                if (step <= counter.getIntValue() || ReelComposablesKt.isSubmittable(settingsState)) {
                    settingsState.setError(null);
                    counter.setIntValue(step);
                    break;
                } else {
                    // The counter is left unchanged and this message is stored as the error, which
                    // the next accepted step clears.
                    settingsState.setError("\u0648\u06cc\u062f\u06cc\u0648\u06cc\u062a\u0627\u0646 \u0631\u0627 \u062f\u0633\u062a\u200c\u06a9\u0645 \u062f\u0631 \u0686\u0646\u062f \u06a9\u0644\u0645\u0647 \u062a\u0648\u0636\u06cc\u062d \u062f\u0647\u06cc\u062f.");
                    break;
                }
            case 4:
                String visibility = (String) value;
                visibility.getClass();
                settingsState.visibility.setValue(visibility);
                break;
            case 5:
                String numberText = (String) value;
                numberText.getClass();
                // Integer.parseInt throws NumberFormatException for text that is not a plain
                // decimal int, such as "" or "3.5", while "42" stores 42.
                settingsState.selectedNumber.setIntValue(Integer.parseInt(numberText));
                break;
            case 6:
                String category = (String) value;
                category.getClass();
                settingsState.category.setValue(category);
                break;
            case 7:
                Boolean agreed = (Boolean) value;
                agreed.getClass();
                settingsState.agreed.setValue(agreed);
                break;
            case 8:
                String descriptionInput = (String) value;
                descriptionInput.getClass();
                String description = StringChecksKt.take(descriptionInput, 2500);
                settingsState.description.setValue(description);
                break;
            case 9:
                String summaryInput = (String) value;
                summaryInput.getClass();
                // Cutting happens before storing, so longer input keeps only its first 500
                // characters and shorter input is stored whole.
                String summary = StringChecksKt.take(summaryInput, 500);
                settingsState.summary.setValue(summary);
                break;
            case 10:
                String shortNameInput = (String) value;
                shortNameInput.getClass();
                String shortName = StringChecksKt.take(shortNameInput, 40);
                settingsState.shortName.setValue(shortName);
                break;
            case 11:
                String headlineInput = (String) value;
                headlineInput.getClass();
                String headline = StringChecksKt.take(headlineInput, 60);
                settingsState.headline.setValue(headline);
                break;
            case 12:
                String link = (String) value;
                link.getClass();
                settingsState.link.setValue(link);
                break;
            case 13:
                String tags = (String) value;
                tags.getClass();
                settingsState.tags.setValue(tags);
                break;
            case 14:
                String location = (String) value;
                location.getClass();
                settingsState.musicChoice.setValue(location);
                break;
            default:
                Boolean allowComments = (Boolean) value;
                allowComments.getClass();
                settingsState.narratorEnabled.setValue(allowComments);
                break;
        }
        return unitInstance;
    }
}

package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * The voice settings editor's buttons, by kind: 15 adds an empty row to the pronunciation list
 * (value: the speech settings), 16 puts the settings back to normal (value: the voice's settings;
 * see {@link VcTsSettings#defaultSpeech}).
 */
public final class TypedCallback implements BooleanFunction {
    private final int kind;
    private final Callback3 callback;
    private final Object value;

    public TypedCallback(int kind, Callback3 callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 15: {
                SpeechSettings speech = (SpeechSettings) value;
                ArrayList<WordReplacement> words = new ArrayList<>(speech.words);
                words.add(new WordReplacement("", ""));
                callback.invoke(speech.copy(speech.speed, speech.emotion, speech.language, words));
                return Unit.INSTANCE;
            }
            case 16:
                callback.invoke(((VcTsSettings) value).defaultSpeech());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}

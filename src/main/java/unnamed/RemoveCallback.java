package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

/** The remove icon of a pronunciation list row: the speech settings without the row at index go to the callback. */
public final class RemoveCallback implements BooleanFunction {
    private final Callback3 callback;
    private final SpeechSettings speech;
    private final int index;

    public RemoveCallback(Callback3 callback, SpeechSettings speech, int index) {
        this.callback = callback;
        this.speech = speech;
        this.index = index;
    }

    @Override
    public Object invoke() {
        ArrayList<WordReplacement> words = new ArrayList<>(speech.words);
        words.remove(index);
        callback.invoke(speech.copy(speech.speed, speech.emotion, speech.language, words));
        return Unit.INSTANCE;
    }
}

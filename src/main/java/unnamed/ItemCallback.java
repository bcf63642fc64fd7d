package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * An edit of one row of the pronunciation list: kind 0 its word, kind 1 how it is said, each cut
 * to the settings' word length. The speech settings with the row replaced go to the callback.
 */
public final class ItemCallback implements Callback3 {
    private final Callback3 callback;
    private final SpeechSettings speech;
    private final int index;
    private final WordReplacement item;
    private final VcTsSettings settings;
    private final int kind;

    public ItemCallback(Callback3 callback, SpeechSettings speech, int index, WordReplacement item, VcTsSettings settings, int kind) {
        this.callback = callback;
        this.speech = speech;
        this.index = index;
        this.item = item;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        if (text.length() > settings.wordLength) {
            text = text.substring(0, settings.wordLength);
        }
        ArrayList<WordReplacement> words = new ArrayList<>(speech.words);
        words.set(index, kind == 0 ? new WordReplacement(text, item.say) : new WordReplacement(item.word, text));
        callback.invoke(speech.copy(speech.speed, speech.emotion, speech.language, words));
        return Unit.INSTANCE;
    }
}

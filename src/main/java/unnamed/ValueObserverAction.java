/*
 * A no-argument action that reads a MutableState and passes a value derived from it to a Callback3
 * sink, with the mode choosing the value. Modes 0 and 5 send the trimmed string, and modes 3 and 4
 * send the string as is. Mode 2 sends a Boolean, and mode 1 sends a fresh copy of a result's
 * remake prompt. Any other mode sends whether a voice session has more than 0 seconds.
 */
package unnamed;

import kotlin.Unit;

import java.util.Map;
import androidx.compose.runtime.MutableState;

public final class ValueObserverAction implements ActionCallback3 {
    public final int mode;
    public final MutableState source;
    public final Callback3 sink;

    public ValueObserverAction(Callback3 sink, MutableState source, int mode) {
        this.mode = mode;
        this.sink = sink;
        this.source = source;
    }

    /**
     * This two-argument form takes source first and always sets mode 1.
     */
    public ValueObserverAction(MutableState source, Callback3 sink) {
        this.mode = 1;
        this.source = source;
        this.sink = sink;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // toString after trim gives the sink a String: "  hi " becomes "hi".
                this.sink.a(StringChecksKt.trim((String) this.source.getValue()).toString());
                return Unit.INSTANCE;
            case 1:
                ResultDetails details = (ResultDetails) this.source.getValue();
                // Nothing is sent when the result or its remake is null.
                if (details != null) {
                    PromptDetails previous = details.remake;
                    if (previous != null) {
                        // The copy differs from remake only in its last field, which is set to
                        // System.nanoTime() at the time of this call.
                        long nanoTime = System.nanoTime();
                        String kind = previous.kind;
                        String prompt = previous.prompt;
                        String model = previous.model;
                        String mode = previous.mode;
                        Map values = previous.values;
                        ImageData image = previous.image;

                        PromptDetails entry = new PromptDetails(
                                kind,
                                prompt,
                                model, mode, values,
                                image,
                                nanoTime
                        );
                        this.sink.a(entry);
                    }
                }
                return Unit.INSTANCE;
            case 5:
                this.sink.a(StringChecksKt.trim((String) this.source.getValue()).toString());
                return Unit.INSTANCE;
            case 4:
                this.sink.a((String) this.source.getValue());
                return Unit.INSTANCE;
            case 3:
                this.sink.a((String) this.source.getValue());
                return Unit.INSTANCE;
            case 2:
                Boolean value = (Boolean) this.source.getValue();
                // getClass throws NullPointerException on a null value, before the sink is called.
                value.getClass();
                this.sink.a(value);
                return Unit.INSTANCE;
            default:
                VoiceSession wrapper = (VoiceSession) this.source.getValue();
                // A null session sends false, and so does a session with 0 or fewer seconds.
                this.sink.a(wrapper != null && wrapper.getSeconds() > 0);
                return Unit.INSTANCE;
        }
    }
}

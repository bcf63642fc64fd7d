/*
 * Suspend block that resets the text-on-image editor when its photo changes. invoke makes a fresh
 * copy through create and runs its body at once. The body hands the stored item list, image, text
 * state, id counter, selection and result states to TextPhotoSaver.reset, which sets up the new
 * photo's starting item.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Runs when another photo is picked in the text-on-image editor (kind 2): the new photo starts with
 * one fresh item ({@link TextPhotoSaver#reset}).
 */
public final class ImageChangeEffect extends SuspendBlock {
    private final StateList items;
    private final MutableState image;
    private final TextState state;
    private final MutableIntState nextId;
    private final MutableState selectedId;
    private final MutableState result;
    private final int kind;

    public ImageChangeEffect(StateList items, MutableState image, TextState state, MutableIntState nextId, MutableState selectedId,
            MutableState result, Continuation completion, int kind) {
        super(2, completion);
        this.items = items;
        this.image = image;
        this.state = state;
        this.nextId = nextId;
        this.selectedId = selectedId;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope goes to create as its value, where it is not used. The copy runs with the
        // given completion.
        return ((ImageChangeEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ImageChangeEffect(items, image, state, nextId, selectedId, result, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before any state is reset.
        ResultKt.throwOnFailure(result);
        // this.result is the stored MutableState, not the method's result parameter.
        TextPhotoSaver.reset(items, image, state, nextId, selectedId, this.result);
        return Unit.INSTANCE;
    }
}

/*
 * Decodes the currently picked image and publishes it as produced state. invoke builds a fresh
 * copy through create, which keeps the scope, then runs invokeSuspend, whose state machine calls
 * TextPhotoSaver.decode once and sets the scope's value when the decode completes, either at once
 * or after resuming.
 */
package unnamed.overlay;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProduceStateScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import unnamed.ImageUri;
import unnamed.SuspendBlock;
import unnamed.TextPhotoSaver;

/**
 * Produces the text-on-image editor's decoded photo: the picked image, read again whenever another
 * is picked ({@link TextPhotoSaver#decode}). ({@code unnamed.BitmapLoader} is the image loader's
 * decoder.)
 */
public final class BitmapLoader extends SuspendBlock {
    private final MutableState image;
    private ProduceStateScope scope;
    /**
     * 0 before the decode call and 1 after it; any other value fails.
     */
    private int label;

    public BitmapLoader(MutableState image, Continuation completion) {
        super(2, completion);
        this.image = image;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each run gets a new instance, so one run's scope and label never reach another.
        return ((BitmapLoader) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        BitmapLoader loader = new BitmapLoader(image, completion);
        loader.scope = (ProduceStateScope) value;
        return loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Set before decode so that a resume after suspension enters case 1.
                label = 1;
                result = TextPhotoSaver.decode((ImageUri) image.getValue(), this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both paths arrive here with result holding the decoded photo.
        scope.setValue(result);
        return Unit.INSTANCE;
    }
}

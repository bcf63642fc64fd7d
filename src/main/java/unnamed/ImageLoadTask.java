package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The producer of a picked photo's thumbnail (a produced state's block): decodes the photo's
 * bytes and hands the decoded image to the state; bytes that do not decode leave it empty.
 */
public final class ImageLoadTask extends SuspendBlock {
    public final ImageData image;
    public final int kind;
    private Object scope;
    private int label;

    public ImageLoadTask(ImageData image, Continuation completion, int kind) {
        super(2, completion);
        this.image = image;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ImageLoadTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        ImageLoadTask task = new ImageLoadTask(image, completion, kind);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        Bitmap bitmap = BitmapFactory.decodeByteArray(image.bytes, 0, image.bytes.length);
        if (bitmap != null) {
            ((MutableState) scope).setValue(new DecodedImage(bitmap));
        }
        return Unit.INSTANCE;
    }
}

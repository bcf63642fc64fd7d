/*
 * Cancellation listener that branches on kind. Kind 0 calls cancel(null) on its Cancellable
 * target. Any other kind treats the target as a TextFieldStateHolder and resets its state's
 * selection-preview and deletion-preview highlights to PackedSize.EMPTY.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancellationHandler implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancellationHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCancel() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Cancellable) obj).cancel(null);
                return;
            default:
                // A null holder or a null state skips the reset. The state is read again before
                // the second reset rather than reused from the first.
                TextFieldStateHolder holder = (TextFieldStateHolder) obj;
                if (holder != null) {
                    LegacyTextFieldState legacyTextFieldState = holder.state;
                    if (legacyTextFieldState != null) {
                        legacyTextFieldState.setSelectionPreviewHighlight(PackedSize.EMPTY);
                    }
                    LegacyTextFieldState legacyTextFieldState2 = holder.state;
                    if (legacyTextFieldState2 != null) {
                        legacyTextFieldState2.setDeletionPreviewHighlight(PackedSize.EMPTY);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

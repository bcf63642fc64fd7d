package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import kotlin.jvm.functions.Function0;

/**
 * A popup's window (DispatchingFunction kind 2): composable content in a view added straight to
 * the window manager over the screen. A touch outside it or back calls the popup's onDismiss when
 * its properties allow; its clean-up (ResultBox kind 2) takes the view off the window again.
 */
public final class PopupHost extends ComposeHostView {
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    Function0 onDismiss;
    PopupProps props;

    public PopupHost(Context context) {
        super(context);
        windowManager = context.getSystemService(WindowManager.class);
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
    }

    /** Takes the popup's dismiss request, properties, test tag (as the view's tag) and direction. */
    public void show(Function0 onDismiss, PopupProps props, String tag, LayoutDirection direction) {
        this.onDismiss = onDismiss;
        this.props = props;
        setTag(tag);
        setLayoutDirection(direction == LayoutDirection.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        int flags = layoutParams.flags & ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.flags = props.focusable ? flags : flags | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        if (isAttachedToWindow()) {
            windowManager.updateViewLayout(this, layoutParams);
        }
    }

    /** Where the popup stands against its anchor (the popup's position effect sets it). */
    PositionProvider positionProvider;

    public void setPositionProvider(PositionProvider positionProvider) {
        this.positionProvider = positionProvider;
    }

    /** Lays the popup's window out again, once it is on the window manager. */
    public void updatePosition() {
        if (isAttachedToWindow()) {
            windowManager.updateViewLayout(this, layoutParams);
        }
    }

    /** Takes the view off the window and ends its composition. */
    public void dismiss() {
        windowManager.removeViewImmediate(this);
        if (getComposition() != null) {
            getComposition().dispose();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_OUTSIDE) {
            if (props != null && props.dismissOnClickOutside && onDismiss != null) {
                onDismiss.invoke();
            }
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && props != null && props.dismissOnBackPress && onDismiss != null) {
            onDismiss.invoke();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}

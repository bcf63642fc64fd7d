package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/**
 * A player panel's time bar (media3's DefaultTimeBar): a track over its bounds with the share
 * played and a scrubber whose size is progress (0 hidden, 1 full); flag drops the scrubber's
 * padding in the minimal panel. The animator scales the scrubber.
 */
public final class PanelView extends View {
    public final Rect bounds = new Rect();
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    public boolean flag;
    public float progress = 1f;
    /** The share played, 0..1. */
    public float position;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PanelView(Context context) {
        super(context);
        paint.setColor(0xFFFFFFFF);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate(bounds);
        });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int padding = flag ? 0 : (bottom - top) / 2;
        bounds.set(padding, 0, right - left - padding, bottom - top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = bounds.exactCenterY();
        float playedX = bounds.left + bounds.width() * position;
        canvas.drawRect(bounds.left, cy - 2, bounds.right, cy + 2, paint);
        canvas.drawCircle(playedX, cy, bounds.height() / 2f * progress, paint);
    }
}

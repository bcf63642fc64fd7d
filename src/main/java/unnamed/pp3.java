package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import androidx.compose.runtime.State;

/**
 * The shiny button's fill ({@link ComposeUtils2#RenderShimmerText}): a gradient from the accent to
 * the glow colour and back, turned by the angle; the pressed highlight widens its bright band
 * (percent), moves it along (offset, 0 to 100) and the breathing scales it.
 */
public final class pp3 implements wf1 {
    private final long glowColor;
    private final float angle;
    private final State percent;
    private final State offset;
    private final State glow;
    private final State breathe;

    public pp3(long glowColor, float angle, State percent, State offset, State glow, State breathe) {
        this.glowColor = glowColor;
        this.angle = angle;
        this.percent = percent;
        this.offset = offset;
        this.glow = glow;
        this.breathe = breathe;
    }

    @Override
    public Object a(Object argument) {
        DrawContext scope = (DrawContext) argument;
        float band = ((Number) percent.getValue()).floatValue() * ((Number) breathe.getValue()).floatValue();
        float middle = Math.max(band, Math.min(1f - band, 0.5f + ((Number) offset.getValue()).floatValue() / 200f));
        long accent = ThemePresets.colors().accent;
        long bright = ColorValue.lerp(accent, glowColor, 0.5f + 0.5f * ((Number) glow.getValue()).floatValue());
        LinearGradient gradient = new LinearGradient(0f, 0f, scope.width, 0f,
                new int[] {ColorValue.toArgb(accent), ColorValue.toArgb(bright), ColorValue.toArgb(accent)},
                new float[] {middle - band, middle, middle + band}, Shader.TileMode.CLAMP);
        Matrix turn = new Matrix();
        turn.setRotate(angle, scope.width / 2f, scope.height / 2f);
        gradient.setLocalMatrix(turn);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(gradient);
        scope.canvas.drawRect(0f, 0f, scope.width, scope.height, paint);
        return kotlin.Unit.INSTANCE;
    }
}

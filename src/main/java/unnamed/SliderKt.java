package unnamed;

/** The slider under the name the voice settings editor calls; see {@link Sliders#slider}. */
public final class SliderKt {
    private SliderKt() {
    }

    public static void Slider(float value, Callback onChange, Modifier modifier, boolean enabled, FloatRange range, int steps,
            Object onFinished, SliderColors colors, Object interactionSource, Composer composer, int changed, int defaults) {
        Sliders.slider(value, (Callback3) onChange, modifier, enabled, range, steps, onFinished, colors, interactionSource, composer,
                changed, defaults);
    }
}

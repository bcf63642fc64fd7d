package unnamed;

/** The slider's colours under the name the voice settings editor uses; see {@link SliderDefaults#colors}. */
public final class BrushFactory {
    private BrushFactory() {
    }

    /** The thumb, the track's filled part and the rest. */
    public static SliderColors createGradient(long thumb, long active, long inactive, Composer composer) {
        return SliderDefaults.colors(thumb, active, inactive, composer);
    }
}

/*
 * A WindowInsets builder whose setInsets maps the inset type to the platform type and converts the
 * insets before passing them on.
 */
package unnamed;

public class EventLogger extends WindowInsetsBuilderImpl {

    public EventLogger(WindowInsetsCompat2 insets) {
        super(insets);
    }

    public EventLogger() {
        super();
    }

    @Override
    public void setInsets(int type, Insets insets) {
        this.builder.setInsets(TypeMapper.toPlatformType(type), insets.toPlatformInsets());
    }
}

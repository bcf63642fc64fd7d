package unnamed;

/**
 * The form the user has open (by its id) and when its values last changed from outside, for
 * example by an image handed to it ({@link MediaLoadCoroutine} case 2); null until then.
 */
public final class FormSession {
    public final String formId;
    public Long lastTime;

    public FormSession(String formId) {
        this.formId = formId;
    }
}

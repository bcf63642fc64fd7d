package unnamed;

import kotlin.Unit;

/**
 * The motion form's pick actions: each starts the form's picker (a {@link ResultLauncher} over
 * {@link PickContentContract#GET_CONTENT}) for its kind of file: 7 a photo, 8 a video, 5 (the
 * narration) and 9 (the music) a sound file. Where the picked file goes is the launcher's callback.
 */
public final class ResetHandler implements ActionCallback3 {
    private final PermissionRequester launcher;
    private final int kind;

    public ResetHandler(PermissionRequester launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        launcher.launch(kind == 7 ? "image/*" : kind == 8 ? "video/*" : "audio/*");
        return Unit.INSTANCE;
    }
}

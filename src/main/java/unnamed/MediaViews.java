package unnamed;

import android.content.Context;
import android.net.Uri;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RememberObserver;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The gallery's media views: the grid of tiles, and the full-screen player of a video or audio
 * item with its controller. One item plays at a time: the controller that the detail view
 * remembered last is the one {@link #mediaPlayer} plays through.
 */
public final class MediaViews {
    private static final int PLAYER_KEY = -237589025;
    /** The controller of the item that plays now, or null. */
    private static PlayerControl active;

    private MediaViews() {
    }

    /** {@link LazyColumns#lazyGrid} under the name the gallery calls. */
    public static void lazyGrid(GridCells columns, Modifier modifier, GridState state, InsetValues contentPadding,
            SpacedArrangement verticalArrangement, SpacedArrangement horizontalArrangement, Object flingBehavior,
            boolean reverseLayout, Object overscroll, Callback3 content, Composer composer, int changed, int defaults) {
        LazyColumns.lazyGrid(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement,
                flingBehavior, reverseLayout, overscroll, content, composer, changed, defaults);
    }

    /** A player's controller kept at this place of the composition; its player is released when it leaves. */
    public static SuspendFunction rememberController(Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        PlayerControl control = (PlayerControl) ComposerHelpers.remember(composer, () -> new PlayerControl(context));
        active = control;
        return control;
    }

    /**
     * Plays url full screen in a dialog (dismissed by onDismiss): the preview image (or, for audio
     * without one, the prompt) behind, the top bar at the top with the close button, the overlay
     * above all. barHeight is the top bar's height.
     */
    public static void mediaPlayer(String url, ActionCallback3 onDismiss, float barHeight, boolean isAudio, String prompt,
            String previewUrl, ContentStyle topBar, ContentStyle overlay, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(PLAYER_KEY);
        PlayerControl control = active;
        boolean urlChanged = composer.changed(url);
        Object started = composer.rememberedValue();
        if ((urlChanged || started == EmptyMarker.INSTANCE) && control != null) {
            control.play(url);
            composer.updateRememberedValue(url);
        }
        ComposableContent content = ComposableLambdaKt.rememberComposableLambda(PLAYER_KEY, (Function2) (c, flags) -> {
            Composer inner = (Composer) c;
            ComposerHelpers.startLayout(inner, Boxes.measurePolicy(LayoutKeys.TOP_START, false),
                    ModifierKt.background(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), Styling.colorOf(4278190080L)));
            if (previewUrl != null) {
                RemoteImages.load(previewUrl, prompt, SizeModifiers.FILL_MAX_SIZE, null, null, inner, 0, 0);
            } else if (isAudio) {
                ComposerHelpers.startLayout(inner, Boxes.measurePolicy(LayoutKeys.CENTER, false), SizeModifiers.FILL_MAX_SIZE);
                InfoText.text(prompt, PaddingKt.padding(EmptyModifier.INSTANCE, 24.0F), ColorUtils.LIGHT_CONTENT, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, ((ThemeState) inner.consume(ThemeKey.TYPOGRAPHY)).title, inner, 0, 0, 131064);
                inner.endNode();
            }
            ComposerHelpers.startLayout(inner, RowLayout.measurePolicy(new SpacedArrangement(8.0F, true, new SpacingAlignment(11)),
                    VerticalAlignment.CENTER_VERTICALLY, inner, 0),
                    PaddingKt.padding(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 0.0F, barHeight, 1), 12.0F));
            MessageComponents.overlayIconButton(IconSet.CLOSE, "\u0628\u0633\u062a\u0646", onDismiss, 0L, inner, 0, 8);
            if (topBar != null) {
                ((ComposableContent) topBar).invoke(RowScopeInstance.INSTANCE, inner, 0);
            }
            inner.endNode();
            if (overlay != null) {
                ((ComposableContent) overlay).invoke(inner, 0);
            }
            inner.endNode();
            return Unit.INSTANCE;
        }, composer);
        DialogWindow.dialog(onDismiss, content, true, composer);
        composer.endReplaceableGroup();
    }

    /**
     * The controller of the detail view's player: it plays an address, pauses and plays again
     * ({@link #toggle}, or invoked as a suspend body), and says whether it plays now.
     */
    public static final class PlayerControl implements SuspendFunction, RememberObserver {
        final Context context;
        final MutableState playing = ComposerHelpers.mutableStateOf(Boolean.FALSE);
        private PlayerImpl player;

        PlayerControl(Context context) {
            this.context = context;
        }

        /** Plays url from its start. */
        void play(String url) {
            if (player == null) {
                player = new PlayerBuilder(context).build();
                player.addListener(new Player.Listener() {
                    @Override
                    public void onIsPlayingChanged(boolean isPlaying) {
                        playing.setValue(isPlaying);
                    }
                });
            }
            player.setMediaItem(MediaItem.fromUri(Uri.parse(url)));
            player.setPlayWhenReady(true);
            player.prepare();
        }

        /** Pauses while it plays, else plays on. */
        public void toggle() {
            if (player == null) {
                return;
            }
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.play();
            }
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            toggle();
            return Unit.INSTANCE;
        }

        @Override
        public void onRemembered() {
            // Nothing to start: the player is made by the first play.
        }

        @Override
        public void onForgotten() {
            release();
        }

        @Override
        public void onAbandoned() {
            release();
        }

        private void release() {
            if (player != null) {
                player.release();
                player = null;
            }
            if (active == this) {
                active = null;
            }
        }
    }
}

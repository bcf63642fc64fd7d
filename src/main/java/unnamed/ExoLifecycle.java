package unnamed;

import android.content.Context;
import android.view.SurfaceView;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * A looping preview's player in the composition: kind 0 is the disposable effect that releases
 * the player when the preview leaves, kind 1 the view factory that shows its video.
 */
public final class ExoLifecycle implements Callback3 {
    private final ExoPlayer player;
    private final int kind;

    public ExoLifecycle(ExoPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 0) {
            return (DisposableEffectResult) player::release;
        }
        SurfaceView view = new SurfaceView((Context) argument);
        ((PlayerImpl) player).setVideoSurfaceView(view);
        return view;
    }
}

/*
 * Feeds surface lifecycle events from either a TextureView or a SurfaceHolder into the player. P
 * receives the current Surface or null, and z receives the current size, which is 0 by 0 after
 * destruction.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class PreviewSurfaceListener implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    public final PlayerImpl view;

    public PreviewSurfaceListener(PlayerImpl player) {
        this.view = player;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // A new Surface is made around the texture and is also kept in U.
        Surface created = new Surface(surface);
        this.view.P(created);
        this.view.U = created;
        this.view.z(width, height);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        this.view.P(null);
        this.view.z(0, 0);
        // Returning true tells TextureView that the SurfaceTexture may be released once this call
        // returns.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        this.view.z(width, height);
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        this.view.z(width, height);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The holder's surface is handed over only when X is set; the size updates below are not
        // gated.
        if (this.view.X) {
            this.view.P(surfaceHolder.getSurface());
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        if (this.view.X) {
            this.view.P(null);
        }
        this.view.z(0, 0);
    }
}

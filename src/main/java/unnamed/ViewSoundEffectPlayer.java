/*
 * Plays a click through the wrapped View on each call to play; 0 is SoundEffectConstants.CLICK,
 * and the view's own sound settings decide whether anything is heard.
 */
package unnamed;

import android.view.View;

// ViewSoundEffectPlayer - Sound Effect Player for View
public final class ViewSoundEffectPlayer implements SoundEffectPlayer {
    public final View view;

    public ViewSoundEffectPlayer(View view) {
        this.view = view;
    }

    @Override
    public final void play() {
        view.playSoundEffect(0);
    }
}

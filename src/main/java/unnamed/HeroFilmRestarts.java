package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The image maker's restarts (HeroFilmScreens): each composes its screen part again with the
 * arguments it was first called with, when state that the part read changes.
 */
final class HeroFilmRestarts {
    private HeroFilmRestarts() {
    }
}

/** Kind 23: the Studio header's status line; kind 24: one result tile. */
final class ScopeUpdateLambda implements Function2<Object, Object, Object> {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int flags;
    private final int kind;

    ScopeUpdateLambda(Object first, Object second, Object third, int flags, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int flags = ComposeUtils.updateChangedFlags(this.flags | 1);
        if (kind == 23) {
            HeroFilmScreens.showStatusMessage((String) first, (String) second, (String) third, (Composer) composer, flags);
        } else {
            HeroFilmScreens.showFilmItem((ItemWithFlag) first, (Modifier) second, (ActionCallback3) third, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}

/** Kind 13: the row of the job being made. */
final class ModelRowLambda implements Function2<Object, Object, Object> {
    private final ItemWithFlag item;
    private final int flags;

    ModelRowLambda(ItemWithFlag item, int flags, int kind) {
        this.item = item;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        HeroFilmScreens.showGeneratingState(item, (Composer) composer, ComposeUtils.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}

/** The image maker's screen (kind 0 the form, kind 1 its loading view; both compose the whole screen). */
final class DetailsRestart implements Function2<Object, Object, Object> {
    private final ApiClient client;
    private final ActionCallback3 onBack;
    private final ContentStyle onComposedState;
    private final PromptDetails draft;
    private final int flags;

    DetailsRestart(ApiClient client, ActionCallback3 onBack, ContentStyle onComposedState, PromptDetails draft, int flags, int kind) {
        this.client = client;
        this.onBack = onBack;
        this.onComposedState = onComposedState;
        this.draft = draft;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        HeroFilmScreens.showFilmDetails(client, onBack, onComposedState, draft, (Composer) composer, ComposeUtils.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}

/** The first values of the form's saved fields: kind 20 the prompt, 15 the count, 19 whether the draft was taken, the others unset. */
final class ZeroFactory implements ActionCallback3 {
    private final int kind;

    ZeroFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 20:
                return ComposerHelpers.mutableState("");
            case 15:
                return MediaTypeFactory.intState(1);
            case 19:
                return ComposerHelpers.mutableState(Boolean.FALSE);
            default:
                return ComposerHelpers.mutableState(null);
        }
    }
}

/** Kind 2: the count's dropdown, whose key is the number. */
final class ValueLambda3 implements Callback3 {
    private final Counter counter;

    ValueLambda3(Counter counter, int kind) {
        this.counter = counter;
    }

    @Override
    public Object invoke(Object key) {
        counter.setIntValue(Integer.parseInt((String) key));
        return Unit.INSTANCE;
    }
}

/** Kind 8: the row of the latest job while it is being made, over the screen's latest images. */
final class SuspendLambda2 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final MutableState2 recent;

    SuspendLambda2(int kind, MutableState2 recent) {
        this.recent = recent;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        HeroFilmScreens.showGeneratingState((ItemWithFlag) ListUtils.firstOrNull((java.util.List) recent.getValue()), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** A result tile's tap: the viewer for a tile that shows its image, else the tile's own action. */
final class TileClick implements ActionCallback3 {
    private final boolean showsImage;
    private final ActionCallback3 onOpen;
    private final MutableState2 viewerOpen;

    TileClick(boolean showsImage, ActionCallback3 onOpen, MutableState2 viewerOpen) {
        this.showsImage = showsImage;
        this.onOpen = onOpen;
        this.viewerOpen = viewerOpen;
    }

    @Override
    public Object invoke() {
        if (showsImage) {
            viewerOpen.setValue(Boolean.TRUE);
        } else if (onOpen != null) {
            onOpen.invoke();
        }
        return Unit.INSTANCE;
    }
}

package unnamed.studio;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import unnamed.ActionCallback3;
import unnamed.ApiClient;
import unnamed.ColumnLayout;
import unnamed.ComposableContent;
import unnamed.Composer;
import unnamed.ComposerHelpers;
import unnamed.DebateScreen;
import unnamed.EmptyModifier;
import unnamed.HorizontalAlignment;
import unnamed.ListUtil;
import unnamed.PaddingKt;
import unnamed.PromptDetails;
import unnamed.ScrollModifiers;
import unnamed.SizeModifiers;
import unnamed.SuspendFunction;
import unnamed.TextComposable;
import unnamed.ThemeKey;
import unnamed.ThemePresets;
import unnamed.ThemeState;
import unnamed.VerticalArrangement;

/**
 * The selected tool's screen under the tool panel's header. The roundtable (chandhoosh) is its
 * own screen and takes the header; the other tools' screens are not in this build yet, so the
 * header is followed by a line that says so.
 */
public final class ComposeScreenLambda implements SuspendFunction {
    private final ApiClient api;
    private final ComposableContent header;
    private final ActionCallback3 onShowCreations;
    private final PromptDetails draft;
    private final MutableState selectedKey;
    private final MutableState aiKind;
    private final MutableState influencer;

    public ComposeScreenLambda(ApiClient api, ComposableContent header, ActionCallback3 onShowCreations, PromptDetails draft,
            MutableState selectedKey, MutableState aiKind, MutableState influencer) {
        this.api = api;
        this.header = header;
        this.onShowCreations = onShowCreations;
        this.draft = draft;
        this.selectedKey = selectedKey;
        this.aiKind = aiKind;
        this.influencer = influencer;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        if ("chandhoosh".equals(selectedKey.getValue())) {
            DebateScreen.ShowDebate(api, header, composer, 0);
            return Unit.INSTANCE;
        }
        String key = (String) selectedKey.getValue();
        if ("music".equals(key) || "sfx".equals(key)) {
            // As kind 1 does: each tool in its own group, and only the music screen takes a (music) draft.
            composer.startReplaceGroup(key.equals("sfx") ? 1010116092 : 1010109076);
            ListUtil.renderAudioScreen(api, header, draft != null && key.equals("music") && draft.kind.equals(key) ? draft : null, key, composer, 0, 0);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START,
                composer, 0), ScrollModifiers.verticalScroll(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE),
                ScrollModifiers.rememberScrollState(composer), true));
        header.invoke(composer, 0);
        TextComposable.text("این ابزار هنوز در این نسخه نیامده است.", PaddingKt.padding(EmptyModifier.INSTANCE, 0f, 24f, 0f, 0f),
                ThemePresets.colors().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                ((ThemeState) composer.consume(ThemeKey.LOCAL)).body, composer, 0, 0, 0);
        composer.endNode();
        return Unit.INSTANCE;
    }
}

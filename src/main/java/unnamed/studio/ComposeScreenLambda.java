package unnamed.studio;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import unnamed.ActionCallback3;
import unnamed.AnalysisUi;
import unnamed.BoxAlignment;
import unnamed.Boxes;
import unnamed.ApiClient;
import unnamed.CloseableKt;
import unnamed.ColumnLayout;
import unnamed.ComposableContent;
import unnamed.CompositionUtils;
import unnamed.Composer;
import unnamed.ComposeVoiceUiHelpers;
import unnamed.ComposerHelpers;
import unnamed.DebateScreen;
import unnamed.EmptyModifier;
import unnamed.HeroFilmScreens;
import unnamed.HorizontalAlignment;
import unnamed.ListHelper;
import unnamed.ListUtil;
import unnamed.PaddingKt;
import unnamed.OptionSource;
import unnamed.PromptDetails;
import unnamed.RecyclerHelper;
import unnamed.ReelComposablesKt;
import unnamed.ScrollModifiers;
import unnamed.SizeModifiers;
import unnamed.SubtitleScreens;
import unnamed.SuspendFunction;
import unnamed.TextComposable;
import unnamed.TextOverlayUi;
import unnamed.TextStyles;
import unnamed.ThemeKey;
import unnamed.ThemePresets;
import unnamed.ThemeState;
import unnamed.TrendScreens;
import unnamed.VerticalArrangement;

/**
 * The selected tool's screen under the tool panel's header, as PanelContentLambda kind 1 chooses it
 * (that file is still pending): each tool's screen function takes the header, and the Studio draft
 * only when it is of that tool's kind.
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
        if ("edit".equals(selectedKey.getValue())) {
            CloseableKt.renderEditScreen(api, header, onShowCreations, draft != null && "edit".equals(draft.kind) ? draft : null, composer, 0);
            return Unit.INSTANCE;
        }
        if ("text".equals(selectedKey.getValue())) {
            // Its form ends above the panel's floating picker button, so the save button scrolls clear of it.
            ComposerHelpers.startLayout(composer, Boxes.measurePolicy(BoxAlignment.TOP_START, false),
                    PaddingKt.padding(EmptyModifier.INSTANCE, 0f, 0f, 0f, 80f));
            TextOverlayUi.TextOnImageScreen(api, header, onShowCreations, composer, 56);
            composer.endNode();
            return Unit.INSTANCE;
        }
        if ("instagram".equals(selectedKey.getValue())) {
            AnalysisUi.showResultPage(api, header, composer, 56);
            return Unit.INSTANCE;
        }
        if ("influencer".equals(selectedKey.getValue())) {
            RecyclerHelper.renderInfluencerScreen(api, header, (unnamed.ItemSnapshot) influencer.getValue(), onShowCreations, composer, 56);
            return Unit.INSTANCE;
        }
        if ("image".equals(selectedKey.getValue())) {
            // As kind 1 does: the draft goes on only when it is an image draft.
            HeroFilmScreens.showFilmDetails(api, onShowCreations, header,
                    draft != null && draft.kind.equals("image") ? draft : null, composer, 0);
            return Unit.INSTANCE;
        }
        String key = (String) selectedKey.getValue();
        if ("video".equals(key) || key != null && key.startsWith("vt:")) {
            ListHelper.renderVideoScreen(api, header, draft != null && "video".equals(draft.kind) && "video".equals(key) ? draft : null,
                    "video".equals(key) ? null : key.substring(3), composer, 0, 0);
            return Unit.INSTANCE;
        }
        if ("voice".equals(selectedKey.getValue())) {
            ComposeVoiceUiHelpers.VoiceCloneScreen(api, header, onShowCreations, composer, 56);
            return Unit.INSTANCE;
        }
        if ("voiceover".equals(selectedKey.getValue())) {
            TextStyles.renderVoiceoverScreen(api, header, composer, 56);
            return Unit.INSTANCE;
        }
        if ("genjutsu".equals(selectedKey.getValue())) {
            CompositionUtils.renderGenjutsuScreen(api, null, onShowCreations, header, composer, 3128, 0);
            return Unit.INSTANCE;
        }
        if ("trend".equals(selectedKey.getValue())) {
            TrendScreens.renderTrendScreen(api, header, onShowCreations, composer, 3128);
            return Unit.INSTANCE;
        }
        if ("subtitle".equals(selectedKey.getValue())) {
            SubtitleScreens.SubtitleScreen(api, header, composer, 56);
            return Unit.INSTANCE;
        }
        if ("motion".equals(selectedKey.getValue())) {
            ReelComposablesKt.showVideoScreen(api, header, (OptionSource) aiKind.getValue(), composer, 56);
            return Unit.INSTANCE;
        }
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

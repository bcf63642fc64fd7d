package unnamed;

import android.app.Activity;
import ir.evritix.app.MainActivity;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The activity's root content; kind 1, the only one, is the app's main scaffold. It holds the
 * current {@link MainScreen} in a state that starts at the route's screen (the first screen,
 * Studio, when the route names none), and draws that screen's area above a bottom bar with one
 * item per screen: a tap selects it, and the selected item is drawn in the accent colour. The Account
 * area is the account host, given the account section (the route's at the start); the Studio area
 * is the tool panel, opening the tool of the Studio draft or, on the start screen, the one that the
 * route asked for.
 */
public final class ContentFactory implements Function2 {
    /** Group key of the screen area; its data key is the screen, so a switch replaces the area. */
    private static final int AREA_KEY = -1249560712;
    /** Group key of the roundtable's header. */
    private static final int DEBATE_HEADER_KEY = -1249560713;
    /** The Gallery area's two groups: a guest's showcase, then the gallery. */
    private static final int GUEST_KEY = -1249560714;

    public final Activity activity;
    public final LaunchRoute route;
    public final int kind;

    public ContentFactory(Activity activity, LaunchRoute route, int kind) {
        this.activity = activity;
        this.route = route;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        if (kind != 1) {
            throw new IllegalStateException("No root content of kind " + kind);
        }
        Composer composer = (Composer) c;
        int flags = ((Number) changed).intValue();
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The route's flag (open=topup) opens the account's top-up section.
        MainScreen start = route.screen != null ? route.screen : route.flag ? MainScreen.Account : MainScreen.entries.get(0);
        // Callbacks that switch screens (assistant steps, menus) set this same state.
        MutableState screen = (MutableState) ComposerHelpers.remember(composer, () -> ComposerHelpers.mutableStateOf(start));
        MainScreen current = (MainScreen) screen.getValue();
        // The account section: the route's, or the one a screen's callback chose; null is the list.
        MutableState section = (MutableState) ComposerHelpers.remember(composer, () -> ComposerHelpers.mutableStateOf(route.flag ? "sitetopup" : route.section));
        // The Studio draft: a remake or edit that another screen hands to Studio (null: none).
        MutableState studioDraft = (MutableState) ComposerHelpers.remember(composer, () -> ComposerHelpers.mutableStateOf(null));
        // The assistant sheet's flag, and whether an answer's step asked for the support tickets.
        MutableState assistantOpen = (MutableState) ComposerHelpers.remember(composer, () -> ComposerHelpers.mutableStateOf(Boolean.FALSE));
        MutableState supportOpen = (MutableState) ComposerHelpers.remember(composer, () -> ComposerHelpers.mutableStateOf(Boolean.FALSE));
        // The app's config (null until it loads): PreferenceRetryTask case 0 loads it once, retrying
        // until the server answers. The Studio panel and an answer's step read it.
        MutableState configState = (MutableState) ComposerHelpers.remember(composer, () -> ComposerHelpers.mutableStateOf(null));
        Object configLoader = ComposerHelpers.remember(composer, () -> new PreferenceRetryTask(0, ((MainActivity) activity).getViewModel(), 0L,
                new AppStorage(activity).prefs, configState, activity, null));
        ComposeHelpers.launchedEffect((SuspendFunction) configLoader, composer, Unit.INSTANCE);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);

        // A box, so that the assistant's button and sheet lie over every screen.
        ComposerHelpers.startLayout(composer, BoxLayout.measurePolicy(BoxAlignment.TOP_START, false), SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE));
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START, composer, 0),
                ModifierKt.background(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), theme.background));
        composer.startMovableGroup(AREA_KEY, current);
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START, composer, 0),
                PaddingKt.padding(new WeightModifier(1f, true).then(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)), 16f));
        if (current == MainScreen.Account) {
            accountArea(section, composer);
        } else if (current == MainScreen.Gallery) {
            galleryArea(screen, studioDraft, composer);
        } else if (current == start && "chandhoosh".equals(route.makeType)) {
            debateArea(theme, type, composer);
        } else {
            TextComposable.text(label(current), null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    type.titleMedium, composer, 0, 0, 0);
            if (current == MainScreen.Studio) {
                studioArea(screen, studioDraft, configState, current == start ? route.makeType : null, composer);
            }
        }
        if (current == MainScreen.Chat) {
            chatArea(screen, composer);
        }
        composer.endNode();
        composer.endMovableGroup();

        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START, VerticalAlignment.CENTER_VERTICALLY, composer, 0),
                ModifierKt.background(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), theme.card));
        for (MainScreen entry : MainScreen.entries) {
            Function0 select = (Function0) ComposerHelpers.remember(composer, () -> (Function0) () -> {
                screen.setValue(entry);
                return Unit.INSTANCE;
            });
            String label = label(entry);
            Modifier item = PaddingKt.padding(ModifierKt.clickable(new WeightModifier(1f, true), true, label, null, select, 0),
                    4f, 12f);
            TextComposable.text(label, item, entry == current ? theme.accent : theme.textMuted, 0L, null, null, 0L,
                    new TextAlign(3), 0L, 2, false, 1, 0, type.labelMedium, composer, 0, 0, 0);
        }
        composer.endNode();
        composer.endNode();
        assistantArea(current, screen, section, supportOpen, configState, studioDraft, assistantOpen, composer);
        composer.endNode();
        return Unit.INSTANCE;
    }

    /**
     * The help assistant's button above the bottom bar, and its sheet while open; the sheet is told
     * the screen (and the account's section), and an answer's step is carried out on the root's
     * states (DispatchingFunction kind 3): a screen, the Studio with its draft, or the support
     * tickets, which the Account tab shows.
     */
    private void assistantArea(MainScreen current, MutableState screen, MutableState section, MutableState supportOpen,
            MutableState config, MutableState studioDraft, MutableState open, Composer composer) {
        Callback onStep = (Callback) ComposerHelpers.remember(composer, () -> {
            DispatchingFunction dispatch = new DispatchingFunction(activity, (ValueState) screen, (ValueState) supportOpen,
                    (ReadableState) config, (ValueState) studioDraft);
            return (Callback) target -> {
                dispatch.invoke(target);
                if (Boolean.TRUE.equals(supportOpen.getValue())) {
                    supportOpen.setValue(Boolean.FALSE);
                    section.setValue("support");
                    screen.setValue(MainScreen.Account);
                }
                return Unit.INSTANCE;
            };
        });
        // The button sits at the bottom end above the bar; the box around it takes no touches itself.
        ComposerHelpers.startLayout(composer, BoxLayout.measurePolicy(BoxAlignment.BOTTOM_END, false),
                PaddingKt.padding(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), 16f, 16f, 16f, 64f));
        AssistantHost.host(((MainActivity) activity).getViewModel(), label(current),
                current == MainScreen.Account ? (String) section.getValue() : null, open, EmptyModifier.INSTANCE, onStep, composer);
        composer.endNode();
    }

    /** The Chat tab's area under its title: the chat panel, whose way out («ساختِ ویدیو») goes to Studio. */
    private void chatArea(MutableState screen, Composer composer) {
        ActionCallback3 toStudio = (ActionCallback3) ComposerHelpers.remember(composer, () -> (ActionCallback3) () -> {
            screen.setValue(MainScreen.Studio);
            return Unit.INSTANCE;
        });
        ChatScreens.chatPanel(((MainActivity) activity).getViewModel(),
                PaddingKt.padding(new WeightModifier(1f, true), 0f, 8f, 0f, 0f), toStudio, composer, 0);
    }

    /**
     * The Studio tab's area under its title: once the root has the config, the tool panel, whose «show my
     * creations» goes to Gallery. A shared image (PendingImages) becomes the Studio draft (CoroutineTask
     * label 2, which also checks that the config keeps its tool open); the panel opens the draft's tool,
     * else the route's.
     */
    private void studioArea(MutableState screen, MutableState studioDraft, MutableState configState, String routeTool,
            Composer composer) {
        ApiClient api = ((MainActivity) activity).getViewModel();
        AppConfig config = (AppConfig) configState.getValue();
        if (config == null) {
            return;
        }
        // The activity that a share opened takes up its image, whenever it arrives (before or after the config).
        if ("android.intent.action.SEND".equals(activity.getIntent().getAction())) {
            ComposeHelpers.launchedEffect(new CoroutineTask(activity, configState, studioDraft, screen, null, 2), composer,
                    PendingImages.pending.getValue());
        }
        ActionCallback3 showCreations = (ActionCallback3) ComposerHelpers.remember(composer, () -> new ApiTransport(4, screen));
        Object draft = studioDraft.getValue();
        EditorToolPanel.toolPanel(api, showCreations, routeTool, config, draft instanceof PromptDetails ? (PromptDetails) draft : null,
                composer, 0);
    }

    /**
     * The Gallery tab's area: the gallery with the api of the activity; an item's remake or edit
     * becomes the Studio draft and switches to Studio. A guest (no session token) gets the public
     * showcase instead (SampleViewKt), whose make buttons lead to the Account tab's sign-in.
     */
    private void galleryArea(MutableState screen, MutableState studioDraft, Composer composer) {
        ApiClient api = ((MainActivity) activity).getViewModel();
        if (api.storage.getString("token") == null) {
            composer.startReplaceGroup(GUEST_KEY);
            ActionCallback3 toSignIn = (ActionCallback3) ComposerHelpers.remember(composer, () -> (ActionCallback3) () -> {
                screen.setValue(MainScreen.Account);
                return Unit.INSTANCE;
            });
            ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START, composer, 0),
                    SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE));
            SampleViewKt.renderFilterSection(api, toSignIn, composer, 0);
            composer.endNode();
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(GUEST_KEY + 1);
        Callback3 onAction = (Callback3) ComposerHelpers.remember(composer, () -> (Callback3) draft -> {
            studioDraft.setValue(draft);
            screen.setValue(MainScreen.Studio);
            return Unit.INSTANCE;
        });
        MessageComponents.gallery(api, onAction, true, composer, 0);
        composer.endReplaceGroup();
    }

    /**
     * The Studio area when the route asks for the roundtable ({@code make:chandhoosh}): the
     * roundtable's screen, headed by the Studio title.
     */
    private void debateArea(ThemeEntry theme, ThemeState type, Composer composer) {
        ContentStyle header = UiKit.composableLambda(DEBATE_HEADER_KEY, (Function2) (c, changed) -> {
            TextComposable.text(label(MainScreen.Studio), null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    type.titleMedium, (Composer) c, 0, 0, 0);
            return Unit.INSTANCE;
        }, composer);
        DebateScreen.ShowDebate(((MainActivity) activity).getViewModel(), header, composer, 0);
    }

    /** The Account tab's area: the account host with the api of the activity. */
    private void accountArea(MutableState section, Composer composer) {
        AccountHostKt.accountHost(((MainActivity) activity).getViewModel(), section, route.ticketId, composer, 0);
    }

    /**
     * The bottom-bar label of a screen: the names the app's texts use for Chat, Gallery («ساخته‌ها»)
     * and Account («حساب»), and a resource for Studio, which they never name.
     */
    private String label(MainScreen screen) {
        switch (screen) {
            case Chat:
                return activity.getString(R.string.shortcut_chat);
            case Gallery:
                return activity.getString(R.string.shortcut_gallery);
            case Account:
                return "حساب";
            default:
                return activity.getString(R.string.tab_studio);
        }
    }
}

package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/*
 * Studio's music and sound-effect tools (PanelContentLambda kind 1's "music" and "sfx", through
 * ListUtil.renderAudioScreen): the kind's modes (GET music/modes), the chosen mode's fields, its
 * cost (PageLoadCoroutine case 6), the request (SettingsSyncTask's loadTracks) and the tracks made
 * so far, each with the player, and a track with words with the karaoke lyrics player
 * (TextAnimationsKt's animated line over PlayerWidgets), which follows the track as it plays.
 */

private const val AUDIO_KEY = 1655033001

/**
 * The screen of [kind] ("music" or "sfx") under the tool panel's [header]; [draft], a music
 * draft, fills the mode and the fields the first time.
 */
fun audioScreen(api: ApiClient, header: ContentStyle, draft: PromptDetails?, kind: String, composer: Composer) {
    composer.startReplaceGroup(AUDIO_KEY)
    val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
    @Suppress("UNCHECKED_CAST")
    val modes = ComposerHelpers.remember(composer) { mutableStateOf<List<MusicMode>?>(null) } as MutableState<List<MusicMode>?>
    @Suppress("UNCHECKED_CAST")
    val mode = ComposerHelpers.remember(composer) { mutableStateOf<MusicMode?>(null) } as MutableState<MusicMode?>
    @Suppress("UNCHECKED_CAST")
    val values = ComposerHelpers.remember(composer) {
        mutableStateOf<Map<String, Any?>>(if (draft == null) emptyMap() else draft.values + ("prompt" to draft.prompt))
    } as MutableState<Map<String, Any?>>
    val cost = ComposerHelpers.remember(composer) { StateValue(null) } as StateValue
    @Suppress("UNCHECKED_CAST")
    val error = ComposerHelpers.remember(composer) { mutableStateOf<String?>(null) } as MutableState<String?>
    @Suppress("UNCHECKED_CAST")
    val loading = ComposerHelpers.remember(composer) { mutableStateOf(false) } as MutableState<Boolean>
    val tick = ComposerHelpers.remember(composer) { Counter(0) } as Counter
    @Suppress("UNCHECKED_CAST")
    val tracks = ComposerHelpers.remember(composer) { mutableStateOf<List<PageItem>?>(null) } as MutableState<List<PageItem>?>
    val scope = ComposerHelpers.remember(composer) { rememberCoroutineScope(composer) } as CoroutineScope

    val loadModes: suspend CoroutineScope.() -> Unit = {
        try {
            val list = api.loadMusicModes(kind)
            modes.value = list
            mode.value = list.firstOrNull { it.value == draft?.mode } ?: list.firstOrNull()
        } catch (e: ApiException) {
            error.value = e.message
        }
    }
    launchedEffect(loadModes as Function2<*, *, *>, composer, kind)
    // The list loads once, and again after each request, polling while a track is being made.
    val poll: suspend CoroutineScope.() -> Unit = { pollTracks(api, kind, tracks, error) }
    launchedEffect(poll as Function2<*, *, *>, composer, tick.intValue)
    val chosen = mode.value
    val length = chosen?.fields?.firstOrNull { it.name == "length" }?.let { fieldValue(it, values.value) }
    launchedEffect2(chosen, length, PageLoadCoroutine(chosen, api, length, cost, null), composer)
    val player = rememberTrackPlayer(context, composer)
    val watchReady = TaskHelpers.rememberTaskCallback(kind, composer)

    ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(SpacedArrangement(8f, true, null), HorizontalAlignment.START, composer, 0),
        ScrollModifiers.verticalScroll(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), ScrollModifiers.rememberScrollState(composer), true))
    header.invoke(composer, 0)
    val list = modes.value
    if (list == null || chosen == null) {
        UiKit.loadingState(0, { Unit }, composer, error.value, error.value == null)
    } else {
        composer.startReplaceGroup(AUDIO_KEY + 1)
        if (list.size > 1) {
            UiKit.dropdown("حالت", list.map { ChoiceItem(it.value, it.label) }, chosen.value, { key: Any? ->
                mode.value = list.first { it.value == key }; Unit
            }, wide, null, null, null, false, composer, 0, 0)
        }
        if (chosen.description.isNotBlank()) sectionText(chosen.description, theme.textMuted, type.bodySmall, null, composer)
        for (field in chosen.fields) {
            composer.startMovableGroup(AUDIO_KEY + 2, chosen.value + "/" + field.name)
            formField(field, fieldValue(field, values.value), composer) { values.value = values.value + (field.name to it) }
            composer.endMovableGroup()
        }
        // The button with the cost beside it.
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START, VerticalAlignment.CENTER_VERTICALLY, composer, 0), wide)
        UiKit.button(if (loading.value) "در حالِ ساختن…" else "بساز", {
            // Only the chosen mode's fields go with the request, each with its default when left alone.
            values.value = chosen.fields.associate { it.name to fieldValue(it, values.value) }
            loading.value = true
            error.value = null
            scope.launch { loadTracks(api, chosen, kind, { watchReady.invoke() }, error, loading, tick, tracks, values) }
            Unit
        }, WeightModifier(1f, true), !loading.value, false, composer, 0, 0)
        val price = cost.value as String?
        if (price != null) {
            sectionText("هزینه: $price", theme.textSecondary, type.bodyMedium, PaddingKt.padding(EmptyModifier.INSTANCE, 12f, 0f), composer)
        }
        composer.endNode()
        UiKit.errorText(error.value, composer, 0)
        composer.endReplaceGroup()
    }
    trackList(tracks.value, player, composer)
    composer.endNode()
    composer.endReplaceGroup()
}

/**
 * Loads the [kind]'s tracks when there are none yet, then, while one is still being made, again
 * every 5 s, at most 60 times (about 5 minutes), as the other lists' polls do
 * (ListPollingCoroutine); a failed poll leaves the list as it is.
 */
suspend fun pollTracks(api: ApiClient, kind: String, tracks: MutableState<List<PageItem>?>, error: MutableState<String?>) {
    if (tracks.value == null) {
        try {
            tracks.value = api.getMusicTracks(kind)
        } catch (e: ApiException) {
            error.value = e.message
            return
        }
    }
    var attempts = 0
    while (attempts < 60 && tracks.value.orEmpty().any { it.pending }) {
        delay(5000)
        runCatching { api.getMusicTracks(kind) }.getOrNull()?.let { tracks.value = it }
        attempts++
    }
}

/** A field's value: the one given, else the field's default. */
private fun fieldValue(field: FormField, values: Map<String, Any?>): String? =
    (values[field.name] ?: field.defaultValue)?.toString()

/** A mode's field: a choice for a select, else a text field named by its label. */
private fun formField(field: FormField, value: String?, composer: Composer, onChange: (String) -> Unit) {
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    val wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE)
    if (field.type == "select") {
        UiKit.dropdown(field.label, field.options, value, { key: Any? -> onChange(key as String); Unit }, wide, null, null, null, false,
            composer, 0, 0)
    } else {
        val label: (Any?, Any?) -> Any? = { c, _ -> sectionText(field.label, theme.textMuted, type.bodyMedium, null, c as Composer); Unit }
        TextFields.textField(value.orEmpty(), { next: Any? -> onChange(next as String); Unit }, wide, true, null, label, null, null,
            null, null, false, null, null, null, field.type != "textarea", 0, 0, null, ThemePresets.mediumShape, null,
            composer, 0, 0, 0, 0x400000)
    }
    if (field.help != null) sectionText(field.help, theme.textMuted, type.bodySmall, null, composer)
}

/** Plays one track at a time; [current] is the address of the one playing. */
class TrackPlayer(val player: PlayerImpl) {
    val current: MutableState<String?> = mutableStateOf(null)

    init {
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_ENDED) current.value = null
            }
        })
    }

    /** Plays [url], or stops it when it is the one playing. */
    fun toggle(url: String) {
        if (current.value == url) {
            player.pause()
            current.value = null
        } else {
            player.setMediaItem(MediaItem.fromUri(Uri.parse(url)))
            player.prepare()
            player.play()
            current.value = url
        }
    }
}

/** The screen's player, released when the screen leaves. */
private fun rememberTrackPlayer(context: Context, composer: Composer): TrackPlayer {
    val tracks = ComposerHelpers.remember(composer) { TrackPlayer(PlayerBuilder(context).build()) } as TrackPlayer
    disposableEffect(tracks.player, ExoLifecycle(tracks.player, 0), composer)
    return tracks
}

/** The tracks made so far, newest first as the server lists them, each with its state and player. */
private fun trackList(tracks: List<PageItem>?, player: TrackPlayer, composer: Composer) {
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    if (tracks == null) return
    sectionText("ساخته‌های تو", theme.textPrimary, type.titleSmall, PaddingKt.padding(EmptyModifier.INSTANCE, 0f, 16f, 0f, 0f), composer)
    if (tracks.isEmpty()) sectionText("هنوز چیزی نساخته‌ای.", theme.textMuted, type.bodyMedium, null, composer)
    for (track in tracks) {
        composer.startMovableGroup(AUDIO_KEY + 3, track.id)
        sectionCard(track.title, null, composer) {
            sectionText(track.title, theme.textPrimary, type.bodyLarge, null, composer)
            val about = listOfNotNull(track.tags, track.duration).joinToString(" · ")
            if (about.isNotEmpty()) sectionText(about, theme.textMuted, type.bodySmall, null, composer)
            when {
                track.pending -> sectionText("در حالِ ساختن…", theme.textSecondary, type.bodyMedium, null, composer)
                track.failed -> sectionText((track.error ?: "ساخته نشد.") + if (track.refunded) " اعتبارت برگشت." else "",
                    theme.danger, type.bodyMedium, null, composer)
            }
            val url = track.audioUrl
            if (url != null) {
                UiKit.secondaryButton(if (player.current.value == url) "توقف" else "پخش", { player.toggle(url); Unit },
                    SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 0L, true, composer, 0, 0)
            }
            val lyric = track.lyric
            if (lyric != null) karaokePlayer(lyric, track, player, composer)
        }
        composer.endMovableGroup()
    }
}

/** The picture the karaoke player lays its lines out in: a square of this many pixels. */
private const val KARAOKE_SIZE = 1080

/**
 * The karaoke style: white words in the middle, the sung word in amber and popping in, the sung
 * ones staying lit, the progress pill over the line and the player widget under it.
 */
private val KARAOKE_STYLE = ListItem("karaoke", "blocks", "vazirmatn", "#FFFFFF", "#FFD54F", "#FFD54F", "#000000", 1.0, 3.0,
    0.0, "middle", null, null, 0.0, 4, 1.0,
    SubBlocks(0.45, "pop", "color", "lit", "none", "none", "pill", 8.0, "player", "music", "below", ""))

/**
 * The karaoke lyrics player of a track: its words, each line spread over its share of the
 * track's length, shown line by line as the track plays (the sung word lit), with the progress
 * pill and the player widget; before the track plays it shows the first line.
 */
private fun karaokePlayer(lyric: String, track: PageItem, player: TrackPlayer, composer: Composer) {
    composer.startReplaceGroup(AUDIO_KEY + 4)
    val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
    val seconds = trackSeconds(track.duration)
    val blocks = ComposerHelpers.remember(composer) { lyricBlocks(lyric, seconds) } as List<*>
    val levels = ComposerHelpers.remember(composer) { EasingType.fromWords(blocks, 0.05) } as EasingType
    val style = ComposerHelpers.remember(composer) { SubtitleUtils.buildStyle(KARAOKE_STYLE, KARAOKE_SIZE, KARAOKE_SIZE) } as SubtitleStyle
    @Suppress("UNCHECKED_CAST")
    val time = ComposerHelpers.remember(composer) { mutableStateOf(0.0) } as MutableState<Double>
    val url = track.audioUrl
    val playing = url != null && player.current.value == url
    // While this track plays, its position is read every 50 ms.
    val follow: suspend CoroutineScope.() -> Unit = {
        while (playing) {
            time.value = player.player.currentPosition() / 1000.0
            delay(50)
        }
    }
    launchedEffect(follow as Function2<*, *, *>, composer, playing)
    val metrics = context.resources.displayMetrics
    val side = metrics.widthPixels - 48f * metrics.density
    val scale = side / KARAOKE_SIZE
    val onPlaced = object : Callback3 {
        override fun invoke(p1: Any?): Any? = Unit
    }
    ComposerHelpers.startLayout(composer, Boxes.measurePolicy(BoxAlignment.TOP_START, false),
        RecyclerHelper.background(ColorValue.fromArgb(0xFF1B1B2FL),
            SizeModifiers.size(EmptyModifier.INSTANCE, side / metrics.density), ThemePresets.mediumShape))
    TextAnimationsKt.renderAnimatedLine(time.value.coerceAtMost(seconds - 0.001), seconds, scale, KARAOKE_SIZE, 0, onPlaced,
        composer, style, levels, KARAOKE_STYLE, blocks)
    composer.endNode()
    composer.endReplaceGroup()
}

/** A track's length in seconds from its "m:ss" text; 30 s when it gives none. */
private fun trackSeconds(duration: String?): Double {
    val parts = duration?.split(":")?.mapNotNull { it.trim().toDoubleOrNull() }.orEmpty()
    val seconds = parts.fold(0.0) { total, part -> total * 60 + part }
    return if (seconds > 0) seconds else 30.0
}

/**
 * The lyric's lines (its "[…]" section heads left out) as the karaoke player's blocks, each line
 * given an even share of the track's length and its words spread over it by their length.
 */
private fun lyricBlocks(lyric: String, seconds: Double): List<LyricBlock> {
    val lines = lyric.lines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("[") }
    if (lines.isEmpty()) return emptyList()
    val share = seconds / lines.size
    val subtitles = lines.mapIndexed { i, text ->
        SubtitleLine(i.toLong(), "", "", text, "", "", i * share, (i + 1) * share, null, null, null)
    }
    @Suppress("UNCHECKED_CAST")
    return TextAnimationsKt.buildLines(subtitles, "source", true, SubtitleUtils.buildStyle(KARAOKE_STYLE, KARAOKE_SIZE, KARAOKE_SIZE))
        as List<LyricBlock>
}

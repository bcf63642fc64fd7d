package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/*
 * The pieces that ComposeLambda's kinds name and no other file holds: a chip, the chat models'
 * tag labels and an option's state, a tappable field, a position that follows its target, a press
 * tracked under a key, and a template's pause lengths.
 */

/** A rounded chip with its label; a tap runs [onClick]. */
object Chips {
    @JvmStatic
    fun chip(label: String, onClick: Function0<*>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        val theme = ThemePresets.getCurrentTheme()
        val type = composer.consume(ThemeKey.LOCAL) as ThemeState
        val shape = ThemePresets.compactShape
        val look = ModifierKt.border(ModifierKt.background(ModifierKt.clip(EmptyModifier.INSTANCE, shape), theme.card, shape), 1f,
            theme.border, shape)
        TextComposable.text(label, PaddingKt.padding(ModifierKt.clickable(look, true, label, null, onClick, 0), 12f, 6f), theme.textPrimary,
            0L, null, null, 0L, null, 0L, 2, false, 1, 0, type.labelMedium, composer, 0, 0, 0)
    }
}

/** The labels of the chat models' tags (the answer modes a model offers: ChatAnswerOptions.offers). */
object TagLabels {
    @JvmField
    val labels: Map<String, String> = mapOf("reasoning" to "استدلال", "fast" to "سریع", "deep_search" to "جست‌وجوی عمیق")
}

/** An option's row state: whether it can be picked, whether it is the picked one, and its tags. */
class OptionState(@JvmField val enabled: Boolean, @JvmField val selected: Boolean, @JvmField val tags: List<String>)

/** A template's pause lengths in seconds and its other choices. */
class DurationOptions(@JvmField val durations: List<Number>, @JvmField val options: ArrayList<LabeledOption>)

/** A value shown where its target is: it starts at [start] and [SyncAnimation] moves it. */
class AnimatedValue(start: Any?, @Suppress("UNUSED_PARAMETER") converter: Any?, @Suppress("UNUSED_PARAMETER") threshold: Any?,
                    @Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField val animState = AnimState(start)
}

/** The value an [AnimatedValue] shows now. */
class AnimState(initial: Any?) {
    @JvmField val value: MutableState<Any?> = mutableStateOf(initial)
}

/** The effect that keeps [animated] at [target]'s value each time it changes (the app's toolkit moves it at once). */
class SyncAnimation(private val target: State<*>, private val animated: AnimatedValue, @Suppress("UNUSED_PARAMETER") completion: Any?,
                    @Suppress("UNUSED_PARAMETER") kind: Int) : SuspendFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = CoroutineSupport.callSuspend(continuation as Continuation<Any?>) {
        snapshotFlow { target.value }.collect { animated.animState.value.value = it }
    }
}

/** Reads the value an [AnimState] shows now (kind 2: for the modifier that places by it). */
class AnimationModifier(private val state: AnimState, @Suppress("UNUSED_PARAMETER") kind: Int) : ActionCallback3 {
    override fun invoke(): Any? = state.value.value
}

/** A press tracker's clean-up (kind 26): when [key] changes or leaves, the press it held is dropped. */
class KeyedLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val press: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") key: Any?) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = object : DisposableEffectResult {
        override fun dispose() {
            press.value = null
        }
    }
}

/**
 * A tap under [key]: where the pointer went down is kept in [press] while it is held, and on its
 * release there the latest callback ([callback]'s value) gets that position ([OffsetUtils]).
 */
class GestureHandler(@Suppress("UNUSED_PARAMETER") scope: Any?, private val press: MutableState<Any?>,
                     @Suppress("UNUSED_PARAMETER") key: Any?, private val callback: State<*>) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        while (true) {
            val change = awaitPointerEvent()
            if (change.pressed && !change.previousPressed) {
                press.value = OffsetUtils(change.position)
            } else if (!change.pressed && change.previousPressed) {
                val down = press.value as OffsetUtils?
                press.value = null
                if (down != null && !change.isConsumed) {
                    change.consume()
                    (callback.value as Callback3).invoke(down)
                }
            }
        }
    }
}

/*
 * Six unrelated suspendable tasks share one continuation class, and the mode chosen at
 * construction picks the task. Calling i makes a fresh instance through m, bound to the given
 * completion, and runs its r with Unit. r is a state machine driven by label. Before each
 * suspending call it stores the next label, and it returns COROUTINE_SUSPENDED if that call
 * suspends; the next call to r then enters the branch for the stored label. galleryFlow, onError
 * and delayMillis carry each mode's inputs. receiver carries either an extra input or a value that
 * must survive a suspension.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import java.util.regex.Pattern
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The constructors set mode to 1, 5 or 3, or take it as a parameter; m uses that parameter only
 * for modes 0, 2 and 4.
 */
class AnswerFetchCoroutine : r44, kg1 {
    @JvmField
    var label: Int = 0

    @JvmField
    val mode: Int

    @JvmField
    val galleryFlow: Any?

    @JvmField
    val onError: Any?

    @JvmField
    val delayMillis: Long

    @JvmField
    var receiver: Any? = null

    /**
     * Mode 1 constructor; m sets receiver to the TextClassifier afterwards.
     */
    constructor(delayMillis: Long, completion: Continuation<Any?>?, helper: w23, text: CharSequence) : super(2, completion) {
        mode = 1
        galleryFlow = helper
        onError = text
        this.delayMillis = delayMillis
    }

    /**
     * Mode 5 constructor; the controller goes into receiver so r can reach its api and
     * speechState.
     */
    constructor(
        controller: ReadAloudController,
        reporter: StatusReporter,
        text: String,
        delayMillis: Long,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        mode = 5
        receiver = controller
        galleryFlow = reporter
        onError = text
        this.delayMillis = delayMillis
    }

    /**
     * General constructor; m calls it for modes 0, 2 and 4.
     */
    constructor(first: Any?, delayMillis: Long, second: Any?, completion: Continuation<Any?>?, mode: Int) : super(2, completion) {
        this.mode = mode
        galleryFlow = first
        this.delayMillis = delayMillis
        onError = second
    }

    /**
     * Mode 3 constructor; the owner goes into receiver because r reads its y callback.
     */
    constructor(owner: g74, delayMillis: Long, target: k74, argument: f74, completion: Continuation<Any?>?) : super(2, completion) {
        mode = 3
        receiver = owner
        this.delayMillis = delayMillis
        galleryFlow = target
        onError = argument
    }

    /**
     * Every branch does the same thing; the casts differ only in the type expected for input. The
     * input reaches the new instance only in modes 1 and 2.
     */
    override fun i(input: Any?, completion: Any?): Any? {
        val mode = this.mode
        val unit = Unit
        when (mode) {
            0 -> {
                val scope = input as CoroutineScope?
                return (m(completion as Continuation<Any?>, scope) as AnswerFetchCoroutine).r(unit)
            }
            1 -> {
                val classifier = input as TextClassifier?
                return (m(completion as Continuation<Any?>, classifier) as AnswerFetchCoroutine).r(unit)
            }
            2 -> {
                val scope = input as StepReceiver?
                return (m(completion as Continuation<Any?>, scope) as AnswerFetchCoroutine).r(unit)
            }
            3 -> {
                val scope = input as CoroutineScope?
                return (m(completion as Continuation<Any?>, scope) as AnswerFetchCoroutine).r(unit)
            }
            4 -> {
                val scope = input as CoroutineScope?
                return (m(completion as Continuation<Any?>, scope) as AnswerFetchCoroutine).r(unit)
            }
            else -> {
                val scope = input as CoroutineScope?
                return (m(completion as Continuation<Any?>, scope) as AnswerFetchCoroutine).r(unit)
            }
        }
    }

    /**
     * Copies this instance's inputs into a new one bound to completion, so each run starts at
     * label 0. Only modes 1 and 2 keep value, storing it as receiver.
     */
    override fun m(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val mode = this.mode
        val second = onError
        val first = galleryFlow
        when (mode) {
            0 -> {
                val awaiter = first as jz1
                val interactionSource = second as ko2
                return AnswerFetchCoroutine(awaiter, delayMillis, interactionSource, completion, 0)
            }
            1 -> {
                val helper = first as w23
                val text = second as CharSequence
                val created = AnswerFetchCoroutine(delayMillis, completion, helper, text)
                created.receiver = value
                return created
            }
            2 -> {
                val scroller = first as ScrollLogic
                val accumulated = second as FloatHolder
                val created = AnswerFetchCoroutine(scroller, delayMillis, accumulated, completion, 2)
                created.receiver = value
                return created
            }
            3 -> {
                val owner = receiver as g74
                val target = first as k74
                val argument = second as f74
                return AnswerFetchCoroutine(owner, delayMillis, target, argument, completion)
            }
            4 -> {
                val pressState = first as StateValue
                val interactionSource = second as ko2
                return AnswerFetchCoroutine(pressState, delayMillis, interactionSource, completion, 4)
            }
            else -> return AnswerFetchCoroutine(
                receiver as ReadAloudController,
                first as StatusReporter,
                second as String,
                delayMillis,
                completion
            )
        }
    }

    /**
     * Runs the mode's task from the current label; it returns Unit when done, COROUTINE_SUSPENDED
     * when waiting, or null on an unknown label.
     */
    override fun r(result: Any?): Any? {
        val mode = this.mode
        val delay = delayMillis
        val second = onError
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        val first = galleryFlow
        when (mode) {
            // Mode 0 awaits the jz1, then sends a ResultState press through ko2.b, then a
            // SuccessEvent wrapping that press. Label 1 follows the await, label 2 the press and
            // label 3 the release.
            0 -> {
                val interactionSource = second as ko2
                val release: SuccessEvent?
                when (label) {
                    // Labels 0 and 1 share this branch: label 1 skips the await and goes straight
                    // to sending the press.
                    0, 1 -> {
                        xm1.I(result)
                        if (label == 0) {
                            val awaiter = first as jz1
                            label = 1
                            if (awaiter.I(this) === suspended) {
                                return suspended
                            }
                        }
                        val press = ResultState(delay)
                        release = SuccessEvent(press)
                        // The release is kept in receiver, so that resuming at label 2 can still
                        // send it.
                        receiver = release
                        label = 2
                        if (interactionSource.b(press, this) === suspended) {
                            return suspended
                        }
                    }
                    2 -> {
                        release = receiver as SuccessEvent?
                        xm1.I(result)
                    }
                    3 -> {
                        xm1.I(result)
                        return unit
                    }
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // receiver is cleared before the last send, because nothing after label 3 needs
                // it.
                receiver = null
                label = 3
                if (interactionSource.b(release, this) === suspended) {
                    return suspended
                }
                return unit
            }
            // Mode 1 hands the helper, text, delay and the classifier from receiver to w23.a.
            // Label 1 only finishes once that call resumes.
            1 -> {
                when (label) {
                    0 -> {
                        xm1.I(result)
                        val classifier = receiver as TextClassifier?
                        val helper = first as w23
                        val text = second as CharSequence
                        label = 1
                        if (w23.a(helper, text, delayMillis, classifier, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> xm1.I(result)
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Mode 2 animates from 0 to scroller.h(delay) with a spring spec, and
            // ValueStepCallback passes each step to the FloatHolder and StepReceiver.
            2 -> {
                val scroller = first as ScrollLogic
                when (label) {
                    0 -> {
                        xm1.I(result)
                        val scope = receiver as StepReceiver?
                        val distance = scroller.h(delay)
                        val accumulated = second as FloatHolder
                        // scope!! throws if m was given a null input, and this happens before
                        // label changes.
                        val block = ValueStepCallback(2, accumulated, scope!!)
                        label = 1
                        if (CoroutineSupport.callSuspend(this) { ValueAnimations.animate(0.0f, distance, 0.0f, SpringEase(AnimationUtils.springSpec(0.0f, 0.0f, null, 7)), block) } === suspended) {
                            return suspended
                        }
                    }
                    1 -> xm1.I(result)
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Mode 3 first calls the owner's optional y callback with Offset(delay), then calls
            // target.a(argument). If y is null it goes straight to target.a, still at label 0.
            3 -> {
                when (label) {
                    0 -> {
                        xm1.I(result)
                        val callback = (receiver as g74).y
                        if (callback != null) {
                            val position = Offset(delay)
                            label = 1
                            if (callback.i(position, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> xm1.I(result)
                    2 -> {
                        xm1.I(result)
                        return unit
                    }
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val target = first as k74
                val argument = second as f74
                label = 2
                if (target.a(argument, this) === suspended) {
                    return suspended
                }
                return unit
            }
            // Mode 4 sends a FailureEvent for the ResultState currently in pressState, if there is
            // one, and clears it. It then sends a new ResultState(delay) and stores it. With no
            // ko2, only the state changes.
            4 -> {
                val interactionSource = second as ko2?
                val pressState = first as StateValue
                when (label) {
                    0 -> {
                        xm1.I(result)
                        val current = pressState.value as ResultState?
                        if (current != null) {
                            val cancel = FailureEvent(current)
                            if (interactionSource != null) {
                                // pressState is saved in receiver, so that resuming at label 1 can
                                // clear it.
                                receiver = pressState
                                label = 1
                                if (interactionSource.b(cancel, this) === suspended) {
                                    return suspended
                                }
                            }
                            // Reached only when the cancel send did not suspend, or when there is
                            // no ko2; otherwise the label 1 branch does the clearing.
                            pressState.value = null
                        }
                    }
                    1 -> {
                        val savedState = receiver as StateValue
                        xm1.I(result)
                        savedState.value = null
                    }
                    2 -> {
                        val pending = receiver as ResultState?
                        xm1.I(result)
                        pressState.value = pending
                        return unit
                    }
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val press = ResultState(delay)
                if (interactionSource != null) {
                    // The new press is saved in receiver, so that resuming at label 2 can store
                    // it.
                    receiver = press
                    label = 2
                    if (interactionSource.b(press, this) === suspended) {
                        return suspended
                    }
                }
                pressState.value = press
                return unit
            }
            else -> {
                // Mode 5 loads the voice settings and picks a ready voice. It cleans the answer
                // text, cuts it to the allowed length and publishes a LoadingCue on the
                // controller's speechState.
                val reporter = first as StatusReporter
                val controller = receiver as ReadAloudController
                val response: Any? = when (label) {
                    0 -> {
                        xm1.I(result)
                        try {
                            val api = controller.api
                            label = 1
                            val loaded = api.getVoiceSettings(this)
                            if (loaded === suspended) {
                                return suspended
                            }
                            loaded
                        } catch (e: ApiException) {
                            val message = e.message
                            reporter.report(
                                message
                                    ?: "\u0648\u0635\u0644 \u0646\u0634\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646."
                            )
                            return unit
                        }
                    }
                    1 -> {
                        // At label 1 the resumed result goes through the same catch, so a failed
                        // load reports the same way.
                        try {
                            xm1.I(result)
                            result
                        } catch (e: ApiException) {
                            val message = e.message
                            reporter.report(
                                message
                                    ?: "\u0648\u0635\u0644 \u0646\u0634\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646."
                            )
                            return unit
                        }
                    }
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val settings = response as VoiceSettings
                var readyVoice: Any? = null
                // The loop stops at the first voice whose status is exactly "ready"; if none
                // matches, a fixed message is reported and nothing plays.
                val voices = settings.voices
                val size = voices.size
                var index = 0
                while (index < size) {
                    val candidate = voices[index]
                    index++
                    if ((candidate as Voice).status == "ready") {
                        readyVoice = candidate
                        break
                    }
                }
                val voice = readyVoice as Voice?
                if (voice == null) {
                    reporter.report("\u0627\u0648\u0644 \u062f\u0631 \u00ab\u0634\u0628\u06cc\u0647\u200c\u0633\u0627\u0632\u06cc \u0635\u062f\u0627\u00bb \u0635\u062f\u0627\u06cc \u062e\u0648\u062f\u062a \u0631\u0627 \u0628\u0633\u0627\u0632.")
                    return unit
                }
                val text = second as String
                // Remove markdown, links and markup so only plain text is kept
                val noCodeBlocks = Pattern.compile("```[\\s\\S]*?```").matcher(text).replaceAll(" ")
                val noInlineCode = Pattern.compile("`[^`]*`").matcher(noCodeBlocks).replaceAll(" ")
                // Keeps only the bracket text of links and images; for example "see [docs](x)"
                // becomes "see docs".
                val noLinks = Pattern.compile("!?\\[([^\\]]*)]\\([^)]*\\)").matcher(noInlineCode).replaceAll("$1")
                val noUrls = Pattern.compile("https?://\\S+").matcher(noLinks).replaceAll(" ")
                // (?m) makes ^ match at the start of every line, so prefixes such as "- ", "• ",
                // "1. " or "2) " are removed from each line.
                val noBullets = Pattern.compile("(?m)^\\s*(?:[-•]|\\d+[.)])\\s+").matcher(noUrls).replaceAll("")
                val noTags = Pattern.compile("<[^>]+>").matcher(noBullets).replaceAll(" ")
                // Runs after the tag and bullet passes, so that a ">" left over from them becomes
                // a space.
                val noSymbols = Pattern.compile("[*_#>|~]+").matcher(noTags).replaceAll(" ")
                // Only spaces and tabs collapse here, so line breaks survive for the next step,
                // which turns any run of three or more into one blank line.
                val singleSpaced = Pattern.compile("[ \\t]+").matcher(noSymbols).replaceAll(" ")
                val collapsed = Pattern.compile("\\n{3,}").matcher(singleSpaced).replaceAll("\n\n")
                // Trims first, then keeps at most maxLength characters; with maxLength 5, "  hello
                // world " becomes "hello".
                val limited = collapsed.trim().toString().take(settings.maxLength)
                // Text made only of code, links or markup can end up blank here; a fixed message
                // is reported instead of playing.
                if (limited.isBlank()) {
                    reporter.report("\u062f\u0631 \u0627\u06cc\u0646 \u062c\u0648\u0627\u0628 \u0645\u062a\u0646\u06cc \u0628\u0631\u0627\u06cc \u062e\u0648\u0627\u0646\u062f\u0646 \u0646\u06cc\u0633\u062a.")
                    return unit
                }
                // Duration is estimated from the trimmed length, not from the original text.
                val duration = settings.estimateDuration(limited.length)
                val cue = LoadingCue(delayMillis, limited, voice, duration)
                // Setting speechState is the task's only output on success.
                controller.speechState.value = cue
                return unit
            }
        }
    }
}

/*
 * Runs one suspending task, chosen by caseIndex, on the receiver and argument given to the
 * constructor. Each case casts both to the types it needs and hands them to scrolling, animation,
 * notice, theme, flow, voice-call or recomposer code. Cases 12 and 13 drive a voice call. Case 12
 * counts call seconds and moves a Speaking session to Listening once playback has caught up. Case
 * 13 reads the microphone in 800-sample blocks, μ-law encodes each block, posts its level to the
 * main handler, and sends the block over the session's socket.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import android.content.Context
import android.media.AudioRecord
import android.media.AudioTrack
import android.view.View
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import okio.ByteString.Companion.toByteString
import unnamed.relay.LevelRunnable
import unnamed.relay.VoiceSession
import unnamed.relay.VoiceState
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import ir.evritix.app.NoticePoller

/**
 * Both constructor values are untyped, so pairing a caseIndex with the wrong objects fails with
 * ClassCastException only when run is called.
 */
class AudioCoroutine(private val caseIndex: Int, private val receiver: Any?, private val argument: Any?) {
    suspend fun run() {
        when (caseIndex) {
            0 -> {
                val obj = receiver as ScrollDelta
                // A reversed delta scales the amount by -1 before the fling settles.
                val f = if (obj.reversed) -1.0f else 1.0f
                val node = argument as ScrollNode
                node.scrollLogic.settleFling(scaleVector(f, obj.amount), false)
            }
            1 -> {
                val obj = receiver as ItemConsumer
                val it = argument as ItemInfo
                obj.consume(it.raw)
            }
            2 -> {
                val obj = receiver as RectRequester
                val rectHolder = argument as Bounds
                // Suspends until bringIntoView resumes the continuation, or returns at once if it
                // completes without suspending.
                suspendCoroutineUninterceptedOrReturn<Any?> { obj.bringIntoView(rectHolder, it) }
            }
            3 -> {
                val obj = receiver as EventSink
                val msgList = argument as MessageList<Any?>
                // Suspends for as long as the interactions flow keeps collecting.
                obj.interactions.collect(EventListCollector(msgList, 1))
            }
            4 -> {
                val controller = receiver as ScrollController
                // The in-progress flag is cleared when the scroll block finishes, whether it returns
                // normally or throws.
                controller.scrollInProgress.value = true
                val mutex = controller.mutex
                val scrollScope = controller.scrollScope
                val inputMode = MutatePriority.UserInput
                val fieldsMap = argument as ScrollBlock
                try {
                    mutex.mutateWith(scrollScope, inputMode, fieldsMap)
                } finally {
                    controller.scrollInProgress.value = false
                }
            }
            5 -> {
                val obj = receiver as AnimationHolder
                obj.animatable.animateTo(0.0f, argument as AnimationSpec)
            }
            6 -> {
                // A null receiver posts nothing.
                val payload = receiver as NotificationItem?
                if (payload != null) {
                    val context = argument as Context
                    BackgroundTask.postNotice(context, payload)
                }
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val producer = receiver as () -> Any?
                val state = argument as MutableDoubleState
                // Samples the producer once per frame
                withFrameNanos { }
                // The loop has no exit of its own and ends only when the coroutine is cancelled
                // while waiting for a frame; the first wait above puts a frame before the first
                // sample.
                while (true) {
                    state.value = (producer() as Number).toDouble()
                    withFrameNanos { }
                }
            }
            8 -> {
                val job = receiver as Job
                // The frame gate is awaited only after the job has completed.
                job.join()
                (argument as FrameAwaitGate).awaitFrame()
            }
            9 -> {
                val context = receiver as Context
                NoticePoller.pollConfig.saveNoticeSettings(context.applicationContext, argument as Map<*, *>)
            }
            10 -> {
                ThemeCacheManager.prefetchThemes(receiver as Context, argument as String)
            }
            11 -> {
                (argument as FlowCollector<Any?>).emit(receiver)
            }
            12 -> {
                val scope = receiver as CoroutineScope
                // Ticks once per second while the scope is active
                while (scope.isActive) {
                    delay(1000L)
                    val callingVoice = argument as VoiceSession
                    val seconds = callingVoice.callSeconds.get() + 1
                    callingVoice.callSeconds.set(seconds)
                    if (callingVoice.currentState() == VoiceState.Speaking) {
                        val track = callingVoice.audioTrack
                        // With no track, the playback head counts as 0.
                        val head = if (track != null) track.playbackHeadPosition.toLong() else 0L
                        // Switches to Listening once the head is within 160 frames of what was
                        // written and no writes are pending; for example, with 16000 frames
                        // written, head 15840 passes.
                        if (head + 160L >= callingVoice.framesWritten && callingVoice.pendingWrites.get() <= 0) {
                            callingVoice.updateState(VoiceState.Listening)
                        }
                    }
                }
            }
            13 -> {
                val session = receiver as VoiceSession
                val audioRecord = argument as AudioRecord
                // Both buffers are reused for every block, and only the first 800 bytes are sent.
                val samples = ShortArray(800)
                val encoded = ByteArray(800)
                while (coroutineContext.isActive) {
                    var readFailed = false
                    var offset = 0
                    // A single read may return fewer samples than asked, so reads repeat until the
                    // block is full; a read of zero or less ends the whole capture loop.
                    while (true) {
                        if (offset >= 800) {
                            break
                        }
                        val read = audioRecord.read(samples, offset, 800 - offset)
                        if (read <= 0) {
                            readFailed = true
                            break
                        }
                        offset += read
                    }
                    if (readFailed) break
                    var peak = 0
                    for (index in 0 until 800) {
                        // The peak is taken from raw samples, so it is computed even while muted,
                        // although the posted level is then 0.
                        val magnitude = Math.abs(samples[index].toInt())
                        if (magnitude > peak) peak = magnitude

                        // G.711 μ-law encoding of the sample; a muted session encodes silence
                        val shortVal: Int = if (session.isMuted()) 0 else samples[index].toInt()
                        val sign = if (shortVal < 0) 0x80 else 0
                        val absVal = if (shortVal < 0) -shortVal else shortVal
                        // The magnitude is clamped and biased; for example, sample 1000 gives t =
                        // 1132, whose highest bit 0x400 yields exponent 3, mantissa (1132 >> 6) &
                        // 0xF = 1, and byte ~0x31 & 0xFF = 0xCE.
                        val t = Math.min(absVal, 32635) + 132
                        var exponent = 7
                        var expMask = 0x4000
                        // Finds the highest set bit of t between bits 14 and 7, stopping at
                        // exponent 0.
                        while ((t and expMask) == 0 && exponent > 0) {
                            exponent--
                            expMask = expMask shr 1
                        }
                        val mantissa = (t shr (exponent + 3)) and 0x0F
                        // G.711 μ-law actual bits are inverted
                        encoded[index] = ((sign or (exponent shl 4) or mantissa).inv() and 0xFF).toByte()
                    }
                    // The level is a fraction of full scale; for example, peak 16384 gives 0.5.
                    val f = if (session.isMuted()) 0f else peak / 32768f
                    session.mainHandler.post(LevelRunnable(session, f, 1))

                    // With no active call, or while reconnecting, the block is still read and its
                    // level posted, but nothing is sent.
                    if (session.activeCall == null || session.currentState() == VoiceState.Reconnecting) continue
                    val socket = session.webSocket
                    if (socket != null) {
                        socket.send(encoded.toByteString(0, 800))
                    }
                }
            }
            14 -> {
                VoiceSession.runPlayback(receiver as VoiceSession, argument as AudioTrack)
            }
            else -> {
                val host = receiver as RecomposerCore
                val view = argument as View

                try {
                    // Polls every 16 ms while the state compares above ShuttingDown.
                    while (host.stateFlow.getValue() > RecomposerState.ShuttingDown) delay(16L)
                } finally {
                    // The tag is cleared only if it still holds this host, including on
                    // cancellation, so a tag set by another host is left alone.
                    if (view.getTag(2131361860) === host) {
                        view.setTag(2131361860, null)
                    }
                }
            }
        }
    }
}

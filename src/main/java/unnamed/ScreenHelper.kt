/*
 * Gathers top-level helpers: a reader that walks a memory-mapped table directory to reach embedded
 * metadata, host canonicalization built on a hand-written IPv6 parser, multi-value operations over
 * SlotMap that wrap repeated values in a ValueChain, Compose remember helpers and composables,
 * JSON caption-style parsing, and small numeric packing, matrix and color functions. Every
 * remember helper follows one protocol with the Composer: read rememberedValue, treat
 * DefaultSpecHolder.instance as an empty slot, rebuild when a changed check says so, and store
 * with updateRememberedValue, so these calls must run in the same order on every composition.
 * Restartable composables build a dirty mask from the caller's flags, skip their body when nothing
 * changed, and end by installing a lambda that reruns them with the same arguments.
 * canonicalizeHost relies on parseIpv6, and ThemedContent hands its callback's change bits on to
 * LaunchContent.
 */
@file:JvmName("ScreenHelper")

package unnamed

import android.content.Context
import android.os.Bundle
import android.text.Layout

import unnamed.AndroidCompositionLocals_androidKt.LocalContext

import java.io.InputStream
import java.net.IDN
import java.net.InetAddress
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.Arrays
import java.util.Locale

import org.json.JSONObject
import androidx.compose.runtime.MutableState

fun codeNoTabs(buffer: MappedByteBuffer): DisableMinificationRules? {
    // ByteBuffer.duplicate shares the content but has its own position, limit and byte order, so
    // the seeks and the later switch to little-endian never move or reorder the caller's buffer.
    val readBuffer = buffer.duplicate()
    readBuffer.order(ByteOrder.BIG_ENDIAN)
    readBuffer.position(readBuffer.position() + 4)
    // Masking with 65535 reads the count as unsigned 16 bits, so 0xFFFF becomes 65535 rather than
    // -1; any count above 100 is refused before the loop starts.
    val tableCount = readBuffer.getShort().toInt() and 65535
    if (tableCount > 100) {
        Selector.fail("Cannot read metadata.")
        return null
    }
    readBuffer.position(readBuffer.position() + 6)
    var tableIndex = 0
    var metaOffset: Long
    // Each directory record is 16 bytes, read as tag, four skipped bytes, offset and four more
    // skipped bytes; with zero tables the first check sets metaOffset to -1 at once.
    while (true) {
        if (tableIndex >= tableCount) {
            metaOffset = -1L
            break
        }
        val tag: Int = readBuffer.getInt()
        readBuffer.position(readBuffer.position() + 4)
        // The offset is read as unsigned 32 bits into a Long so values at or above 2^31 stay
        // positive; it survives the loop only when the matching tag breaks out, otherwise running
        // out of records resets it to -1.
        metaOffset = readBuffer.getInt().toLong() and 4294967295L
        readBuffer.position(readBuffer.position() + 4)
        // "meta" table tag
        if (1835365473 == tag) {
            break
        }
        tableIndex++
    }
    if (metaOffset != -1L) {
        // metaOffset is treated as an absolute position in the buffer, so the skip is its distance
        // from the current read position.
        val skip = (metaOffset - readBuffer.position()).toInt()
        readBuffer.position(readBuffer.position() + skip)
        // Twelve header bytes are passed over before the sub-table count; every sub-table record
        // that follows is 12 bytes: tag, data offset and one ignored int.
        readBuffer.position(readBuffer.position() + 12)
        val subTableCount: Long = readBuffer.getInt().toLong() and 4294967295L
        var subTableIndex = 0
        while (subTableIndex < subTableCount) {
            val subTableTag: Int = readBuffer.getInt()
            val dataOffset: Long = readBuffer.getInt().toLong() and 4294967295L
            readBuffer.getInt()
            // "Emji" and "emji" table tags
            if (1164798569 != subTableTag && 1701669481 != subTableTag) {
                subTableIndex++
                continue
            }
            // The data offset counts from the start of the metadata table, so metaOffset 1000 with
            // dataOffset 40 places the read at 1040.
            readBuffer.position((dataOffset + metaOffset).toInt())
            val metadata = DisableMinificationRules()
            // The embedded data is little-endian; its first int is an offset from the current
            // position to a table, and the int stored at that table is subtracted from the table's
            // position to get a second position.
            readBuffer.order(ByteOrder.LITTLE_ENDIAN)
            val rootOffset = readBuffer.getInt(readBuffer.position())
            val tablePosition = readBuffer.position() + rootOffset
            metadata.webViewsTest = readBuffer
            metadata.coreLibraryDesugaringFullJdkTest = tablePosition
            // Example: at position 1040 a root offset of 12 gives tablePosition 1052; if the int
            // at 1052 is 8, the second position is 1044 and the short stored there fills
            // loadTasks25Example1.
            metadata.desugarBaseLibVeryLiteTest = tablePosition - readBuffer.getInt(tablePosition)
            metadata.loadTasks25Example1 = readBuffer.getShort(metadata.desugarBaseLibVeryLiteTest).toInt()
            return metadata
        }
    }
    // Reached when the directory has no matching table or the metadata holds none of the wanted
    // sub-table tags.
    Selector.fail("Cannot read metadata.")
    return null
}

/**
 * A fresh Buffer2 is made inside the use block each call, filled by the delegate, and returned
 * once use has finished with the handle.
 */
suspend fun readFully(scope: SourceHandle): Buffer2 {
    return scope.use {
        val buffer = Buffer2()
        scope.delegate.predicateOptimizationTest(buffer)
        buffer
    }
}

/**
 * The FrameTicker is created only on the first composition for this slot and never rebuilt for a
 * new value, but runFrame(0, composer) runs on every composition; i is not read.
 */
fun rememberState(value: String, composer: Composer, i: Int): FrameTicker {
    var df = composer.rememberedValue()
    if (df === DefaultSpecHolder.instance) {
        df = FrameTicker(value)
        composer.updateRememberedValue(df)
    }
    df as FrameTicker
    df.runFrame(0, composer)
    return df
}

fun rememberBoundState(flag: Boolean, action: ActionCallback3, composer: Composer, i: Int): BoundState {
    val localDensity = composer.consume(DensityLocals.density) as DensityScale
    val layoutDirection = composer.consume(LayoutDirectionLocals.layoutDirection) as Direction
    // Each mask picks one parameter's flags from i: a masked value of 256 (or 32, or 4) means the
    // caller already reports a change, while other values fall back to asking the composer.
    // Boolean.or is not short-circuit, so every composer check runs each time and the slot reads
    // stay in step between compositions.
    val changed = (((i and 0x380 xor 0x180) > 256 && composer.changed(action)) || (i and 0x180) == 256)
            .or(((i and 0xe xor 0x6) > 0x4 && composer.changedBoolean(false)) || (i and 0x6) == 0x4)
            .or(composer.changedInt(layoutDirection.ordinal))
            .or(composer.changed(localDensity))
            .or(((i and 0x70 xor 0x30) > 32 && composer.changedBoolean(flag)) || (i and 0x30) == 32)
    var df = composer.rememberedValue()
    // A change in any checked input (action, layout direction, density or flag) replaces the whole
    // BoundState rather than patching it.
    if (changed || df === DefaultSpecHolder.instance) {
        df = BoundState(action, layoutDirection, flag, localDensity)
        composer.updateRememberedValue(df)
    }
    return df as BoundState
}

/**
 * Starts with a false MutableState flag that ContextLambda, built from the current Context, value
 * and that flag, receives; the flag decides whether ShowFrame is shown.
 */
fun rememberAssetFont(value: String, composer: Composer): ActionCallback3 {
    val currentSettings = composer.consume(LocalContext) as Context
    var df = composer.rememberedValue()
    if (df === DefaultSpecHolder.instance) {
        df = ComposerHelpers.mutableStateOf(false)
        composer.updateRememberedValue(df)
    }
    df as MutableState<Any?>
    val contextChanged = composer.changedInstance(currentSettings)
    var df2 = composer.rememberedValue()
    if (contextChanged || df2 === DefaultSpecHolder.instance) {
        df2 = ContextLambda(currentSettings, value, df, 26)
        composer.updateRememberedValue(df2)
    }
    val action = df2 as ActionCallback3
    val actionChanged = composer.changed(action)
    var df3 = composer.rememberedValue()
    if (actionChanged || df3 === DefaultSpecHolder.instance) {
        // Wrapping the action in ActionCallback2 and passing it to rememberSettingsCallbacks
        // yields loadFonts1, which the final ActionTask3 captures.
        df3 = ActionCallback2(action, 5)
        composer.updateRememberedValue(df3)
    }
    val loadFonts1 = CollectionUtils2.rememberSettingsCallbacks(RequestOptions(3, false), df3 as Callback3, composer)
    // The two branches open replaceable groups with different keys so the composer can tell the
    // shown and hidden states apart; the single endReplaceableGroup below closes whichever one was
    // opened.
    if (df.value as Boolean) {
        composer.startReplaceableGroup(-260531824)
        val frameContextChanged = composer.changedInstance(currentSettings)
        var frameAction = composer.rememberedValue()
        if (frameContextChanged || frameAction === DefaultSpecHolder.instance) {
            // The confirm action is rebuilt when the Context instance changes, while the reset
            // action is made once and kept because it only captures the flag.
            frameAction = StateLambda(1, df, currentSettings)
            composer.updateRememberedValue(frameAction)
        }
        val confirmAction = frameAction as ActionCallback3
        var resetAction = composer.rememberedValue()
        if (resetAction === DefaultSpecHolder.instance) {
            resetAction = ResetLambda(27, df)
            composer.updateRememberedValue(resetAction)
        }
        ShowFrame(confirmAction, resetAction as ActionCallback3, composer, 48)
    } else composer.startReplaceableGroup(513548955)
    composer.endReplaceableGroup(false)
    val settingsChanged = composer.changed(currentSettings)
    var df4 = composer.rememberedValue()
    if (settingsChanged || df4 === DefaultSpecHolder.instance) {
        // The returned ActionTask3 is recreated only when composer.changed reports a different
        // Context.
        df4 = ActionTask3(currentSettings, action, loadFonts1, value)
        composer.updateRememberedValue(df4)
    }
    return df4 as ActionCallback3
}

/**
 * The ContextHolder is built with the first Context seen and kept afterwards even if LocalContext
 * changes; only the observer lambda is keyed on the holder's identity.
 */
fun rememberSpeechState(composer: Composer): ContextHolder {
    val currentSettings = composer.consume(LocalContext) as Context
    var df = composer.rememberedValue()
    if (df === DefaultSpecHolder.instance) {
        df = ContextHolder(currentSettings)
        composer.updateRememberedValue(df)
    }
    df as ContextHolder
    val holderChanged = composer.changedInstance(df)
    var df2 = composer.rememberedValue()
    if (holderChanged || df2 === DefaultSpecHolder.instance) {
        df2 = ObserverLambda(13, df)
        composer.updateRememberedValue(df2)
    }
    EffectHelpers.rememberCallbackHolder(df, df2 as Callback3, composer)
    return df
}

/**
 * When the key maps to a ValueChain the value is removed from the chain and the key dropped once
 * the chain is empty; a single value is removed only if equals matches. Example: key to chain [a,
 * b]: removing a returns true and keeps the key, then removing b also drops the key; a missing key
 * returns false.
 */
fun removeIfEqual(map: SlotMap, key: Any?, value: Any?): Boolean {
    val removed: Boolean

    val v = map.get(key)
    if (v === null) return false
    if (v is ValueChain) {
        removed = v.removeValue(value)
        if (removed && v.isEmpty()) map.remove(key)
    } else if (v.equals(value)) {
        map.remove(key)
        return true
    } else return false
    return removed
}

/**
 * Walks the map's control words directly instead of iterating keys, so each slot is visited once;
 * entries that are ValueChains lose the value, and plain entries are removed only when identical
 * by reference, unlike removeIfEqual, which uses equals.
 */
fun removeValue(map: SlotMap, value: Any?) {
    var slotCount: Int

    val metadata = map.metadata
    val lastIndex = metadata.size - 2
    // Fewer than two metadata words gives a negative lastIndex, and the map is left as it is.
    if (lastIndex < 0) return
    var groupIndex = 0
    while (true) {
        var word = metadata[groupIndex]
        // The group holds at least one occupied slot
        if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
            val distance = groupIndex - lastIndex
            // isLastGroup is 1 only when groupIndex is at or past lastIndex: with lastIndex 3,
            // groupIndex 3 gives distance 0, whose inverse -1 shifted right 31 is 1, so 7 slots
            // are scanned; groupIndex 1 gives -2, inverse 1, shifted 0, so all 8 slots.
            val isLastGroup = distance.inv() ushr 31
            slotCount = 8 - isLastGroup
            for (slot in 0 until slotCount) {
                // Occupied slot
                if (word and 0xffL < 128) {
                    // Group g, slot s maps to entry index g*8+s in the parallel keys and values
                    // arrays.
                    val index = (groupIndex shl 3) + slot
                    val key = map.keys[index]
                    val v = map.values[index]
                    val remove: Boolean
                    if (v is ValueChain) {
                        val chain = v
                        chain.removeValue(value)
                        remove = chain.isEmpty()
                    } else {
                        remove = v === value
                    }
                    if (remove) {
                        map.removeAt(index)
                    }
                }
                word = word shr 8
            }
            // Only the last group scans fewer than 8 slots, so finishing it ends the walk.
            if (slotCount != 8) {
                return
            }
        }
        if (groupIndex == lastIndex) {
            return
        }
        groupIndex++
    }
}

/**
 * Each returned source gets its own new SourceTimeout rather than a shared one.
 */
fun newSourceFrom(stream: InputStream): InputStreamSource {
    val timeout = SourceTimeout()
    return InputStreamSource(stream, timeout)
}

fun canonicalizeHost(host: String): String? {
    val decodedAddress: InetAddress?
    if (host.contains(":")) {
        decodedAddress = if (host.startsWith("[") && host.endsWith("]")) {
            parseIpv6(1, host.length - 1, host)
        } else {
            parseIpv6(0, host.length, host)
        }
        if (decodedAddress == null) {
            return null
        }
        val address = decodedAddress.address
        // The longest run of zero 16-bit groups, at least two groups (4 bytes) long, is chosen;
        // the strict greater-than keeps the first of equal runs. Example: 2001:db8:0:0:1:0:0:1 has
        // runs at byte 4 and byte 10, both 4 bytes, so the first becomes "::", giving
        // 2001:db8::1:0:0:1.
        if (address.size == 16) {
            var longestRunOffset = -1
            var longestRunLength = 0
            var i = 0
            while (i < address.size) {
                var currentRunOffset: Int = i
                while (currentRunOffset < 16 && address[currentRunOffset].toInt() == 0 && address[currentRunOffset + 1].toInt() == 0) {
                    currentRunOffset += 2
                }
                val currentRunLength = currentRunOffset - i
                if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                    longestRunOffset = i
                    longestRunLength = currentRunLength
                }
                i = currentRunOffset + 2
            }
            val result = Buffer2()
            i = 0
            while (i < address.size) {
                // At the run's start one colon is written and the next group adds its own leading
                // colon, producing "::" in the middle; at offset 0 this gives "::x", and a run
                // reaching byte 16 needs the second colon written here, so all-zero input becomes
                // "::".
                if (i == longestRunOffset) {
                    result.writeByte(':'.code)
                    i += longestRunLength
                    if (i == 16) {
                        result.writeByte(':'.code)
                    }
                } else {
                    if (i > 0) {
                        result.writeByte(':'.code)
                    }
                    val group = (address[i].toInt() and 255 shl 8 or
                            (address[i + 1].toInt() and 255))
                    result.writeHexShort(group)
                    i += 2
                }
            }
            return result.readUtf8()
        } else if (address.size == 4) {
            return decodedAddress.hostAddress
        } else {
            throw AssertionError("Invalid IPv6 address: '$host'")
        }
    } else {

        try {
            // IDN.toASCII throws IllegalArgumentException for labels it cannot convert, caught
            // below as null; lowercasing with Locale.US keeps the result the same under every
            // default locale.
            val host = IDN.toASCII(host).lowercase(Locale.US)
            if (host.isEmpty()) return null

            // Confirm that the IDN is ASCII-only.
            for (i in 0 until host.length) {
                val c = host[i]
                // Control characters up to 0x1f and anything from 0x7f upward cause null.
                if (c <= '\u001f' || c >= '\u007f') {
                    return null
                }

                // Reject characters that are forbidden in hosts.
                if (" #%/:?@[\\]".toString().indexOf(c) != -1) {
                    return null
                }
            }

            return host
        } catch (_: IllegalArgumentException) {
            return null
        }
    }


}

fun equalsNullable(lhs: Any?, rhs: Any?): Boolean {
    return if (lhs === rhs) {
        // If both are the same value, we can skip the call to equals.
        true
    } else if (lhs == null) {
        // A null value only equals itself, which the first case already handled.
        false
    } else {
        lhs.equals(rhs)
    }
}

/**
 * The dirty mask packs three flag bits per parameter: isDarkMode in bits 1–3, seedColor in 4–6,
 * registry in 7–9 and callback in 10–12, with bit 0 carried from i.
 */
fun ThemedContent(
    isDarkMode: Boolean?,
    seedColor: Any?,
    registry: ComponentRegistry,
    callback: Callback3,
    composer: Composer,
    i: Int,
) {
    composer.startRestartGroup(696924721)
    // When i's two low bits for isDarkMode (mask 6) are zero the caller gave no change
    // information, so changedInstance decides: 4 marks changed, 2 unchanged; otherwise i's bits
    // are used as given.
    var dirty = if (i and 6 == 0) (if (composer.changedInstance(isDarkMode)) 4 else 2) or i else i
    if (i and 0x30 == 0) {
        dirty = dirty or (if (composer.changedInstance(seedColor)) 32 else 16)
    }
    if (i and 0x180 == 0) {
        // registry is never compared here and is always marked 128, because its value may come
        // from the default read below.
        dirty = dirty or 128
    }
    if (i and 0xc00 == 0) {
        dirty = dirty or (if (composer.changedInstance(callback)) 2048 else 1024)
    }
    @Suppress("NAME_SHADOWING") var registry = registry
    // The second argument is false only when dirty and 1171 equals 1170, meaning every parameter
    // carries its unchanged bit (2, 16, 128, 1024) and bit 0 is clear; in that case the body may
    // be skipped.
    if (composer.shouldExecute(dirty and 1, dirty and 1171 != 1170)) {
        composer.startDefaults()
        // A clear bit 0 or invalid defaults reads registry from ComponentLocals; otherwise
        // skipToGroupEnd leaves the default group as the last composition left it.
        if (i and 1 == 0 || composer.getDefaultsInvalid()) {
            registry = composer.consume(ComponentLocals.registry) as ComponentRegistry
        } else {
            composer.skipToGroupEnd()
        }
        // Clearing mask 896 drops registry's flags, since its value may now differ from what the
        // caller passed.
        val defaultsDirty = dirty and 896.inv()
        composer.endDefaults()
        val changed = composer.changed(isDarkMode)
            .or(composer.changed(seedColor)).or(composer.changed(registry))
        var df = composer.rememberedValue()
        if (changed || df === DefaultSpecHolder.instance) {
            // ConfigState is built from the registry's lifecycle and rebuilt whenever isDarkMode,
            // seedColor or registry differ.
            df = ConfigState(registry.getLifecycle())
            composer.updateRememberedValue(df)
        }
        df as ConfigState
        // Shifting right by 3 moves callback's flags into LaunchContent's third parameter slot: a
        // dirty value with 2048 (callback changed) becomes 256 there, which LaunchContent's dirty
        // and 896 == 256 check reads as changed.
        LaunchContent(registry, df, callback, composer, defaultsDirty shr 3 and 896)
    } else {
        composer.skipToGroupEnd()
    }
    val postsList = composer.endRestartGroup()
    if (postsList != null) {
        // The restart lambda keeps the original i, not the computed dirty mask, so a rerun
        // recomputes its own flags.
        postsList.block = DispatchLambda(isDarkMode, seedColor, registry, callback, i, 7)
    }
}

fun LaunchContent(
    registry: ComponentRegistry,
    block: ConfigState,
    callback: Callback3,
    composer: Composer,
    i: Int,
) {
    composer.startRestartGroup(228371534)
    // Same flag layout as ThemedContent: registry in bits 1–3, block in 4–6 and callback in 7–9,
    // each asked of changedInstance only when the caller left them zero.
    var dirty = if (i and 6 == 0) (if (composer.changedInstance(registry)) 4 else 2) or i else i
    if (i and 0x30 == 0) {
        dirty = dirty or (if (composer.changedInstance(block)) 32 else 16)
    }
    if (i and 0x180 == 0) {
        dirty = dirty or (if (composer.changedInstance(callback)) 256 else 128)
    }
    // Masks 147 and 146 cover bit 0 and the three parameters' low flag bits, so the body is
    // skipped only when all three report unchanged.
    if (composer.shouldExecute(dirty and 1, dirty and 147 != 146)) {
        val changed =
            composer.changedInstance(block) or (dirty and 896 == 256) or composer.changedInstance(registry)
        var df = composer.rememberedValue()
        if (changed || df === DefaultSpecHolder.instance) {
            df = TaskRunner3(registry, block, callback, 17)
            composer.updateRememberedValue(df)
        }
        df as Callback3
        EffectHelpers.rememberCallbackHolderPair(registry, block, df, composer)
    } else {
        composer.skipToGroupEnd()
    }
    val postsList = composer.endRestartGroup()
    if (postsList != null) {
        postsList.block = ScopedBlock(registry, block, callback, i, 14)
    }
}

fun ShowFrame(action: ActionCallback3, secondAction: ActionCallback3, composer: Composer, i: Int) {
    composer.startRestartGroup(1199781642)
    // The caller's flags for action are never consulted; changedInstance always decides, and
    // secondAction is not part of the mask.
    val dirty = (if (composer.changedInstance(action)) 4 else 2) or i
    if (composer.shouldExecute(dirty and 1, dirty and 19 != 18)) {
        // ListHelper.content receives secondAction together with a remembered composable lambda,
        // key 738406483, that draws SlotLambda's body with both actions.
        ListHelper.content(secondAction, null, ComposableLambdaKt.rememberComposableLambda(738406483, SlotLambda(action, secondAction), composer), composer, 390, 2)
    } else {
        composer.skipToGroupEnd()
    }
    val postsList = composer.endRestartGroup()
    if (postsList != null) {
        postsList.block = SlotLambda(action, secondAction, i)
    }
}

fun createCornerRadii(f: Float, f2: Float, f3: Float, f4: Float, j: Long): CornerRadii {
    // Splits j into its upper and lower 32-bit halves as floats and packs them back; for ordinary
    // float values j2 equals j bit for bit. Example: halves holding 4f and 8f come back unchanged,
    // and the same pair is used for all four corners.
    val x = Float.fromBits((j shr 32).toInt())
    val y = Float.fromBits((j and 0xffffffffL).toInt())
    val j2 = x.toRawBits().toLong() shl 32 or (y.toRawBits().toLong() and 0xffffffffL)
    return CornerRadii(f, f2, f3, f4, j2, j2, j2, j2)
}

@Suppress("SpellCheckingInspection")
fun EmitLayoutNode(
    modifier: NodeModifier,
    block: ComposableBlock,
    composer: Composer,
    i: Int,
) {
    composer.startRestartGroup(-1854833411)
    val dirty = (if (composer.changed(modifier)) 4 else 2) or i
    if (composer.shouldExecute(dirty and 1, dirty and 19 != 18)) {
        var df2 = composer.rememberedValue()
        if (df2 === DefaultSpecHolder.instance) {
            // The box measure policy is remembered once, since its arguments are constants.
            df2 = BoxLayout.measurePolicy(BoxAlignment.TOP_START, false)
            composer.updateRememberedValue(df2)
        }
        df2 as Appliers
        val keyHash = composer.compoundKeyHash.hashCode()
        val currentCompositeCompositeModifier = composer.currentCompositionLocalMap()
        val materialize = CollectionUtils2.materializeModifier(composer, modifier)
        // While inserting, a new LayoutNode is created; on later compositions the existing node is
        // reused and only its properties are updated.
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(LayoutNode.CONSTRUCTOR)
        } else {
            composer.useNode()
        }
        // The applier, composition-local map and key hash are set before checkNode, and the
        // materialized modifier after it.
        ComposerHelpers.set(CompositionKeys.applier, composer, df2)
        ComposerHelpers.set(CompositionKeys.compositionLocalMap, composer, currentCompositeCompositeModifier)
        ComposerHelpers.set(CompositionKeys.compositeKeyHash, composer, keyHash)
        ComposerHelpers.checkNode(composer)
        ComposerHelpers.set(CompositionKeys.modifier, composer, materialize)
        // block runs inside the node so its children attach to it; 6 is passed as its flags.
        block.content(composer, 6)
        composer.endReplaceableGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val postsList = composer.endRestartGroup()
    if (postsList != null) {
        postsList.block = DispatchingLambda(modifier, block, i, 4)
    }
}

fun hasNoSpan(style: TextStyle): Boolean {
    // Returns false only when both the platform style and its paragraph style exist and
    // emojiSupportMode has value 1; a missing style gives true.
    val platformStyle = style.platformStyle
    val paragraphStyle = platformStyle?.paragraphStyle
    val emojiMode = if (platformStyle != null && paragraphStyle != null) EmojiMode(paragraphStyle.emojiSupportMode) else null
    return !(emojiMode != null && emojiMode.value == 1)
}

fun Array<Any?>.insertPair(
    index: Int,
    key: Any?,
    value: Any?,
): Array<Any?> {
    // Returns a copy two longer with key at index and value at index+1, shifting the rest up.
    // Example: [a, b] with index 0 gives [k, v, a, b]; index must lie in 0..size.
    val copy = arrayOfNulls<Any>(size + 2)
    copyInto(copy, endIndex = index)
    copyInto(copy, index + 2, index, size)
    copy[index] = key
    copy[index + 1] = value
    return copy
}

fun removePair(i: Int, vs: Array<Any?>): Array<Any?> {
    // Drops entries i and i+1 into a copy two shorter. Example: [k, v, a, b] with i 0 gives [a,
    // b]; i+2 must not exceed the size.
    val copy = arrayOfNulls<Any>(vs.size - 2)
    vs.copyInto(copy, endIndex = i)
    vs.copyInto(copy, i, i + 2, vs.size)
    return copy
}

fun removeAt(i: Int, vs: Array<Any?>): Array<Any?> {
    // The copy is one shorter, without index i; i must be a valid index.
    val copy = arrayOfNulls<Any>(vs.size - 1)
    vs.copyInto(copy, endIndex = i)
    vs.copyInto(copy, i, i + 1, vs.size)
    return copy as Array<Any?>
}

fun putOrChain(map: SlotMap, key: Any?, value: Any?) {
    var value = value
    val isNewKey: Int
    var dp: ValueChain
    // A negative indexOf result is treated as the bitwise inverse of the free slot for the key,
    // which index1.inv() turns back into that slot.
    val index1 = map.indexOf(key)
    isNewKey = if (index1 < 0) 1 else 0
    val existing = if (isNewKey != 0) null else map.values[index1]
    // A second, different value turns the entry into a ValueChain of both; a ValueChain gets the
    // value appended even if it is already there; the same instance is kept as a single value.
    // Example: key to a, put b gives chain [a, b]; put a again on key to a changes nothing. An
    // existing null is simply replaced.
    if (existing != null) {
        if (existing is ValueChain) {
            dp = existing
            dp.add(value)
            value = dp
        } else if (existing !== value) {
            dp = ValueChain()
            dp.add(existing)
            dp.add(value)
            value = dp
        } else {
            value = existing
        }
    }
    if (isNewKey != 0) {
        val i1 = index1.inv()
        map.keys[i1] = key
        map.values[i1] = value
        return
    }
    map.values[index1] = value
}

@Suppress("LocalVariableName")
fun rememberBorderedShape(
    transition: FrameTicker,
    f: Float,
    f2: Float,
    spec: EaseSpec,
    key1: String?,
    composer: Composer,
    i: Int,
    i2: Int,
): InfiniteValue {
    // The InfiniteValue is created once with the first arguments and is not rebuilt when f, f2,
    // spec or key1 change.
    val f = f
    val f2 = f2
    var df = composer.rememberedValue()
    val empty = DefaultSpecHolder.instance
    if (df === empty) {
        df = InfiniteValue(transition, f, f2, spec, key1)
        composer.updateRememberedValue(df)
    }
    val shape = df as InfiniteValue
    val specChanged = composer.changedInstance(spec)
    var df2 = composer.rememberedValue()
    if (specChanged || df2 === empty) {
        // A spec change recreates the ActionTask3 that captures f, the shape, f2 and the new spec,
        // and it is handed to ResetFocusRequester.
        val actionCallback3 = ActionTask3(f, shape, f2, spec, 8)
        composer.updateRememberedValue(actionCallback3)
        df2 = actionCallback3
    }
    EffectHelpers.ResetFocusRequester(df2 as ActionCallback3, composer)
    val transitionChanged = composer.changedInstance(transition)
    var df3 = composer.rememberedValue()
    if (transitionChanged || df3 === empty) {
        // A different transition instance rebuilds the callback linking it to the shape, which
        // rememberCallbackHolder then receives; i and i2 are not read.
        df3 = DispatchLambda2(23, transition, shape)
        composer.updateRememberedValue(df3)
    }
    EffectHelpers.rememberCallbackHolder(shape, df3 as Callback3, composer)
    return shape
}

fun checkSpecified(j: Long) {
    // The unit type bits are zero for the unspecified type
    if ((j and 0xff00000000L) == 0L) {
        UnitErrors.fail("Cannot perform operation for Unspecified type.")
    }
}

fun checkNotNullMessage(value: Any?, message: String) {
    // Throws NullPointerException with the caller's message rather than returning.
    if (value == null) {
        throw NullPointerException(message)
    }
}

fun createEmptyMap() = SlotMap()

fun buildFormDataPart(name: String, filename: String?, body: PartBody): MultipartPart? {
    // Builds the value as form-data; name= followed by name through appendQuotedString, then ;
    // filename= and the quoted filename only when one is given.
    val dispositionValue = buildString {
        append("form-data; name=")
        appendQuotedString(name)
        if (filename != null) {
            append("; filename=")
            appendQuotedString(filename)
        }
    }
    val builder = HeadersBuilder()
    builder.add("Content-Disposition", dispositionValue)
    val headers = builder.build()

    // A part whose headers carry Content-Type or Content-Length is refused: a warning is logged
    // and null returned instead of a part.
    val contentType = headers.get("Content-Type")
    if (contentType != null) {
        Logger2.warn("Unexpected header: Content-Type")
        return null
    }
    val contentLength: String? = headers.get("Content-Length")
    if (contentLength != null) {
        Logger2.warn("Unexpected header: Content-Length")
        return null
    }
    return MultipartPart(headers, body)
}

fun parseIpv6(pos: Int, limit: Int, input: String): InetAddress? {
    // b counts bytes written to the 16-byte array, and pointerOffset is the byte index right after
    // a "::", or -1 when there is none.
    val address = ByteArray(16)
    var b = 0
    var pointerOffset = -1
    var groupOffset = -1
    var i = pos
    while (i < limit) {
        if (b == address.size) return null // Too many groups.

        // Read a delimiter.
        if (i + 2 <= limit && input.startsWith("::", i)) {
            // Compression "::" delimiter, which is anywhere in the input, including its prefix.
            if (pointerOffset != -1) return null // Multiple "::" delimiters.
            // "::" reserves two bytes for one zero group before recording its position, so the
            // compression always stands for at least one group.
            b += 2
            pointerOffset = b
            i += 2
            // A trailing "::" ends parsing, because no group follows it.
            if (i == limit) break
        } else if (b != 0) {
            // Group separator ":" delimiter.
            if (input.startsWith(":", i)) {
                i++
            } else if (input.startsWith(".", i)) {
                // If we see a '.', rewind to the beginning of the previous group and parse as IPv4.
                val bytesParsed = b - 2
                var j = bytesParsed
                // This local copy walks the IPv4 text without disturbing the outer groupOffset.
                var groupOffset: Int = groupOffset
                while (groupOffset < limit) {
                    if (j == address.size) return null // Too many groups.
                    if (j != bytesParsed) {
                        if (input[groupOffset] != '.') return null // Wrong delimiter.
                        groupOffset++
                    }
                    var value = 0
                    val groupStart = groupOffset
                    while (groupOffset < limit) {
                        val c = input[groupOffset]
                        if (c !in '0'..'9') break
                        if (value == 0 && groupStart != groupOffset) return null // Reject unnecessary leading '0's.
                        value = value * 10 + c.code - '0'.code
                        if (value > 255) return null // Value out of range.
                        groupOffset++
                    }
                    val groupLength = groupOffset - groupStart
                    if (groupLength == 0) return null // No digits.
                    address[j++] = value.toByte()
                }
                if (j != bytesParsed + 4) return null // Too few groups. We wanted exactly four.
                // b already counted the rewound group's two bytes, so adding two makes the four
                // IPv4 bytes.
                b += 2 // We've successfully read four bytes.
                break
            } else {
                return null // Wrong delimiter.
            }
        }

        // Read a group, one to four hex digits.
        groupOffset = i
        i = groupOffset
        var group = 0
        while (i < limit) {
            // parseHexDigit returns -1 for a character that is not a hex digit, which ends the
            // group.
            val hexDigit = HostUtils.parseHexDigit(input[i])
            if (hexDigit == -1) break
            group = (group shl 4) + hexDigit
            i++
        }
        val groupLength = i - groupOffset
        // No digits or more than four, as in "12345", makes the whole address invalid.
        if (groupLength == 0 || groupLength > 4) return null // Group is the wrong size.

        // We've successfully read a group. Assign its value to our byte array.
        address[b++] = (group ushr 8 and 0xff).toByte()
        address[b++] = (group and 0xff).toByte()
    }

    // All done. Make sure we've parsed the correct number of bytes.
    if (b != address.size) {
        // Example "::1": "::" gives b 2 and pointerOffset 2, the group "1" fills bytes 2–3, b 4;
        // those two bytes move to 14–15 and bytes 2–13 are zeroed.
        if (pointerOffset == -1) return null // Too few groups. We wanted exactly 16 bytes.
        // If we read a compression, we can fill the array by moving existing groups right.
        System.arraycopy(address, pointerOffset, address, address.size - (b - pointerOffset), b - pointerOffset)
        // Zero-fill the gap left by the moved groups.
        Arrays.fill(address, pointerOffset, pointerOffset + (address.size - b), 0.toByte())
    }
    // For an IPv4-mapped array this yields an Inet4Address, which canonicalizeHost's 4-byte branch
    // handles.
    return InetAddress.getByAddress(address)
}

fun JSONObject.parseCaptionStyle(): ListItem {
    val template = optString("template")
    val mode = optString("mode", "classic")
    val font = optString("font", "vazirmatn")
    val captionTextColor = optString("color", "#FFFFFF")
    val highlightColor = optString("highlight", "#FFD400")
    val activeColor = optString("active", "#111111")
    val boxColor = optString("box", "#111111")
    val sizeX = optDouble("size", 1.0)
    val outlineX = optDouble("outline", 5.0)
    val shadowX = optDouble("shadow", 2.0)
    val position = optString("position", "bottom")
    // JSONObject.isNull is true both for a JSON null and for a missing key, so an absent "y" gives
    // null; x gets the same result with an explicit has check.
    val yPercent = if (isNull("y")) null else optDouble("y")
    val xPercent = if (has("x") && !isNull("x")) optDouble("x") else null
    // optDouble can return NaN for a string such as "NaN", which here falls back to 0.0.
    val rotateDegrees = optDouble("rotate", 0.0).takeIf { !it.isNaN() } ?: 0.0
    // A missing or null max_words gives null; a present but non-numeric value becomes optInt's
    // default of 0.
    val maxWords = if (isNull("max_words")) null else optInt("max_words")
    val opacity = optDouble("opacity", 1.0)

    val blocksJson = optJSONObject("blocks")
    val blocks = if (blocksJson != null) {
        SubBlocks(
            upcoming = blocksJson.optDouble("upcoming", 1.0).takeIf { !it.isNaN() }
                ?.clamp(0.0, 1.0) ?: 1.0,
            enter = blocksJson.optStringOr("enter", "fade"),
            lit = blocksJson.optStringOr("lit", "color"),
            past = blocksJson.optStringOr("past", "base"),
            bg = blocksJson.optStringOr("bg", "none"),
            fx = blocksJson.optStringOr("fx", "none"),
            bar = blocksJson.optStringOr("bar", "none"),
            radius = blocksJson.optDouble("radius", 12.0)
                .takeIf { !it.isNaN() }
                ?.clamp(0.0, 60.0)
                ?: 12.0,
            deco = blocksJson.optStringOr("deco", "none"),
            icon = blocksJson.optStringOr("icon", "instagram"),
            tagPlace = blocksJson.optStringOr("tag_place", "above"),
            tag = blocksJson.optString("tag", "").sanitizeTag(),
        )
    } else {
        // Without a "blocks" object every field takes the same default the per-key fallbacks above
        // use.
        SubBlocks(
            upcoming = 1.0,
            enter = "fade",
            lit = "color",
            past = "base",
            bg = "none",
            fx = "none",
            bar = "none",
            radius = 12.0,
            deco = "none",
            icon = "instagram",
            tagPlace = "above",
            tag = "",
        )
    }

    return ListItem(
        template = template,
        mode = mode,
        font = font,
        captionTextColor = captionTextColor,
        highlightColor = highlightColor,
        activeColor = activeColor,
        boxColor = boxColor,
        sizeX = sizeX,
        outlineX = outlineX,
        shadowX = shadowX,
        position = position,
        yPercent = yPercent,
        xPercent = xPercent,
        rotateDegrees = rotateDegrees,
        maxWords = maxWords,
        opacity = opacity,
        blocks = blocks,
    )
}

fun findLineForOffset(layout: Layout, i: Int, z: Boolean): Int {
    // Offsets at or below 0 map to the first line and offsets at or past the text length to the
    // last.
    if (i <= 0) {
        return 0
    }
    if (i >= layout.text.length) {
        return layout.lineCount - 1
    }
    var lineForOffset = layout.getLineForOffset(i)
    val lineStart = layout.getLineStart(lineForOffset)
    val lineEnd = layout.getLineEnd(lineForOffset)
    // An offset strictly inside a line belongs to that line, whatever z is.
    if (lineStart != i && lineEnd != i) {
        return lineForOffset
    }
    if (lineStart != i) {
        if (z) {
            return lineForOffset
        }
        return lineForOffset + 1
    }
    return if (z) lineForOffset - 1 else lineForOffset
}

/**
 * Bit 32 marks the value as set, and the float's raw bits go in the low 32; packInt(2) gives
 * 0x1_4000_0000, since 2f is 0x40000000.
 */
fun packDouble(d: Double) = packFloatBits(d.toFloat(), 0x0000_0001_0000_0000L)

fun packInt(i: Int) = packFloatBits(i.toFloat(), 0x0000_0001_0000_0000L)

fun packFloatBits(f: Float, j: Long) =
    (j or (f.toRawBits().toLong() and 0xffffffffL))


/**
 * Keeps a 5-bit field: packed 0x3E0 with shift 5 gives 31.
 */
fun extractBits(packed: Int, shift: Int): Int = (packed shr shift) and 0x1F

fun invertMatrix(src: FloatArray, dst: FloatArray): Boolean {
    // Arrays shorter than 16 return false without writing dst.
    if (src.size < 16 || dst.size < 16) return false

    // Every source entry is copied into locals before dst is written, so src and dst may be the
    // same array.
    val m00 = src[0]; val m01 = src[1]; val m02 = src[2]; val m03 = src[3]
    val m10 = src[4]; val m11 = src[5]; val m12 = src[6]; val m13 = src[7]
    val m20 = src[8]; val m21 = src[9]; val m22 = src[10]; val m23 = src[11]
    val m30 = src[12]; val m31 = src[13]; val m32 = src[14]; val m33 = src[15]

    val b00 = m00 * m11 - m01 * m10
    val b01 = m00 * m12 - m02 * m10
    val b02 = m00 * m13 - m03 * m10
    val b03 = m01 * m12 - m02 * m11
    val b04 = m01 * m13 - m03 * m11
    val b05 = m02 * m13 - m03 * m12
    val b06 = m20 * m31 - m21 * m30
    val b07 = m20 * m32 - m22 * m30
    val b08 = m20 * m33 - m23 * m30
    val b09 = m21 * m32 - m22 * m31
    val b10 = m21 * m33 - m23 * m31
    val b11 = m22 * m33 - m23 * m32

    // The determinant is the sum of products of the 2x2 minors of the top two rows (b00–b05) with
    // the complementary minors of the bottom two rows (b06–b11).
    val det = b00 * b11 - b01 * b10 + b02 * b09 + b03 * b08 - b04 * b07 + b05 * b06
    // A zero determinant returns false and leaves dst untouched.
    if (det == 0f) return dst.size >= 16 && det != 0f

    // Each result entry is a cofactor built from the same minors, scaled by 1/det; for the
    // identity matrix b00 and b11 are 1, det is 1, and dst becomes the identity.
    val invDet = 1.0f / det
    dst[0] = (m11 * b11 - m12 * b10 + m13 * b09) * invDet
    dst[1] = (-m01 * b11 + m02 * b10 - m03 * b09) * invDet
    dst[2] = (m31 * b05 - m32 * b04 + m33 * b03) * invDet
    dst[3] = (-m21 * b05 + m22 * b04 - m23 * b03) * invDet
    dst[4] = (-m10 * b11 + m12 * b08 - m13 * b07) * invDet
    dst[5] = (m00 * b11 - m02 * b08 + m03 * b07) * invDet
    dst[6] = (-m30 * b05 + m32 * b02 - m33 * b01) * invDet
    dst[7] = (m20 * b05 - m22 * b02 + m23 * b01) * invDet
    dst[8] = (m10 * b10 - m11 * b08 + m13 * b06) * invDet
    dst[9] = (-m00 * b10 + m01 * b08 - m03 * b06) * invDet
    dst[10] = (m30 * b04 - m31 * b02 + m33 * b00) * invDet
    dst[11] = (-m20 * b04 + m21 * b02 - m23 * b00) * invDet
    dst[12] = (-m10 * b09 + m11 * b07 - m12 * b06) * invDet
    dst[13] = (m00 * b09 - m01 * b07 + m02 * b06) * invDet
    dst[14] = (-m30 * b03 + m31 * b01 - m32 * b00) * invDet
    dst[15] = (m20 * b03 - m21 * b01 + m22 * b00) * invDet

    return det != 0f
}

fun FrameRequest.hasFlagSet(): Boolean =
    snapshot().styleSet.contains(ContentTags.flag)

fun hasUniformCorners(radii: CornerRadii): Boolean {
    val topLeft = radii.topLeft
    // Both halves of the packed top-left radius match and every corner equals it
    return topLeft ushr 32 == (topLeft and 0xffffffffL) && topLeft == radii.topRight && topLeft == radii.bottomRight && topLeft == radii.bottomLeft
}

fun multiplyAlpha(f: Float, j: Long): Long {
    // NaN or a factor of 1 or more leaves the color as it is; otherwise the alpha is scaled, so
    // alpha 0.8 with f 0.5 becomes 0.4.
    if (f.isNaN() || f >= 1.0f) {
        return j
    }
    return ColorValue.withAlpha(ColorValue.alpha(j) * f, j)
}

/** The restart of [LaunchContent] with the same arguments (the name its restart line gives it). */
@Suppress("UNUSED_PARAMETER")
fun ScopedBlock(registry: ComponentRegistry, block: ConfigState, callback: Callback3, i: Int, kind: Int): Function2<Any?, Any?, Any?> =
    { composer, _ -> LaunchContent(registry, block, callback, composer as Composer, ComposeUtils.updateChangedFlags(i or 1)) }

/**
 * The body of [ShowFrame]'s dialog: why the permission is needed, with «تنظیمات» ([action], the
 * app's settings) and «بستن» ([secondAction]).
 */
fun SlotLambda(action: ActionCallback3, secondAction: ActionCallback3): Function2<Any?, Any?, Any?> = { c, _ ->
    val composer = c as Composer
    val theme = ThemePresets.getCurrentTheme()
    val type = composer.consume(ThemeKey.LOCAL) as ThemeState
    ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(SpacedArrangement(12f, true, null), HorizontalAlignment.START, composer, 0),
        PaddingKt.padding(ModifierKt.background(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), theme.card, ThemePresets.mediumShape), 16f))
    TextComposable.text("برای این کار اجازه لازم است؛ آن را در تنظیماتِ برنامه بده.", null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0,
        true, 0, 0, type.bodyMedium, composer, 0, 0, 0)
    UiKit.button("تنظیمات", action, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), true, false, composer, 0, 0)
    UiKit.textButton("بستن", secondAction, null, theme.textSecondary, true, composer, 0, 4)
    composer.endNode()
    Unit
}

/** The restart of [ShowFrame] with the same arguments. */
fun SlotLambda(action: ActionCallback3, secondAction: ActionCallback3, i: Int): Function2<Any?, Any?, Any?> =
    { composer, _ -> ShowFrame(action, secondAction, composer as Composer, ComposeUtils.updateChangedFlags(i or 1)) }

/*
 * Names this file's first lines use for the build's classes: the display's density and layout
 * direction locals are Locals' (TextOverlayNames.kt), and the density they give is a Density.
 */
typealias DensityLocals = Locals
typealias LayoutDirectionLocals = Locals
typealias DensityScale = Density

/**
 * What [rememberBoundState] keeps: the [action] with the [flag], layout direction and density it
 * was bound under; a change of any of them makes a new one.
 */
class BoundState(
    @JvmField val action: ActionCallback3,
    @JvmField val layoutDirection: Direction,
    @JvmField val flag: Boolean,
    @JvmField val density: Density,
)

/**
 * A form-data part named [name], sent as a file named [fileName] (or as a plain field when it is
 * null) with [body] as its content (the multipart uploads' parts).
 */
fun formDataPart(name: String, fileName: String?, body: okhttp3.RequestBody): okhttp3.MultipartBody.Part =
    okhttp3.MultipartBody.Part.createFormData(name, fileName, body)

/** The request data of a Google ID-token sign-in for the server's client id (GetSignInOptions' bundles). */
fun buildSignInBundle(serverClientId: String) =
    Bundle().apply {
        /**
         * The server client id is the only value supplied by the caller: nonce and hosted-domain
         * filter are stored as explicit nulls and auto-select is on, so the bundle holds five
         * entries.
         */
        putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_SERVER_CLIENT_ID", serverClientId)
        putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_NONCE", null)
        putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_HOSTED_DOMAIN_FILTER", null)
        putBoolean("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_AUTO_SELECT_ENABLED", true)
        putString(
            "com.google.android.libraries.identity.googleid.BUNDLE_KEY_GOOGLE_ID_TOKEN_SUBTYPE",
            "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL"
        )
    }

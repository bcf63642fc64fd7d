package unnamed.mapper

import unnamed.*

import android.content.Context
import android.content.Intent
import android.graphics.ImageDecoder
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import unnamed.AndroidCompositionLocals_androidKt.LocalContext
import java.io.Closeable
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Subclasses supply both halves of an intent round trip: createIntent builds what gets launched
 * and handleResult turns what comes back into a result. createDefaultFormView returns null unless
 * a subclass overrides it. The companion below does not depend on any instance.
 */
abstract class ErrorMapper {
    /**
     * Builds the Intent to launch from options; the contract puts no type on options, so each
     * subclass casts it as it needs.
     */
    abstract fun createIntent(context: Context, options: Any?): Intent
    /**
     * Turns the returned Intent, which may be null, and the integer code delivered with it into a
     * result of any type, null included.
     */
    abstract fun handleResult(data: Intent?, errorCode: Int): Any?
    open fun createDefaultFormView(context: Context, options: Any?): SyncResult? = null

    /**
     * Every helper is reached as ErrorMapper.name, as the restart classes at the end of the file
     * do. The vals are built once, when the companion is first touched, and are then shared by all
     * callers and threads.
     */
    companion object {
        val sharedFactory = IndexedFactory(0)
        /**
         * Each of these eight values pairs a fixed integer key with a lambda object and false.
         * Being companion vals, the same instances are returned on every access, so a composable
         * that receives one sees an identical argument each time.
         */
        val firstContent = ComposableContent(210148896, false, SharedLambdas(17))
        val secondContent = ComposableContent(-465971230, false, HeaderLambdas(5))
        val thirdContent = ComposableContent(-1353319466, false, LayoutLambdas(5))
        val fourthContent = ComposableContent(490694674, false, LayoutLambdas(6))
        val fifthContent = ComposableContent(-1845198546, false, LayoutLambdas(7))
        val sixthContent = ComposableContent(-775808186, false, KeyedLambdas(14))
        val seventhContent = ComposableContent(171229700, false, KeyedLambdas(15))
        val eighthContent = ComposableContent(1802643039, false, LayoutLambdas(8))
        val sharedRegistry = SharedRegistry()
        /**
         * The monitor taken by every log helper and again inside formatLogMessage. JVM monitors
         * are reentrant, so the nested lock taken while a log helper already holds it does not
         * block, and only one thread formats and writes a message at a time.
         */
        val logLock = Any()
        val nullSymbol = NamedSymbol("NULL", 3)
        val defaultHandler = IndexedHandler(19)
        val fallbackHandler = FallbackHandler(2)
        /**
         * Left and top are positive infinity while right and bottom are negative infinity. Grown
         * with min on the first pair and max on the second, it is replaced outright by the first
         * real rectangle. containsOffset is false for it at every point, because no x satisfies
         * left <= x <= right.
         */
        val invertedInfiniteRect = FloatRect(
            Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
            Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY
        )
        val defaultDescriptor = DefaultDescriptor()
        val firstConverter = VectorConversion(ConverterLambdas(19), ConverterLambdasExtra(6))
        val secondConverter = VectorConversion(ConverterLambdas(20), ConverterLambdas(21))
        val thirdConverter = VectorConversion(ConverterLambdas(22), ConverterLambdas(23))
        val fourthConverter = VectorConversion(ConverterLambdas(24), ConverterLambdas(25))
        val fifthConverter = VectorConversion(ConverterLambdas(26), ConverterLambdas(27))
        val sixthConverter = VectorConversion(ConverterLambdas(28), ConverterLambdas(29))
        val seventhConverter = VectorConversion(ConverterLambdasExtra(0), ConverterLambdasExtra(1))
        val eighthConverter = VectorConversion(ConverterLambdasExtra(2), ConverterLambdasExtra(3))
        val ninthConverter = VectorConversion(ConverterLambdasExtra(4), ConverterLambdasExtra(5))
        /**
         * Assigned only in the init block below; the same instance also sits at index 4 of
         * credentialFeatures, and signInIntentFeature sits at index 5.
         */
        val savePasswordFeature: ApiFeature
        val signInIntentFeature: ApiFeature
        val credentialFeatures: Array<ApiFeature?>

        /**
         * Fills credentialFeatures in a fixed order: four entries built inline at 0 to 3, then the
         * two features kept as fields at 4 and 5, then two local ones at 6 and 7. Each entry pairs
         * a number with a feature name string.
         */
        init {
            // arrayOfNulls gives the Array<ApiFeature?> type, but every one of the eight slots is
            // assigned below, so none stays null once init finishes.
            val features = arrayOfNulls<ApiFeature>(8)
            features[0] = ApiFeature(9L, "auth_api_credentials_begin_sign_in")
            features[1] = ApiFeature(2L, "auth_api_credentials_sign_out")
            features[2] = ApiFeature(1L, "auth_api_credentials_authorize")
            features[3] = ApiFeature(1L, "auth_api_credentials_revoke_access")
            // These two are built before being placed in the array, so the fields and array slots
            // 4 and 5 refer to the very same objects; code may compare them by identity.
            savePasswordFeature = ApiFeature(4L, "auth_api_credentials_save_password")
            signInIntentFeature = ApiFeature(6L, "auth_api_credentials_get_sign_in_intent")
            // The linking-token and phone-hint features are reachable only through slots 6 and 7
            // of the array.
            val saveLinkingToken = ApiFeature(3L, "auth_api_credentials_save_account_linking_token")
            val phoneNumberHint = ApiFeature(3L, "auth_api_credentials_get_phone_number_hint_intent")
            features[4] = savePasswordFeature
            features[5] = signInIntentFeature
            features[6] = saveLinkingToken
            features[7] = phoneNumberHint
            credentialFeatures = features
        }

        /**
         * Appends a ModifierElementNode built from key and factory after everything already in
         * modifier, so it sits last in the chain that is returned.
         */
        fun withModifierElement(modifier: Modifier, key: ElementKey, factory: Callback2): Modifier {
            return modifier.then(ModifierElementNode(key, factory))
        }

        /**
         * Writes at error level with no cause, under logLock.
         */
        fun logError(tag: String, message: String) {
            synchronized(logLock) {
                Log.e(tag, formatLogMessage(message, null))
            }
        }

        /**
         * Like logError, but formatLogMessage appends either a one-line network note or the
         * indented stack trace of throwable; a null throwable gives the bare message.
         */
        fun logErrorWithCause(tag: String, message: String, throwable: Throwable?) {
            synchronized(logLock) {
                Log.e(tag, formatLogMessage(message, throwable))
            }
        }

        /**
         * Scans the groups in [start, end) of a slot table for the one that holds a child context
         * bound to composition, and returns that group's index. The groups array stores five ints
         * per group, and word 3 of a group is its size including descendants. Siblings are visited
         * in order, and a group is searched into only when containsMark is true for it. A search
         * that finds nothing, or an empty range where start >= end, returns null.
         */
        fun findCompositionGroup(reader: SlotTableReader, composition: CompositionRef, start: Int, end: Int): Int? {
            val groups = reader.groups
            var index = start
            while (true) {
                var context: ChildContext? = null
                // Reaching end means no sibling at this level, nor any child searched below it,
                // matched.
                if (index >= end) {
                    return null
                }
                // Example: a group at index 10 with size 4 gives groupEnd 14, so its children are
                // 11 to 13 and its next sibling starts at 14.
                val groupEnd = groups[index * 5 + 3] + index
                // 206 is the key of groups that hold a child composition context
                if (reader.hasObjectKey(index) && reader.groupKey(index) == 206 &&
                    areEqual(reader.objectKey(index, groups), GroupKeys.referenceObjectKey)
                ) {
                    // Slot 0 of the group is expected to hold the ContextHolder; any other object,
                    // or a holder whose ref is not a ChildContext, leaves context null and no
                    // match is made here.
                    val slot = reader.groupGet(index, 0)
                    val holder = if (slot is ContextHolder) slot else null
                    val ref: ReferenceTarget? = if (holder != null) holder.ref else null
                    if (ref is ChildContext) {
                        context = ref
                    }
                    // The comparison uses ===, so only the very same composition object matches,
                    // never one that is merely equal.
                    if (context != null && context.composition === composition) {
                        return index
                    }
                }
                // Children start at index + 1 and stop at groupEnd, which was computed before
                // index was bumped, so the recursive call covers this group's subtree exactly.
                if (reader.containsMark(index)) {
                    index++
                    val found: Number? = findCompositionGroup(reader, composition, index, groupEnd)
                    if (found != null) {
                        return found.toInt()
                    }
                }
                // Jumps past the whole subtree to the next sibling, whether or not the subtree was
                // searched.
                index = groupEnd
            }
        }

        /**
         * Looks up the platform emoji consistency set by reflection and returns it only when every
         * element is an IntArray. A missing class or method, a null result, any element of another
         * type, or any Throwable along the way all give the empty set, so callers never see an
         * exception from this method.
         */
        fun getEmojiConsistencySet(): Set<*> {
            try {
                val result = Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet")
                    .invoke(null) ?: return Collections.EMPTY_SET
                // A result that is not a Set throws ClassCastException here, and the catch below
                // turns that into the empty set as well.
                val set = result as Set<*>
                // A single non-IntArray element rejects the whole set rather than filtering it
                // out.
                for (item in set) {
                    if (item !is IntArray) {
                        return Collections.EMPTY_SET
                    }
                }
                return set
            } catch (e: Throwable) {
                return Collections.EMPTY_SET
            }
        }

        /**
         * Finds where a selection handle for anchor should sit when snapped to the line under the
         * current drag position, and returns it packed in container coordinates. The drag x is
         * clamped between the left and right edges of the anchor's line; the result is used only
         * when it stays within half the viewport width of the drag x, or when viewportSize is the
         * packed zero. A missing layout, missing coordinates, an offset past the last visible one,
         * or any -1 marker on the way all lead to the unspecified value at the end.
         */
        fun adjustedHandlePosition(state: SelectionManagerState, viewportSize: Long, anchor: SelectionAnchor): Long {
            val layout = state.layoutFor(anchor)
            if (layout != null) {
                val provider = layout.provider
                val container = state.containerCoordinates
                if (container != null) {
                    val coordinates = layout.coordinates()
                    if (coordinates != null) {
                        val offset = anchor.offset
                        // With no layout result the visible limit is 0, so only offset 0 passes
                        // the check below.
                        val visibleLayout = provider.layoutResult() as TextLayout?
                        if (offset <= (if (visibleLayout == null) 0 else layout.lastVisibleOffset(visibleLayout))) {
                            val position = state.dragPosition.getValue() as TrackedPosition
                            // Maps the drag position from container space into this layout's
                            // space; x is stored as raw float bits in the high 32 bits of the
                            // packed value.
                            val dragX = Float.fromBits((coordinates.localPositionOf(container, position.offset) shr 32).toInt())
                            val lineLayout = provider.layoutResult() as TextLayout?
                            val lineRange: Long
                            if (lineLayout == null) {
                                // An empty span counts as collapsed below, which sends the code to
                                // the lineLeft branch.
                                lineRange = TextSpan.EMPTY
                            } else {
                                val paragraphs = lineLayout.paragraphs
                                val lastOffset = layout.lastVisibleOffset(lineLayout)
                                // A last visible offset below 1 means no character can be used to
                                // find a line, so the span is left empty.
                                if (lastOffset < 1) {
                                    lineRange = TextSpan.EMPTY
                                } else {
                                    // The offset is clamped to [0, lastOffset - 1] so it names a
                                    // real character. Example: offset 10 with lastOffset 10 looks
                                    // up the line of offset 9, so a handle at the very end uses
                                    // the last character's line.
                                    val line = paragraphs.lineForOffset(RangeUtils.coerceIn(offset, 0, lastOffset - 1))
                                    // Packs the line start into the high 32 bits and the visible
                                    // line end into the low 32, the layout read back when
                                    // startOffset and endOffset are taken apart below.
                                    lineRange = CoreUtils.packRange(lineLayout.lineStart(line), paragraphs.lineEnd(line, true))
                                }
                            }
                            val targetX: Float
                            // For an empty span the target is the left edge of the offset's line,
                            // and no clamping against the drag x takes place.
                            if (TextSpan.isCollapsed(lineRange)) {
                                val current = provider.layoutResult() as TextLayout?
                                if (current != null) {
                                    val paragraphs = current.paragraphs
                                    val line = paragraphs.lineForOffset(offset)
                                    // -1.0f marks a line number beyond lineCount; the check at the
                                    // end treats that marker as no result.
                                    targetX = if (line < paragraphs.lineCount) current.lineLeft(line) else -1.0f
                                } else {
                                    targetX = -1.0f
                                }
                            } else {
                                // Start offset of the line from the high half of lineRange.
                                val startOffset = (lineRange shr 32).toInt()
                                val startLayout = provider.layoutResult() as TextLayout?
                                val startLeft: Float
                                if (startLayout != null) {
                                    val paragraphs = startLayout.paragraphs
                                    val line = paragraphs.lineForOffset(startOffset)
                                    startLeft = if (line < paragraphs.lineCount) startLayout.lineLeft(line) else -1.0f
                                } else {
                                    startLeft = -1.0f
                                }
                                // End is exclusive, so subtracting 1 reads the line's last
                                // character. Example: a span of [20, 35) uses offset 34 to find
                                // the right edge.
                                val endOffset = (lineRange and 0xffffffffL).toInt() - 1
                                val endLayout = provider.layoutResult() as TextLayout?
                                val endRight: Float
                                if (endLayout != null) {
                                    val paragraphs = endLayout.paragraphs
                                    val line = paragraphs.lineForOffset(endOffset)
                                    endRight = if (line < paragraphs.lineCount) endLayout.lineRight(line) else -1.0f
                                } else {
                                    endRight = -1.0f
                                }
                                // Min and max are taken because the start's left edge need not lie
                                // left of the end's right edge. Example: bounds 10 and 200 with
                                // dragX 250 give 200, and dragX 5 gives 10.
                                targetX = RangeUtils.coerceIn(dragX, Math.min(startLeft, endRight), Math.max(startLeft, endRight))
                            }
                            // The distance limit is the viewport width from the high 32 bits,
                            // halved with integer division. Example: width 101 gives limit 50, so
                            // with targetX 200, dragX 250 is kept (distance 50 is not over 50) and
                            // dragX 260 is rejected.
                            if (targetX != -1.0f && (PackedSize.matches(viewportSize, 0L) ||
                                    !(Math.abs(dragX - targetX) > (viewportSize shr 32).toInt() / 2))
                            ) {
                                val current = provider.layoutResult() as TextLayout?
                                val centerY: Float
                                if (current != null) {
                                    val paragraphs = current.paragraphs
                                    val line = paragraphs.lineForOffset(offset)
                                    if (line < paragraphs.lineCount) {
                                        val top = paragraphs.lineTop(line)
                                        // Vertical center of the line. Example: top 40 and bottom
                                        // 64 give 12 + 40 = 52.
                                        centerY = (paragraphs.lineBottom(line) - top) / 2.0f + top
                                    } else {
                                        centerY = -1.0f
                                    }
                                } else {
                                    centerY = -1.0f
                                }
                                if (centerY != -1.0f) {
                                    // Packs targetX into the high 32 bits and centerY into the low
                                    // 32 as raw float bits, the same layout read at the drag step,
                                    // then maps the point from layout space back into container
                                    // space.
                                    return container.localPositionOf(
                                        coordinates,
                                        (targetX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // packed "unspecified" offset
            return 9205357640488583168L
        }

        /**
         * Returns the 53-bit significand of a finite double as a Long; non-finite input throws
         * IllegalArgumentException. For normal values the stored 52 fraction bits get the implicit
         * leading bit 52 added. Example: 1.0 gives 0x10000000000000, and 1.5 gives
         * 0x18000000000000.
         */
        fun getSignificand(value: Double): Long {
            if (isFiniteValue(value)) {
                val exponent = Math.getExponent(value)
                val bits = value.toRawBits() and 0xfffffffffffffL
                // Math.getExponent reports -1023 for zero and subnormals, one below their real
                // exponent -1022. Doubling the fraction keeps significand * 2^(exponent - 52)
                // equal to the value, since (2m) * 2^-1075 equals m * 2^-1074.
                if (exponent == -1023) {
                    return bits shl 1
                }
                return bits or 0x10000000000000L
            }
            throw IllegalArgumentException("not a normal value")
            return 0L
        }

        /**
         * Appends a ModifierNode2Default element after everything already in the given chain.
         */
        fun withDefaultModifier(cj: Modifier): Modifier = cj.then(ModifierNode2Default())

        /**
         * Writes at info level with no cause, under logLock.
         */
        fun logInfo(tag: String, message: String) {
            synchronized(logLock) {
                Log.i(tag, formatLogMessage(message, null))
            }
        }

        /**
         * Math.getExponent returns 1024 for NaN and both infinities and at most 1023 for every
         * finite value, zero and subnormals included, so this is true exactly for finite doubles.
         */
        fun isFiniteValue(value: Double): Boolean {
            return Math.getExponent(value) <= 1023
        }

        /**
         * Parses a cookie-style date out of input[0, end) into epoch milliseconds in UTC. The text
         * is split into runs of date characters. Each run is tried, in order, as a time, a day of
         * month, a month name and a year, and only the first run that matches a field sets it.
         * Anything missing or out of range makes the method throw IllegalArgumentException, so
         * callers must catch it to treat a date as invalid.
         */
        fun parseExpires(input: String, end: Int): Long {
            // Skips leading delimiters; pos is the first date character, or end when the input has
            // none, in which case the loop never runs and the checks below reject the input.
            var pos = dateCharacterOffset(input, 0, end, false)
            val matcher = CookieParser.timePattern.matcher(input)
            var year = -1
            var hour = -1
            var dayOfMonth = -1
            var month = -1
            var minute = -1
            var second = -1
            while (pos < end) {
                // pos is known to be a date character, so the search for the delimiter that ends
                // the token starts one past it; the token is [pos, tokenEnd).
                var tokenEnd = dateCharacterOffset(input, pos + 1, end, true)
                // matches() below must cover the whole region, so a pattern has to match the
                // entire token, not a prefix of it.
                matcher.region(pos, tokenEnd)
                // Each guard on -1 means the first token that matches a field wins; later tokens
                // of the same shape fall through to the next tests.
                if (hour == -1 && matcher.usePattern(CookieParser.timePattern).matches()) {
                    hour = matcher.group(1).toInt()
                    minute = matcher.group(2).toInt()
                    second = matcher.group(3).toInt()
                } else if (dayOfMonth == -1 && matcher.usePattern(CookieParser.dayOfMonthPattern).matches()) {
                    dayOfMonth = matcher.group(1).toInt()
                } else {
                    var monthMatched = false
                    if (month == -1) {
                        val monthPattern = CookieParser.monthPattern
                        if (matcher.usePattern(monthPattern).matches()) {
                            // Lower-casing with Locale.US keeps the month name independent of the
                            // device locale before it is searched for in the pattern text.
                            val monthName = matcher.group(1).lowercase(Locale.US)
                            // each month takes four characters in the pattern text
                            month = monthPattern.pattern().indexOf(monthName, 0, false) / 4
                            // A token taken as a month is not also offered to the year test below.
                            monthMatched = true
                        }
                    }
                    // The year is tried only for tokens that were neither time, day of month nor
                    // month.
                    if (!monthMatched && year == -1 && matcher.usePattern(CookieParser.yearPattern).matches()) {
                        year = matcher.group(1).toInt()
                    }
                }
                // tokenEnd points at a delimiter or at end, so stepping over it and skipping to
                // the next date character starts the next token; at end the loop stops.
                tokenEnd++
                pos = dateCharacterOffset(input, tokenEnd, end, false)
            }
            // Two-digit years 70 to 99 become 1970 to 1999.
            if (70 <= year && year < 100) {
                year += 1900
            }
            // Years 0 to 69 become 2000 to 2069, so 15 becomes 2015 and 69 becomes 2069; a year
            // still at -1 stays negative and fails the check below.
            if (year >= 0 && year < 70) {
                year += 2000
            }
            // Any field left at -1 fails here, as do years before 1601, days outside 1 to 31,
            // hours past 23 and minutes or seconds past 59.
            if (year < 1601 || month == -1 || !(1 <= dayOfMonth && dayOfMonth < 32) ||
                !(hour >= 0 && hour < 24) || !(minute >= 0 && minute < 60) || !(second >= 0 && second < 60)
            ) {
                throw IllegalArgumentException("Failed requirement.")
                return 0L
            }
            // A non-lenient GregorianCalendar in the UTC zone: an impossible date such as day 31
            // in a 30-day month makes timeInMillis throw IllegalArgumentException instead of
            // rolling over into the next month.
            val calendar: Calendar = GregorianCalendar(HttpUtils.utcTimeZone)
            calendar.isLenient = false
            calendar.set(Calendar.YEAR, year)
            // Calendar months are zero-based while the parsed month is one-based. Example: month
            // 10 is set as 9.
            calendar.set(Calendar.MONTH, month - 1)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, second)
            // Clearing milliseconds makes the result a whole number of seconds. Example: a parsed
            // 2015, 10, 21, 07:28:00 comes back as that instant in UTC.
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }

        /**
         * Maps a FLAC block-size code to a sample count, reading the extra header bytes that codes
         * 6 and 7 need. Code 0 and anything outside 1 to 15 give -1. Because 6 and 7 consume bytes
         * from reader, the call must happen exactly where those bytes sit in the header, right
         * after the coded frame or sample number.
         */
        fun readBlockSizeSamples(blockSizeKey: Int, reader: ByteReader): Int {
            return when (blockSizeKey) {
                1 -> 192
                // Codes 2 to 5 give 576, 1152, 2304 and 4608.
                2, 3, 4, 5 -> 576 shl (blockSizeKey - 2)
                // Codes 6 and 7 store the size minus one in the next 8 or 16 bits. Example: a byte
                // of 255 gives 256.
                6 -> reader.readUnsignedByte() + 1
                7 -> reader.readUnsignedShort() + 1
                // Codes 8 to 15 give 256 up to 32768. Example: code 10 gives 1024.
                8, 9, 10, 11, 12, 13, 14, 15 -> 256 shl (blockSizeKey - 8)
                else -> -1
            }
        }

        /**
         * Keeps one ManagedResource per call site across recompositions and attaches a disposable
         * effect to it. Each rememberedValue call reads the next remembered slot, so the two reads
         * here must stay in this order. The first slot holds the resource, created once; the
         * second holds the effect lambda, rebuilt when the resource instance changes.
         */
        fun rememberManagedResource(composer: Composer): ManagedResource {
            var remembered = composer.rememberedValue()
            val empty = DefaultSpecHolder.instance
            // DefaultSpecHolder.instance marks a slot that has not been filled yet, so the
            // resource is created only on the first composition at this site.
            if (remembered === empty) {
                remembered = ManagedResource()
                composer.updateRememberedValue(remembered)
            }
            val resource = remembered as ManagedResource
            val resourceChanged = composer.changedInstance(resource)
            var effect = composer.rememberedValue()
            if (resourceChanged || effect === empty) {
                effect = IndexedEffect(29, resource)
                composer.updateRememberedValue(effect)
            }
            // The effect is keyed on the resource, so it is tied to this instance for as long as
            // the call site keeps it.
            disposableEffect(resource, effect as Callback1, composer)
            return resource
        }

        /**
         * Reports whether the global animator duration scale is exactly 0. The value is read once
         * per call site and then remembered with no key, so a later change of the setting is not
         * seen by this composition. Example: a scale of 0.5 gives false, and 0 gives true.
         */
        fun isAnimationDisabled(composer: Composer): Boolean {
            val context = composer.consume(LocalContext) as Context
            var remembered = composer.rememberedValue()
            if (remembered === DefaultSpecHolder.instance) {
                var result: Any?
                try {
                    // The setting defaults to 1.0f when absent, which counts as animations
                    // enabled.
                    result = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f) == 0.0f
                } catch (e: Throwable) {
                    result = FailureResult(e)
                }
                // A failed read is remembered as false, so any error counts as animations enabled.
                remembered = (if (result is FailureResult) false else result) as Boolean
                composer.updateRememberedValue(remembered)
            }
            return remembered as Boolean
        }

        /**
         * Removes every frame up to and including the last one whose class name equals className,
         * so the trace starts in the caller. Example: classes [A, B, X, C, X, D] with className X
         * give last = 4, and only [D] is kept. With no match, last goes from -1 to 0 and the whole
         * trace is kept.
         */
        fun trimStackTrace(error: RuntimeException, className: String) {
            val stackTrace = error.stackTrace
            val length = stackTrace.size
            var last = -1
            for (i in 0 until length) {
                if (className == stackTrace[i].className) {
                    last = i
                }
            }
            last++
            error.stackTrace = Arrays.copyOfRange(stackTrace, last, length)
        }

        /**
         * Creates a synthesized bold and/or italic variant of typeface when the font cannot
         * provide it itself. Any value that is not a Typeface is returned unchanged. Bit 1 of
         * synthesis allows weight, and bit 2 allows style. Weight is synthesized only when the
         * requested weight is at least 600 and the font's own weight is below 600.
         */
        fun synthesizeTypeface(synthesis: Int, typeface: Any?, font: FontResource, weight: FontWeightValue, style: Int): Any? {
            if (typeface !is Typeface) {
                return typeface
            }
            var legacyStyle = 0
            val synthesizeWeight: Boolean
            if ((synthesis and 1) != 0 && !areEqual(font.fontWeight(), weight)) {
                val threshold = FontWeight(600)
                // Example: a font of weight 400 asked for 700 synthesizes bold, while one of
                // weight 500 asked for 500 does not, because the weights are equal and the check
                // above already failed.
                synthesizeWeight = weight.compareTo(threshold) >= 0 &&
                    compareInts(font.fontWeight().weight, threshold.weight) < 0
            } else {
                synthesizeWeight = false
            }
            // Style is synthesized when allowed and the requested style differs from the font's,
            // in either direction.
            val synthesizeStyle = (synthesis and 2) != 0 && style != font.fontStyle()
            if (!synthesizeStyle && !synthesizeWeight) {
                return typeface
            }
            // Below API 28 only the style constants exist: 1 is bold, 2 is italic and 3 is both.
            // Example: weight only gives 1. A style change toward upright with no weight change
            // gives 0, so create returns a normal-style variant.
            if (Build.VERSION.SDK_INT < 28) {
                val italic = synthesizeStyle && style == 1
                if (italic && synthesizeWeight) {
                    legacyStyle = 3
                } else if (synthesizeWeight) {
                    legacyStyle = 1
                } else if (italic) {
                    legacyStyle = 2
                }
                return Typeface.create(typeface, legacyStyle)
            }
            // From API 28 the exact weight can be passed. Example: a synthesized weight of 700 on
            // an upright 400 font gives create(typeface, 700, false). Without weight synthesis the
            // font's own weight is kept, and without style synthesis so is its italic flag.
            val finalWeight = if (synthesizeWeight) weight.weight else font.fontWeight().weight
            val italic = if (synthesizeStyle) style == 1 else font.fontStyle() == 1
            return Typeface.create(typeface, finalWeight, italic)
        }

        /**
         * Throws UninitializedPropertyAccessException naming propertyName, after removing frames
         * up to the last one whose class name equals ErrorMapper's name. The function never
         * returns normally.
         */
        fun throwUninitializedProperty(propertyName: String) {
            val message = HashUtils.concat("lateinit property ", propertyName, " has not been initialized")
            val error = UninitializedPropertyAccessException(message)
            trimStackTrace(error, ErrorMapper::class.java.name)
            throw error
        }

        /**
         * Converts a dimension to an int. Pixel dimensions give their px value. Otherwise scale
         * ordinal 0 gives Int.MIN_VALUE and ordinal 1 gives Int.MAX_VALUE, and resolvePixelSize
         * leaves those two extremes out of its clamping. Any other ordinal throws
         * NoWhenBranchMatchedException.
         */
        fun toPixels(dimension: SizeDimension, scale: ScaleMode): Int {
            if (dimension is PixelDimension) {
                return dimension.px
            }
            val ordinal = scale.ordinal
            if (ordinal != 0) {
                if (ordinal == 1) {
                    return Int.MAX_VALUE
                }
                throw NoWhenBranchMatchedException()
                return 0
            }
            return Int.MIN_VALUE
        }

        /**
         * Builds a trace from groupIndex up through each parent to the root of a slot table. For
         * every group it records the key, the object key or the empty marker, the source
         * information and a position. The first group gets childIndex, and each ancestor gets the
         * anchor of the child the walk came from. Example: for group 7 whose parent is 3 and whose
         * grandparent is -1, the entries are (7, childIndex), then (3, anchor(7)), and the walk
         * stops.
         */
        fun traceFromReader(reader: SlotTableReader, groupIndex: Int, childIndex: Int?): ArrayList<*> {
            var current: Any? = childIndex
            val builder: TraceBuilder = GroupTraceBuilder(reader)
            var index = groupIndex
            var parent = reader.parent(index)
            var anchor = reader.anchor(index)
            while (index >= 0) {
                // Only groups with an aux key have an object key read; others record
                // DefaultSpecHolder.instance, which the builder receives as the no-key marker.
                val objectKey = if (reader.hasAuxKey(index)) reader.objectKey(index, reader.groups) else DefaultSpecHolder.instance
                builder.appendGroup(reader.groupKey(index), objectKey, reader.table.sourceInformationOf(index), current)
                if (parent >= 0) {
                    // The parent's anchor and its own parent are read before index moves, so the
                    // next pass can record the previous anchor as the position inside the new
                    // group.
                    val nextAnchor = reader.anchor(parent)
                    val nextParent = reader.parent(parent)
                    val previousAnchor = anchor
                    anchor = nextAnchor
                    index = parent
                    parent = nextParent
                    current = previousAnchor
                    continue
                }
                // Reached at the root: parent is negative, so index becomes negative and the loop
                // ends after this entry.
                index = parent
                current = anchor
            }
            return builder.entries as ArrayList<*>
        }

        /**
         * Maps the bounds of coordinates into root space by transforming the top-left and
         * bottom-right corners and returning the rectangle between the two mapped points. Both
         * packed points hold x in the high 32 bits and y in the low 32 as raw float bits.
         */
        fun transformedBounds(coordinates: NodeCoordinates): FloatRect {
            val bounds = LayoutHelpers.boundsOf(coordinates, true)
            val topLeft = coordinates.localToRoot(bounds.topLeft())
            val right = bounds.right
            val bottom = bounds.bottom
            val bottomRight = coordinates.localToRoot(
                (right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)
            )
            return FloatRect(
                Float.fromBits((topLeft shr 32).toInt()), Float.fromBits((topLeft and 0xffffffffL).toInt()),
                Float.fromBits((bottomRight shr 32).toInt()), Float.fromBits((bottomRight and 0xffffffffL).toInt())
            )
        }

        /**
         * Writes at warning level with no cause, under logLock.
         */
        fun logWarning(tag: String, message: String) {
            synchronized(logLock) {
                Log.w(tag, formatLogMessage(message, null))
            }
        }

        /**
         * Like logWarning, with the cause formatted by formatLogMessage.
         */
        fun logWarningWithCause(tag: String, message: String, throwable: Throwable?) {
            synchronized(logLock) {
                Log.w(tag, formatLogMessage(message, throwable))
            }
        }

        /**
         * Appends a SecondaryModifierElement after everything already in modifier.
         */
        fun withSecondaryModifier(modifier: Modifier): Modifier = modifier.then(SecondaryModifierElement())

        /**
         * Shows an image from src, or a static ResourceIcon labeled alt. The icon is used when
         * animations are disabled, when the metered-network check is on and the network counts as
         * metered, when no bytes could be produced, below API 28, or when decoding fails.
         * Otherwise the decoded Drawable is shown in an Android view. Each early exit closes its
         * own replace and restart groups and registers a restart, so every path leaves the
         * composer balanced. Slots in dirty: src 0xe, alt 0x70, modifier 0x380, showBorder 0x1c00.
         */
        fun DecodeAndShowImage(src: String?, alt: String, modifier: Modifier, showBorder: Boolean, composer: Composer, changed: Int, changed2: Int) {
            composer.startRestartGroup(-2000209124)
            // If the caller already filled src's slot (bits 0x6), that value is kept. Otherwise
            // the composer is asked, and 4 is set for a change or 2 for none. Example: a new src
            // makes dirty carry 4 in its low slot.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(src)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(alt)) 32 else 16)
            }
            // Bit 4 of changed2 means modifier was left at its default and bit 8 means showBorder
            // was. The slot of a defaulted parameter is filled with a fixed value instead of being
            // checked with the composer.
            val modifierDefault = changed2 and 4
            var actualModifier: Modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
                actualModifier = modifier
            } else if ((changed and 0x180) == 0) {
                actualModifier = modifier
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            } else {
                actualModifier = modifier
            }
            val borderDefault = changed2 and 8
            if (borderDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(showBorder)) 2048 else 1024)
            }
            var actualShowBorder = showBorder
            // The body runs unless bit 0 is clear and each of the four slots has its 2-bit set,
            // since 0x493 keeps bit 0 plus one bit per slot and 1170 is 2 + 16 + 128 + 1024.
            // Example: if only alt changed, its slot holds 32 rather than 16, the masked value is
            // 1154, and the body runs.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                if (modifierDefault != 0) {
                    // Defaults are substituted only when the body runs. On a skip the passed
                    // values go into the restart block, which carries changed2, so the defaults
                    // are applied again on the next run.
                    actualModifier = EmptyModifier.INSTANCE
                }
                if (borderDefault != 0) {
                    actualShowBorder = false
                }
                // This reads one remembered slot before any of the remembered values below, so
                // call order fixes which slot each value uses.
                val animationDisabled = isAnimationDisabled(composer)
                val empty = DefaultSpecHolder.instance
                val showStatic: Boolean
                if (animationDisabled) {
                    // The two branches use distinct replace-group keys, so switching between them
                    // discards the other branch's remembered slots instead of misreading them.
                    composer.startReplaceGroup(146468580)
                    composer.end(false)
                    showStatic = true
                } else {
                    composer.startReplaceGroup(1944388013)
                    val context = composer.consume(LocalContext) as Context
                    val meteredCheck = NetworkSettings.meteredCheckEnabled
                    // The enabled flag is the remember key: the metered result is computed again
                    // only when the flag changes or on first composition, so a later network
                    // change alone does not refresh it.
                    val checkEnabled = meteredCheck.getValue() as Boolean
                    val checkChanged = composer.changedBoolean(checkEnabled)
                    var remembered = composer.rememberedValue()
                    if (checkChanged || remembered === empty) {
                        val metered: Boolean
                        if (checkEnabled) {
                            if (meteredCheck.getValue() as Boolean) {
                                var result: Any?
                                try {
                                    val manager = context.getSystemService(ConnectivityManager::class.java)
                                    // With no ConnectivityManager the network is treated as
                                    // metered, and a thrown error below is too; both lead to the
                                    // static icon.
                                    result = if (manager != null) manager.isActiveNetworkMetered else true
                                } catch (e: Throwable) {
                                    result = FailureResult(e)
                                }
                                metered = (if (result is FailureResult) true else result) as Boolean
                            } else {
                                metered = false
                            }
                        } else {
                            metered = false
                        }
                        remembered = metered
                        composer.updateRememberedValue(remembered)
                    }
                    showStatic = remembered as Boolean
                    composer.end(false)
                }
                val scale = ImageScaling.defaultScale
                if (showStatic) {
                    composer.startReplaceGroup(146507992)
                    // (dirty shr 3) and 0xe moves alt's slot into slot 0, since alt is
                    // ResourceIcon's first argument. Modifier is the third argument in both calls,
                    // so its 0x380 bits are copied unchanged.
                    ResourceIcons.ResourceIcon(alt, null, actualModifier, null, scale, composer,
                        ((dirty shr 3) and 0xe) or 0x180030 or (dirty and 0x380), 1976)
                    composer.end(false)
                    val restart = composer.endRestartGroup()
                    if (restart != null) {
                        // The last constructor argument tells the four exit points apart;
                        // ImageRestartLambda does not store it, so every exit reruns this function
                        // the same way.
                        restart.block = ImageRestartLambda(src, alt, actualModifier, actualShowBorder, changed, changed2, 1)
                    }
                    return
                }
                composer.startReplaceGroup(146613702)
                composer.end(false)
                // A cache hit becomes the initial value of the produced state, so cached bytes
                // show at once while the loader is keyed on src.
                val cached = if (src != null) ImageCache.entries.get(src) as ByteArray? else null
                // Slot value 4 is the changed marking, so the loader lambda is rebuilt only when
                // src was reported as changed.
                val srcChanged = (dirty and 0xe) == 4
                var loader = composer.rememberedValue()
                if (srcChanged || loader === empty) {
                    loader = LoaderLambda(src, null, 6)
                    composer.updateRememberedValue(loader)
                }
                // (dirty shl 3) and 0x70 moves src's slot into slot 1, matching src as the second
                // argument of produceValueState.
                val bytes = StateHelpers.produceValueState(cached, src, loader as Callback2, composer, (dirty shl 3) and 0x70)
                    .getValue() as ByteArray?
                val sdk = Build.VERSION.SDK_INT
                // ImageDecoder exists only from API 28, so older devices get the icon even when
                // bytes are present.
                if (bytes == null || sdk < 28) {
                    composer.startReplaceGroup(147000024)
                    ResourceIcons.ResourceIcon(alt, null, actualModifier, null, scale, composer,
                        ((dirty shr 3) and 0xe) or 0x180030 or (dirty and 0x380), 1976)
                    composer.end(false)
                    val restart = composer.endRestartGroup()
                    if (restart != null) {
                        restart.block = ImageRestartLambda(src, alt, actualModifier, actualShowBorder, changed, changed2, 2)
                    }
                    return
                }
                composer.startReplaceGroup(147105734)
                composer.end(false)
                // Decoding is keyed on the byte array, so the same bytes are decoded once and the
                // remembered Drawable is reused on later recompositions.
                val bytesChanged = composer.changed(bytes)
                var decoded = composer.rememberedValue()
                if (bytesChanged || decoded === empty) {
                    if (sdk >= 28) {
                        var result: Any?
                        try {
                            result = ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(bytes)))
                        } catch (e: Throwable) {
                            result = FailureResult(e)
                        }
                        // A failed decode is remembered as null, so the same bytes are not decoded
                        // again and the icon branch below is taken.
                        decoded = (if (result is FailureResult) null else result) as Drawable?
                    } else {
                        decoded = null
                    }
                    composer.updateRememberedValue(decoded)
                }
                val drawable = decoded as Drawable?
                if (drawable == null) {
                    composer.startReplaceGroup(147358136)
                    ResourceIcons.ResourceIcon(alt, null, actualModifier, null, scale, composer,
                        ((dirty shr 3) and 0xe) or 0x180030 or (dirty and 0x380), 1976)
                    composer.end(false)
                    val restart = composer.endRestartGroup()
                    if (restart != null) {
                        restart.block = ImageRestartLambda(src, alt, actualModifier, actualShowBorder, changed, changed2, 3)
                    }
                    return
                }
                composer.startReplaceGroup(147463846)
                composer.end(false)
                // The effect lambda is rebuilt only when a different Drawable instance arrives,
                // and disposableEffect is keyed on that same instance.
                val drawableChanged = composer.changedInstance(drawable)
                var effect = composer.rememberedValue()
                if (drawableChanged || effect === empty) {
                    effect = DrawableEffectLambda(drawable, 0)
                    composer.updateRememberedValue(effect)
                }
                disposableEffect(drawable, effect as Callback1, composer)
                var factory = composer.rememberedValue()
                // The view factory has no key and is built once per call site.
                if (factory === empty) {
                    factory = FactoryLambda(15)
                    composer.updateRememberedValue(factory)
                }
                val viewFactory = factory as Callback1
                // The update lambda is rebuilt when showBorder's slot holds 2048, meaning changed,
                // or when the drawable instance changes, since it captures both.
                val updateChanged = ((dirty and 0x1c00) == 2048) or composer.changedInstance(drawable)
                var update = composer.rememberedValue()
                if (updateChanged || update === empty) {
                    update = DrawableUpdateLambda(0, drawable, actualShowBorder)
                    composer.updateRememberedValue(update)
                }
                // (dirty shr 3) and 0x70 moves modifier's slot from 0x380 into slot 1, where
                // androidView takes its modifier.
                ViewInterop.androidView(viewFactory, actualModifier, update as Callback1, composer, ((dirty shr 3) and 0x70) or 6, 0)
            } else {
                composer.skipToGroupEnd()
            }
            // The normal end registers the restart with kind 0; a null scope means nothing reads
            // state here, so nothing needs registering.
            val restart = composer.endRestartGroup() ?: return
            restart.block = ImageRestartLambda(src, alt, actualModifier, actualShowBorder, changed, changed2, 0)
        }

        /**
         * Renders ToggleSwitchRow with the same two arguments. The body is skipped only when bit 0
         * is clear and both slots hold 2 (18 = 2 + 16). The two slots are passed on with dirty and
         * 0x7e.
         */
        fun SwitchRow(checked: Boolean, onToggle: Callback0, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1339183247)
            var dirty = if ((changed and 6) == 0) (if (composer.changedBoolean(checked)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onToggle)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                UiHelpers.ToggleSwitchRow(checked, onToggle, composer, dirty and 0x7e, 0)
            } else {
                composer.skipToGroupEnd()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.block = SwitchRowRestart(checked, onToggle, changed)
            }
        }

        /**
         * Lays out content in a box aligned by alignment, which defaults to
         * LayoutDefaults.topStart when bit 2 of defaults is set. Modifier's slot is always
         * computed, with no check for a value filled in by the caller.
         */
        fun SectionBox(modifier: Modifier, alignment: BoxAlignment, content: ComposableContent, composer: Composer, changed: Int, defaults: Int) {
            composer.startRestartGroup(380139498)
            var dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            val alignmentDefault = defaults and 2
            if (alignmentDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(alignment)) 32 else 16)
            }
            // Content's slot is forced to a fixed value, so a change of content alone never makes
            // the body run.
            val flags = dirty or 0x180
            val actualAlignment: BoxAlignment
            if (composer.shouldExecute(flags and 1, (flags and 0x493) != 1170)) {
                actualAlignment = if (alignmentDefault != 0) LayoutDefaults.topStart else alignment
                // The measure lambda is keyed on the policy only; content is captured when the
                // lambda is built and is not part of its key.
                val policy = BoxLayout.measurePolicy(actualAlignment, false)
                val policyChanged = composer.changed(policy)
                var measure = composer.rememberedValue()
                if (policyChanged || measure === DefaultSpecHolder.instance) {
                    measure = BoxContentLambda(4, policy, content)
                    composer.updateRememberedValue(measure)
                }
                // flags and 0xe passes modifier's slot, since modifier is also the first argument
                // of layoutWithMeasure.
                LayoutComposables.layoutWithMeasure(modifier, measure as Callback2, composer, flags and 0xe, 0)
            } else {
                composer.skipToGroupEnd()
                // On a skip the passed alignment goes to the restart, which carries defaults, so
                // the default is applied again when the body next runs.
                actualAlignment = alignment
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.block = BoxRestart(modifier, actualAlignment, content, changed, defaults, 3)
            }
        }

        /**
         * Emits an empty layout whose modifier carries onClick; the body is skipped only when both
         * slots hold 2.
         */
        fun ClickableContainer(modifier: Modifier, onClick: Callback1, composer: Composer, changed: Int) {
            composer.startRestartGroup(-932836462)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                LayoutHelpers.emptyLayout(composer, ModifierFactories.withCallback(modifier, onClick))
            } else {
                composer.skipToGroupEnd()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.block = ContainerRestart(modifier, onClick, changed, 2)
            }
        }

        /**
         * Builds a FontScaleSpec from the display density and the configured font scale, with the
         * curve from FontScaleResolver, or a FontScaleFallback built from the same scale when the
         * resolver returns null.
         */
        fun createFontScaleSpec(context: Context): FontScaleSpec {
            val fontScale = context.resources.configuration.fontScale
            val curve: FontScaleCurve?
            return FontScaleSpec(
                context.resources.displayMetrics.density, fontScale,
                FontScaleResolver.resolve(fontScale).also { curve = it } ?: FontScaleFallback(fontScale)
            )
        }

        /**
         * Renders the editor for one form field by its type: number, textarea, select, text, image
         * or checkbox. Any other type renders an empty group. Slots: field 0xe, value 0x70,
         * imageSource 0x380, onValueChange 0x1c00, onImagePick 0xe000. Bit 8 of changed tells the
         * code to compare field by instance rather than with changed, and bit 0x200 does the same
         * for imageSource.
         */
        fun FormFieldInput(field: FormField, value: Any?, imageSource: ImageSource?, onValueChange: Callback2, onImagePick: Callback2, composer: Composer, changed: Int) {
            val label = field.label
            composer.startRestartGroup(-2070994066)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(field) else composer.changedInstance(field)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(value)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(imageSource) else composer.changedInstance(imageSource)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onValueChange)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onImagePick)) 16384 else 8192)
            }
            // 0x2493 keeps bit 0 and one bit from each of the five slots, and 9362 is 2 + 16 + 128
            // + 1024 + 8192, so any slot reported as changed makes the body run.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val type = field.type
                val base = EmptyModifier.INSTANCE
                val empty = DefaultSpecHolder.instance
                when (type) {
                    "number" -> {
                        composer.startReplaceGroup(221808739)
                        // A null value shows as an empty field; other values show their toString.
                        val text = value?.toString() ?: ""
                        val shape = ThemeTokens.fieldShape
                        val colors = FormStyles.textFieldColors(composer)
                        // The number editor passes this keyboard configuration, while the text
                        // branch below passes null in the same position.
                        val keyboard = KeyboardConfig(3, 0, 123)
                        val inputModifier = ModifierFactories.decorated(SizeModifiers.fillMaxWidth(base, 1.0f))
                        // The change handler captures onValueChange and field, so it is rebuilt
                        // when either slot holds its changed value or, with bit 8 set, when
                        // field's instance changed.
                        val handlerChanged = ((dirty and 0x1c00) == 2048) or
                            ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.changedInstance(field)))
                        var onChange = composer.rememberedValue()
                        if (handlerChanged || onChange === empty) {
                            onChange = FieldValueLambda(onValueChange, field, 0)
                            composer.updateRememberedValue(onChange)
                        }
                        TextInputs.OutlinedTextInput(text, onChange as Callback1, inputModifier, false, null,
                            FormStyles.rememberComposableLambda(1939954516, FieldLabelLambda(field, 0), composer),
                            null, null, null, null, false, null, keyboard, null, true, 0, 0, null, shape, colors,
                            composer, 1572864, 12779520, 0, 1933240)
                        composer.end(false)
                    }
                    "textarea" -> {
                        composer.startReplaceGroup(-1655433338)
                        val raw = value?.toString()
                        val text = raw ?: ""
                        val handlerChanged = ((dirty and 0x1c00) == 2048) or
                            ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.changedInstance(field)))
                        var onChange = composer.rememberedValue()
                        if (handlerChanged || onChange === empty) {
                            onChange = FieldValueLambda(onValueChange, field, 4)
                            composer.updateRememberedValue(onChange)
                        }
                        val handler = onChange as Callback1
                        val placeholder = field.placeholder
                        // A null or whitespace-only placeholder falls back to the label as hint.
                        val hint: String = if (placeholder != null && !placeholder.isBlank()) placeholder else label
                        // Fields named prompt get a minimum height of 104 and others 64. Passing
                        // defaults 32 sets bit 0x20, so TextAreaInput replaces the 0 maxLength
                        // with 5000. Changed 0 leaves every slot for TextAreaInput to check
                        // itself.
                        TextAreaInput(if (field.name == "prompt") 104 else 64, 0, 0, 32, handler, composer, text, hint, label)
                        composer.end(false)
                    }
                    "select" -> {
                        composer.startReplaceGroup(-1655398612)
                        // (dirty and 0xe) keeps field's slot, and 0x38 fills content's slot with
                        // 0x30 and sets bit 8, which makes SelectFieldContainer compare field by
                        // instance.
                        SelectFieldContainer(field,
                            FormStyles.rememberComposableLambda(466505745, SelectContentLambda(field, value, onValueChange, 3), composer),
                            composer, (dirty and 0xe) or 0x38)
                        composer.end(false)
                    }
                    "text" -> {
                        composer.startReplaceGroup(221471769)
                        val text = value?.toString() ?: ""
                        val shape = ThemeTokens.fieldShape
                        val colors = FormStyles.textFieldColors(composer)
                        val inputModifier = ModifierFactories.decorated(SizeModifiers.fillMaxWidth(base, 1.0f))
                        val handlerChanged = ((dirty and 0x1c00) == 2048) or
                            ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.changedInstance(field)))
                        var onChange = composer.rememberedValue()
                        if (handlerChanged || onChange === empty) {
                            onChange = FieldValueLambda(onValueChange, field, 5)
                            composer.updateRememberedValue(onChange)
                        }
                        TextInputs.OutlinedTextInput(text, onChange as Callback1, inputModifier, false, null,
                            FormStyles.rememberComposableLambda(-1835720493, FieldLabelLambda(field, 1), composer),
                            null, null, null, null, false, null, null, null, true, 0, 0, null, shape, colors,
                            composer, 1572864, 12582912, 0, 1966008)
                        composer.end(false)
                    }
                    "image" -> {
                        composer.startReplaceGroup(-1655363255)
                        // The image handler captures onImagePick, so its key is onImagePick's slot
                        // at 0xe000, together with field.
                        val handlerChanged = ((0xe000 and dirty) == 16384) or
                            ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.changedInstance(field)))
                        var onPick = composer.rememberedValue()
                        if (handlerChanged || onPick === empty) {
                            onPick = FieldValueLambda(onImagePick, field, 2)
                            composer.updateRememberedValue(onPick)
                        }
                        // 0x40 makes ImagePickerField compare imageSource by instance, and (dirty
                        // shr 3) and 0x70 moves imageSource's slot from 0x380 to slot 1, its
                        // position there; label's slot is left for ImagePickerField to check.
                        ImagePickerField(label, imageSource, onPick as Callback1, composer, 0x40 or ((dirty shr 3) and 0x70))
                        composer.end(false)
                    }
                    "checkbox" -> {
                        composer.startReplaceGroup(-1655392071)
                        // The whole row sits on a full-width surface with the field shape, so the
                        // row, not only the box, is the click target.
                        val surface = FormStyles.surfaceBackground(SizeModifiers.fillMaxWidth(base, 1.0f), ThemeTokens.fieldShape, 0L, 2)
                        val callbackBits = dirty and 0x1c00
                        val fieldBits = dirty and 0xe
                        // The row toggle also captures value, so unlike the other handlers it is
                        // rebuilt whenever the value instance changes as well.
                        val toggleChanged = (callbackBits == 2048) or
                            (fieldBits == 4 || ((dirty and 8) != 0 && composer.changedInstance(field))) or
                            composer.changedInstance(value)
                        var onToggle = composer.rememberedValue()
                        if (toggleChanged || onToggle === empty) {
                            onToggle = CheckboxToggleLambda(onValueChange, field, value, 10)
                            composer.updateRememberedValue(onToggle)
                        }
                        // The clickable surface is padded 16 horizontally and 4 vertically and
                        // kept at least 52 high.
                        val rowModifier = SizeModifiers.heightIn(
                            PaddingKt.padding(
                                ModifierKt.clickable(surface, false, null, null, onToggle as Callback0, 15),
                                16.0f, 4.0f, 16.0f, 4.0f
                            ),
                            52.0f, 0.0f, 2
                        )
                        val vertical = LayoutDefaults.centerVertically
                        val horizontal = EffectHelpers.horizontalStart
                        val rowPolicy = RowLayout.measurePolicy(horizontal, vertical, composer, 48)
                        val rowKeyHash = composer.compoundKeyHash.hashCode()
                        val rowLocals = composer.currentCompositionLocalMap()
                        val rowContent = CollectionUtils2.materializeModifier(composer, rowModifier)
                        // Each layout node follows the same order: start a reusable node, create
                        // it when inserting or reuse the existing one, then set policy, locals,
                        // key hash and modifier. The matching end(true) closes the node after its
                        // children.
                        composer.startReusableNode()
                        val nodeFactory = LayoutNode.CONSTRUCTOR
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val setPolicy = CompositionKeys.SET_MEASURE_POLICY
                        StateHelpers.setNodeValue(setPolicy, composer, rowPolicy)
                        val setLocals = CompositionKeys.SET_LOCAL_MAP
                        StateHelpers.setNodeValue(setLocals, composer, rowLocals)
                        val setKeyHash = CompositionKeys.SET_COMPOSITE_KEY_HASH
                        StateHelpers.setNodeValue(setKeyHash, composer, rowKeyHash)
                        StateHelpers.finishKeyHash(composer)
                        val setModifier = CompositionKeys.SET_MODIFIER
                        StateHelpers.setNodeValue(setModifier, composer, rowContent)
                        if (!(1.0f > 0.0)) {
                            throw IllegalArgumentException("invalid weight; must be greater than zero")
                        }
                        // Weight 1 with fill true lets the label column take the row width left
                        // after the checkbox.
                        val labelWeight = LayoutWeight(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                        val labelPolicy = RowLayout.measurePolicy(horizontal, vertical, composer, 48)
                        val labelKeyHash = composer.compoundKeyHash.hashCode()
                        val labelLocals = composer.currentCompositionLocalMap()
                        val labelContent = CollectionUtils2.materializeModifier(composer, labelWeight)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        StateHelpers.setNodeValue(setPolicy, composer, labelPolicy)
                        StateHelpers.setNodeValue(setLocals, composer, labelLocals)
                        ComposerHelpers.setKeyHash(labelKeyHash, composer, setKeyHash, composer)
                        StateHelpers.setNodeValue(setModifier, composer, labelContent)
                        val bodyStyle = (composer.consume(ThemeKey.LOCAL) as TypeScale).bodyStyle
                        val textColor = ThemePresets.getCurrentTheme().textPrimary
                        if (!(1.0f > 0.0)) {
                            throw IllegalArgumentException("invalid weight; must be greater than zero")
                        }
                        TextViews.TextLabel(label, LayoutWeight(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, false),
                            textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131064)
                        val helpText = field.helpText
                        // The two keys differ only in the last digit, so gaining or losing help
                        // text switches groups and resets that part's remembered slots.
                        if (helpText == null) {
                            composer.startReplaceGroup(1825596988)
                        } else {
                            composer.startReplaceGroup(1825596989)
                            FormStyles.HelpHint(label, helpText, composer, 0)
                        }
                        // end(false) closes the help-text replace group, and end(true) then closes
                        // the label column node opened above.
                        composer.end(false)
                        composer.end(true)
                        // A value that is not a Boolean, null included, shows as unchecked.
                        val checked = (value as? Boolean) ?: false
                        val checkedHandlerChanged = (callbackBits == 2048) or
                            (fieldBits == 4 || ((dirty and 8) != 0 && composer.changedInstance(field)))
                        var onCheckedChange = composer.rememberedValue()
                        if (checkedHandlerChanged || onCheckedChange === empty) {
                            onCheckedChange = FieldValueLambda(onValueChange, field, 1)
                            composer.updateRememberedValue(onCheckedChange)
                        }
                        val handler = onCheckedChange as Callback1
                        val accent = ThemePresets.getCurrentTheme().accent
                        Checkboxes.CheckboxView(checked, handler, null, false,
                            CheckboxStyling.colors(ColorUtils.contrastColor, accent, ThemePresets.getCurrentTheme().textMuted,
                                ThemePresets.getCurrentTheme().border, composer, 65436),
                            composer, 0, 92)
                        // Closes the row node, then the checkbox replace group.
                        composer.end(true)
                        composer.end(false)
                    }
                    else -> {
                        // Unknown types still open and close a group, so the slot structure stays
                        // the same shape for every type.
                        composer.startReplaceGroup(223409300)
                        composer.end(false)
                    }
                }
            } else {
                composer.skipToGroupEnd()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.block = FieldRestart(field, value, imageSource, onValueChange, onImagePick, changed, 1)
            }
        }

        /**
         * Renders a 170-high, full-width clickable box that launches an image picker. While
         * loading it shows progress; with a loaded bitmap it shows the image and a round clear
         * button; otherwise it shows an icon over label. Slots: label 0xe, imageSource 0x70,
         * onImageChange 0x380. Bit 0x40 of changed makes imageSource compared by instance.
         */
        fun ImagePickerField(label: String, imageSource: ImageSource?, onImageChange: Callback1, composer: Composer, changed: Int) {
            val rectangle = ModifierUtils.rectangleShape
            composer.startRestartGroup(311964110)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(label)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(imageSource) else composer.changedInstance(imageSource)) 32 else 16)
            }
            val flags = if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(onImageChange)) 256 else 128) else dirty
            // 0x93 keeps bit 0 and one bit from each of the three slots, and 146 is 2 + 16 + 128.
            if (composer.shouldExecute(flags and 1, (flags and 0x93) != 146)) {
                val context = composer.consume(LocalContext) as Context
                var remembered = composer.rememberedValue()
                val empty = DefaultSpecHolder.instance
                // The scope is created once per call site and reused by the result handler for the
                // lifetime of the composition.
                if (remembered === empty) {
                    remembered = EffectHelpers.createCompositionScope(composer)
                    composer.updateRememberedValue(remembered)
                }
                val scope = remembered as UiScope
                var loading = composer.rememberedValue()
                // A mutable flag, initially false, shared with the result handler, which can set
                // it while a picked image is processed; the branch below shows progress while it
                // is true.
                if (loading === empty) {
                    loading = StateHelpers.mutableValueOf(false)
                    composer.updateRememberedValue(loading)
                }
                val loadingState: ReadableState = loading as MutableValueState
                val contract = PickContract(1)
                val callbackBits = flags and 0x380
                // The handler captures scope, context and onImageChange, so a change of any of
                // them, or onImageChange's slot at 256, rebuilds it.
                val resultChanged = composer.changedInstance(scope) or composer.changedInstance(context) or (callbackBits == 256)
                var onResult = composer.rememberedValue()
                if (resultChanged || onResult === empty) {
                    val handler = ImagePickedLambda(scope, context, onImageChange, loadingState, 7)
                    composer.updateRememberedValue(handler)
                    onResult = handler
                }
                val launcher = ViewInterop.rememberResultLauncher(contract, onResult as Callback1, composer)
                val sourceBits = flags and 0x70
                // The loader is rebuilt when imageSource's slot holds 32 or, with bit 0x40 set,
                // when its instance changed.
                val sourceChanged = sourceBits == 32 || ((flags and 0x40) != 0 && composer.changedInstance(imageSource))
                var loader = composer.rememberedValue()
                if (sourceChanged || loader === empty) {
                    loader = BitmapLoaderLambda(imageSource, null, 0)
                    composer.updateRememberedValue(loader)
                }
                // The produced bitmap state starts at null and is reloaded by the loader keyed on
                // imageSource.
                val bitmapState = StateHelpers.produceValueState(null, imageSource, loader as Callback2, composer, sourceBits or 0x46)
                val base = EmptyModifier.INSTANCE
                val boxSize = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0f), 170.0f)
                val pickerShape = ThemeTokens.pickerShape
                val clipped = FormStyles.clip(boxSize, pickerShape)
                // The card background and border are drawn only while there is no bitmap, so a
                // loaded image fills the clipped box edge to edge.
                val decoration: Modifier = if (bitmapState.getValue() as LoadedBitmap? == null) {
                    UiHelpers.border(UiHelpers.background(ThemePresets.getCurrentTheme().card, base, rectangle), 1.0f,
                        ThemePresets.getCurrentTheme().border, pickerShape)
                } else {
                    base
                }
                val decorated = clipped.then(decoration)
                val launcherChanged = composer.changedInstance(launcher)
                var onClick = composer.rememberedValue()
                // The click lambda captures the launcher, so it is rebuilt whenever the launcher
                // instance changes.
                if (launcherChanged || onClick === empty) {
                    onClick = LaunchPickerLambda(launcher, 0)
                    composer.updateRememberedValue(onClick)
                }
                val clickableBox = ModifierKt.clickable(decorated, false, null, null, onClick as Callback0, 15)
                val center = LayoutDefaults.center
                val boxPolicy = BoxLayout.measurePolicy(center, false)
                val boxKeyHash = composer.compoundKeyHash.hashCode()
                val boxLocals = composer.currentCompositionLocalMap()
                val boxContent = CollectionUtils2.materializeModifier(composer, clickableBox)
                composer.startReusableNode()
                val nodeFactory = LayoutNode.CONSTRUCTOR
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setPolicy = CompositionKeys.SET_MEASURE_POLICY
                StateHelpers.setNodeValue(setPolicy, composer, boxPolicy)
                val setLocals = CompositionKeys.SET_LOCAL_MAP
                StateHelpers.setNodeValue(setLocals, composer, boxLocals)
                val setKeyHash = CompositionKeys.SET_COMPOSITE_KEY_HASH
                StateHelpers.setNodeValue(setKeyHash, composer, boxKeyHash)
                StateHelpers.finishKeyHash(composer)
                val setModifier = CompositionKeys.SET_MODIFIER
                StateHelpers.setNodeValue(setModifier, composer, boxContent)
                val bitmap = bitmapState.getValue() as LoadedBitmap?
                if (loadingState.getValue() as Boolean) {
                    composer.startReplaceGroup(-1442354294)
                    val progressColor = ThemePresets.getCurrentTheme().accent
                    ProgressViews.ProgressIndicator(SizeModifiers.size(base, 28.0f), progressColor, 2.0f, 0L, 0, 0.0f, composer, 390)
                    composer.end(false)
                } else if (bitmap != null) {
                    composer.startReplaceGroup(-1442209462)
                    ImageViews.BitmapImage(bitmap, label, SizeModifiers.fillMaxSize, ImageScaling.defaultScale, composer,
                        ((flags shl 3) and 0x70) or 0x6180, 232)
                    val corner = LayoutDefaults.cornerAlignment
                    val buttonBox = SizeModifiers.size(PaddingKt.padding(BoxScopes.instance.align(base, corner), 4.0f), 48.0f)
                    val circle = RoundShapes.circle
                    val clippedButton = FormStyles.clip(buttonBox, circle)
                    // The clear lambda captures only onImageChange, so its slot value 256 is the
                    // sole key besides the empty check.
                    val clearChanged = callbackBits == 256
                    var onClear = composer.rememberedValue()
                    if (clearChanged || onClear === empty) {
                        onClear = ClearImageLambda(onImageChange, 4)
                        composer.updateRememberedValue(onClear)
                    }
                    val clearButton = FormStyles.clip(
                        PaddingKt.padding(ModifierKt.clickable(clippedButton, false, null, null, onClear as Callback0, 15), 6.0f),
                        circle
                    )
                    val buttonBackground = UiHelpers.background(ModifierUtils.colorOf(2566914048L), clearButton, rectangle)
                    val buttonPolicy = BoxLayout.measurePolicy(center, false)
                    val buttonKeyHash = composer.compoundKeyHash.hashCode()
                    val buttonLocals = composer.currentCompositionLocalMap()
                    val buttonContent = CollectionUtils2.materializeModifier(composer, buttonBackground)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    StateHelpers.setNodeValue(setPolicy, composer, buttonPolicy)
                    StateHelpers.setNodeValue(setLocals, composer, buttonLocals)
                    ComposerHelpers.setKeyHash(buttonKeyHash, composer, setKeyHash, composer)
                    StateHelpers.setNodeValue(setModifier, composer, buttonContent)
                    val removeIcon = AppIcons.CLOSE
                    val iconTint = ColorUtils.contrastColor
                    IconViews.IconView(removeIcon, "\u0628\u0631\u062f\u0627\u0634\u062a\u0646\u0650 \u062a\u0635\u0648\u06cc\u0631",
                        SizeModifiers.size(base, 18.0f), iconTint, composer, 3504, 0)
                    // Closes the clear-button box node, then the bitmap replace group.
                    composer.end(true)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1441679331)
                    val centerHorizontally = LayoutDefaults.centerHorizontally
                    val columnPolicy = ColumnLayout.measurePolicy(SpacedArrangement(8.0f, true, CommonHelpers(11)),
                        centerHorizontally, composer, 54)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnContent = CollectionUtils2.materializeModifier(composer, base)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    StateHelpers.setNodeValue(setPolicy, composer, columnPolicy)
                    StateHelpers.setNodeValue(setLocals, composer, columnLocals)
                    ComposerHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer)
                    StateHelpers.setNodeValue(setModifier, composer, columnContent)
                    val circleBox = FormStyles.clip(SizeModifiers.size(base, 52.0f), RoundShapes.circle)
                    val tintedCircle = UiHelpers.background(ColorValue.withAlpha(0.16f, ThemePresets.getCurrentTheme().accent), circleBox, rectangle)
                    val iconPolicy = BoxLayout.measurePolicy(center, false)
                    val iconKeyHash = composer.compoundKeyHash.hashCode()
                    val iconLocals = composer.currentCompositionLocalMap()
                    val iconContent = CollectionUtils2.materializeModifier(composer, tintedCircle)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    StateHelpers.setNodeValue(setPolicy, composer, iconPolicy)
                    StateHelpers.setNodeValue(setLocals, composer, iconLocals)
                    ComposerHelpers.setKeyHash(iconKeyHash, composer, setKeyHash, composer)
                    StateHelpers.setNodeValue(setModifier, composer, iconContent)
                    IconViews.IconView(AppIcons.IMAGE, null, null, ThemePresets.getCurrentTheme().accent, composer, 48, 4)
                    composer.end(true)
                    val labelStyle = (composer.consume(ThemeKey.LOCAL) as TypeScale).labelStyle
                    // flags and 0xe passes label's slot straight through, since label is
                    // TextLabel's first argument.
                    TextViews.TextLabel(label, null, ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, labelStyle, composer, flags and 0xe, 0, 131066)
                    // Closes the column node and then the placeholder replace group; the outer box
                    // is closed by the end(true) that follows the branches.
                    composer.end(true)
                    composer.end(false)
                }
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.block = ImageFieldRestart(label, imageSource, onImageChange, changed, 10)
            }
        }

        /**
         * Lays out a form's fields in a column spaced 14 apart. Fields that have a visibility
         * condition are left out. Advanced fields are shown under a toggle in an animated section.
         * Video, audio and MEDIA_KEYS types go to mediaContent, or render nothing when it is null.
         * Slots: fields 0xe, values 0x70, imageSources 0x380, onValueChange 0x1c00, onImagePick
         * 0xe000, mediaContent 0x70000; bit 0x20 of defaults means mediaContent was left at its
         * null default.
         */
        fun FormFieldList(
            fields: List<*>, values: Map<Any?, Any?>, imageSources: Map<Any?, Any?>, onValueChange: Callback2,
            onImagePick: Callback2, mediaContent: Callback3?, composer: Composer, changed: Int, defaults: Int
        ) {
            composer.startRestartGroup(-2039705937)
            // The slots for fields and values are always computed with changed, with no check for
            // values filled in by the caller.
            var dirty = (if (composer.changed(fields)) 4 else 2) or changed or (if (composer.changed(values)) 32 else 16)
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(imageSources)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onValueChange)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onImagePick)) 16384 else 8192)
            }
            val mediaDefault = defaults and 0x20
            var actualMedia: Callback3?
            if (mediaDefault != 0) {
                dirty = dirty or 0x30000
                actualMedia = mediaContent
            } else if ((0x30000 and changed) == 0) {
                actualMedia = mediaContent
                dirty = dirty or (if (composer.changedInstance(mediaContent)) 131072 else 65536)
            } else {
                actualMedia = mediaContent
            }
            // 0x12493 keeps bit 0 and one bit from each of the six slots, and 74898 is their six
            // 2-bits together.
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                if (mediaDefault != 0) {
                    actualMedia = null
                }
                // Remembered with no key, so the expanded flag survives recomposition and starts
                // false.
                var remembered = composer.rememberedValue()
                val empty = DefaultSpecHolder.instance
                if (remembered === empty) {
                    remembered = StateHelpers.mutableValueOf(false)
                    composer.updateRememberedValue(remembered)
                }
                val expanded = remembered as MutableValueState
                val visible = ArrayList<Any?>()
                // Fields with any visibility condition are dropped here entirely and never reach
                // either list.
                for (item in fields) {
                    if ((item as FormField).visibilityCondition == null) {
                        visible.add(item)
                    }
                }
                val advanced = ArrayList<Any?>()
                val basic = ArrayList<Any?>()
                // Both lists keep the input order.
                for (item in visible) {
                    if ((item as FormField).isAdvanced) {
                        advanced.add(item)
                        continue
                    }
                    basic.add(item)
                }
                val columnPolicy = ColumnLayout.measurePolicy(SpacedArrangement(14.0f, true, CommonHelpers(11)),
                    LayoutDefaults.start, composer, 6)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val base = EmptyModifier.INSTANCE
                val columnContent = CollectionUtils2.materializeModifier(composer, base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(LayoutNode.CONSTRUCTOR)
                } else {
                    composer.useNode()
                }
                StateHelpers.setNodeValue(CompositionKeys.SET_MEASURE_POLICY, composer, columnPolicy)
                StateHelpers.setNodeValue(CompositionKeys.SET_LOCAL_MAP, composer, locals)
                StateHelpers.setNodeValue(CompositionKeys.SET_COMPOSITE_KEY_HASH, composer, keyHash)
                StateHelpers.finishKeyHash(composer)
                StateHelpers.setNodeValue(CompositionKeys.SET_MODIFIER, composer, columnContent)
                composer.startReplaceGroup(1866055110)
                for (item in basic) {
                    val field = item as FormField
                    val type = field.type
                    val name = field.name
                    // Image fields are not excluded here, so they reach FormFieldInput and its
                    // image branch.
                    if (type != "video" && type != "audio" && !MediaElementsKt.MEDIA_KEYS.contains(type)) {
                        composer.startReplaceGroup(-460265381)
                        // 0x208 sets bit 8 and bit 0x200, so FormFieldInput compares field and
                        // imageSource by instance. onValueChange and onImagePick sit at the same
                        // positions in both functions, so their bits pass unchanged, while value's
                        // slot is left for FormFieldInput to check.
                        FormFieldInput(field, values[name], imageSources[name] as ImageSource?, onValueChange, onImagePick, composer,
                            0x208 or (dirty and 0x1c00) or (dirty and 0xe000))
                    } else {
                        composer.startReplaceGroup(-1383342498)
                        // With no media callback the field still gets its own replace group, so
                        // the group layout matches whether or not media is supplied.
                        if (actualMedia == null) {
                            composer.startReplaceGroup(-1383342499)
                        } else {
                            composer.startReplaceGroup(-460265948)
                            actualMedia.invoke(field, composer, ((dirty shr 12) and 0x70) or 8)
                        }
                        composer.end(false)
                    }
                    composer.end(false)
                }
                composer.end(false)
                // The toggle and the animated section exist only when at least one advanced field
                // is present.
                if (!advanced.isEmpty()) {
                    composer.startReplaceGroup(2013357601)
                    // One of two fixed labels is shown, chosen by the expanded flag.
                    val toggleText = if (expanded.getValue() as Boolean) {
                        "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a\u0650 \u06a9\u0645\u062a\u0631"
                    } else {
                        "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a\u0650 \u0628\u06cc\u0634\u062a\u0631"
                    }
                    val smallStyle = (composer.consume(ThemeKey.LOCAL) as TypeScale).smallLabelStyle
                    val toggleColor = ThemePresets.getCurrentTheme().accent
                    val toggleBox = FormStyles.clip(SizeModifiers.heightIn(base, 48.0f, 0.0f, 2), ThemeTokens.toggleShape)
                    val role = SemanticRole(0)
                    var onToggle = composer.rememberedValue()
                    // The toggle lambda is built once, since it captures only the remembered
                    // expanded state, which stays the same object.
                    if (onToggle === empty) {
                        onToggle = ToggleLambda(29, expanded)
                        composer.updateRememberedValue(onToggle)
                    }
                    TextViews.TextLabel(toggleText,
                        PaddingKt.paddingSymmetric(
                            DefaultDensity.wrapContent(ModifierKt.clickable(toggleBox, false, null, role, onToggle as Callback0, 11)),
                            4.0f, 0.0f, 2
                        ),
                        toggleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 131064)
                    // The lambda for the advanced section captures the same maps and callbacks,
                    // and AdvancedFieldsLambda renders each advanced field the way the basic loop
                    // does.
                    VisibilityAnimations.AnimatedSection(expanded.getValue() as Boolean, null, null, null, null,
                        FormStyles.rememberComposableLambda(1595553894,
                            AdvancedFieldsLambda(advanced, actualMedia, values, imageSources, onValueChange, onImagePick), composer),
                        composer, 1572870, 30)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(2014041833)
                    composer.end(false)
                }
                // Closes the column node opened before the basic fields.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.block = FormRestart(fields, values, imageSources, onValueChange, onImagePick, actualMedia, changed, defaults)
            }
        }

        /**
         * Wraps a select control. Without help text, content gets a full-width modifier and
         * nothing else. With help text, content takes the remaining width of a row, and a HelpHint
         * sits after it. Slots: field 0xe and content 0x70; bit 8 of changed makes field compared
         * by instance.
         */
        fun SelectFieldContainer(field: FormField, content: ComposableContent, composer: Composer, changed: Int) {
            composer.startRestartGroup(1314861301)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(field) else composer.changedInstance(field)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val helpText = field.helpText
                val base = EmptyModifier.INSTANCE
                if (helpText == null) {
                    composer.startReplaceGroup(931391568)
                    // Modifier's slot is filled with a fixed 6, and content's own slot is passed
                    // on.
                    content.invoke(SizeModifiers.fillMaxWidth(base, 1.0f), composer, (dirty and 0x70) or 6)
                    composer.end(false)
                    val restart = composer.endRestartGroup()
                    if (restart != null) {
                        // The early exit ends the restart group itself and registers kind 0, so
                        // the composer stays balanced on this path too.
                        restart.block = SelectFieldRestart(field, content, changed, 0)
                    }
                    return
                }
                composer.startReplaceGroup(931450189)
                composer.end(false)
                val rowModifier = SizeModifiers.fillMaxWidth(base, 1.0f)
                val vertical = LayoutDefaults.centerVertically
                val rowPolicy = RowLayout.measurePolicy(EffectHelpers.horizontalStart, vertical, composer, 48)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val rowContent = CollectionUtils2.materializeModifier(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(LayoutNode.CONSTRUCTOR)
                } else {
                    composer.useNode()
                }
                StateHelpers.setNodeValue(CompositionKeys.SET_MEASURE_POLICY, composer, rowPolicy)
                StateHelpers.setNodeValue(CompositionKeys.SET_LOCAL_MAP, composer, locals)
                StateHelpers.setNodeValue(CompositionKeys.SET_COMPOSITE_KEY_HASH, composer, keyHash)
                StateHelpers.finishKeyHash(composer)
                StateHelpers.setNodeValue(CompositionKeys.SET_MODIFIER, composer, rowContent)
                // Weight 1 with fill true leaves the hint its natural width at the row's end.
                content.invoke(LayoutWeight(1.0f, true), composer, dirty and 0x70)
                FormStyles.HelpHint(field.label, helpText, composer, 0)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val restart = composer.endRestartGroup() ?: return
            restart.block = SelectFieldRestart(field, content, changed, 1)
        }

        /**
         * Renders a multi-line text input in a padded, decorated column, with an optional caption,
         * a hint drawn while the text is empty, and an input whose callback is wrapped with a
         * length limit. Slots: text 0xe, onValueChange 0x70, hint 0x380, label 0x1c00, minHeight
         * 0xe000, maxLength 0x70000. Bit 8 of defaults makes label null, and bit 0x20 makes the
         * limit 5000; TextAreaRestart passes arguments in this same order.
         */
        fun TextAreaInput(
            minHeight: Int, maxLength: Int, changed: Int, defaults: Int, onValueChange: Callback1, composer: Composer,
            text: String, hint: String, label: String?
        ) {
            composer.startRestartGroup(1389564194)
            var dirty = (if (composer.changed(text)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onValueChange)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(hint)) 256 else 128)
            }
            val labelDefault = defaults and 8
            var actualLabel: String?
            if (labelDefault != 0) {
                dirty = dirty or 0xc00
                actualLabel = label
            } else if ((changed and 0xc00) == 0) {
                actualLabel = label
                dirty = dirty or (if (composer.changed(label)) 2048 else 1024)
            } else {
                actualLabel = label
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInt(minHeight)) 16384 else 8192)
            }
            val maxLengthDefault = defaults and 0x20
            if (maxLengthDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInt(maxLength)) 131072 else 65536)
            }
            val actualMaxLength: Int
            // 0x12493 with 74898 skips only when bit 0 is clear and all six slots hold their
            // 2-bit.
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                if (labelDefault != 0) {
                    actualLabel = null
                }
                var limit = maxLength
                if (maxLengthDefault != 0) {
                    limit = 5000
                }
                val base = EmptyModifier.INSTANCE
                val container = PaddingKt.padding(
                    FormStyles.surfaceBackground(ModifierFactories.decorated(SizeModifiers.fillMaxWidth(base, 1.0f)), null, 0L, 3),
                    18.0f
                )
                val columnPolicy = ColumnLayout.measurePolicy(SpacedArrangement(6.0f, true, CommonHelpers(11)),
                    LayoutDefaults.start, composer, 6)
                val columnKeyHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.currentCompositionLocalMap()
                val columnContent = CollectionUtils2.materializeModifier(composer, container)
                composer.startReusableNode()
                val nodeFactory = LayoutNode.CONSTRUCTOR
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setPolicy = CompositionKeys.SET_MEASURE_POLICY
                StateHelpers.setNodeValue(setPolicy, composer, columnPolicy)
                val setLocals = CompositionKeys.SET_LOCAL_MAP
                StateHelpers.setNodeValue(setLocals, composer, columnLocals)
                val setKeyHash = CompositionKeys.SET_COMPOSITE_KEY_HASH
                StateHelpers.setNodeValue(setKeyHash, composer, columnKeyHash)
                StateHelpers.finishKeyHash(composer)
                val setModifier = CompositionKeys.SET_MODIFIER
                StateHelpers.setNodeValue(setModifier, composer, columnContent)
                // The caption shows only when label is present and differs from hint. Example:
                // FormFieldInput's textarea with a blank placeholder passes label as hint, so no
                // separate caption appears.
                if (actualLabel != null && actualLabel != hint) {
                    composer.startReplaceGroup(-1167809909)
                    val captionStyle = (composer.consume(ThemeKey.LOCAL) as TypeScale).captionStyle
                    val labelColor = ThemePresets.getCurrentTheme().textSecondary
                    TextViews.TextLabel(actualLabel, null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        captionStyle, composer, (dirty shr 9) and 0xe, 0, 131066)
                } else {
                    composer.startReplaceGroup(-1167737834)
                }
                composer.end(false)
                // The box is at least minHeight high and full width; it holds the hint and the
                // input at the top start, drawn on top of each other.
                val areaModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0f), minHeight.toFloat(), 0.0f, 2)
                val boxPolicy = BoxLayout.measurePolicy(LayoutDefaults.topStart, false)
                val boxKeyHash = composer.compoundKeyHash.hashCode()
                val boxLocals = composer.currentCompositionLocalMap()
                val boxContent = CollectionUtils2.materializeModifier(composer, areaModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                StateHelpers.setNodeValue(setPolicy, composer, boxPolicy)
                StateHelpers.setNodeValue(setLocals, composer, boxLocals)
                ComposerHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer)
                StateHelpers.setNodeValue(setModifier, composer, boxContent)
                if (text.length == 0) {
                    composer.startReplaceGroup(-321410452)
                    val bodyStyle = (composer.consume(ThemeKey.LOCAL) as TypeScale).bodyStyle
                    TextViews.TextLabel(hint, null, ThemePresets.getCurrentTheme().textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, (dirty shr 6) and 0xe, 0, 131066)
                } else {
                    composer.startReplaceGroup(-321333572)
                }
                composer.end(false)
                val inputStyle = TextStyle.copy(
                    (composer.consume(ThemeKey.LOCAL) as TypeScale).bodyStyle,
                    ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, null, 0, 0, 0L, null, 16777214
                )
                val cursorBrush = SolidBrush(ThemePresets.getCurrentTheme().accent)
                val inputModifier = SizeModifiers.fillMaxWidth(base, 1.0f)
                // The wrapped handler is rebuilt when maxLength's slot holds 131072 or
                // onValueChange's holds 32; text changes do not rebuild it.
                val handlerChanged = ((dirty and 0x70000) == 131072) or ((dirty and 0x70) == 32)
                var handler = composer.rememberedValue()
                actualMaxLength = limit
                if (handlerChanged || handler === DefaultSpecHolder.instance) {
                    handler = LengthLimitedInput(onValueChange, actualMaxLength, 1)
                    composer.updateRememberedValue(handler)
                }
                // (dirty and 0xe) passes text's slot through, since text is also the first
                // argument of BasicTextInput.
                TextFieldCore.BasicTextInput(text, handler as Callback1, inputModifier, false, inputStyle, null, null, false, 0, 0,
                    null, null, null, cursorBrush, null, composer, (dirty and 0xe) or 0x180, 0, 49112)
                // Closes the input box node, then the column node.
                composer.end(true)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
                // On a skip the passed maxLength is stored. The restart also carries defaults, so
                // the 5000 default is applied again whenever the body next runs.
                actualMaxLength = maxLength
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.block = TextAreaRestart(text, onValueChange, hint, actualLabel, minHeight, actualMaxLength, changed, defaults)
            }
        }

        /**
         * Runs block through ScopeRunner.runScoped with onStart, treating a FlowAbort as a normal
         * finish; any other exception propagates to the caller.
         */
        suspend fun runUntilAborted(onStart: Callback0, block: Callback2) {
            try {
                ScopeRunner.runScoped(LoaderLambda(onStart, block, null, 3))
            } catch (e: FlowAbort) {
                // an aborted run ends quietly
            }
        }

        /**
         * Appends details about throwable to message. When any throwable in the cause chain is an
         * UnknownHostException, a one-line note replaces the trace. Otherwise the full stack trace
         * of the outer throwable is trimmed, tabs become four spaces, and each line is indented by
         * two. Example: "load failed" with an IOException caused by an UnknownHostException gives
         * "load failed\n  UnknownHostException (no network)\n".
         */
        fun formatLogMessage(message: String, throwable: Throwable?): String {
            var details: String? = null
            if (throwable != null) {
                synchronized(logLock) {
                    var cause: Throwable? = throwable
                    while (true) {
                        if (cause == null) {
                            // The chain ran out without a network error, so the trace of the
                            // original throwable is used, not that of the last cause; trim drops
                            // leading and trailing characters up to the space.
                            details = Log.getStackTraceString(throwable).trim { it <= ' ' }.replace("\t", "    ")
                            break
                        }
                        if (cause is UnknownHostException) {
                            details = "UnknownHostException (no network)"
                            break
                        }
                        // Throwable.getCause returns null when a throwable names itself as its
                        // cause, so such a link ends the walk here.
                        cause = cause.cause
                    }
                }
            }
            val text = details
            // TextUtils.isEmpty is true for null and for "", so a null throwable leaves message
            // untouched.
            return if (!TextUtils.isEmpty(text)) message + "\n  " + text!!.replace("\n", "\n  ") + "\n" else message
        }

        /**
         * False for a null other. After the null check other is a Float, so the comparison follows
         * IEEE rules: NaN never equals NaN, and 0.0f equals -0.0f.
         */
        fun floatEquals(value: Float, other: Float?): Boolean {
            return other != null && value == other
        }

        /**
         * Null-safe equality: two nulls are equal, and otherwise first's equals decides, so an
         * asymmetric equals is judged from first's side.
         */
        fun areEqual(first: Any?, second: Any?): Boolean {
            if (first == null) {
                return second == null
            }
            return first.equals(second)
        }

        /**
         * Builds the same kind of trace as traceFromReader, but from a slot table writer, walking
         * from group up to the root. A closed writer or one with no groups gives an empty list.
         * The start parent is parentGroup if given, else the writer's current parent, else the
         * group's stored parent. Each ancestor records the anchor of the child the walk came from.
         */
        fun traceFromWriter(writer: SlotTableWriter, childIndex: Int?, group: Int, parentGroup: Int?): List<*> {
            var current: Any? = childIndex
            if (!writer.isClosed && writer.groupCount() != 0) {
                val builder: TraceBuilder = GroupTraceBuilder(writer)
                var index = group
                var parent: Int
                if (parentGroup != null) {
                    parent = parentGroup
                } else {
                    parent = writer.parentIndex
                    if (parent < 0) {
                        parent = writer.parentAt(index, writer.groups)
                    }
                }
                // With no childIndex the position is the distance from the group's first slot to
                // the current slot, plus any offset recorded for the group. Example: current slot
                // 12, first slot 9 and a recorded offset 2 give 5.
                if (childIndex == null) {
                    val slotOffset = writer.currentSlot - writer.slotIndex(writer.address(index), writer.groups)
                    val slotMap = writer.slotMap
                    val entry = if (slotMap != null) slotMap.get(index) as SlotOffset? else null
                    val extra = if (entry != null) entry.offset else 0
                    current = slotOffset + extra
                }
                val address = writer.address(index) * 5
                var key: Int
                // Each group takes five ints, so an address past the array means the group's
                // record is not there; the trace then starts at the parent, with that parent's
                // key, instead.
                if (address < writer.groups.size) {
                    key = writer.groupKey(index)
                } else {
                    val next = if (parent >= 0) writer.parentAt(parent, writer.groups) else parent
                    key = writer.groupKey(parent)
                    index = parent
                    parent = next
                }
                while (index >= 0) {
                    val groupAddress = writer.address(index)
                    builder.appendGroup(
                        key,
                        if ((writer.groups[groupAddress * 5 + 1] and 0x20000000) != 0) writer.objectKey(index) else DefaultSpecHolder.instance,
                        writer.sourceInformation(index),
                        current
                    )
                    // This anchor becomes the position recorded for the parent on the next pass.
                    current = writer.anchor(index)
                    if (parent >= 0) {
                        val next = writer.parentAt(parent, writer.groups)
                        key = writer.groupKey(parent)
                        index = parent
                        parent = next
                        continue
                    }
                    // Reached at the root: index turns negative and the loop ends.
                    index = parent
                }
                return builder.entries as ArrayList<*>
            }
            return emptyList<Any?>()
        }

        /**
         * Checks that a FLAC frame header starts at the reader's position and agrees with the
         * stream metadata, storing the first sample number into sampleNumberHolder along the way.
         * The top 16 bits of the first four bytes must equal frameStartMarker. Channels, bit
         * depth, the reserved bit, block size and sample rate must then fit the metadata, and the
         * header's CRC-8 byte must match. Any mismatch, or a bad UTF-8 coded number, returns false
         * with the reader left partway through the header.
         */
        fun checkFrameHeader(reader: ByteReader, metadata: FlacMetadata, frameStartMarker: Int, sampleNumberHolder: SampleIndexHolder): Boolean {
            var position = reader.position
            val header = reader.readUnsignedInt()
            val syncCode = header ushr 16
            if (syncCode == frameStartMarker.toLong()) {
                // The lowest bit of the 16 sync bits marks variable block size; because it must
                // equal frameStartMarker, the caller chooses which strategy to accept. Example: a
                // marker ending in 0 accepts only fixed-size frames.
                val isBlockSizeVariable = (syncCode and 1L) == 1L
                // Example: a header of 0xFFF8C918 gives block-size code 12, rate code 9, channel
                // code 1, bit-depth code 4 and reserved bit 0.
                val blockSizeKey = ((header shr 12) and 0xfL).toInt()
                val sampleRateKey = ((header shr 8) and 0xfL).toInt()
                val channelAssignmentKey = ((header shr 4) and 0xfL).toInt()
                val bitsPerSampleKey = ((header shr 1) and 7L).toInt()
                val reservedBit = (header and 1L) == 1L
                // Codes 0 to 7 mean 1 to 8 independent channels and must equal channels - 1. Codes
                // 8 to 10 are the three stereo layouts and need exactly 2 channels, while 11 and
                // above fail.
                val channelsMatch = if (channelAssignmentKey <= 7) {
                    channelAssignmentKey == metadata.channels - 1
                } else {
                    channelAssignmentKey <= 10 && metadata.channels == 2
                }
                // A bit-depth code of 0 means take the depth from the metadata, so it always
                // passes.
                if (channelsMatch && (bitsPerSampleKey == 0 || bitsPerSampleKey == metadata.bitsPerSampleKey) && !reservedBit) {
                    val sampleNumber: Long
                    try {
                        sampleNumber = reader.readUtf8EncodedLong()
                    } catch (e: NumberFormatException) {
                        return false
                    }
                    // Fixed-size frames store a frame number, scaled here by maxBlockSize, and
                    // variable ones store a sample number. Example: frame 10 with maxBlockSize
                    // 4096 gives 40960.
                    sampleNumberHolder.sampleNumber = if (!isBlockSizeVariable) sampleNumber * metadata.maxBlockSize else sampleNumber
                    val blockSize = readBlockSizeSamples(blockSizeKey, reader)
                    // -1 marks a reserved block-size code, and a block larger than the stream's
                    // maximum is rejected too.
                    if (blockSize != -1 && blockSize <= metadata.maxBlockSize) {
                        val sampleRate = metadata.sampleRate
                        // Rate code 0 means take the rate from the metadata, so nothing extra is
                        // read or checked.
                        if (sampleRateKey != 0) {
                            if (sampleRateKey <= 11) {
                                // Codes 1 to 11 are fixed rates and must equal the code stored in
                                // the metadata.
                                if (sampleRateKey != metadata.sampleRateKey) {
                                    return false
                                }
                            } else if (sampleRateKey == 12) {
                                // Code 12 stores the rate in kHz in one byte. Example: 48 gives
                                // 48000.
                                if (reader.readUnsignedByte() * 1000 != sampleRate) {
                                    return false
                                }
                            } else {
                                if (sampleRateKey > 14) {
                                    return false
                                }
                                val rawRate = reader.readUnsignedShort()
                                // Code 13 stores Hz and code 14 tens of Hz in 16 bits. Example:
                                // 4410 with code 14 gives 44100; code 15 fails above.
                                if ((if (sampleRateKey == 14) rawRate * 10 else rawRate) != sampleRate) {
                                    return false
                                }
                            }
                        }
                        val crc = reader.readUnsignedByte()
                        // position still holds the header's first byte and endPosition - 1 is the
                        // CRC byte itself, so the loop below covers exactly the bytes before it.
                        val endPosition = reader.position
                        val bytes = reader.data
                        val last = endPosition - 1
                        // CRC-8 over the header bytes preceding the CRC byte
                        var expectedCrc = 0
                        while (position < last) {
                            // Table-driven CRC: each step indexes crc8Table with the running value
                            // XOR the next unsigned byte.
                            expectedCrc = CodecUtil.crc8Table[expectedCrc xor (bytes[position].toInt() and 0xff)]
                            position++
                        }
                        if (crc == expectedCrc) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Closes closeable with try-with-resources rules. With no pending cause, a failure from
         * close propagates. With one, the failure is added to cause as suppressed, so the original
         * error stays primary. A null closeable does nothing.
         */
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                    return
                }
                try {
                    closeable.close()
                } catch (e: Throwable) {
                    cause.addSuppressed(e)
                }
            }
        }

        /**
         * Returns -1, 0 or 1 as first is less than, equal to or greater than second, without the
         * overflow a subtraction could cause.
         */
        fun compareInts(first: Int, second: Int): Int {
            if (first < second) {
                return -1
            }
            if (first == second) {
                return 0
            }
            return 1
        }

        /**
         * The Long version of compareInts, with the same -1, 0 and 1 results.
         */
        fun compareLongs(first: Long, second: Long): Int {
            if (first < second) {
                return -1
            }
            if (first == second) {
                return 0
            }
            return 1
        }

        /**
         * Resolves a target pixel size and packs it with width in the high 32 bits and height in
         * the low 32. A size other than original is resolved through toPixels. Each side is then
         * capped by maxSize when that side is in pixels, except for the MIN_VALUE and MAX_VALUE
         * markers. Example: 4000 by 3000 with the original size and a max width of 2048 px gives
         * (2048 shl 32) or 3000.
         */
        fun resolvePixelSize(width: Int, height: Int, size: ImageSize, scale: ScaleMode, maxSize: ImageSize): Long {
            var resolvedWidth = width
            var resolvedHeight = height
            if (!areEqual(size, ImageSize.original)) {
                resolvedWidth = toPixels(size.width, scale)
                resolvedHeight = toPixels(size.height, scale)
            }
            val maxWidth = maxSize.width
            val maxHeight = maxSize.height
            if (maxWidth is PixelDimension && resolvedWidth != Int.MIN_VALUE && resolvedWidth != Int.MAX_VALUE) {
                val limit = maxWidth.px
                if (resolvedWidth > limit) {
                    resolvedWidth = limit
                }
            }
            if (maxHeight is PixelDimension && resolvedHeight != Int.MIN_VALUE && resolvedHeight != Int.MAX_VALUE) {
                val limit = maxHeight.px
                if (resolvedHeight > limit) {
                    resolvedHeight = limit
                }
            }
            // Masking the height keeps a negative value such as Int.MIN_VALUE from spreading sign
            // bits into the width half.
            return (resolvedHeight.toLong() and 0xffffffffL) or (resolvedWidth.toLong() shl 32)
        }

        /**
         * Returns the factor that scales the source to the destination. Ordinal 0 takes the larger
         * ratio, so the image covers both sides, and ordinal 1 the smaller, so it fits inside
         * both. Example: source 400 by 200 and destination 100 by 100 give 0.25 and 0.5, so
         * ordinal 0 returns 0.5 and ordinal 1 returns 0.25. Other ordinals throw
         * NoWhenBranchMatchedException.
         */
        fun computeSizeMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: ScaleMode): Double {
            val widthPercent = dstWidth.toDouble() / srcWidth
            val heightPercent = dstHeight.toDouble() / srcHeight
            val ordinal = scale.ordinal
            if (ordinal != 0) {
                if (ordinal == 1) {
                    return Math.min(widthPercent, heightPercent)
                }
                throw NoWhenBranchMatchedException()
                return 0.0
            }
            return Math.max(widthPercent, heightPercent)
        }

        /**
         * Tests the packed point, x in the high 32 bits and y in the low 32, against rect with all
         * four edges inclusive; a NaN coordinate fails every comparison and gives false.
         */
        fun containsOffset(rect: FloatRect, offset: Long): Boolean {
            val left = rect.left
            val right = rect.right
            val x = Float.fromBits((offset shr 32).toInt())
            if (left <= x && x <= right) {
                val top = rect.top
                val bottom = rect.bottom
                val y = Float.fromBits((offset and 0xffffffffL).toInt())
                if (top <= y && y <= bottom) {
                    return true
                }
            }
            return false
        }

        /**
         * Writes at debug level with no cause, under logLock.
         */
        fun logDebug(tag: String, message: String) {
            synchronized(logLock) {
                Log.d(tag, formatLogMessage(message, null))
            }
        }

        /**
         * Returns the first index in [start, end) that is a date character, or with invert the
         * first that is a delimiter, or end when there is none. Date characters are digits, ASCII
         * letters, the colon, control characters other than tab, and everything from 0x7F up;
         * space, tab and other ASCII punctuation are delimiters. Example: in "  12:30" a search
         * from 0 gives 2, and an inverted search from 3 gives 7.
         */
        fun dateCharacterOffset(input: String, start: Int, end: Int, invert: Boolean): Int {
            for (i in start until end) {
                val c = input[i]
                val dateCharacter = (c < ' ' && c != '\t') || c >= '\u007f' || ('0' <= c && c < ':') ||
                    ('a' <= c && c < '{') || ('A' <= c && c < '[') || c == ':'
                if (dateCharacter == !invert) {
                    return i
                }
            }
            return end
        }

        /**
         * Builds the starting value for each form field as a name-keyed map in field order. Fields
         * of a media type (image, video, audio or any MEDIA_KEYS entry) are left out, as are
         * fields with a visibility condition. If two fields share a name, the later value replaces
         * the earlier one at the earlier position.
         */
        fun initialFieldValues(fields: ArrayList<*>): LinkedHashMap<Any?, Any?> {
            val visible = ArrayList<Any?>()
            val size = fields.size
            var index = 0
            var position = 0
            while (position < size) {
                val item = fields[position]
                position++
                val field = item as FormField
                // The set of excluded types is built anew for each field; it holds the three fixed
                // media types plus every MEDIA_KEYS entry.
                val mediaTypes = ArrayHelpers.toSet(arrayOf("image", "video", "audio"))
                val extras = MediaElementsKt.MEDIA_KEYS as Iterable<*>
                var extraCount: Number? = null
                if (extras is Collection<*>) {
                    extraCount = extras.size
                }
                // When MEDIA_KEYS is a Collection the capacity is sized for 3 plus its size;
                // otherwise it is guessed as 6.
                val expectedSize = if (extraCount != null) mediaTypes.size + extraCount.toInt() else mediaTypes.size * 2
                val combined = LinkedHashSet<Any?>(MapSizing.capacityFor(expectedSize))
                combined.addAll(mediaTypes as Collection<Any?>)
                CollectionUtils.addAll(extras, combined)
                if (!combined.contains(field.type) && field.visibilityCondition == null) {
                    visible.add(item)
                }
            }
            val capacity = MapSizing.capacityFor(SizeHelpers.sizeOrDefault(visible))
            // The map starts with a capacity of at least 16.
            val result = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
            val visibleSize = visible.size
            while (index < visibleSize) {
                val item = visible[index]
                index++
                val field = item as FormField
                val name = field.name
                val defaultValue = field.defaultValue
                val type = field.type
                val initial: Any?
                if (type == "checkbox") {
                    val flag = if (defaultValue is Boolean) defaultValue else null
                    // A Boolean default is used as is. Otherwise only a default whose text is
                    // exactly "true" gives true, so "TRUE", any other text, or no default gives
                    // false.
                    initial = if (flag != null) flag else areEqual(defaultValue?.toString(), "true")
                } else if (type == "select") {
                    val text = defaultValue?.toString()
                    if (text != null) {
                        // A select with a default keeps its text; without one it takes the first
                        // option's value, or null when there are no options.
                        initial = text
                    } else {
                        val first = ListUtils.firstOrNull(field.options) as SelectOption?
                        initial = if (first != null) first.value else null
                    }
                } else {
                    // Other types store the default's text, or null when there is none.
                    initial = defaultValue?.toString()
                }
                result[name] = initial
            }
            return result
        }
    }
}

// ---- restarts of the composables above: each runs its composable again with the same arguments ---

/** A restart block: runs the composable again in the composer it is given. */
abstract class Restart : Function2<Any?, Any?, Any?> {
    /**
     * The composer passes itself as the first argument; the second is ignored, and Unit is
     * returned as a Function2 requires.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        run(composer as Composer)
        return Unit
    }

    abstract fun run(composer: Composer)

    /**
     * Sets bit 0 of changed before updateChangedFlags, so the rerun is forced to execute its body
     * rather than skip.
     */
    protected fun again(changed: Int): Int = ComposeUtils.updateChangedFlags(changed or 1)
}

/**
 * Reruns DecodeAndShowImage with the captured arguments. changed2 is passed unchanged, so
 * defaulted parameters are defaulted again; kind is accepted but not stored.
 */
class ImageRestartLambda(private val src: String?, private val alt: String, private val modifier: Modifier, private val showBorder: Boolean,
    private val changed: Int, private val changed2: Int, @Suppress("UNUSED_PARAMETER") kind: Int) : Restart() {
    override fun run(composer: Composer) = ErrorMapper.DecodeAndShowImage(src, alt, modifier, showBorder, composer, again(changed), changed2)
}

/**
 * Reruns SwitchRow with the captured checked state and callback.
 */
class SwitchRowRestart(private val checked: Boolean, private val onToggle: Callback0, private val changed: Int) : Restart() {
    override fun run(composer: Composer) = ErrorMapper.SwitchRow(checked, onToggle, composer, again(changed))
}

/**
 * Reruns SectionBox; defaults goes back unchanged so a defaulted alignment is replaced again when
 * the body runs.
 */
class BoxRestart(private val modifier: Modifier, private val alignment: BoxAlignment, private val content: ComposableContent,
    private val changed: Int, private val defaults: Int, @Suppress("UNUSED_PARAMETER") kind: Int) : Restart() {
    override fun run(composer: Composer) = ErrorMapper.SectionBox(modifier, alignment, content, composer, again(changed), defaults)
}

/**
 * Reruns ClickableContainer with the same modifier and callback.
 */
class ContainerRestart(private val modifier: Modifier, private val onClick: Callback1, private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int) : Restart() {
    override fun run(composer: Composer) = ErrorMapper.ClickableContainer(modifier, onClick, composer, again(changed))
}

/**
 * Reruns FormFieldInput with the captured field, value and callbacks.
 */
class FieldRestart(private val field: FormField, private val value: Any?, private val imageSource: ImageSource?,
    private val onValueChange: Callback2, private val onImagePick: Callback2, private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int) : Restart() {
    override fun run(composer: Composer) =
        ErrorMapper.FormFieldInput(field, value, imageSource, onValueChange, onImagePick, composer, again(changed))
}

/**
 * Reruns ImagePickerField; changed keeps its bit 0x40, so imageSource is compared by instance
 * again.
 */
class ImageFieldRestart(private val label: String, private val imageSource: ImageSource?, private val onImageChange: Callback1,
    private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int) : Restart() {
    override fun run(composer: Composer) = ErrorMapper.ImagePickerField(label, imageSource, onImageChange, composer, again(changed))
}

/**
 * Reruns FormFieldList; media holds the value after defaulting, and defaults still has bit 0x20
 * where it was set, so a defaulted callback is nulled again.
 */
class FormRestart(private val fields: List<*>, private val values: Map<Any?, Any?>, private val imageSources: Map<Any?, Any?>,
    private val onValueChange: Callback2, private val onImagePick: Callback2, private val media: Callback3?, private val changed: Int,
    private val defaults: Int) : Restart() {
    override fun run(composer: Composer) =
        ErrorMapper.FormFieldList(fields, values, imageSources, onValueChange, onImagePick, media, composer, again(changed), defaults)
}

/**
 * Reruns SelectFieldContainer with the same field and content.
 */
class SelectFieldRestart(private val field: FormField, private val content: ComposableContent, private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int) : Restart() {
    override fun run(composer: Composer) = ErrorMapper.SelectFieldContainer(field, content, composer, again(changed))
}

/**
 * Reruns TextAreaInput. Its arguments go back in that function's own order, with minHeight and
 * maxLength first and text, hint and label last.
 */
class TextAreaRestart(private val text: String, private val onValueChange: Callback1, private val hint: String, private val label: String?,
    private val minHeight: Int, private val maxLength: Int, private val changed: Int, private val defaults: Int) : Restart() {
    override fun run(composer: Composer) =
        ErrorMapper.TextAreaInput(minHeight, maxLength, again(changed), defaults, onValueChange, composer, text, hint, label)
}

/** The advanced fields of a form: each field as the basic ones are, media fields through media when given. */
class AdvancedFieldsLambda(private val fields: List<*>, private val media: Callback3?, private val values: Map<Any?, Any?>,
    private val imageSources: Map<Any?, Any?>, private val onValueChange: Callback2, private val onImagePick: Callback2) :
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * Renders each advanced field, in list order, the same way FormFieldList renders a basic one.
     * The scope argument and the incoming changed value are not used.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        for (item in fields) {
            val field = item as FormField
            if (field.type != "video" && field.type != "audio" && !unnamed.MediaElementsKt.MEDIA_KEYS.contains(field.type)) {
                // Changed 0 leaves bits 8 and 0x200 clear, so field and imageSource take the
                // composer.changed path, unlike the basic loop, which compares them by instance.
                ErrorMapper.FormFieldInput(field, values[field.name], imageSources[field.name] as ImageSource?, onValueChange, onImagePick, c, 0)
            } else {
                // With no media callback, media fields render nothing; no replace group is opened
                // for them here.
                media?.invoke(field, c, 8)
            }
        }
        return Unit
    }
}

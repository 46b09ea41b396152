/*
 * Gathers several groups of helpers: text boundary stepping, pointer gesture handling for text
 * fields, span styling, byte-array helpers, file-packet decoding and storage, cached vector icons,
 * index checks and a lazy-list composable wrapper. The abstract class builds the four directional
 * boundary queries its interface asks for out of two lookups that subclasses supply, with -1
 * meaning no boundary. Everything else is a static function in the companion object. The only
 * shared state is the set of nullable icon fields, each filled on first request and returned
 * afterwards. decodePacket turns a byte stream into a FilePacket, which saveFileToStorage can then
 * write to disk.
 */
package app.file

import android.content.Context
import android.os.LocaleList
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.inputmethod.ExtractedText
import androidx.lifecycle.ViewModel
import animation.AnimationSpecs
import checks.Preconditions
import composable.ComposableLambda
import decay.DecaySpecs
import foundation.ClickCounter
import app.noise.StringUtils
import geometry.Offset
import geometry.Rect
import gestures.PointerGestures
import graphics.Color
import graphics.ColorOps
import graphics.SolidBrush
import http.Protocol
import input.TextFieldValue
import intl.LocaleWrapperList
import layout.Padding
import lazylist.ItemArrangement
import lazylist.ItemOffsetLambda
import lazylist.LazyListRestart
import lazylist.ListState
import lazylist.ListStateAdapter
import lazylist.SnapPosition
import overscroll.OverscrollEffect
import overscroll.OverscrollEffects
import packet.FileKind
import Y1.FilePacket
import packet.PacketFieldType
import platform.Locals
import pointer.PointerChanges
import pointer.PointerEvent
import pointer.PointerPass
import pointer.PointerScope
import runtime.Composer
import runtime.ComposerDefaults
import scrolling.FlingBehavior
import scrolling.ScrollConfig
import segment.BoundaryFinder
import selection.SelectionDragLambda
import selection.SelectionManager
import semantics.PropertyConfig
import semantics.PropertyKey
import snapping.SnapLayoutProvider
import text.TextRange
import textfield.SelectionModes
import textgesture.DragObserver
import textgesture.DragObserverCallback
import ui.Alignments
import ui.HorizontalAlignment
import androidx.compose.ui.Modifier
import uisupport.UiSupport
import unit.Density
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.LayoutDirection
import unit.TextUnitTypes
import unit.TextUnits
import vector.ImageVector
import vector.ImageVectorBuilder
import vectorpath.PathDataBuilder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.GeneralSecurityException
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * Subclasses supply previousBoundary and nextBoundary, and the overrides derive start and end
 * variants from them. nextEndBoundary and previousStartBoundary forward unchanged. The other two
 * also require a second boundary beyond the first one found.
 */
abstract class CommonUtils : BoundaryFinder {

    /**
     * Returns the nearest boundary before offset, or -1 when there is none; the overrides below
     * treat -1 as the only "not found" value.
     */
    abstract fun previousBoundary(offset: Int): Int

    abstract fun nextBoundary(offset: Int): Int

    /**
     * Any following boundary is accepted as an end, so the primitive result is returned unchanged.
     */
    override fun nextEndBoundary(offset: Int): Int = nextBoundary(offset)

    override fun previousStartBoundary(offset: Int): Int = previousBoundary(offset)

    /**
     * A boundary before offset counts as an end only if another boundary precedes it. Example with
     * boundaries at 0, 4 and 9: from offset 6 the previous boundary is 4 and 0 lies before it, so
     * 4 is returned. From offset 3 the previous boundary is 0, nothing lies before 0, so the
     * result is -1.
     */
    override fun previousEndBoundary(offset: Int): Int {
        val previous = previousBoundary(offset)
        if (previous == -1) return -1
        if (previousBoundary(previous) == -1) return -1
        return previous
    }

    /**
     * Mirrors previousEndBoundary: the next boundary counts as a start only if another boundary
     * follows it. With boundaries at 0, 4 and 9, offset 2 gives 4 because 9 follows. Offset 5
     * gives -1, because the next boundary is 9 and nothing follows it.
     */
    override fun nextStartBoundary(offset: Int): Int {
        val next = nextBoundary(offset)
        if (next == -1) return -1
        if (nextBoundary(next) == -1) return -1
        return next
    }

    companion object {
        @JvmField var appContext: Context? = null
        @JvmField var cachedFlag: Boolean? = null

        // Lazily built vector icons, created once and reused.
        @JvmField var firstSpareIcon: ImageVector? = null
        @JvmField var bookmarkIconCache: ImageVector? = null
        @JvmField var devicesIconCache: ImageVector? = null
        @JvmField var lockIconCache: ImageVector? = null
        @JvmField var secondSpareIcon: ImageVector? = null
        @JvmField var thirdSpareIcon: ImageVector? = null
        @JvmField var starIconCache: ImageVector? = null
        @JvmField var fourthSpareIcon: ImageVector? = null
        @JvmField var fifthSpareIcon: ImageVector? = null

        /**
         * Returns whatever the lookup in the config's values yields for the key, with no default
         * and no type check; the caller casts the result.
         */
        @JvmStatic
        fun getOrNull(config: PropertyConfig, key: PropertyKey): Any? {
            return config.values.get(key)
        }

        /**
         * Builds one filled path on the first call, stores it in starIconCache and returns that
         * same instance on every later call. Setting the field back to null makes the next call
         * rebuild it.
         */
        @JvmStatic
        fun starIcon(): ImageVector {
            val cached = starIconCache
            if (cached != null) return cached
            val builder = ImageVectorBuilder("Filled.Star")
            val fill = SolidBrush(Color.black)
            val path = PathDataBuilder(2)
            path.moveTo(12.0f, 17.27f)
            path.lineTo(18.18f, 21.0f)
            path.lineToRelative(-1.64f, -7.03f)
            path.lineTo(22.0f, 9.24f)
            path.lineToRelative(-7.19f, -0.61f)
            path.lineTo(12.0f, 2.0f)
            path.lineTo(9.19f, 8.63f)
            path.lineTo(2.0f, 9.24f)
            path.lineToRelative(5.46f, 4.73f)
            path.lineTo(5.82f, 21.0f)
            path.close()
            builder.addPath(path.nodes, fill)
            val icon = builder.build()
            starIconCache = icon
            return icon
        }

        // Pointer type 2 is a mouse.
        @JvmStatic
        fun isMouseEvent(event: PointerEvent): Boolean {
            // True only when every change in the event has type 2. An event with no changes never
            // enters the loop, so it also counts as a mouse event.
            val changes = event.changes
            for (i in 0 until changes.size) {
                if (changes[i].type != 2) return false
            }
            return true
        }

        /**
         * Uses LazyThreadSafetyMode.NONE, so the initializer runs without locking; the value
         * should be read from a single thread.
         */
        @JvmStatic
        fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

        /**
         * The default Kotlin lazy, which synchronizes first access so the initializer runs once
         * even under concurrent reads.
         */
        @JvmStatic
        fun <T> synchronizedLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

        /**
         * Matching ignores case and looks only at the prefix. "IMAGE/PNG" gives Image and
         * "audio/mpeg" gives Audio. Anything else, video types included, falls back to File.
         */
        @JvmStatic
        fun kindForMimeType(mime: String): FileKind {
            val lower = mime.lowercase()
            return when {
                lower.startsWith("image/") -> FileKind.Image
                lower.startsWith("audio/") -> FileKind.Audio
                else -> FileKind.File
            }
        }

        /**
         * Sets indexes fromIndex up to, but not including, toIndex to null. There is no bounds
         * check here, so an index outside the array throws, and fromIndex >= toIndex does nothing.
         */
        @JvmStatic
        fun <E> Array<E?>.resetRange(fromIndex: Int, toIndex: Int) {
            for (index in fromIndex until toIndex) {
                this[index] = null
            }
        }

        /**
         * Converts a packed text unit to pixels relative to contextFontSize. The branch is chosen
         * by comparing the unit's type, not its number, and any type other than the two tested
         * returns NaN.
         */
        @JvmStatic
        fun textUnitToPx(value: Long, contextFontSize: Float, density: Density): Float {
            val type = TextUnits.typeOf(value)
            val scaled: Float
            if (TextUnitTypes.equal(type, 4294967296L)) {
                // sp value: only rescaled when the font scale is noticeably enlarged
                if (!(density.fontScale() > 1.05)) {
                    return density.toPx(value)
                }
                // Expressing the context size in the same unit lets the value be read as a ratio
                // to it. Example: value 20, and a context size that reads as 10 after toSp, give
                // 2.0; times a 16 px context size that is 32 px.
                val contextSize = density.toSp(contextFontSize)
                scaled = TextUnits.rawValue(value) / TextUnits.rawValue(contextSize)
            } else {
                // For the second type the raw number already acts as a multiplier, so raw 1.5 with
                // a 16 px context size gives 24 px.
                if (!TextUnitTypes.equal(type, 8589934592L)) {
                    return Float.NaN
                }
                scaled = TextUnits.rawValue(value)
            }
            return scaled * contextFontSize
        }

        /**
         * Rounds each edge on its own with Math.round on a float, with halves rounding up: 1.5
         * becomes 2 and -1.5 becomes -1.
         */
        @JvmStatic
        fun roundToIntRect(rect: Rect): IntRect {
            return IntRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom))
        }

        /**
         * Writes the packet bytes to a new file and returns its absolute path. It tries the
         * incoming folder under filesDir first, then cacheDir, then a temp file. Images and other
         * types go to separate subfolders. Any exception from the first write moves on to the
         * cache attempt. An exception from the temp-file step reaches the caller.
         */
        @JvmStatic
        fun saveFileToStorage(context: Context, packet: FilePacket): String {
            val bytes = packet.content
            val mime = packet.mimeType.lowercase()
            val isImage = mime.startsWith("image/")
            val baseDir = if (isImage) File(context.filesDir, "images/incoming") else File(context.filesDir, "files/incoming")
            // The boolean from mkdirs is ignored; if the folder is still missing, the write below
            // throws and control moves to the cache fallback.
            baseDir.mkdirs()

            // An empty or whitespace-only name becomes "img" or "file", depending on whether the
            // MIME type is an image.
            val original = packet.name.takeIf { !it.isBlank() } ?: if (isImage) "img" else "file"
            // Every character outside letters, digits, dot, underscore and hyphen becomes "_", so
            // "my photo!.png" turns into "my_photo_.png".
            val safeName = Pattern.compile("[^A-Za-z0-9._-]").matcher(original).replaceAll("_")
            // The extension comes from the MIME type, not from the name, and is appended only when
            // the cleaned name has no dot at all. "report" with application/pdf becomes
            // "report.pdf". "notes.v2" with text/plain keeps its name and gets no ".txt".
            val ext = when (mime.lowercase()) {
                "image/jpeg", "image/jpg" -> ".jpg"
                "image/png" -> ".png"
                "image/webp" -> ".webp"
                "application/pdf" -> ".pdf"
                "text/plain" -> ".txt"
                else -> if (isImage) ".jpg" else ".bin"
            }
            val baseName = if (safeName.contains('.')) safeName else safeName + ext

            // Existing files get " (n)" inserted before the last extension.
            var fileName = baseName
            var counter = 1
            var targetFile = File(baseDir, fileName)
            // Each pass rebuilds the candidate from baseName, so numbers never stack: "a.jpg" is
            // tried, then "a (1).jpg", then "a (2).jpg". Once counter reaches 1000 the loop stops,
            // and the last candidate is written even if it exists, replacing its contents.
            while (targetFile.exists() && counter < 1000) {
                fileName = baseName
                val dotIndex = fileName.lastIndexOf('.')
                // dotIndex > 0 keeps a name that starts with its only dot, such as ".env", whole.
                // It becomes ".env (1)" rather than " (1).env".
                if (dotIndex > 0) {
                    val namePart = fileName.substring(0, dotIndex)
                    val extPart = fileName.substring(dotIndex)
                    fileName = "$namePart (${counter})$extPart"
                } else {
                    fileName = "$fileName (${counter})"
                }
                targetFile = File(baseDir, fileName)
                counter++
            }

            return try {
                // use closes the stream even when write throws, so no open handle is left when
                // control reaches the catch.
                FileOutputStream(targetFile).use { outputStream -> outputStream.write(bytes) }
                targetFile.absolutePath
            } catch (e: Exception) {
                // Fall back to the cache directory, then to a temp file.
                try {
                    // Numbering restarts from the name the first attempt ended on, which may
                    // already carry a number. If "a (2).jpg" was the last candidate, the cache
                    // candidates become "a (2) (1).jpg" and so on.
                    var fallbackCounter = 1
                    var fallbackFile = File(context.cacheDir, fileName)
                    val fallbackBase = fileName
                    while (fallbackFile.exists() && fallbackCounter < 1000) {
                        fileName = fallbackBase
                        val dotIndex = fileName.lastIndexOf('.')
                        if (dotIndex > 0) {
                            val namePart = fileName.substring(0, dotIndex)
                            val extPart = fileName.substring(dotIndex)
                            fileName = "$namePart (${fallbackCounter})$extPart"
                        } else {
                            fileName = "$fileName (${fallbackCounter})"
                        }
                        fallbackFile = File(context.cacheDir, fileName)
                        fallbackCounter++
                    }
                    FileOutputStream(fallbackFile).use { outputStream -> outputStream.write(bytes) }
                    fallbackFile.absolutePath
                } catch (e2: Exception) {
                    // createTempFile adds its own unique part between prefix and suffix, so no
                    // collision loop is needed. The suffix here is always ".jpg" or ".bin",
                    // whatever the exact MIME type.
                    val tempFile = File.createTempFile(if (isImage) "img_" else "file_", if (isImage) ".jpg" else ".bin")
                    tempFile.writeBytes(bytes)
                    tempFile.absolutePath
                }
            }
        }

        // 16L is the unspecified color.
        @JvmStatic
        fun setColorSpan(spannable: Spannable, color: Long, start: Int, end: Int) {
            // For the unspecified value no span is added, so the text keeps whatever color already
            // applies to that range.
            if (color != 16L) {
                spannable.setSpan(ForegroundColorSpan(ColorOps.toArgb(color)), start, end, 33)
            }
        }

        /**
         * For the first unit type it adds a pixel size, rounded to a whole pixel. For the second
         * it adds a relative multiplier. Any other type adds no span.
         */
        @JvmStatic
        fun setFontSizeSpan(spannable: Spannable, fontSize: Long, density: Density, start: Int, end: Int) {
            val type = TextUnits.typeOf(fontSize)
            if (TextUnitTypes.equal(type, 4294967296L)) {
                spannable.setSpan(AbsoluteSizeSpan(density.toPx(fontSize).roundToInt(), false), start, end, 33)
                return
            }
            if (TextUnitTypes.equal(type, 8589934592L)) {
                spannable.setSpan(RelativeSizeSpan(TextUnits.rawValue(fontSize)), start, end, 33)
            }
        }

        @JvmStatic
        fun setLocaleSpan(spannable: Spannable, localeList: LocaleWrapperList?, start: Int, end: Int) {
            // A null list adds no span. Otherwise each wrapped locale is copied in order into an
            // Android LocaleList.
            if (localeList != null) {
                val locales = localeList.items.map { it.locale }.toTypedArray()
                spannable.setSpan(LocaleSpan(LocaleList(*locales)), start, end, 33)
            }
        }

        /**
         * Resources are looked up through the composer, so this is meant to be called from
         * composition with the current composer passed in.
         */
        @JvmStatic
        fun getStringRes(id: Int, composer: Composer): String {
            return UiSupport.resources(composer).getString(id)
        }

        /**
         * The array is spread as varargs, so its elements fill the string resource's format
         * placeholders in order.
         */
        @JvmStatic
        fun getFormattedString(id: Int, formatArgs: Array<Any?>, composer: Composer): String {
            return UiSupport.resources(composer).getString(id, *formatArgs)
        }

        /**
         * Reads length bytes from both x and y and writes their XOR into output, advancing the
         * positions of all three buffers by length. The check uses remaining() before anything is
         * read or written, so a failure leaves every position unchanged.
         */
        @JvmStatic
        fun xorBuffers(output: ByteBuffer, x: ByteBuffer, y: ByteBuffer, length: Int) {
            if (length < 0 || x.remaining() < length || y.remaining() < length || output.remaining() < length) {
                throw IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
            }
            for (i in 0 until length) {
                output.put((x.get().toInt() xor y.get().toInt()).toByte())
            }
        }

        @JvmStatic
        fun xorRange(xOffset: Int, x: ByteArray, yOffset: Int, y: ByteArray, length: Int): ByteArray {
            // The bounds are tested as size - length < offset rather than offset + length > size,
            // so the test itself cannot overflow Int. Example: x of size 8, length 5 and xOffset 4
            // gives 3 < 4, so it throws.
            if (length < 0 || x.size - length < xOffset || y.size - length < yOffset) {
                throw IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
            }
            val result = ByteArray(length)
            for (i in 0 until length) {
                result[i] = (x[i + xOffset].toInt() xor y[i + yOffset].toInt()).toByte()
            }
            return result
        }

        @JvmStatic
        fun xor(x: ByteArray, y: ByteArray): ByteArray {
            // Both arrays must have the same length; they are then combined over their full length
            // through xorRange, and empty inputs give an empty array.
            if (x.size != y.size) {
                throw IllegalArgumentException("The lengths of x and y should match.")
            }
            return xorRange(0, x, 0, y, x.size)
        }

        /**
         * A composable wrapper around UiSupport.lazyList, written directly against the composer. A
         * restart group brackets the body. Defaults are resolved between startDefaults and
         * endDefaults. Afterwards a LazyListRestart holding the resolved values is registered, so
         * recomposition can call this again.
         */
        @JvmStatic
        fun verticalLazyList(
            state: ListState,
            modifier: Modifier,
            contentPadding: Padding,
            arrangement: ItemArrangement,
            spacing: Float,
            horizontalAlignment: HorizontalAlignment,
            flingBehavior: FlingBehavior,
            userScrollEnabled: Boolean,
            stateAdapter: ListStateAdapter,
            scrollConfig: ScrollConfig,
            overscrollEffect: OverscrollEffect,
            content: ComposableLambda,
            composer: Composer,
            changed: Int
        ) {
            var spacingValue = spacing
            var scrollEnabled = userScrollEnabled
            composer.startRestartGroup(-1372972868)
            val dirty = changed or (if (composer.changed(state)) 4 else 2) or 0x365b6d80
            val paddingValue: Padding
            val arrangementValue: ItemArrangement
            val alignmentValue: HorizontalAlignment
            val flingValue: FlingBehavior
            val adapterValue: ListStateAdapter
            val scrollConfigValue: ScrollConfig
            val overscrollValue: OverscrollEffect
            // When the composer reports work to do, defaults are resolved and the list is emitted.
            // Otherwise the group is skipped, and the arguments are kept as passed for the restart
            // block.
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                composer.startDefaults()
                val forwardedDirty: Int
                // When the caller's bits say defaults were already applied and the composer still
                // considers them valid, the arguments are used as given.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    forwardedDirty = dirty and 0xfe3fffff.toInt()
                    paddingValue = contentPadding
                    arrangementValue = arrangement
                    alignmentValue = horizontalAlignment
                    flingValue = flingBehavior
                    adapterValue = stateAdapter
                    scrollConfigValue = scrollConfig
                    overscrollValue = overscrollEffect
                } else {
                    // On this path the padding, arrangement, spacing, alignment, fling, adapter,
                    // scroll config, overscroll and scroll-enabled values are replaced by the
                    // values set here, whatever was passed in.
                    paddingValue = Padding(0f, 0f, 0f, 0f)
                    arrangementValue = ItemArrangement.standard
                    spacingValue = 0f
                    alignmentValue = Alignments.start
                    val flingDirty = (dirty and 0xe) or 0x30000
                    val snapPosition = SnapPosition()
                    val decaySpec = DecaySpecs.rememberDefault(composer)
                    val springSpec = AnimationSpecs.spring(1, 1f)
                    val density = composer.consume(Locals.density) as Density
                    val layoutDirection = composer.consume(Locals.layoutDirection) as LayoutDirection
                    // The remembered fling behaviour is rebuilt if the state, decay spec, spring
                    // spec, snap position, density or layout direction reports a change. Otherwise
                    // the stored one is reused.
                    val flingInvalid = ((((flingDirty and 0xe) xor 6) > 4 && composer.changed(state)) || (flingDirty and 6) == 4) or
                        composer.changed(decaySpec) or composer.changed(springSpec) or composer.changed(snapPosition) or
                        composer.changed(density) or composer.changed(layoutDirection)
                    var rememberedFling = composer.rememberedValue()
                    val empty = ComposerDefaults.empty
                    // ComposerDefaults.empty marks a slot with nothing remembered yet, so the
                    // first composition always builds a value.
                    if (flingInvalid || rememberedFling === empty) {
                        val offsetLambda = ItemOffsetLambda(0, state, layoutDirection)
                        // The snap provider reads item offsets through an ItemOffsetLambda bound
                        // to this state and layout direction, which is why those inputs take part
                        // in the rebuild test above.
                        val snapProvider = SnapLayoutProvider(state, offsetLambda, snapPosition)
                        rememberedFling = FlingBehavior(snapProvider, decaySpec, springSpec)
                        composer.updateRememberedValue(rememberedFling)
                    }
                    flingValue = rememberedFling as FlingBehavior
                    forwardedDirty = dirty and 0xfe3fffff.toInt()
                    val adapterDirty = (dirty and 0xe) or 0x1b0
                    // The adapter depends only on the list state, so it is rebuilt only when the
                    // state changes or its slot is empty. The fling slot is read before the
                    // adapter slot; swapping these reads would give each value the other's slot.
                    val adapterInvalid = (((adapterDirty and 0xe) xor 6) > 4 && composer.changed(state)) || (adapterDirty and 6) == 4
                    var rememberedAdapter = composer.rememberedValue()
                    if (adapterInvalid || rememberedAdapter === empty) {
                        rememberedAdapter = ListStateAdapter(state)
                        composer.updateRememberedValue(rememberedAdapter)
                    }
                    adapterValue = rememberedAdapter as ListStateAdapter
                    scrollConfigValue = ScrollConfig.standard
                    overscrollValue = OverscrollEffects.remember(composer)
                    scrollEnabled = true
                }
                composer.endDefaults()
                UiSupport.lazyList(
                    modifier, state, paddingValue, flingValue, scrollEnabled, overscrollValue, spacingValue,
                    arrangementValue, adapterValue, alignmentValue, scrollConfigValue, content, composer,
                    ((forwardedDirty shl 3) and 0x70) or 0x36186d86, 1797510
                )
            } else {
                composer.skipToGroupEnd()
                paddingValue = contentPadding
                arrangementValue = arrangement
                alignmentValue = horizontalAlignment
                flingValue = flingBehavior
                adapterValue = stateAdapter
                scrollConfigValue = scrollConfig
                overscrollValue = overscrollEffect
            }
            // A null scope means no restart block is needed for this group; otherwise the block
            // captures the resolved values and the original changed bits.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = LazyListRestart(
                    state, modifier, paddingValue, arrangementValue, spacingValue, alignmentValue, flingValue,
                    scrollEnabled, adapterValue, scrollConfigValue, overscrollValue, content, changed
                )
            }
        }

        // Packs start into the high and end into the low 32 bits.
        @JvmStatic
        fun packTextRange(start: Int, end: Int): Long {
            // The layout matches the unpacking in coerceTextRange: start 3 and end 7 give
            // 0x0000000300000007. Masking end with 0xffffffffL keeps its bits out of the high
            // half.
            if (start < 0 || end < 0) {
                Preconditions.throwIllegalArgument("start and end cannot be negative. [start: $start, end: $end]")
            }
            return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
        }

        /**
         * Reads Main-pass events until one arrives in which every change went from up to down, and
         * returns that event; earlier events are dropped. An event with no changes also passes.
         * The loop has no other exit.
         */
        @JvmStatic
        suspend fun awaitAllDown(scope: PointerScope): PointerEvent {
            while (true) {
                val event = scope.awaitPointerEvent(PointerPass.Main)
                val changes = event.changes
                var allDown = true
                for (i in 0 until changes.size) {
                    if (!PointerChanges.changedToDown(changes[i])) {
                        allDown = false
                        break
                    }
                }
                if (allDown) return event
            }
        }

        /**
         * Counts clicks, picks a selection mode from the count, starts a selection at the press
         * and follows the drag in that mode. Starting needs focus, non-empty text and a layout
         * result. Otherwise only the click counter is updated before returning.
         */
        @JvmStatic
        suspend fun handleTextFieldPress(
            scope: PointerScope,
            manager: SelectionManager,
            clickCounter: ClickCounter,
            downEvent: PointerEvent
        ) {
            val previous = clickCounter.previousChange
            val current = downEvent.changes[0]
            // A press counts as another click only when it comes within the double-tap timeout of
            // the previous press and lies closer than slop to it; every other case resets to 1.
            // Example: presses 120 ms and 3 px apart, with a timeout above 120 and a slop of 8,
            // raise clicks from 1 to 2.
            if (previous != null) {
                val elapsed = current.uptimeMillis - previous.uptimeMillis
                val viewConfig = clickCounter.viewConfiguration
                if (elapsed < viewConfig.doubleTapTimeoutMillis()) {
                    // Mouse pointers use a wider slop.
                    val slop = if (previous.type == 2) viewConfig.touchSlop() * PointerGestures.mouseSlopMultiplier else viewConfig.touchSlop()
                    if (Offset.getDistance(Offset.minus(previous.position, current.position)) < slop) {
                        clickCounter.clicks++
                    } else {
                        clickCounter.clicks = 1
                    }
                } else {
                    clickCounter.clicks = 1
                }
            } else {
                clickCounter.clicks = 1
            }
            clickCounter.previousChange = current

            val firstChange = downEvent.changes[0]
            val clicks = clickCounter.clicks
            val singleClick = SelectionModes.single
            // One click selects in single mode, two in word mode, and three or more in paragraph
            // mode, so a fourth quick click stays in paragraph mode.
            val mode = if (clicks != 1) {
                if (clicks != 2) SelectionModes.paragraph else SelectionModes.word
            } else {
                singleClick
            }
            val position = firstChange.position
            val state = manager.state
            val started: Boolean
            val layoutState = state.layoutState
            if (state.hasFocus() && state.value().annotatedString.text.length != 0 &&
                layoutState != null && layoutState.layoutResult() != null
            ) {
                // Any earlier drag job is cancelled before the new begin position and selecting
                // flag are written, so the old job stops acting on the selection.
                val dragJob = state.dragJob
                if (dragJob != null) {
                    dragJob.cancel()
                }
                state.dragBeginPosition = position
                state.previousOffset = -1
                state.setSelecting(true)
                manager.updateSelection(state.value(), state.dragBeginPosition, true, mode)
                started = true
            } else {
                started = false
            }
            if (!started) return

            val selectionChanged = Ref.BooleanRef()
            // Word and paragraph modes count as a selection change from the start. Single mode
            // starts false, and the flag changes only through the drag callback.
            selectionChanged.element = mode != singleClick
            val onDrag = SelectionDragLambda(manager, mode, selectionChanged, 7)
            val dragged = PointerGestures.drag(scope, firstChange.id, onDrag)
            // Position changes of the current event are consumed only when a drag happened and the
            // selection changed; otherwise they are left for other handlers.
            if (dragged && selectionChanged.element) {
                val changes = scope.handler.currentEvent.changes
                for (i in 0 until changes.size) {
                    val change = changes[i]
                    if (PointerChanges.positionChanged(change)) {
                        change.consume()
                    }
                }
            }
        }

        /**
         * Returns false when the lengths differ. Otherwise it compares element by element with ==,
         * so null matches null. An offset plus length past the array end throws.
         */
        @JvmStatic
        fun rangeEquals(array: Array<*>, offset: Int, length: Int, other: List<*>): Boolean {
            if (length == other.size) {
                for (i in 0 until length) {
                    if (array[offset + i] != other[i]) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun rangeToString(array: Array<*>, offset: Int, length: Int, owner: AbstractMutableList<*>): String {
            // The capacity is only a starting size of about three characters per element plus
            // brackets; the builder grows as needed.
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")
            for (i in 0 until length) {
                if (i > 0) {
                    builder.append(", ")
                }
                val element = array[offset + i]
                // The identity check keeps a list that contains itself from recursing into its own
                // toString.
                if (element === owner) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(element)
                }
            }
            return builder.append("]").toString()
        }

        @JvmStatic
        fun toExtractedText(value: TextFieldValue): ExtractedText {
            // Reports the whole text as one block: startOffset 0, partialStartOffset -1 and
            // partialEndOffset equal to the text length. The selection is normalized with min and
            // max, so a reversed range (7, 3) reports start 3 and end 7.
            val extracted = ExtractedText()
            val text = value.annotatedString.text
            extracted.text = text
            extracted.startOffset = 0
            extracted.partialEndOffset = text.length
            extracted.partialStartOffset = -1
            val selection = value.selection
            extracted.selectionStart = TextRange.min(selection)
            extracted.selectionEnd = TextRange.max(selection)
            // The flag value is 1 only when the text contains no '\n', and 0 otherwise.
            extracted.flags = if (!value.annotatedString.text.contains('\n')) 1 else 0
            return extracted
        }

        /**
         * Waits for the next down of the same pointer. If none comes, or it lands at slop distance
         * or more from the first, this returns without calling the observer. Otherwise onStart
         * runs, then onStop after a completed drag or onCancel when the drag fails.
         */
        @JvmStatic
        suspend fun handleDoubleTapDrag(scope: PointerScope, observer: DragObserver, downEvent: PointerEvent) {
            try {
                val down = downEvent.changes.first()
                val nextDown = PointerGestures.awaitNextDown(scope, down.id) ?: return
                val position = nextDown.position
                val viewConfig = scope.viewConfiguration()
                val slop = if (down.type == 2) viewConfig.touchSlop() * PointerGestures.mouseSlopMultiplier else viewConfig.touchSlop()
                if (!(Offset.getDistance(Offset.minus(down.position, position)) < slop)) return
                observer.onStart(position)
                val dragged = PointerGestures.drag(scope, nextDown.id, DragObserverCallback(observer, 1))
                if (dragged) {
                    val changes = scope.handler.currentEvent.changes
                    for (i in 0 until changes.size) {
                        val change = changes[i]
                        if (PointerChanges.positionChanged(change)) {
                            change.consume()
                        }
                    }
                    observer.onStop()
                } else {
                    observer.onCancel()
                }
            } catch (e: CancellationException) {
                // Cancellation at any point, even before onStart, calls onCancel, and the
                // exception is rethrown so the coroutine still ends as cancelled.
                observer.onCancel()
                throw e
            }
        }

        /**
         * Bounds are checked before order. (-1, 3, 10) throws IndexOutOfBoundsException, (5, 3,
         * 10) throws IllegalArgumentException, and (4, 4, 10) passes as an empty range.
         */
        @JvmStatic
        fun checkStartEndRange(startIndex: Int, endIndex: Int, size: Int) {
            if (startIndex < 0 || endIndex > size) {
                throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $size")
            }
            if (startIndex > endIndex) {
                throw IllegalArgumentException(StringUtils.joinWithValues(startIndex, endIndex, "startIndex: ", " > endIndex: "))
            }
        }

        /**
         * Valid indexes run from 0 to size - 1, so with size 0 every index is rejected.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(StringUtils.joinWithValues(index, size, "index: ", ", size: "))
            }
        }

        /**
         * Unlike checkElementIndex, an index equal to size passes, the position just after the
         * last element.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(StringUtils.joinWithValues(index, size, "index: ", ", size: "))
            }
        }

        /**
         * Same rules and order as checkStartEndRange: bounds first, then order. Only the wording
         * of the messages differs.
         */
        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(StringUtils.joinWithValues(fromIndex, toIndex, "fromIndex: ", " > toIndex: "))
            }
        }

        /**
         * Performs exactly the same checks and messages as checkRangeIndexes.
         */
        @JvmStatic
        fun checkSubListRange(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(StringUtils.joinWithValues(fromIndex, toIndex, "fromIndex: ", " > toIndex: "))
            }
        }

        /**
         * Unpacks with the layout of packTextRange, clamps both ends into 0..maxValue, and returns
         * the original Long when nothing moved. Example: maxValue 5 and range (3, 7) give (3, 5),
         * while (2, 4) comes back unchanged. Order is not enforced, so (7, 3) with maxValue 10
         * stays reversed.
         */
        @JvmStatic
        fun coerceTextRange(maxValue: Int, range: Long): Long {
            val start = (range shr 32).toInt()
            var coercedStart = if (start < 0) 0 else start
            if (coercedStart > maxValue) {
                coercedStart = maxValue
            }
            val end = (0xffffffffL and range).toInt()
            var coercedEnd = if (end >= 0) end else 0
            if (coercedEnd > maxValue) {
                coercedEnd = maxValue
            }
            if (coercedStart == start && coercedEnd == end) {
                return range
            }
            return packTextRange(coercedStart, coercedEnd)
        }

        /**
         * Sums the sizes first, testing total > Int.MAX_VALUE - size so the test cannot overflow.
         * A total too large for one array throws before any allocation. Calling with no chunks
         * gives an empty array.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun concat(vararg chunks: ByteArray): ByteArray {
            var total = 0
            for (chunk in chunks) {
                if (total > Int.MAX_VALUE - chunk.size) {
                    throw GeneralSecurityException("exceeded size limit")
                }
                total += chunk.size
            }
            val result = ByteArray(total)
            var position = 0
            for (chunk in chunks) {
                System.arraycopy(chunk, 0, result, position, chunk.size)
                position += chunk.size
            }
            return result
        }

        /**
         * Requires a no-argument constructor, looked up with getDeclaredConstructor. The three
         * caught reflection failures are wrapped in a RuntimeException naming the class. A
         * constructor that throws surfaces as InvocationTargetException, and a class that is not a
         * ViewModel surfaces as ClassCastException; neither is wrapped.
         */
        @JvmStatic
        fun createViewModel(modelClass: Class<*>): ViewModel {
            try {
                return modelClass.getDeclaredConstructor().newInstance() as ViewModel
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        // Fields are type byte, length (4 bytes for content, 2 otherwise), then the value.
        @JvmStatic
        fun decodePacket(data: ByteArray): FilePacket? {
            // Returns null instead of throwing for malformed input. That covers an unknown field
            // type, a truncated length, a length running past the end, a SIZE field not four bytes
            // long, and a missing name or content. Exceptions inside the try are logged and also
            // give null.
            Log.d("nakamameshFilePacket", "🔄 Decoding ${data.size} bytes")
            var offset = 0
            var name: String? = null
            var size: Long? = null
            var mime: String? = null
            var content: ByteArray? = null

            try {
                // A field needs at least a type byte and a two-byte length, hence the three-byte
                // minimum. One or two trailing bytes end the loop and are ignored.
                while (offset + 3 <= data.size) {
                    val typeByte = data[offset]
                    val fieldType = PacketFieldType.values().firstOrNull { it.id == typeByte } ?: return null
                    offset += 1

                    val len = when (fieldType) {
                        PacketFieldType.CONTENT -> {
                            if (offset + 4 > data.size) return null
                            // Reads a big-endian length; masking each byte with 0xFF stops sign
                            // extension. Bytes 00 00 01 00 give 256. A first byte of 0x80 or above
                            // makes len negative, which the check below rejects.
                            val l = ((data[offset].toInt() and 0xFF) shl 24) or
                                   ((data[offset + 1].toInt() and 0xFF) shl 16) or
                                   ((data[offset + 2].toInt() and 0xFF) shl 8) or
                                   (data[offset + 3].toInt() and 0xFF)
                            offset += 4
                            l
                        }
                        else -> {
                            if (offset + 2 > data.size) return null
                            // Two-byte big-endian length, from 0 to 65535; bytes 01 02 give 258.
                            val l = ((data[offset].toInt() and 0xFF) shl 8) or
                                   (data[offset + 1].toInt() and 0xFF)
                            offset += 2
                            l
                        }
                    }

                    if (len < 0 || offset + len > data.size) return null
                    val bytes = data.copyOfRange(offset, offset + len)
                    offset += len

                    when (fieldType) {
                        PacketFieldType.FILENAME -> name = String(bytes, Charsets.UTF_8)
                        PacketFieldType.SIZE -> {
                            // SIZE must be exactly four bytes. It is read as a signed big-endian
                            // Int and then widened, so a value above 0x7FFFFFFF comes out
                            // negative.
                            if (len != 4) return null
                            val intSize = ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN).int
                            size = intSize.toLong()
                        }
                        PacketFieldType.MIME -> mime = String(bytes, Charsets.UTF_8)
                        // Several CONTENT fields are joined in arrival order, while a repeated
                        // FILENAME, SIZE or MIME field keeps only its last value.
                        PacketFieldType.CONTENT -> content = if (content == null) bytes else content + bytes
                    }
                }

                if (name == null || content == null) return null
                // A missing SIZE falls back to the content length; a SIZE that is present is not
                // compared against the content.
                val sizeValue = size ?: content.size.toLong()
                val mimeValue = mime ?: "application/octet-stream"

                val packet = FilePacket(name, sizeValue, mimeValue, content)
                Log.d("nakamameshFilePacket", "✅ Decoded: name=$name, size=$sizeValue, mime=$mimeValue, content=${content.size} bytes")
                return packet
            } catch (e: Exception) {
                Log.e("nakamameshFilePacket", "❌ Decoding failed: ${e.message}", e)
                return null
            }
        }

        /**
         * Matching is exact and case-sensitive, so "HTTP/1.1" or any unlisted name throws
         * IOException.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun parseProtocol(protocol: String): Protocol {
            if (protocol == "http/1.0") {
                return Protocol.HTTP_1_0
            }
            if (protocol == "http/1.1") {
                return Protocol.HTTP_1_1
            }
            if (protocol == "h2_prior_knowledge") {
                return Protocol.H2_PRIOR_KNOWLEDGE
            }
            if (protocol == "h2") {
                return Protocol.HTTP_2
            }
            if (protocol == "spdy/3.1") {
                return Protocol.SPDY_3
            }
            if (protocol != "quic") {
                throw IOException("Unexpected protocol: $protocol")
            }
            return Protocol.QUIC
        }

        /**
         * Follows the same build-once pattern as starIcon, cached in bookmarkIconCache.
         */
        @JvmStatic
        fun bookmarkIcon(): ImageVector {
            val cached = bookmarkIconCache
            if (cached != null) return cached
            val builder = ImageVectorBuilder("Filled.Bookmark")
            val fill = SolidBrush(Color.black)
            val path = PathDataBuilder(2)
            path.moveTo(17.0f, 3.0f)
            path.horizontalLineTo(7.0f)
            path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
            path.lineTo(5.0f, 21.0f)
            path.lineToRelative(7.0f, -3.0f)
            path.lineToRelative(7.0f, 3.0f)
            path.verticalLineTo(5.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.close()
            builder.addPath(path.nodes, fill)
            val icon = builder.build()
            bookmarkIconCache = icon
            return icon
        }

        /**
         * Closes each of its three subpaths before the next moveTo and adds them as one path with
         * one fill, cached in devicesIconCache.
         */
        @JvmStatic
        fun devicesIcon(): ImageVector {
            val cached = devicesIconCache
            if (cached != null) return cached
            val builder = ImageVectorBuilder("Filled.Devices")
            val fill = SolidBrush(Color.black)
            val path = PathDataBuilder(2)
            path.moveTo(4.0f, 6.0f)
            path.horizontalLineToRelative(18.0f)
            path.lineTo(22.0f, 4.0f)
            path.lineTo(4.0f, 4.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.verticalLineToRelative(11.0f)
            path.lineTo(0.0f, 17.0f)
            path.verticalLineToRelative(3.0f)
            path.horizontalLineToRelative(14.0f)
            path.verticalLineToRelative(-3.0f)
            path.lineTo(4.0f, 17.0f)
            path.lineTo(4.0f, 6.0f)
            path.close()
            path.moveTo(23.0f, 8.0f)
            path.horizontalLineToRelative(-6.0f)
            path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.verticalLineToRelative(10.0f)
            path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.horizontalLineToRelative(6.0f)
            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.lineTo(24.0f, 9.0f)
            path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            path.close()
            path.moveTo(22.0f, 17.0f)
            path.horizontalLineToRelative(-4.0f)
            path.verticalLineToRelative(-7.0f)
            path.horizontalLineToRelative(4.0f)
            path.verticalLineToRelative(7.0f)
            path.close()
            builder.addPath(path.nodes, fill)
            val icon = builder.build()
            devicesIconCache = icon
            return icon
        }

        /**
         * Puts three closed subpaths in one path with one fill, built on the first call and cached
         * in lockIconCache.
         */
        @JvmStatic
        fun lockIcon(): ImageVector {
            val cached = lockIconCache
            if (cached != null) return cached
            val builder = ImageVectorBuilder("Filled.Lock")
            val fill = SolidBrush(Color.black)
            val path = PathDataBuilder(2)
            path.moveTo(18.0f, 8.0f)
            path.horizontalLineToRelative(-1.0f)
            path.lineTo(17.0f, 6.0f)
            path.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
            path.reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f)
            path.verticalLineToRelative(2.0f)
            path.lineTo(6.0f, 8.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.verticalLineToRelative(10.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(12.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.lineTo(20.0f, 10.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.close()
            path.moveTo(12.0f, 17.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
            path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f)
            path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f)
            path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f)
            path.close()
            path.moveTo(15.1f, 8.0f)
            path.lineTo(8.9f, 8.0f)
            path.lineTo(8.9f, 6.0f)
            path.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f)
            path.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f)
            path.verticalLineToRelative(2.0f)
            path.close()
            builder.addPath(path.nodes, fill)
            val icon = builder.build()
            lockIconCache = icon
            return icon
        }

        /**
         * Only the text after the last dot counts, lowercased: "photo.JPG" gives image/jpeg and
         * "a.tar.gz" checks "gz", which falls back to application/octet-stream. A name with no dot
         * yields "" and the same fallback.
         */
        @JvmStatic
        fun mimeTypeForExtension(fileName: String): String {
            val clean = fileName.substringAfterLast('.', "").lowercase()
            return when (clean) {
                "jpg", "jpeg" -> "image/jpeg"
                "png" -> "image/png"
                "gif" -> "image/gif"
                "webp" -> "image/webp"
                "bmp" -> "image/bmp"
                "svg" -> "image/svg+xml"
                "pdf" -> "application/pdf"
                "txt" -> "text/plain"
                "csv" -> "text/csv"
                "html", "htm" -> "text/html"
                "xml" -> "application/xml"
                "json" -> "application/json"
                "doc" -> "application/msword"
                "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                "xls" -> "application/vnd.ms-excel"
                "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                "ppt" -> "application/vnd.ms-powerpoint"
                "pptx" -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
                "zip" -> "application/zip"
                "rar" -> "application/vnd.rar"
                "7z" -> "application/x-7z-compressed"
                "mp4" -> "video/mp4"
                "mov" -> "video/quicktime"
                "avi" -> "video/x-msvideo"
                "mp3" -> "audio/mpeg"
                "wav" -> "audio/wav"
                "m4a" -> "audio/mp4"
                else -> "application/octet-stream"
            }
        }
    }
}

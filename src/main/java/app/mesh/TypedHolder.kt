/*
 * Keeps an integer kind and two untyped slots, primary and secondary, and its instance methods
 * cast those slots to the types their feature expects, so a method works only on a holder built
 * for it; a mismatched holder fails at the first cast. The constructors fill the slots for one
 * role each: preference editors, an input-method lookup for a view, per-key value counting, node
 * and reference lists, map pairs, saved-state registries, 1024-entry coefficient tables,
 * per-channel AES keys, activity permission checks, text boundary searches and WebSocket
 * handshakes. Several methods write results back into the slots, such as applyEditCommands storing
 * each new TextFieldValue in primary. The companion object adds stateless helpers for channel key
 * derivation, layout-node invalidation and the permission list.
 */
package app.mesh

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.l_2
import androidx.lifecycle.p_2

import backdispatch.Owner
import androidx.core.os.bundleOf
import call.HttpExchange
import app.noise.KeyExtractor
import common.LogUtils
import androidx.core.content.ContextCompat
import composable.Key
import composable.ValueInvoker
import containers.IdentitySet
import containers.LongMap
import containers.ObjectValueList
import containers.SlotSet
import containers.SparseArray
import dispatch.DispatchTask
import dispatch.Executor
import editing.EditCommand
import editing.EditingBuffer
import editing.TextFieldValue
import flow.FlowCollectorImpl
import flow.FlowCollectorScope
import flow.FlowSink
import kotlinx.coroutines.flow.FlowCollector
import gesture.FlowDispatcher
import heap.BinaryHeap
import helpers.Icons
import http.HttpRequest
import http.WebAddress
import httputil.HttpUtils
import input.InputEvent
import input.InputProcessor
import lattice.Codec
import layout.LayoutNode
import layout.NodeContainer
import layout.NodeSet
import layout.NodeState
import layout.NodeTraversal
import layout.NodeTraversalUtils
import layoutstate.DataHolder
import androidx.compose.ui.layout.MeasurePolicy
import matrix.Color
import androidx.compose.ui.graphics.Matrix
import messages.ErrorTask
import messages.MessageEvent
import modifier.ModifierNode
import peer.Peer
import app.permission.ui.PermissionInfo
import app.permission.ui.PermissionType
import app.input.PointTransforms
import app.input.ViewPointMapper
import primitives.PrimitiveWrapper
import priority.InputSource
import recreation.RecreationRequest
import androidx.savedstate.SavedStateRegistry.SavedStateProvider
import kotlin.jvm.internal.Ref
import registry.PrimitiveConstructor
import registry.PrimitiveKey
import registry.PrimitiveRegistry
import request.RequestHolder
import scroll.Flow
import scroll.UserInputCollector
import segment.BoundaryIterator
import segment.WhitespaceFinder
import state.SettingsState
import state.StateHolders
import state.StateKey
import stateregistry.SavedStateOwner
import text.SelectionRange
import text.StyledText
import textrange.TextRanges
import tracked.TrackedItem
import vector.ObjectArrayList
import websocket.WebSocketExtensions
import websocket.WebSocketImpl
import app.ble.TaggedWrapper

import com.NakamaMesh.android.MainActivity

import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.security.GeneralSecurityException
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap

import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * Implements several callback interfaces at once; which overrides can run depends on what the
 * constructor put in the slots, for example the boundary searches need a CharSequence in primary
 * and a BoundaryIterator in secondary.
 */
open class TypedHolder : DataHolder, ViewPointMapper, FlowSink, WhitespaceFinder, InputProcessor, ValueInvoker {
    /**
     * Tag chosen by the constructor; apart from the constructors only finalize reads it, zeroing
     * the buffer when it is 25.
     */
    @JvmField
    val kind: Int

    /**
     * First untyped slot; methods cast it to what they need, so storing a value of another type
     * makes the next such call fail.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second untyped slot, usually a companion to primary such as a scratch array, executor,
     * iterator or second map; scheduleRecreation fills it with a RecreationRequest on first use.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * General form for roles that have no dedicated constructor, such as the edit pairing of
     * TextFieldValue and EditingBuffer or the WebSocket pairing of WebSocketImpl and
     * RequestHolder.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Kind 13: primary becomes a SharedPreferences.Editor for prefName, or for the default
     * preferences when prefName is null, and secondary keeps the keyset name.
     */
    constructor(context: Context, keysetName: String?, prefName: String?) {
        this.kind = 13
        // The null check runs before any slot is set, so a null keysetName throws without touching
        // preferences.
        if (keysetName == null) throw IllegalArgumentException("keysetName cannot be null")
        this.secondary = keysetName
        // Uses the application context, so the Context passed in is not itself stored.
        val ctx = context.applicationContext
        this.primary = if (prefName != null) {
            ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit()
        } else {
            PreferenceManager.getDefaultSharedPreferences(ctx).edit()
        }
    }

    /**
     * Kind 0: primary is the view and secondary a Lazy that looks up the InputMethodManager on
     * first use through getInputMethodManager.
     */
    constructor(view: View) {
        this.kind = 0
        this.primary = view
        // LazyThreadSafetyMode.NONE skips locking, so the first access must not race across
        // threads.
        this.secondary = lazy(LazyThreadSafetyMode.NONE) {
            (primary as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
    }

    /**
     * Kind 1: the extractor maps values to keys for removeStaleEntries and areKeysEqual, and the
     * IdentitySet in secondary holds per-key counts.
     */
    constructor(extractor: KeyExtractor) {
        this.kind = 1
        this.primary = extractor
        this.secondary = IdentitySet()
    }

    /**
     * Fills both slots with empty containers chosen by kind; any kind not listed gets two
     * TaggedWrapper(3), the layout updateNodeSets and hasPendingEntries expect.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> {
                // Kind 5 gets a growable list of layout nodes with 16 initial slots; secondary
                // stays null.
                val initial = arrayOfNulls<LayoutNode>(16)
                this.primary = ObjectArrayList(initial)
            }
            7 -> {
                // Kind 7 pairs a list of references, 16 initial slots, with a ReferenceQueue in
                // secondary.
                val initial = arrayOfNulls<Reference<*>>(16)
                this.primary = ObjectArrayList(initial)
                this.secondary = ReferenceQueue<Any?>()
            }
            14 -> {
                // Kind 14 starts with two empty maps; the PrimitiveRegistry constructor builds the
                // same kind from copies instead.
                this.primary = HashMap<Any?, Any?>()
                this.secondary = HashMap<Any?, Any?>()
            }
            16 -> {
                // LinkedHashMap keeps insertion order when these maps are iterated.
                this.primary = LinkedHashMap<Any?, Any?>()
                this.secondary = LinkedHashMap<Any?, Any?>()
            }
            19 -> {
                this.primary = BinaryHeap(14)
                this.secondary = SparseArray(16)
            }
            20 -> {
                this.primary = LongMap()
                this.secondary = LongMap()
            }
            24 -> {
                // Kind 24 uses concurrent maps; encryptChannelMessage and decryptChannelMessage
                // look up per-channel SecretKeySpec values in primary.
                this.primary = ConcurrentHashMap<Any?, Any?>()
                this.secondary = ConcurrentHashMap<Any?, Any?>()
            }
            else -> {
                this.primary = TaggedWrapper(3)
                this.secondary = TaggedWrapper(3)
            }
        }
    }

    /**
     * Kind 18: secondary keeps the scroll Flow that processUserInput runs on, and primary wraps
     * the same flow in a FlowDispatcher built with 1.
     */
    constructor(flow: Flow) {
        this.kind = 18
        this.secondary = flow
        this.primary = FlowDispatcher(1, flow)
    }

    /**
     * Kind 26: pairs a tracked item with its owner so detachListener can unlink both sides.
     */
    constructor(owner: Owner, item: TrackedItem) {
        this.kind = 26
        this.secondary = owner
        this.primary = item
    }

    /**
     * Kind 25: primary is a 1024-entry coefficient table that the pack, unpack, transform and
     * arithmetic methods change in place; finalize zeroes it.
     */
    constructor(codec: Codec) {
        this.kind = 25
        this.secondary = codec
        this.primary = CharArray(1024)
    }

    /**
     * Kind 6: primary is scratch space for the matrix built at each step of mapViewToWindow, and
     * the two-int array receives the root view's window location.
     */
    constructor(table: FloatArray) {
        this.kind = 6
        this.primary = table
        this.secondary = IntArray(2)
    }

    /**
     * Kind 27: the activity answers permission checks, and its private preferences file answers
     * isOnboardingPending.
     */
    constructor(activity: MainActivity) {
        this.kind = 27
        this.primary = activity
        this.secondary = activity.getSharedPreferences("nakamamesh_permissions", Context.MODE_PRIVATE)
    }

    /**
     * For kind 12 secondary starts as a nested kind-11 holder on the same owner; every other kind
     * keeps only the owner.
     */
    constructor(owner: SavedStateOwner, kind: Int) {
        this.kind = kind
        when (kind) {
            12 -> {
                this.primary = owner
                this.secondary = TypedHolder(owner, 11)
            }
            else -> {
                this.primary = owner
            }
        }
    }

    /**
     * Kind 3: secondary holds state built from the measure policy, which getStateHolder reads
     * back.
     */
    constructor(node: LayoutNode, store: MeasurePolicy) {
        this.kind = 3
        this.primary = node
        this.secondary = StateHolders.create(store)
    }

    /**
     * Copies both registry maps, so later registrations through this holder leave the registry's
     * own maps unchanged.
     */
    constructor(registry: PrimitiveRegistry) {
        this.kind = 14
        this.primary = HashMap(registry.constructorMap)
        this.secondary = HashMap(registry.wrapperMap)
    }

    /**
     * Counts values per key in the IdentitySet and removes a value once its key already has 7; a
     * negative slot index means the key is new, giving count 0. Example: nine values sharing one
     * key keep the first seven in iteration order and remove the last two.
     */
    override fun removeStaleEntries(values: SlotSet) {
        val liveKeys = secondary as IdentitySet
        // Clearing first makes the counts local to this call.
        liveKeys.clear()
        val iterator = values.iterator()
        while (iterator.hasNext()) {
            val value = iterator.next()
            val k = (primary as KeyExtractor).getKey(value)
            val slotIndex = liveKeys.findSlot(k)
            val slotState = if (slotIndex >= 0) liveKeys.slotStates[slotIndex] else 0
            // At most 7 entries per key are kept
            if (slotState == 7) {
                values.remove(value)
            } else {
                liveKeys.store(slotState + 1, k)
            }
        }
    }

    /**
     * primary must be a two-argument function; key and value go in unchanged and its result is
     * returned.
     */
    override fun invokeWithValue(key: Key?, value: Any?): Any? {
        return (primary as (Any?, Any?) -> Any?).invoke(key, value)
    }

    /**
     * Matrix.reset turns fs into the identity matrix, so afterwards fs holds only this view's
     * chain of transforms, not earlier contents.
     */
    override fun mapPointToScreen(view: View, fs: FloatArray) {
        Matrix(fs).reset()
        mapViewToWindow(view, fs)
    }

    /**
     * Needs a kotlinx Flow in primary and a FlowCollectorScope in secondary; upstream values pass
     * through FlowCollectorImpl to the given collector, and the call suspends until the upstream
     * completes.
     */
    override suspend fun collectFlow(flow: FlowCollector<Any?>) {
        val refCount = Ref.ObjectRef<Any?>()
        val flowCollectorImpl = FlowCollectorImpl(refCount, flow, (secondary as FlowCollectorScope))
        (primary as kotlinx.coroutines.flow.Flow<Any?>).collect(flowCollectorImpl)
    }

    /**
     * Wraps the event, with this holder, in a UserInputCollector and runs it on the scroll Flow in
     * secondary under UserInput priority, suspending until that run returns.
     */
    override suspend fun processUserInput(event: InputEvent) {
        val priority = InputSource.UserInput
        val collector = UserInputCollector(this, event, null)
        (secondary as Flow).runWithPriority(priority, collector)
    }

    /**
     * Does work only for kind 25, zeroing the coefficient table if and when the garbage collector
     * finalizes the holder.
     */
    fun finalize() {
        when (kind) {
            25 -> clearBuffer()
            else -> {}
        }
    }

    /**
     * Two values count as equal when their extracted keys are equal, even if the values themselves
     * differ.
     */
    override fun areKeysEqual(o1: Any?, o2: Any?): Boolean {
        val b = primary as KeyExtractor
        return b.getKey(o1) == b.getKey(o2)
    }

    /**
     * following() returns -1 past the end; a boundary at the text length has no character after it
     * and ends the search with -1. A boundary is accepted when the character right after it is not
     * whitespace.
     */
    override fun findNextNonWhitespace(index: Int): Int {
        // Example: for "ab cd" with boundaries 0, 2, 3, 5, starting at 0 it reaches 2 (a space
        // follows, skipped), then 3 ('c' follows) and returns 3; starting at 3 it reaches 5, the
        // length, and returns -1.
        var offset = index
        while (true) {
            offset = (secondary as BoundaryIterator).following(offset)
            if (offset == -1 || offset == (primary as CharSequence).length) return -1
            if (!Character.isWhitespace((primary as CharSequence)[offset])) return offset
        }
    }

    /**
     * Walks backward; boundary 0 has no character before it and ends the search with -1. A boundary
     * is accepted when the character just before it is not whitespace.
     */
    override fun findPreviousNonWhitespace(index: Int): Int {
        // Example: for "ab cd" with boundaries 0, 2, 3, 5, starting at 5 it reaches 3 (a space
        // precedes, skipped), then 2 ('b' precedes) and returns 2.
        var offset = index
        while (true) {
            offset = (secondary as BoundaryIterator).preceding(offset)
            if (offset == -1 || offset == 0) return -1
            if (!Character.isWhitespace((primary as CharSequence)[offset - 1])) return offset
        }
    }

    /**
     * Steps backward with preceding but tests the character at the boundary. Example: for "ab cd"
     * with boundaries 0, 2, 3, 5, starting at 5 it reaches 3 and returns 3 because 'c' is there;
     * from 3 it skips 2 and returns 0, since 'a' is at 0.
     */
    override fun findNextNonWhitespaceIndex(index: Int): Int {
        var offset = index
        while (true) {
            offset = (secondary as BoundaryIterator).preceding(offset)
            if (offset == -1) return -1
            val text = primary as CharSequence
            if (offset == text.length) return -1
            if (!Character.isWhitespace(text[offset])) return offset
        }
    }

    /**
     * Steps forward with following and tests the character before the boundary. Example: for "ab
     * cd" with boundaries 0, 2, 3, 5, starting at 0 it returns 2 because 'b' precedes it; from 2
     * it skips 3 (space before) and returns 5.
     */
    override fun findPreviousNonWhitespaceIndex(index: Int): Int {
        var offset = index
        while (true) {
            offset = (secondary as BoundaryIterator).following(offset)
            if (offset == -1 || offset == 0) return -1
            if (!Character.isWhitespace((primary as CharSequence)[offset - 1])) return offset
        }
    }

    companion object {
        /**
         * Runs PBKDF2 with HMAC-SHA256, 100,000 iterations and a 256-bit output, salted with the
         * channel name's UTF-8 bytes, so one password and channel name always yield the same AES
         * key. Any failure is logged under the NoiseChannelEncryption tag and rethrown unchanged.
         */
        @JvmStatic
        fun deriveChannelKey(password: String, channelName: String): SecretKeySpec {
            try {
                val salt = channelName.toByteArray(Charsets.UTF_8)
                val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                val keySpec = PBEKeySpec(password.toCharArray(), salt, 100_000, 256)
                val secretKey = factory.generateSecret(keySpec)
                // Only the raw derived bytes are kept, labelled as an AES key.
                return SecretKeySpec(secretKey.encoded, "AES")
            } catch (e: Exception) {
                LogUtils.logFailure(e, StringBuilder("Failed to derive channel key: "), "NoiseChannelEncryption")
                throw e
            }
        }

        /**
         * Walks the layout tree depth-first; for a node that is idle, attached and not detached,
         * removed or deactivated, it visits the modifier nodes with kind bit 256 and hands each
         * NodeTraversal the nodes collected for that bit.
         */
        @JvmStatic
        fun invalidateNodeTree(node: LayoutNode) {
            if (node.layoutDelegate.layoutState == NodeState.Idle && !node.isDetached() && !node.isRemoved() && !node.isDeactivated && node.isAttached()) {
                // The walk starts only when the head's aggregateMask has bit 256 and stops at the
                // first modifier whose aggregateMask lacks it.
                val head = node.nodeChain.head
                // Visit every modifier node whose kind mask has bit 256 set
                if ((head.aggregateMask and 256) != 0) {
                    var mod: ModifierNode? = head
                    while (mod != null) {
                        if ((mod.kindMask and 256) != 0) {
                            // Inner depth-first pass: nextResult is the node being visited and
                            // stack holds matching nodes still to visit, created only when a
                            // container has two or more matches.
                            var nextResult: ModifierNode? = mod
                            var stack: ObjectArrayList<ModifierNode>? = null
                            while (nextResult != null) {
                                if (nextResult is NodeTraversal) {
                                    nextResult.applyTraversal(NodeTraversalUtils.collectByMask(nextResult, 256))
                                } else if ((nextResult.kindMask and 256) != 0 && nextResult is NodeContainer) {
                                    // A container with exactly one matching child descends into it
                                    // directly; with more, every match is pushed and nextResult
                                    // cleared. Example: matches A, B, C give counter 3 and a stack
                                    // holding A, B, C.
                                    var counter = 0
                                    var cont = nextResult.head
                                    while (cont != null) {
                                        if ((cont.kindMask and 256) != 0) {
                                            counter += 1
                                            if (counter == 1) {
                                                nextResult = cont
                                            } else {
                                                if (stack == null) {
                                                    val m = arrayOfNulls<ModifierNode>(16)
                                                    stack = ObjectArrayList(m)
                                                }
                                                if (nextResult != null) {
                                                    stack!!.add(nextResult)
                                                    nextResult = null
                                                }
                                                stack!!.add(cont)
                                            }
                                        }
                                        cont = cont.child
                                    }
                                    // Only the single-match case keeps nextResult; every other
                                    // case, including zero matches, takes the next node from
                                    // popNext.
                                    if (counter == 1) continue
                                }
                                nextResult = NodeTraversalUtils.popNext(stack)
                            }
                        }
                        if ((mod.aggregateMask and 256) == 0) {
                            break
                        }
                        mod = mod.child
                    }
                }
            }
            // Cleared even when the checks above skipped this node.
            node.needsUpdate = false
            val children = node.children()
            val items = children.array
            // Every child is visited whatever the state of its parent, so recursion depth equals
            // tree depth.
            for (index in 0 until children.size) {
                val child = items[index] as LayoutNode
                invalidateNodeTree(child)
            }
        }

        /**
         * Returns five names on API 31 and later, the three runtime Bluetooth permissions plus
         * both location ones, and four below it, the two legacy Bluetooth permissions plus both
         * location ones.
         */
        @JvmStatic
        fun bluetoothAndLocationPermissions(): ArrayList<String> {
            val permissions = mutableListOf<String>()
            if (Build.VERSION.SDK_INT >= 31) {
                permissions.addAll(listOf("android.permission.BLUETOOTH_ADVERTISE", "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN"))
            } else {
                permissions.addAll(listOf("android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN"))
            }
            permissions.addAll(listOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"))
            // mutableListOf returns a java.util.ArrayList, which this cast relies on.
            return permissions as ArrayList<String>
        }
    }

    /**
     * Only kind is set; primary and secondary start null and must be assigned before any method
     * that casts them.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * primary must be the MainActivity from the kind-27 constructor; the grant state is read fresh
     * on each call, so answers can change between calls.
     */
    fun isPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(primary as MainActivity, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Applies the batch in order to the EditingBuffer in secondary, then snapshots it into a new
     * TextFieldValue. On any exception it throws a RuntimeException giving the buffer's length,
     * composition and selection and listing up to 60 commands; commands applied before the failing
     * one stay applied.
     */
    fun applyEditCommands(editCommands: List<EditCommand>): TextFieldValue {
        var lastEditCommand: EditCommand? = null
        try {
            for (index in editCommands.indices) {
                val command = editCommands[index]
                // Remembered so the error listing can mark the command that threw with " > ".
                lastEditCommand = command
                command.apply(secondary as EditingBuffer)
            }
        } catch (ex: Exception) {
            val failedBuffer = secondary as EditingBuffer
            throw RuntimeException(
                buildString {
                    append(
                        "Error while applying EditCommand batch to buffer " +
                            "(length=${failedBuffer.gapBuffer.length()}, composition=" +
                            "${failedBuffer.composition()}, " +
                            "selection=${SelectionRange.describe(TextRanges.pack(failedBuffer.selectionStart, failedBuffer.selectionEnd))}):\n"
                    )
                    // With limit 60, joinTo stops after 60 commands and appends its default "..."
                    // marker.
                    editCommands.joinTo(
                        this,
                        separator = "\n",
                        limit = 60,
                        transform = { command: Any? -> (if (command === lastEditCommand) " > " else "   ") + command.toString() }
                    )
                },
                ex
            )
        }

        val buffer = secondary as EditingBuffer
        val newText = StyledText(buffer.gapBuffer.toString())
        val newSelection = TextRanges.pack(buffer.selectionStart, buffer.selectionEnd)
        val previousSelection = (primary as TextFieldValue).selection

        // With a specified previous selection the buffer's start and end are kept, so a reversed
        // selection stays reversed; otherwise they are ordered. Example: start 5, end 2 gives (5,
        // 2) in the first case and (2, 5) in the second.
        val selection =
            if (!SelectionRange.isUnspecified(previousSelection)) {
                newSelection
            } else {
                TextRanges.pack(SelectionRange.min(newSelection), SelectionRange.max(newSelection))
            }

        val composition = buffer.composition()
        val newValue = TextFieldValue(newText, selection, composition)
        // Stored so the next batch compares its selection against this result.
        this.primary = newValue
        return newValue
    }

    /**
     * Keeps the order of bluetoothAndLocationPermissions; an empty result is the same condition
     * hasAllPermissions tests.
     */
    fun getMissingPermissions(): ArrayList<String> {
        val all = bluetoothAndLocationPermissions()
        val missing = mutableListOf<String>()
        for (index in all.indices) {
            val p = all[index]
            if (!isPermissionGranted(p)) {
                missing.add(p)
            }
        }
        return missing as ArrayList<String>
    }

    fun isOnboardingPending(): Boolean {
        // A missing key reads as false, so onboarding counts as pending until the flag is stored
        // as true.
        return !(secondary as SharedPreferences).getBoolean("first_time_onboarding_complete", false)
    }

    /**
     * Searches under the owner's lock, the one registerSavedStateProvider and saveStateToBundle
     * take; returns null when no provider has that key.
     */
    fun findSavedStateHandlesProvider(): SavedStateProvider? {
        val attachedProviders = primary as SavedStateOwner
        synchronized(attachedProviders.lock) {
            return attachedProviders.providers.entries.firstOrNull { it.key == "androidx.lifecycle.internal.SavedStateHandlesProvider" }?.value as SavedStateProvider?
        }
    }

    /**
     * secondary must be a SettingsState whose value is a MeasurePolicy.
     */
    fun getStateHolder(): MeasurePolicy {
        return (secondary as SettingsState).value as MeasurePolicy
    }

    /**
     * The first call creates the InputMethodManager from the view's context; later calls return
     * the same cached instance.
     */
    fun getInputMethodManager(): InputMethodManager {
        return (secondary as Lazy<*>).value as InputMethodManager
    }

    /** Unpacks 7 bytes into four 14-bit coefficients, 256 times. */
    fun unpackTable(bs: ByteArray) {
        // Reads 1792 bytes, 256 groups of 7, and writes 1024 chars of primary, low bits first in
        // each group. Example: group bytes 0xFF, 0x3F give a first coefficient of 0xFF or (0x3F
        // shl 8) = 16383; the top two bits of the second byte start the next coefficient.
        for (i in 0..255) {
            val vi = i * 4
            val bi = i * 7
            // Masking with 0xFF undoes sign extension of signed bytes; bytes masked only by 0x3F,
            // 0x0F, 0x03, 0xC0, 0xF0 or 0xFC need no extra mask.
            val low = bs[bi].toInt() and 0xFF
            val second = bs[bi + 1].toInt()
            val primary1 = primary as CharArray
            primary1[vi] = (low or ((second and 0x3F) shl 8)).toChar()
            val middle = ((second and 0xC0) shr 6) or ((bs[bi + 2].toInt() and 0xFF) shl 2)
            val fourth = bs[bi + 3].toInt()
            primary1[vi + 1] = (middle or ((fourth and 0x0F) shl 10)).toChar()
            val upper = ((fourth and 0xF0) shr 4) or ((bs[bi + 4].toInt() and 0xFF) shl 4)
            val sixth = bs[bi + 5].toInt()
            primary1[vi + 2] = (upper or ((sixth and 0x03) shl 12)).toChar()
            primary1[vi + 3] = (((bs[bi + 6].toInt() and 0xFF) shl 6) or ((sixth and 0xFC) shr 2)).toChar()
        }
    }

    /**
     * Allowed only after restoreAllState marked the owner restored; each key's bundle is handed
     * out once and then removed, and the whole restored bundle is dropped when its last key is
     * consumed. A missing key returns null.
     */
    fun consumeRestoredState(key: String): Bundle? {
        val savedInstanceState = primary as SavedStateOwner
        if (!savedInstanceState.isRestored) {
            throw IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state")
        } else {
            val restoredState = savedInstanceState.restoredState
            if (restoredState != null) {
                val handlerState = if (restoredState.containsKey(key)) {
                    Icons.getBundle(key, restoredState)
                } else {
                    null
                }
                restoredState.remove(key)
                if (restoredState.isEmpty) {
                    savedInstanceState.restoredState = null
                }

                return handlerState
            } else {
                return null
            }
        }
    }

    /**
     * With create true the node goes into both sets; otherwise it goes only into secondary's set,
     * and only when primary's set lacks it.
     */
    fun updateNodeSets(node: LayoutNode, create: Boolean) {
        val w = secondary as TaggedWrapper
        val wrappedNodeSet = primary as TaggedWrapper
        if (create) {
            wrappedNodeSet.add(node)
            w.add(node)
        } else if (!(wrappedNodeSet.payload as NodeSet).contains(node)) {
            w.add(node)
        }
    }

    fun expandPackedBits(bs: ByteArray, x: Byte) {
        // Scratch for 1024 coefficients of 4 bytes each; zeroed in finally even when expand
        // throws.
        val tmp = ByteArray(4096)
        try {
            Codec.expand(tmp, 4096, x, bs)
            // Each coefficient is the difference of the bit counts of two 16-bit words
            for (i in 0..1023) {
                // The steps with 21845, 13107 and 3855 count bits in pairs, then nibbles, then
                // bytes, and the two byte counts are summed below. Example: a = 0x0007 counts 3
                // and b1 = 0x0001 counts 1, giving 12289 + 3 - 1 = 12291; results lie between
                // 12273 and 12305.
                val a = (tmp[i * 4 + 0].toInt() and 0xFF) or ((tmp[i * 4 + 1].toInt() and 0xFF) shl 8)
                val t1 = a - ((a shr 1) and 21845)
                val t2 = (t1 and 13107) + ((t1 shr 2) and 13107)
                val r0 = ((t2 shr 4) + t2) and 3855

                val b1 = (tmp[i * 4 + 2].toInt() and 0xFF) or ((tmp[i * 4 + 3].toInt() and 0xFF) shl 8)
                val t3 = b1 - ((b1 shr 1) and 21845)
                val t4 = (t3 and 13107) + ((t3 shr 2) and 13107)
                val r1 = ((t4 shr 4) + t4) and 3855
                val value = ((((r0 shr 8) + r0) and 255) + 12289 - (((r1 shr 8) + r1) and 255)).toChar()
                val primary1 = primary as CharArray
                primary1[i] = value
            }
        } finally {
            Arrays.fill(tmp, 0.toByte())
        }
    }

    /**
     * The containsKey check and the insert run under one lock, so two callers cannot both register
     * the same key.
     */
    fun registerSavedStateProvider(key: String, provider: SavedStateProvider) {
        val savedInstanceState = primary as SavedStateOwner
        synchronized(savedInstanceState.lock) {
            if (savedInstanceState.providers.containsKey(key)) throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
            savedInstanceState.providers[key] = provider
        }
    }

    /**
     * Requires the owner to still allow saving state, creates the RecreationRequest in secondary
     * on first use, checks by reflection that l_2 has a no-argument constructor and records its
     * class name in the request.
     */
    fun scheduleRecreation() {
        if (!(primary as SavedStateOwner).isAllowingSavingState) {
            throw IllegalStateException("Can not perform this action after onSaveInstanceState")
        }
        val request = secondary as RecreationRequest?
        secondary = request ?: RecreationRequest(this)
        try {
            l_2::class.java.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw IllegalArgumentException(
                "Class " + l_2::class.java.simpleName + " must have default constructor in order to be automatically recreated",
                e
            )
        }
        val pending = secondary as RecreationRequest?
        if (pending != null) {
            val name = l_2::class.java.name
            pending.classNames.add(name)
        }
    }

    /**
     * Applies 496 swaps from Codec.swapPairs, each entry holding two indices (low 10 bits i1, the
     * rest i2), then Codec.transform with forwardTable, then multiplies each of the 1024 entries
     * by its forwardWeights entry and reduces. Example: entry 2049 swaps positions 1 and 2.
     */
    fun inverseTransformTable() {
        val table = primary as CharArray
        for (i in 0 until 496) {
            val key = Codec.swapPairs[i]
            val i1 = key and 1023
            val i2 = key shr 10
            val tmp = table[i1]
            table[i1] = table[i2]
            table[i2] = tmp
        }
        Codec.transform(table, Codec.forwardTable)
        val weights = Codec.forwardWeights
        for (i in 0 until 1024) {
            table[i] = Codec.reduce(table[i].code * weights[i].code).toChar()
        }
    }

    /**
     * Attaches the owner if needed and refuses once the lifecycle is STARTED or later or state was
     * already restored; otherwise keeps the sub-bundle under the registry key, or null when the
     * bundle is null or lacks it, and marks the owner restored.
     */
    fun restoreAllState(bundle: Bundle?) {
        val owner = primary as SavedStateOwner
        if (!owner.isAttached) {
            owner.attach()
        }

        val lifecycle = owner.lifecycle
        val state = p_2.STARTED
        if (lifecycle.d().d.compareTo(state) >= 0) {
            val state1 = "performRestore cannot be called when owner is ${lifecycle.d().d}"
            throw IllegalStateException(state1.toString())
        } else if (owner.isRestored) {
            throw IllegalStateException("SavedStateRegistry was already restored.")
        } else {
            owner.restoredState = if (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                Icons.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle)
            } else {
                null
            }

            owner.isRestored = true
        }
    }

    /**
     * True while either set holds a node; false only when both are empty.
     */
    fun hasPendingEntries(): Boolean {
        return !(((secondary as TaggedWrapper).payload as NodeSet).isEmpty() && ((primary as TaggedWrapper).payload as NodeSet).isEmpty())
    }

    /**
     * Builds entries in a fixed order, nearby devices, location, notifications on API 33 and
     * later, then battery optimization, each with its names and whether all are granted now: three
     * entries below API 33, four from 33 on.
     */
    fun buildPermissionRequests(): ArrayList<PermissionInfo> {
        val requests = mutableListOf<PermissionInfo>()
        val btPerms: List<String> = if (Build.VERSION.SDK_INT >= 31) {
            listOf("android.permission.BLUETOOTH_ADVERTISE", "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN")
        } else {
            listOf("android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN")
        }
        // all() makes the group granted only when every permission in it is granted.
        val btGranted = btPerms.all { isPermissionGranted(it) }
        requests.add(PermissionInfo(
            PermissionType.NEARBY_DEVICES,
            "Required to discover nakamamesh users via Bluetooth",
            btPerms,
            btGranted,
            "Allow nakamamesh to connect to nearby devices"
        ))
        val locPerms: List<String> = listOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
        val locGranted = locPerms.all { isPermissionGranted(it) }
        requests.add(PermissionInfo(
            PermissionType.PRECISE_LOCATION,
            "Required by Android to discover nearby nakamamesh users via Bluetooth",
            locPerms,
            locGranted,
            "nakamamesh needs this to scan for nearby devices"
        ))
        if (Build.VERSION.SDK_INT >= 33) {
            val notifPerms = listOf("android.permission.POST_NOTIFICATIONS")
            val notifGranted = isPermissionGranted("android.permission.POST_NOTIFICATIONS")
            requests.add(PermissionInfo(
                PermissionType.NOTIFICATIONS,
                "Receive notifications when you receive private messages",
                notifPerms,
                notifGranted,
                "Allow nakamamesh to send you notifications"
            ))
        }
        // This name is not a manifest permission; the entry's granted flag comes from
        // PowerManager.isIgnoringBatteryOptimizations for this package.
        val batteryPerms = listOf("BATTERY_OPTIMIZATION")
        val activity = primary as MainActivity
        val batteryGranted = try {
            val powerManager = activity.getSystemService(Context.POWER_SERVICE) as PowerManager
            powerManager.isIgnoringBatteryOptimizations(activity.packageName)
        } catch (e: Exception) {
            // A failed check is logged and treated as not granted, so the battery entry is still
            // added.
            Log.e("PermissionManager", "Error checking battery optimization status", e)
            false
        }
        requests.add(PermissionInfo(
            PermissionType.BATTERY_OPTIMIZATION,
            "Disable battery optimization to ensure nakamamesh runs reliably in the background and maintains mesh network connections",
            batteryPerms,
            batteryGranted,
            "Allow nakamamesh to run without battery restrictions"
        ))
        return requests as ArrayList<PermissionInfo>
    }

    /**
     * Result code 0 sends the payload to the Peer in primary as a DispatchTask on the executor in
     * secondary; any other code sends an ErrorTask carrying that code.
     */
    fun dispatchEvent(event: MessageEvent) {
        val channel = event.resultCode
        val callbackDispatcher = secondary as Executor
        val callback = primary as Peer
        if (channel == 0) {
            val dispatchTask = DispatchTask(3, callback, event.payload, false)
            callbackDispatcher.execute(dispatchTask)
        } else {
            callbackDispatcher.execute(ErrorTask(callback, channel))
        }
    }

    /**
     * Keys constructors by type and variant; registering an equal constructor again is a no-op,
     * while a different one for an occupied key throws GeneralSecurityException and the first
     * stays registered.
     */
    fun registerPrimitiveConstructor(primitiveConstructor: PrimitiveConstructor) {
        val registeredKey = PrimitiveKey(primitiveConstructor.keyType, primitiveConstructor.keyVariant)
        val map_primary = primary as MutableMap<PrimitiveKey, PrimitiveConstructor>
        if (!map_primary.containsKey(registeredKey)) {
            map_primary.put(registeredKey, primitiveConstructor)
        } else {
            val existingValue = map_primary.get(registeredKey)!!
            // Equality is checked in both directions, so a mismatch seen from either side counts
            // as non-equal.
            if (existingValue != primitiveConstructor || primitiveConstructor != existingValue) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal PrimitiveConstructor object for already existing object of type: $registeredKey"
                )
            }
        }
    }

    /**
     * Keyed by the wrapper's primitive class: null throws NullPointerException, an equal duplicate
     * is ignored and a different one for the same class throws GeneralSecurityException.
     */
    fun registerPrimitiveWrapper(wrapper: PrimitiveWrapper?) {
        if (wrapper == null) {
            throw NullPointerException("wrapper must be non-null")
        }
        val inputClass: Class<*> = wrapper.primitiveClass()
        val wrappers = secondary as HashMap<Class<*>, PrimitiveWrapper>
        if (wrappers.containsKey(inputClass)) {
            val existingValue = wrappers.get(inputClass)!!
            if (existingValue != wrapper || wrapper != existingValue) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type" + inputClass
                )
            }
            return
        }
        wrappers.put(inputClass, wrapper)
    }

    /**
     * Merges unconsumed restored bundles with fresh output from each provider; providers write
     * last, so they replace a restored bundle under the same key, and nothing is written when the
     * merge is empty.
     */
    fun saveStateToBundle(state: Bundle) {
        val savedInstanceState = primary as SavedStateOwner
        val bundle = bundleOf()
        val restoredState = savedInstanceState.restoredState
        if (restoredState != null) {
            bundle.putAll(restoredState)
        }

        // Saving under the lock keeps registrations from changing the map during the loop.
        synchronized(savedInstanceState.lock) {
            for (entry in savedInstanceState.providers.entries) {
                val key = entry.key as String
                val saved = (entry.value as SavedStateProvider).saveState()
                bundle.putBundle(key, saved)
            }
        }
        if (!bundle.isEmpty) {
            state.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle)
        }
    }

    /**
     * Returns normally only when secondary has no entry for key or holds an empty ObjectValueList;
     * any other entry type throws ClassCastException, and a non-empty list throws
     * NullPointerException when its first value is null and ClassCastException otherwise.
     */
    fun checkMultiValueEntry(key: StateKey) {
        val entry = (secondary as LongMap).get(key)
        if (entry != null) {
            if (entry !is ObjectValueList) {
                throw ClassCastException()
            }
            val values = entry.values
            if (entry.count > 0) {
                if (values[0] == null) {
                    throw NullPointerException("null cannot be cast to non-null type V of androidx.compose.runtime.collection.MultiValueMap")
                }
                throw ClassCastException()
            }
        }
    }

    /** The first 12 bytes of [encryptedData] are the GCM nonce. */
    fun decryptChannelMessage(encryptedData: ByteArray, channelName: String): String {
        // The 16-byte GCM tag ends the data, matching the 128-bit GCMParameterSpec. A channel
        // without a key and data under 16 bytes both throw before any cipher work and are not
        // logged; a wrong key or altered data fails the tag check in doFinal, which is logged and
        // rethrown.
        val secretKey = (primary as ConcurrentHashMap<String, SecretKeySpec>)[channelName]
            ?: throw IllegalStateException("No key available for channel $channelName")
        // Passing this check does not ensure a full tag: 16 to 27 bytes leave under 16 ciphertext
        // bytes, which doFinal rejects.
        if (encryptedData.size < 16) throw IllegalArgumentException("Encrypted data too short")
        try {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val iv = encryptedData.sliceArray(0..11)
            val ciphertext = encryptedData.sliceArray(12 until encryptedData.size)
            val gcmSpec = GCMParameterSpec(128, iv)
            cipher.init(Cipher.DECRYPT_MODE, secretKey, gcmSpec)
            val plaintext = cipher.doFinal(ciphertext)
            return String(plaintext, Charsets.UTF_8)
        } catch (e: Exception) {
            LogUtils.logFailure(e, StringBuilder("Failed to decrypt channel message: "), "NoiseChannelEncryption")
            throw e
        }
    }

    fun clearBuffer() {
        // Overwrites every entry of primary with zero chars; finalize calls this for kind 25.
        Arrays.fill((primary as CharArray), '\u0000')
    }

    /** Returns the cipher's nonce followed by the ciphertext. */
    fun encryptChannelMessage(message: String, channelName: String): ByteArray {
        // No IV is passed, so the cipher creates a fresh nonce per call and the same message
        // encrypts differently each time. decryptChannelMessage reads 12 nonce bytes, so the two
        // match when the provider's GCM nonce is 12 bytes; output length is nonce size plus
        // message bytes plus the default 16-byte tag.
        val secretKey = (primary as ConcurrentHashMap<String, SecretKeySpec>)[channelName]
            ?: throw IllegalStateException("No key available for channel $channelName")
        val plaintext = message.toByteArray(Charsets.UTF_8)
        try {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)
            val iv = cipher.iv
            val ciphertext = cipher.doFinal(plaintext)
            val result = ByteArray(iv.size + ciphertext.size)
            java.lang.System.arraycopy(iv, 0, result, 0, iv.size)
            java.lang.System.arraycopy(ciphertext, 0, result, iv.size, ciphertext.size)
            return result
        } catch (e: Exception) {
            LogUtils.logFailure(e, StringBuilder("Failed to encrypt channel message: "), "NoiseChannelEncryption")
            throw e
        }
    }

    /** Packs four 14-bit coefficients into 7 bytes, 256 times. */
    fun packTable(bs: ByteArray) {
        // Reverses unpackTable: reads 1024 chars of primary and writes 1792 bytes, four 14-bit
        // values per 7 bytes. Example: a normalized value of 12300 is packed as 11, and 5 is
        // packed as 5.
        for (i in 0..255) {
            val vi = i * 4
            val table = primary as CharArray
            val a = Codec.normalize(table[vi].code)
            val b = Codec.normalize(table[vi + 1].code)
            val c = Codec.normalize(table[vi + 2].code)
            val d = Codec.normalize(table[vi + 3].code)
            // Subtract 12289 only where the result stays non-negative
            val x = a - 12289
            // x shr 15 is all ones when x is negative and zero otherwise, for x within 32767 of
            // zero, so xSign is a when a is under 12289 and a - 12289 otherwise.
            val xSign = x xor ((a xor x) and (x shr 15))
            val y = b - 12289
            val ySign = y xor ((b xor y) and (y shr 15))
            val z = c - 12289
            val zSign = z xor ((c xor z) and (z shr 15))
            val w = d - 12289
            // Same selection as the three lines above, with the xor operands in another order.
            val wSign = ((d xor w) and (w shr 15)) xor w
            val bi = i * 7
            bs[bi + 0] = (xSign and 255).toByte()
            // Each 14-bit value continues right after the previous one: x splits 8 + 6 bits, y 2 +
            // 8 + 4, z 4 + 8 + 2 and w 6 + 8; toByte keeps the low 8 bits.
            bs[bi + 1] = ((xSign shr 8) or (ySign shl 6)).toByte()
            bs[bi + 2] = (ySign shr 2).toByte()
            bs[bi + 3] = ((ySign shr 10) or (zSign shl 4)).toByte()
            bs[bi + 4] = (zSign shr 4).toByte()
            bs[bi + 5] = ((zSign shr 12) or (wSign shl 2)).toByte()
            bs[bi + 6] = (wSign shr 6).toByte()
        }
    }

    /**
     * Recurses to the root first, so fs takes the ancestors' transforms before this view's: for
     * each view the negated scroll, then its offset, then its own matrix when that is not the
     * identity. primary is one scratch array reused at every step, so calls on the same holder
     * must not overlap.
     */
    fun mapViewToWindow(view: View, fs: FloatArray) {
        val parent = view.parent
        val translation = primary as FloatArray
        if (parent is View) {
            mapViewToWindow(parent, fs)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            Matrix(translation).reset()
            Matrix(translation).translate(scrollX, scrollY)
            PointTransforms.transformPoint(fs, translation)
            val left = view.left.toFloat()
            val top = view.top.toFloat()
            Matrix(translation).reset()
            Matrix(translation).translate(left, top)
            PointTransforms.transformPoint(fs, translation)
        } else {
            // The root has no View parent, so its position in the window stands in for left and
            // top.
            val coordinates = secondary as IntArray
            view.getLocationInWindow(coordinates)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            Matrix(translation).reset()
            Matrix(translation).translate(scrollX, scrollY)
            PointTransforms.transformPoint(fs, translation)
            val left = coordinates[0].toFloat()
            val top = coordinates[1].toFloat()
            Matrix(translation).reset()
            Matrix(translation).translate(left, top)
            PointTransforms.transformPoint(fs, translation)
        }

        // The identity matrix is skipped, saving a transform for views with no rotation, scale or
        // translation.
        val viewMatrix = view.matrix
        if (!viewMatrix.isIdentity) {
            Color.setFromAndroidMatrix(viewMatrix, translation)
            PointTransforms.transformPoint(fs, translation)
        }
    }

    /**
     * Multiplies each of the 1024 entries by its inverseWeights entry with Codec.reduce, then runs
     * Codec.transform with inverseTable; inverseTransformTable does its steps in the opposite
     * order and adds the swaps.
     */
    fun forwardTransformTable() {
        val weights = Codec.inverseWeights
        val primary1 = primary as CharArray
        for (i in 0..1023) {
            primary1[i] = Codec.reduce(primary1[i].code * weights[i].code).toChar()
        }
        Codec.transform(primary1, Codec.inverseTable)
    }

    /**
     * Entry-wise sum normalized by Codec; this holder may also be left or right, since each index
     * is read before it is written.
     */
    fun addTables(left: TypedHolder, right: TypedHolder) {
        for (i in 0 until 1024) {
            (primary as CharArray)[i] = Codec.normalize((left.primary as CharArray)[i].code + (right.primary as CharArray)[i].code).toChar()
        }
    }

    /**
     * True only when every name from bluetoothAndLocationPermissions is granted; same condition as
     * an empty getMissingPermissions.
     */
    fun hasAllPermissions(): Boolean {
        val perms = bluetoothAndLocationPermissions()
        return perms.all { isPermissionGranted(it) }
    }

    /**
     * Drops the item from the owner's tracked list, clears the owner's active item if it is this
     * one, removes this holder from the item's listeners, then runs and clears the disposable, so
     * a second call has nothing to dispose.
     */
    fun detachListener() {
        val owner = secondary as Owner
        val item = primary as TrackedItem
        owner.trackedItems.remove(item)
        if (owner.activeItem == item) {
            owner.activeItem = null
        }

        item.listeners.remove(this)
        val disposable = item.disposable
        if (disposable != null) {
            (disposable as () -> Any?).invoke()
        }
        item.disposable = null
    }

    /**
     * Attaches the exchange and reads the response streams; an IOException fails the socket,
     * closes the response, finishes the exchange and returns. Then it parses every
     * Sec-WebSocket-Extensions header, stores the result, closes with code 1010 when it is
     * unacceptable, and sets up streams, calls onOpen and starts reading.
     */
    fun completeWebSocketHandshake(httpExchange: HttpExchange, response: HttpRequest) {
        val n = response.exchange
        val streams = try {
            val realWebSocket = primary as WebSocketImpl
            realWebSocket.attachExchange(response, n)
            n!!.readResponse()
        } catch (e: IOException) {
            (primary as WebSocketImpl).failWebSocket(e, response)
            HttpUtils.closeQuietly(response)
            n?.finish(true, true, null)
            return
        }

        val headers = response.headers
        val headerCount = headers.size()
        var webExtensionsNegotiated = false
        var clientContextTakeover = false
        var serverContextTakeover = false
        // Set by anything unexpected: another extension name, a repeated permessage-deflate or
        // parameter, an unknown parameter, a value on a no-value parameter or a missing or
        // non-numeric window size; any of these leads to close 1010.
        var noContextTakeover = false
        var clientMaxWindowBits: Int? = null
        var serverMaxWindowBits: Int? = null
        var i = 0
        while (i < headerCount) {
            if (headers.name(i).equals("Sec-WebSocket-Extensions", ignoreCase = true)) {
                val value = headers.value(i)

                var pos = 0
                val valueLength = value.length
                while (pos < valueLength) {
                    // Each comma-separated item is an extension name followed by parameters
                    // separated by semicolons; pos moves past each part.
                    val commaIndex = HttpUtils.delimiterOffset(value, ',', pos)
                    val semicolonIndex = HttpUtils.indexOfChar(value, ';', pos, commaIndex)
                    val tokenValue = HttpUtils.substringRange(pos, semicolonIndex, value)
                    pos = semicolonIndex + 1
                    if (!tokenValue.equals("permessage-deflate", true)) {
                        noContextTakeover = true
                    } else {
                        if (webExtensionsNegotiated) {
                            noContextTakeover = true
                        }

                        while (pos < commaIndex) {
                            val paramEnd = HttpUtils.indexOfChar(value, ';', pos, commaIndex)
                            val equalsIndex = HttpUtils.indexOfChar(value, '=', pos, paramEnd)
                            val paramName = HttpUtils.substringRange(pos, equalsIndex, value)
                            var paramValue: String? = null
                            if (equalsIndex < paramEnd) {
                                paramValue = HttpUtils.substringRange(equalsIndex + 1, paramEnd, value)
                                // Quoted values are unwrapped. Example:
                                // server_max_window_bits="12" yields 12.
                                if (paramValue.length >= 2 && paramValue.startsWith("\"") && paramValue.endsWith("\"")) {
                                    paramValue = paramValue.substring(1, paramValue.length - 1)
                                }
                            }

                            pos = paramEnd + 1
                            if (paramName.equals("client_max_window_bits", true)) {
                                if (clientMaxWindowBits != null) {
                                    noContextTakeover = true
                                }

                                clientMaxWindowBits = if (paramValue != null) {
                                    paramValue.toIntOrNull()
                                } else {
                                    null
                                }

                                if (clientMaxWindowBits == null) {
                                    noContextTakeover = true
                                }
                            } else if (paramName.equals("client_no_context_takeover", true)) {
                                if (clientContextTakeover) {
                                    noContextTakeover = true
                                }

                                // The no_context_takeover parameters take no value; giving one
                                // sets the flag.
                                if (paramValue != null) {
                                    noContextTakeover = true
                                }
                                clientContextTakeover = true
                            } else if (paramName.equals("server_max_window_bits", true)) {
                                if (serverMaxWindowBits != null) {
                                    noContextTakeover = true
                                }

                                serverMaxWindowBits = if (paramValue != null) {
                                    paramValue.toIntOrNull()
                                } else {
                                    null
                                }

                                if (serverMaxWindowBits == null) {
                                    noContextTakeover = true
                                }
                            } else if (paramName.equals("server_no_context_takeover", true)) {
                                if (serverContextTakeover) {
                                    noContextTakeover = true
                                }

                                if (paramValue != null) {
                                    noContextTakeover = true
                                }
                                serverContextTakeover = true
                            } else {
                                noContextTakeover = true
                            }
                        }

                        // Set after the first permessage-deflate, so a second one counts as a
                        // repeat.
                        webExtensionsNegotiated = true
                    }
                }
            }

            ++i
        }

        val extensions = WebSocketExtensions(
            webExtensionsNegotiated,
            clientMaxWindowBits,
            clientContextTakeover,
            serverMaxWindowBits,
            serverContextTakeover,
            noContextTakeover
        )
        (primary as WebSocketImpl).extensions = extensions

        // Only a server window size between 8 and 15 is accepted
        val serverBits = serverMaxWindowBits
        // Example: "permessage-deflate; server_max_window_bits=10" passes; adding
        // client_max_window_bits=10, or giving 7 as the server size, closes with 1010.
        val extensionsAccepted = !noContextTakeover && clientMaxWindowBits == null &&
            (serverBits == null || serverBits in 8..15)
        if (!extensionsAccepted) {
            val webSocket = primary as WebSocketImpl
            // Clears queued messages and requests the close while holding the socket's lock.
            synchronized(webSocket) {
                webSocket.messageQueue.clear()
                webSocket.close(1010, "unexpected Sec-WebSocket-Extensions in response header")
            }
        }

        try {
            // The stream name uses the redacted URL from the RequestHolder in secondary; any
            // failure from here on fails the socket.
            val name = HttpUtils.clientName + " WebSocket " + ((secondary as RequestHolder).url as WebAddress).redacted()
            (primary as WebSocketImpl).initStreams(name, streams)
            val webSocket = primary as WebSocketImpl
            webSocket.listener.onOpen(webSocket, response)
            (primary as WebSocketImpl).startReading()
        } catch (e: Exception) {
            (primary as WebSocketImpl).failWebSocket(e, null)
        }
    }

    /**
     * Scales each right entry by 3186 with Codec.reduce, then multiplies the left entry by that
     * factor and reduces again; each index is read before it is written, so this holder may also
     * be an input.
     */
    fun multiplyTables(left: TypedHolder, right: TypedHolder) {
        for (i in 0 until 1024) {
            val factor = Codec.reduce((right.primary as CharArray)[i].code * 3186)
            (primary as CharArray)[i] = Codec.reduce((left.primary as CharArray)[i].code * factor).toChar()
        }
    }

}

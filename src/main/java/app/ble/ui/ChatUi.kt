package app.ble.ui

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.Switch
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.audio2.ChatViews
import app.audio2.ImageViewer
import app.audio2.ImageViewerState
import app.audio2.MediaButtons
import app.audio2.MediaRow
import app.audio2.TextLengthCoroutine
import app.audio2.TiledImagePainter
import app.ble.control.Mode
import app.ble.control.SessionController
import app.ble.keys.KeyKind
import app.editing.TextInputValue
import app.input.ClipboardHelper
import app.main.MultiActionLambda
import com.NakamaMesh.android.R as AppR
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import model.ChatMessage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The chat, once onboarding is done: the header (MeshStatusContent mode 1 with StatusPanel), the people list when
 * open, the open chat's messages (ChatViews.shareDate rows, MediaRow for a voice note, image or file; kept scrolled to
 * the newest), the input, the image viewer, and the
 * message/user action sheet (BridgeSheetContent) that a long press on a message or a tap on a nickname opens.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatScreen(session: NostrSession) {
    val controller = remember { SessionController() }
    controller.keyboard = LocalSoftwareKeyboardController.current
    controller.focus = LocalFocusManager.current
    val sheetLabel: MutableState<Any?> = remember { R.b_2.s("") }
    val sheetMessage: MutableState<Any?> = remember { R.b_2.s(null as Any?) }
    val sheetOpen: MutableState<Any?> = remember { R.b_2.s(false) }
    val context = LocalContext.current
    val clipboard = remember { ClipboardHelper(context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager) }
    val format = remember { SimpleDateFormat("HH:mm:ss", Locale.US) }
    val colors = MaterialTheme.colorScheme
    val hideKeyboard = DismissAction(controller, 0)
    // A nickname tap or a long press opens the sheet for that message (MultiActionLambda kind 2): its sender's actions.
    val onMessage = MultiActionLambda(sheetLabel, sheetMessage, sheetOpen)
    val onTag = { tag: Any? -> session.channels.select(tag as String) }
    Column(Modifier.fillMaxSize()) {
        val peer = session.privateChat.selectedPeer.value
        MeshStatusContent(
            peer, session.channels.current, session.nickname, session, hideKeyboard, DismissAction(controller, 1),
            { session.notifications.unread.keys.firstOrNull()?.let(session::openPrivateChat) },
            { controller.mode = Mode.PEOPLE }, controller, hideKeyboard,
        ).invoke(R.o_2.of(currentComposer), 0)
        if (controller.mode == Mode.PEOPLE) {
            ScreenComponents.OptionList(session.peerNicknames().values.toList(), { name -> session.startPrivateChat(name as String); controller.close() },
                d0.p_2.of(Modifier.padding(8.dp)), R.o_2.of(currentComposer), 0)
        }
        val scroll = rememberScrollState()
        val viewer = remember { ImageViewerState() }
        val messages = session.openMessages()
        Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(scroll).padding(horizontal = 8.dp)) {
            for (message in messages) key(message) {
                if (message.file != null) MediaRow(message, format, messages, viewer, onMessage)
                else ChatViews.shareDate(message, session.nickname, session.mesh, O.N_2.of(colors), format, onMessage, onMessage, onTag,
                    d0.p_2.of(Modifier.fillMaxWidth()), R.o_2.of(currentComposer), 0)
            }
        }
        LaunchedEffect(messages.size) { RecordingDelayJob(s.y0_2(scroll)).run() }
        val hint = stringResource(AppR.string.chat_hint)
        ScreenComponents.TextFieldSection(4f, hint, peer?.let { session.peerNicknames()[it] } ?: session.channels.current ?: "", "",
            session, O.N_2.of(colors), DispatchedAction(session, session.sent, session.input, 0), null, null, null, null,
            R.o_2.of(currentComposer), 0)
        ImageViewer(viewer)
    }
    if (sheetOpen.value == true) {
        val dismiss: () -> Any? = { sheetOpen.value = false }
        ModalBottomSheet(onDismissRequest = { sheetOpen.value = false }) {
            BridgeSheetContent(colors.onSurface.value.toLong(), colors.primary.value.toLong(), colors.secondary.value.toLong(),
                colors.error.value.toLong(), clipboard, sheetMessage.value as ChatMessage?, session, sheetLabel.value as String, dismiss)
                .invoke(compose.Bridge.scope(this), R.o_2.of(currentComposer), 0)
        }
    }
}

/** The header (StatusPanel.content): back out of a private chat or channel, its title, the nickname, unread and people. */
@Composable
@NonRestartableComposable
fun ChatHeader(peer: String?, channel: String?, nickname: String, vm: ChatViewModel, onBack: () -> Any?, onTitle: () -> Any?,
               onNickname: () -> Any?, onUnread: () -> Any?, onPeople: () -> Any?, onClose: () -> Any?, closable: Boolean) {
    val title = when {
        peer != null -> ErrorMessageResolver(R.b_2.s(vm.peerNicknames()), R.b_2.s(emptyMap<String, String>()), R.b_2.s(KeyKind.NOISE_KEY),
            R.b_2.s(emptyList<Any>()), 1).invoke(peer) as String
        channel != null -> channel
        else -> stringResource(AppR.string.app_name)
    }
    Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
        if (peer != null || channel != null) IconButton({ onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(AppR.string.back)) }
        Text(title, Modifier.weight(1f).clickable { onTitle() }, style = MaterialTheme.typography.titleMedium)
        if (peer == null && channel != null) ChannelPassword(channel, vm)
        Text("@$nickname", Modifier.clickable { onNickname() }.padding(horizontal = 4.dp))
        val unread = vm.notifications.unread.values.sumOf { it.size }
        if (unread > 0) TextButton({ onUnread() }) { Text("✉ $unread") }
        app.ble.monitor.MonitorButton(vm.mesh)
        SettingsButton(channel) { vm.channels.select("#$it") }
        if (closable) IconButton({ onClose() }) { Icon(Icons.Filled.Close, stringResource(AppR.string.close)) }
        else IconButton({ onPeople() }) { Icon(Icons.Filled.Person, stringResource(AppR.string.people)) }
    }
}

/** The open channel's lock (on once it has a password): it asks for the password that seals the channel's messages. */
@Composable
fun ChannelPassword(channel: String, vm: ChatViewModel) {
    var open by remember { mutableStateOf(false) }
    var password by remember { mutableStateOf("") }
    val label = stringResource(AppR.string.channel_password, channel)
    IconToggleButton(channel in vm.channels.locked, { open = true }) { Icon(Icons.Filled.Lock, label) }
    if (open) AlertDialog({ open = false }, title = { Text(label) },
        text = { OutlinedTextField(password, { password = it }, singleLine = true, visualTransformation = PasswordVisualTransformation()) },
        confirmButton = {
            TextButton({ vm.setChannelPassword(channel, password); open = false }, enabled = password.isNotEmpty()) { Text(stringResource(AppR.string.set_password)) }
        })
}

/**
 * A message row (ChatViews.shareDate): "<@sender> text [time]", the own messages in the primary colour, hashtags
 * (a tap opens that channel) and links marked. A tap on the nickname or a long press goes through PointerHandler.
 */
@Composable
@NonRestartableComposable
fun MessageRow(message: ChatMessage, nickname: String, mine: Boolean, colors: ColorScheme, format: SimpleDateFormat,
               onNickname: (Any?) -> Any?, onLongPress: (Any?) -> Any?, onTag: (Any?) -> Any?, modifier: Modifier) {
    val line = remember(message, mine, colors) { messageLine(message, format, if (mine) colors.primary else colors.tertiary, colors.secondary, onTag) }
    val layout = remember { R.b_2.s(null as Any?) }
    val haptics = r0.a_2(LocalHapticFeedback.current)
    // A long press gives the long-press haptic, then hands the message on (MultiActionLambda kind 6).
    // A tap on the nickname hands on the message whose sender it is.
    val handler = PointerHandler(MultiActionLambda(LocalHapticFeedback.current, onLongPress, message, 6), message, M0.g_2(line),
        { _: Any? -> onNickname(message) }, haptics, layout, 0)
    val setLayout = remember { StateSetterLambda(layout, 5) }
    Text(line, modifier.padding(vertical = 2.dp).pointerInput(message) { handler.invoke(v0.u_2(this)) },
        onTextLayout = { result: TextLayoutResult -> setLayout(M0.I_2(result)) },
        fontWeight = if (message.text.contains("@$nickname")) FontWeight.SemiBold else null)
}

/** The row's text: "<@sender>" under a "nickname_click" annotation, hashtags and links found by ContentDecoder. */
fun messageLine(message: ChatMessage, format: SimpleDateFormat, senderColor: Color, linkColor: Color, onTag: (Any?) -> Any?): AnnotatedString =
    buildAnnotatedString {
        val (sender, text) = ContentDecoder.parseContent(message.content)
        pushStringAnnotation("nickname_click", sender)
        withStyle(SpanStyle(color = senderColor, fontWeight = FontWeight.Bold)) { append("<@$sender>") }
        pop()
        append(" ")
        val start = length
        append(text)
        val link = SpanStyle(color = linkColor)
        for (range in ContentDecoder.hashtags(text)) {
            val tag = text.substring(range.first, range.last + 1)
            addStyle(link, start + range.first, start + range.last + 1)
            addLink(LinkAnnotation.Clickable(tag) { onTag(tag) }, start + range.first, start + range.last + 1)
        }
        for (url in ContentDecoder.urls(text)) {
            addStyle(link, start + url.start, start + url.endExclusive)
            addLink(LinkAnnotation.Url(url.url), start + url.start, start + url.endExclusive)
        }
        withStyle(SpanStyle(color = Color.Gray)) { append(" [${format.format(Date(message.timestamp))}]") }
    }

/** The input (ScreenComponents.TextFieldSection): [hint], what it goes to ([target]), sent with the button or the IME; the media buttons. */
@Composable
@NonRestartableComposable
fun InputBar(hint: String, target: String, vm: ChatViewModel, onSend: () -> Any?) {
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
        val value = (vm.input.value as TextInputValue).real as TextFieldValue
        TextField(value, { vm.input.value = TextInputValue(it) }, Modifier.weight(1f),
            placeholder = { Text(if (target.isEmpty()) hint else "$hint ($target)") },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
            keyboardActions = KeyboardActions(onSend = { KeyboardActionHandler(true, onSend as Function<*>, 0).invoke(G.d0_2(this)) }))
        MediaButtons(vm)
        IconButton({ onSend() }) { Icon(Icons.AutoMirrored.Filled.Send, stringResource(AppR.string.send)) }
    }
}

/** The sheet's header item (BridgeHeader): the message in [tint], tapped to copy it (DispatchedAction case 2). */
@Composable
@NonRestartableComposable
fun SheetMessage(message: ChatMessage, tint: Long, onCopy: () -> Any?) {
    Column(Modifier.fillMaxWidth().clickable { onCopy() }.padding(vertical = 8.dp)) {
        Text(message.text, color = Color(tint.toULong()), maxLines = 3)
        Text(stringResource(AppR.string.copy_message), color = MaterialTheme.colorScheme.primary)
    }
}

/** The sheet's user action [index] on [label] (BridgeRow), in [color]: 0 mention, 1 private chat, 2 block, 3 favourite; then [dismiss]. */
@Composable
@NonRestartableComposable
fun SheetAction(index: Int, label: String, color: Long, vm: NostrSession, dismiss: () -> Any?) {
    val text = stringResource(listOf(AppR.string.mention, AppR.string.private_message, AppR.string.block, AppR.string.favorite)[index], label)
    Text(text, Modifier.fillMaxWidth().clickable {
        when (index) {
            0 -> vm.mention(label)
            1 -> vm.startPrivateChat(label)
            2 -> vm.block(label)
            else -> vm.favorite(label)
        }
        dismiss()
    }.padding(vertical = 12.dp), color = Color(color.toULong()))
}

/** A labelled button, plain (ScreenComponents.ActionItem) or outlined (ActionButtons.ActionButton). */
@Composable
@NonRestartableComposable
fun LabelButton(title: String, outlined: Boolean, onClick: () -> Any?) {
    if (outlined) OutlinedButton({ onClick() }) { Text(title) } else TextButton({ onClick() }) { Text(title) }
}

/** A person (ScreenComponents.ColumnItem): [title] and [subtitle], tapped for [onClick]; favourite, mute, verified, block toggles. */
@Composable
@NonRestartableComposable
fun PersonItem(highlighted: Boolean, title: String, subtitle: String, onClick: () -> Any?, flags: List<Boolean>, actions: List<(() -> Any?)?>) {
    Row(Modifier.fillMaxWidth().clickable { onClick() }.padding(8.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, fontWeight = if (highlighted) FontWeight.Bold else null)
            Text(subtitle, style = MaterialTheme.typography.bodySmall)
        }
        TOGGLES.forEachIndexed { i, icon -> actions[i]?.let { action -> IconToggleButton(flags[i], { action() }) { Icon(icon, null) } } }
    }
}

private val TOGGLES = listOf(Icons.Filled.Star, Icons.Filled.Notifications, Icons.Filled.CheckCircle, Icons.Filled.Lock)

/** Items as clickable lines, in a column (ScreenComponents.OptionList) or a row (OptionRow). */
@Composable
@NonRestartableComposable
fun Options(items: List<*>, onSelect: (Any?) -> Any?, modifier: Modifier, vertical: Boolean) {
    val item: @Composable (Any?) -> Unit = { Text(it.toString(), Modifier.clickable { onSelect(it) }.padding(8.dp)) }
    if (vertical) Column(modifier) { items.forEach { item(it) } } else Row(modifier, Arrangement.spacedBy(8.dp)) { items.forEach { item(it) } }
}

/**
 * A picker (ScreenComponents.Dropdown): [label] and, when expanded, its [options] in a lazy list; a pick calls
 * [onSelect] and collapses it. [content] draws an option when given, else its text; [onExpand] hears the state.
 */
@Composable
@NonRestartableComposable
fun Picker(label: String, state: androidx.compose.foundation.lazy.LazyListState, options: List<*>, onSelect: (Any?) -> Any?,
           onExpand: (Any?) -> Any?, content: ((Any?, Any?, Any?) -> Any?)?) {
    val expanded = remember { mutableStateOf(false) }
    Text(label, Modifier.clickable { expanded.value = !expanded.value; onExpand(expanded.value) }.padding(8.dp))
    if (expanded.value) LazyColumn(state = state) {
        items(options) { option ->
            Row(Modifier.clickable { expanded.value = false; onExpand(false); onSelect(option) }) {
                if (content != null) content(option, R.o_2.of(currentComposer), 0) else Text(option.toString(), Modifier.padding(8.dp))
            }
        }
    }
}

/** A lazy list of [items] (ScreenComponents.ItemList) drawn by [content]; [onShown] hears each item shown. */
@Composable
@NonRestartableComposable
fun ItemColumn(items: List<*>, state: androidx.compose.foundation.lazy.LazyListState, modifier: Modifier, onShown: (Any?) -> Any?,
               content: (Any?, Any?, Any?) -> Any?) {
    LazyColumn(modifier, state) {
        items(items) { item ->
            LaunchedEffect(item) { onShown(item) }
            content(item, R.o_2.of(currentComposer), 0)
        }
    }
}

/** Text that "decrypts" (ChatViews.textRow): each character scrambles and reveals itself; [charWidth] dp a character. */
@Composable
@NonRestartableComposable
fun ScrambledText(text: String, charWidth: Float, modifier: Modifier) {
    val length = remember { R.c0_2(mutableFloatStateOf(0f)) }
    val shown = remember(text) { mutableStateOf(text) }
    val states = remember(text) { mutableStateOf(List(text.length) { ScrambleState.ENCRYPTED }) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(text, block = TextLengthCoroutine(text, length, null) as suspend CoroutineScope.() -> Unit)
    LaunchedEffect(text) {
        coroutineScope {
            text.indices.forEach { i -> launch { TextScrambleAnimation(i, ALPHABET, text[i], states, shown).run() } }
        }
    }
    Text(shown.value, modifier.width((length.floatValue * charWidth).dp), maxLines = 1)
}

private val ALPHABET = "abcdefghijklmnopqrstuvwxyz0123456789#@".toCharArray()

/** An image revealed tile by tile as it arrives (ChatViews.tiledImage): [progress] 0..1 of its tiles. */
@Composable
@NonRestartableComposable
fun TiledImage(image: k0.e_2, progress: Float, modifier: Modifier) {
    Canvas(modifier) { TiledImagePainter(image, progress).invoke(m0.DrawScope(this)) }
}

/** Which of [items] is shown ([index], counting from 1), tapping it calls [onClick] (ChatViews.listDraw). */
@Composable
@NonRestartableComposable
fun ItemPosition(items: List<*>, index: Int, onClick: () -> Any?) {
    Text("${index + 1} / ${items.size}", Modifier.clickable { onClick() }.padding(8.dp))
}

/** A progress spinner of [size] dp (ChatViews.sizedPaint), e.g. for a message still on its way. */
@Composable
@NonRestartableComposable
fun Spinner(size: Float, modifier: Modifier) {
    CircularProgressIndicator(modifier.size(size.dp), strokeWidth = (size / 8).dp)
}

/** A choice (ContentDecoder.SettingsRowContent): its [icon], [title] (in [color] unless unspecified) and [subtitle]. */
@Composable
@NonRestartableComposable
fun ChoiceRow(title: String, subtitle: String, enabled: Boolean, color: Long, checked: Boolean, icon: ((Composer, Int) -> Unit)?, onClick: () -> Any?) {
    Row(Modifier.fillMaxWidth().clickable(enabled) { onClick() }.padding(8.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
        if (icon != null) icon(currentComposer, 0)
        Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
            Text(title, color = Color(color.toULong()))
            Text(subtitle, style = MaterialTheme.typography.bodySmall)
        }
        if (checked) Icon(Icons.Filled.Check, null)
    }
}

/** The sheet's close button label (ContentDecoder.NoOpCallback). */
@Composable
@NonRestartableComposable
fun CloseLabel() {
    Text(stringResource(AppR.string.close))
}

/*
 * Holds messages queued per peer ID and delivers them when a route opens. flushOutbox walks one
 * peer's queue and sends each entry over the Bluetooth repository when the peer is connected,
 * either directly or under a short ID whose noise key matches a full key. Otherwise it sends over
 * the Nostr transport when the peer is a mutual favorite. Entries with no route stay queued. The
 * outbox map is the shared state, and the FavoriteFlushListener built in the constructor calls
 * flushOutbox when a favorite changes.
 */
package app.routing;

import app.bluetooth.BleRepository;
import app.bluetooth.DeviceInfo;

import android.util.Log;


import com.NakamaMesh.android.favorites.FavoriteRelationship;
import com.NakamaMesh.android.favorites.FavoritesPersistenceService;
import com.NakamaMesh.android.nostr.NostrTransport;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlin.Triple;

public final class MessageRouter {
    public static volatile MessageRouter instance;
    public static final BleRole Companion = new BleRole();
    public final FavoriteFlushListener favoriteListener;
    public final BleRepository store;
    public final NostrTransport transport;
    /**
     * Keyed by peer ID, which is either a 64-character hex noise key or a 16-character short ID.
     * Each value is a List of Triple(content payload, recipient Nostr public key, message ID), as
     * unpacked in flushOutbox.
     */
    public final LinkedHashMap outbox = new LinkedHashMap();

    public MessageRouter(BleRepository store, NostrTransport transport) {
        this.store = store;
        this.transport = transport;
        // The listener keeps a reference to this router, so favorite changes flush this router's
        // outbox and not another instance's.
        this.favoriteListener = new FavoriteFlushListener(this);
    }

    /**
     * Two lookup forms exist: a 64-hex-character ID is converted to bytes for the lookup, and a
     * 16-hex-character ID is looked up as a string. Either one counts only when the relationship
     * is mutual and has a peer Nostr public key. Any exception, such as a failing persistence
     * lookup, yields false.
     */
    public static boolean isMutualFavorite(String peerId) {
        try {
            Pattern compile;
            if (peerId.length() == 64) {
                compile = Pattern.compile("^[0-9a-fA-F]+$");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                if (compile.matcher(peerId).matches()) {
                    byte[] data = hexToBytes(peerId);
                    FavoritesPersistenceService s = FavoritesPersistenceService.Companion.getShared();
                    FavoriteRelationship status = s.getFavoriteStatus(data);
                    if (status != null && status.isMutual() && status.getPeerNostrPublicKey() != null) {
                        return true;
                    }
                }
            }
            // A 64-character key that failed the checks above also ends up here and returns false,
            // because its length is not 16.
            if (peerId.length() != 16) {
                return false;
            }
            compile = Pattern.compile("^[0-9a-fA-F]+$");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            if (!compile.matcher(peerId).matches()) {
                return false;
            }
            FavoritesPersistenceService s2 = FavoritesPersistenceService.Companion.getShared();
            FavoriteRelationship status2 = s2.getFavoriteStatus(peerId);
            if (status2 == null || !status2.isMutual()) {
                return false;
            }
            return status2.getPeerNostrPublicKey() != null;
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * An odd-length input is left-padded with "0". For example, "abc" becomes "0abc", splits into
     * "0a" and "bc", and gives bytes 10 and 188, which casts to -68. A non-hex chunk makes
     * parseInt throw NumberFormatException.
     */
    public static byte[] hexToBytes(String hex) {
        String text = hex;
        if ((hex.length() % 2) != 0) {
            text = "0".concat(text);
        }
        ArrayList chunkedToList = new ArrayList(StringsKt.chunked(text, 2));
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(chunkedToList, 10));
        Iterator chunkIterator = chunkedToList.iterator();
        while (chunkIterator.hasNext()) {
            String it = (String) chunkIterator.next();
            CharsKt.checkRadix(16);
            result.add(Byte.valueOf((byte) Integer.parseInt(it, 16)));
        }
        return CollectionsKt.toByteArray(result);
    }

    public final void flushOutbox(String peerID) {
        Intrinsics.checkNotNullParameter(peerID, "peerID");
        LinkedHashMap outboxMap = this.outbox;
        List list = (List) outboxMap.get(peerID);
        // A missing or empty queue returns at once and leaves the map unchanged.
        if (list == null || list.isEmpty()) {
            return;
        }
        List queued = list;
        Log.d("MessageRouter", "Flushing outbox for " + StringsKt.take(peerID, 8) + "… count=" + queued.size());
        Iterator queueIterator = queued.iterator();
        while (queueIterator.hasNext()) {
            Triple item = (Triple) queueIterator.next();
            String contentPayload = (String) item.getFirst();
            String recipientNostrPub = (String) item.getSecond();
            String messageID = (String) item.getThird();
            BleRepository repository = this.store;
            DeviceInfo connectedPeer = repository.getPeerInfo(peerID);
            // A peer counts as connected only when its DeviceInfo flag and the repository's own
            // connection check both agree.
            boolean candidateConnected = connectedPeer != null && connectedPeer.isConnected && repository.isPeerConnected(peerID);
            String matchedKey = null;
            // Only an unconnected, well-formed 64-hex key triggers the search for a short-ID peer
            // that carries this noise key.
            if (!candidateConnected && peerID.length() == 64) {
                Pattern compile = Pattern.compile("^[0-9a-fA-F]+$");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                if (compile.matcher(peerID).matches()) {
                    // A full noise key may belong to a peer that is connected under its short peer ID
                    try {
                        // The scan stops at the first peer whose noise key hex matches, ignoring
                        // case. An exception during the scan leaves matchedKey null, so the entry
                        // falls through to the normal routing below.
                        Iterator peerIterator = ((Iterable) repository.getPeers().keySet()).iterator();
                        while (true) {
                            if (peerIterator.hasNext()) {
                                Object obj = peerIterator.next();
                                String candidate = (String) obj;
                                DeviceInfo connectedPeer2 = repository.getPeerInfo(candidate);
                                if (connectedPeer2 != null) {
                                    byte[] peerNoiseKey = connectedPeer2.noisePublicKey;
                                    // The noise key bytes are joined with no separator, prefix or
                                    // postfix, and a limit of -1 means no truncation, so the whole
                                    // key is formatted for comparison.
                                    String hex = peerNoiseKey != null ? ArraysKt.joinToString(peerNoiseKey, "", "", "", -1, "...", new ByteHexFormatter(1)) : null;
                                    if (hex != null) {
                                        if (hex.equalsIgnoreCase(peerID)) {
                                            matchedKey = candidate;
                                            break;
                                        }
                                    }
                                }
                            } else {
                                break;
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    String shortKey = matchedKey;
                    if (shortKey != null) {
                        DeviceInfo dev = repository.getPeerInfo(shortKey);
                        if (dev != null && dev.isConnected && repository.isPeerConnected(shortKey)) {
                            repository.sendPrivateMessage(contentPayload, shortKey, recipientNostrPub, messageID);
                            // Removing through the iterator drops the delivered entry without a
                            // ConcurrentModificationException, which list.remove would cause
                            // during iteration.
                            queueIterator.remove();
                            // This skips the mutual-favorite routing, so the entry is sent only
                            // once.
                            continue;
                        }
                    }
                }
            }
            // This is evaluated for every remaining entry, including when the peer is already
            // connected.
            boolean favMutual = isMutualFavorite(peerID);
            // The Bluetooth route wins over Nostr. If neither applies, the entry stays in the list
            // for a later flush.
            if (candidateConnected) {
                repository.sendPrivateMessage(contentPayload, peerID, recipientNostrPub, messageID);
                queueIterator.remove();
            } else if (favMutual) {
                this.transport.sendPrivateMessage(contentPayload, peerID, recipientNostrPub, messageID);
                queueIterator.remove();
            }
        }
        // The key is dropped only after every entry was delivered, so the map never keeps an empty
        // list.
        if (list.isEmpty()) {
            outboxMap.remove(peerID);
        }
    }
}

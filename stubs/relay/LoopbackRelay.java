// Stand-in for a Nostr relay: a WebSocket server on loopback (Java-WebSocket) that stores events and answers REQ with the matching EVENTs, EOSE, then live EVENTs.
package relay;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

public final class LoopbackRelay extends WebSocketServer {
    private final List<JsonObject> events = new CopyOnWriteArrayList<>();
    private final Map<WebSocket, Map<String, JsonArray>> subscriptions = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    public LoopbackRelay() {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        setReuseAddr(true);
    }

    /** Starts and waits until it listens. */
    public LoopbackRelay begin() throws InterruptedException {
        start();
        started.await();
        return this;
    }

    public String url() {
        return "ws://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + getPort();
    }

    /** The stored events, oldest first. */
    public List<JsonObject> events() {
        return events;
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
        JsonArray message = JsonParser.parseString(text).getAsJsonArray();
        String type = message.get(0).getAsString();
        if (type.equals("EVENT")) {
            JsonObject event = message.get(1).getAsJsonObject();
            String id = event.get("id").getAsString();
            // A NIP-01 relay stores only the newest event of a replaceable kind (0, 3, and 10000
            // to 19999). This stub stores every event whose id is not yet stored, so such events
            // accumulate side by side.
            boolean fresh = events.stream().noneMatch(e -> e.get("id").getAsString().equals(id));
            if (fresh) events.add(event);
            socket.send(array("OK", id, true, fresh ? "" : "duplicate: already have this event"));
            if (!fresh) return;
            subscriptions.forEach((subscriber, subs) -> subs.forEach((subId, filters) -> {
                if (matchesAny(filters, event)) subscriber.send(array("EVENT", subId, event));
            }));
        } else if (type.equals("REQ")) {
            String subId = message.get(1).getAsString();
            JsonArray filters = new JsonArray();
            for (int i = 2; i < message.size(); i++) filters.add(message.get(i));
            subscriptions.computeIfAbsent(socket, s -> new ConcurrentHashMap<>()).put(subId, filters);
            for (JsonElement f : filters) {
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject e : events) if (matches(f.getAsJsonObject(), e)) found.add(e);
                // The limit keeps the last limit matches in storage order and sends them oldest
                // first. A NIP-01 relay instead picks the newest by created_at and sends them
                // newest first. With no limit, every match is sent.
                int limit = f.getAsJsonObject().has("limit") ? f.getAsJsonObject().get("limit").getAsInt() : found.size();
                for (JsonObject e : found.subList(Math.max(0, found.size() - limit), found.size())) socket.send(array("EVENT", subId, e));
            }
            socket.send(array("EOSE", subId));
        } else if (type.equals("CLOSE")) {
            Map<String, JsonArray> subs = subscriptions.get(socket);
            if (subs != null) subs.remove(message.get(1).getAsString());
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket socket, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket socket, int code, String reason, boolean remote) {
        subscriptions.remove(socket);
    }

    @Override
    public void onError(WebSocket socket, Exception e) {
        if (socket != null) subscriptions.remove(socket);
    }

    private static boolean matchesAny(JsonArray filters, JsonObject event) {
        for (JsonElement f : filters) if (matches(f.getAsJsonObject(), event)) return true;
        return false;
    }

    /** NIP-01 filters: ids, authors, kinds, #x tags, since, until. */
    private static boolean matches(JsonObject filter, JsonObject event) {
        for (Map.Entry<String, JsonElement> entry : filter.entrySet()) {
            String key = entry.getKey();
            JsonElement value = entry.getValue();
            long createdAt = event.get("created_at").getAsLong();
            switch (key) {
                case "ids": if (!value.getAsJsonArray().contains(event.get("id"))) return false; break;
                case "authors": if (!value.getAsJsonArray().contains(event.get("pubkey"))) return false; break;
                case "kinds": if (!value.getAsJsonArray().contains(event.get("kind"))) return false; break;
                case "since": if (createdAt < value.getAsLong()) return false; break;
                case "until": if (createdAt > value.getAsLong()) return false; break;
                default:
                    // Any key starting with # filters on tags of that name by their first value,
                    // whereas NIP-01 defines only single-letter tag filters.
                    if (key.startsWith("#") && !hasTag(event, key.substring(1), value.getAsJsonArray())) return false;
            }
        }
        return true;
    }

    private static boolean hasTag(JsonObject event, String name, JsonArray values) {
        for (JsonElement tag : event.getAsJsonArray("tags")) {
            JsonArray t = tag.getAsJsonArray();
            if (t.size() > 1 && t.get(0).getAsString().equals(name) && values.contains(t.get(1))) return true;
        }
        return false;
    }

    private static String array(Object... items) {
        JsonArray array = new JsonArray();
        for (Object item : items) {
            if (item instanceof JsonElement) array.add((JsonElement) item);
            else if (item instanceof Boolean) array.add((Boolean) item);
            else array.add(String.valueOf(item));
        }
        return array.toString();
    }
}

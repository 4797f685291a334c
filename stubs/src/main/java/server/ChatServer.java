package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the company's class chat server (not reachable here): a socket.io server (Engine.IO
 * 4 long-polling, Socket.IO 5 packets, namespace "/") on the JDK HTTP server, loopback only, that
 * the app's socket.io client talks to. Rooms are class ids: "add user" (name, room) joins one and
 * answers "login" {numUsers} and "old messages" (the room's history), telling the others
 * "user joined"; "new message" {username, message, userId, messageAt} is kept in the room's
 * history and sent to everyone in it as "new message" [entry] (entry: username and message
 * {message, messageAt, userId}); leaving tells the others "user left". State is in memory.
 */
public final class ChatServer {
    private static final long PING_INTERVAL = 25000;

    /** One connected client. */
    private static final class Client {
        final String sid = UUID.randomUUID().toString();
        final LinkedBlockingQueue<String> out = new LinkedBlockingQueue<>();
        String username, room;
    }

    private final HttpServer http;
    private final Map<String, Client> clients = new HashMap<>();
    private final Map<String, JsonArray> history = new HashMap<>();

    private ChatServer(HttpServer http) {
        this.http = http;
    }

    /** Starts the server on the loopback address (port 0: a free one). */
    public static ChatServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ChatServer server = new ChatServer(http);
        http.createContext("/socket.io/", server::handle);
        http.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "chat-server");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
        return server;
    }

    /** Runs it alone: optional port (default 8081, the app's default chat address). */
    public static void main(String[] args) throws IOException {
        System.out.println("Chat server at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8081).url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Users now in a room. */
    public synchronized int count(String room) {
        int n = 0;
        for (Client c : clients.values()) if (room.equals(c.room)) n++;
        return n;
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        if (!"4".equals(query.get("EIO")) || !"polling".equals(query.get("transport"))) {
            reply(ex, 400, "{\"code\":0,\"message\":\"Transport unknown\"}");
            return;
        }
        String sid = query.get("sid");
        if (sid == null) {
            Client client = new Client();
            synchronized (this) {
                clients.put(client.sid, client);
            }
            // The handshake lists no upgrades, so clients stay on long-polling. A standard
            // Socket.IO server offers "websocket" here.
            reply(ex, 200, "0{\"sid\":\"" + client.sid + "\",\"upgrades\":[],\"pingInterval\":" + PING_INTERVAL
                    + ",\"pingTimeout\":20000,\"maxPayload\":1000000}");
            return;
        }
        Client client;
        synchronized (this) {
            client = clients.get(sid);
        }
        if (client == null) {
            reply(ex, 400, "{\"code\":1,\"message\":\"Session ID unknown\"}");
            return;
        }
        if ("POST".equals(ex.getRequestMethod())) {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String packet : body.split("\u001e")) receive(client, packet);
            reply(ex, 200, "ok");
            return;
        }
        // A poll: wait for packets, or send a ping when none came within the interval.
        List<String> packets = new ArrayList<>();
        try {
            String first = client.out.poll(PING_INTERVAL, TimeUnit.MILLISECONDS);
            packets.add(first == null ? "2" : first);
        } catch (InterruptedException e) {
            packets.add("2");
        }
        client.out.drainTo(packets);
        reply(ex, 200, String.join("\u001e", packets));
    }

    /** One Engine.IO packet from a client. */
    private synchronized void receive(Client client, String packet) {
        // Pong packets ("3") match no branch and are dropped, and nothing enforces the advertised
        // pingTimeout. A client that stops polling stays in clients, and in its room's count,
        // until it sends a close ("1") or a namespace disconnect ("41"). An Engine.IO server would
        // close such a session after pingInterval plus pingTimeout.
        if (packet.startsWith("1")) {
            leave(client);
        } else if (packet.equals("40") || packet.startsWith("40{")) {
            // Only the default namespace is answered. A connect to another namespace ("40/name,")
            // matches none of these branches and gets no reply, where a Socket.IO server would
            // answer with a connect error packet ("44").
            client.out.add("40{\"sid\":\"" + UUID.randomUUID() + "\"}");
        } else if (packet.startsWith("41")) {
            leave(client);
        } else if (packet.startsWith("42")) {
            int start = packet.indexOf('[');
            String ackId = packet.substring(2, start);
            JsonArray args = JsonParser.parseString(packet.substring(start)).getAsJsonArray();
            event(client, args.get(0).getAsString(), args);
            if (!ackId.isEmpty()) client.out.add("43" + ackId + "[]");
        }
    }

    private void event(Client client, String name, JsonArray args) {
        if (name.equals("add user")) {
            boolean joined = client.room != null;
            client.username = args.get(1).getAsString();
            client.room = args.get(2).getAsString();
            JsonObject count = new JsonObject();
            count.addProperty("numUsers", count(client.room));
            send(client, "login", count);
            send(client, "old messages", history.computeIfAbsent(client.room, r -> new JsonArray()));
            if (!joined) {
                count.addProperty("username", client.username);
                toRoom(client.room, client, "user joined", count);
            }
        } else if (name.equals("new message") && client.room != null) {
            JsonObject sent = args.get(1).getAsJsonObject();
            JsonObject message = new JsonObject();
            message.add("message", sent.get("message"));
            message.add("messageAt", sent.get("messageAt"));
            message.add("userId", sent.get("userId"));
            JsonObject entry = new JsonObject();
            entry.add("username", sent.has("username") ? sent.get("username") : new JsonPrimitive(client.username));
            entry.add("message", message);
            history.computeIfAbsent(client.room, r -> new JsonArray()).add(entry);
            JsonArray one = new JsonArray();
            one.add(entry);
            toRoom(client.room, null, "new message", one);
        }
    }

    private void leave(Client client) {
        clients.remove(client.sid);
        if (client.room != null) {
            JsonObject count = new JsonObject();
            count.addProperty("username", client.username);
            count.addProperty("numUsers", count(client.room));
            toRoom(client.room, client, "user left", count);
        }
    }

    private void toRoom(String room, Client except, String name, JsonElement data) {
        for (Client c : clients.values()) if (room.equals(c.room) && c != except) send(c, name, data);
    }

    private static void send(Client client, String name, JsonElement data) {
        JsonArray packet = new JsonArray();
        packet.add(name);
        packet.add(data);
        client.out.add("42" + packet);
    }

    private static void reply(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}

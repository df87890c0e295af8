// Stands for the voice server that the voice SDK reaches over websockets (ServerConfigManager's
// /voicebot and /tts), on loopback: the setting transvasdk.server.ws (its ws:// address) points the
// SDK here. It speaks the messages the SDK's own senders and parsers use (VoiceBotUpstreamWebSocket,
// VoiceBotDownstreamWebSocket, TTSWebSocketInterface). It has no language model and no voice: its
// understanding answers a text query with the query itself, and its speech is silence, one 120-byte
// packet per word. refuse(code) answers every upgrade with that HTTP status (the server down).
package com.transsion.transvasdk.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketExtensions;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;

/**
 * Serves loopback WebSocket connections with a daemon thread that accepts on a free port and gives
 * each connection its own daemon thread. serve reads the request line and headers by hand; a
 * refuse code set before the upgrade, or a missing Sec-WebSocket-Key (400), ends the connection.
 * Otherwise it answers 101 with the SHA-1 accept value, then hands the same buffered streams to
 * OkHttp's RealWebSocket. The path picks the listener: "/tts" gets Tts, any other path VoiceBot,
 * which first sends ChannelOpened. Both listeners record each text frame in received, and close()
 * stops accepting and closes every socket.
 */
public final class LoopbackVoiceServer implements Closeable {
    private final ServerSocket server;
    private final List<Socket> sockets = new CopyOnWriteArrayList<>();
    /** Every text frame received, by path: "/voicebot {...}" or "/tts {...}". */
    public final List<String> received = new CopyOnWriteArrayList<>();
    private volatile int refuseCode;

    public LoopbackVoiceServer() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, "LoopbackVoiceServer");
        accept.setDaemon(true);
        accept.start();
    }

    /** The value for the setting transvasdk.server.ws. */
    public String url() {
        return "ws://" + server.getInetAddress().getHostAddress() + ":" + server.getLocalPort();
    }

    public void refuse(int httpCode) {
        refuseCode = httpCode;
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                sockets.add(socket);
                Thread t = new Thread(() -> serve(socket), "LoopbackVoiceServer-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try {
            BufferedSource source = Okio.buffer(Okio.source(socket));
            BufferedSink sink = Okio.buffer(Okio.sink(socket));
            String path = source.readUtf8LineStrict().split(" ")[1];
            String key = null;
            for (String line = source.readUtf8LineStrict(); !line.isEmpty(); line = source.readUtf8LineStrict()) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Sec-WebSocket-Key")) {
                    key = line.substring(colon + 1).trim();
                }
            }
            int refuse = refuseCode;
            if (refuse != 0 || key == null) {
                sink.writeUtf8("HTTP/1.1 " + (refuse != 0 ? refuse : 400) + " Refused\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").flush();
                socket.close();
                return;
            }
            byte[] sha1 = MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes("UTF-8"));
            sink.writeUtf8("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + Base64.getEncoder().encodeToString(sha1) + "\r\n\r\n").flush();
            Request request = new Request.Builder().url(url().replace("ws://", "http://") + path).build();
            WebSocketListener side = "/tts".equals(path) ? new Tts() : new VoiceBot();
            RealWebSocket ws = new RealWebSocket(TaskRunner.INSTANCE, request, side, new Random(), 0,
                    new WebSocketExtensions(), 0);
            ws.initReaderAndWriter("LoopbackVoiceServer " + path, new RealWebSocket.Streams(false, source, sink) {
                @Override
                public void close() throws IOException {
                    socket.close();
                }
            });
            if (side instanceof VoiceBot) {
                ((VoiceBot) side).opened(ws);
            }
            ws.loopReader();
        } catch (Exception e) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** The dialogue side: channel opened on connect, text queries understood, transcriptions acknowledged. */
    private final class VoiceBot extends WebSocketListener {
        void opened(WebSocket ws) {
            JsonObject opened = new JsonObject();
            opened.addProperty("state", "ChannelOpened");
            ws.send(opened.toString());
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            received.add("/voicebot " + text);
            JsonObject in = JsonParser.parseString(text).getAsJsonObject();
            String status = in.has("status") ? in.get("status").getAsString() : "";
            JsonObject out = new JsonObject();
            if (in.has("request_id")) {
                out.add("request_id", in.get("request_id"));
            }
            if (in.has("dialogue_id")) {
                out.add("dialogue_id", in.get("dialogue_id"));
            }
            if ("TextQuery".equals(status)) {
                String query = in.get("query").getAsString();
                out.addProperty("state", "TextQuery");
                out.addProperty("domain", "chat");
                out.addProperty("bot_type", "chat");
                out.addProperty("response_type", "full");
                JsonObject answer = new JsonObject();
                answer.addProperty("answer", query);
                JsonArray result = new JsonArray();
                result.add(answer);
                out.add("result", result);
            } else if ("StartTranscription".equals(status)) {
                out.addProperty("action", "TranscriptionStarted");
            } else if ("StopTranscription".equals(status)) {
                out.addProperty("state", "TranscriptionCompleted");
            } else {
                return;
            }
            ws.send(out.toString());
        }
    }

    /** The speech side: each text becomes its audio, a phrase end and, at the task's end, completion. */
    private final class Tts extends WebSocketListener {
        private int phrased;

        @Override
        public void onMessage(WebSocket ws, String text) {
            received.add("/tts " + text);
            JsonObject in = JsonParser.parseString(text).getAsJsonObject();
            JsonObject header = in.getAsJsonObject("header");
            String name = header.get("name").getAsString();
            String taskId = header.has("task_id") && !header.get("task_id").isJsonNull() ? header.get("task_id").getAsString() : "";
            if ("StopSynthesis".equals(name)) {
                ws.send(event("SynthesisStopped", taskId).toString());
                return;
            }
            String words = in.getAsJsonObject("payload").get("text").getAsString();
            if ("StartSynthesis".equals(name)) {
                phrased = 0;
                ws.send(event("SynthesisStarted", taskId).toString());
            }
            String[] split = words.trim().isEmpty() ? new String[0] : words.trim().split("\\s+");
            for (String ignored : split) {
                ws.send(ByteString.of(new byte[120]));
            }
            phrased += words.length();
            JsonObject phrase = event("SynthesisPhraseEnd", taskId);
            JsonObject payload = new JsonObject();
            payload.addProperty("text", words);
            payload.addProperty("phrase_length", words.length());
            payload.addProperty("total_count", Math.max(phrased, 1));
            payload.addProperty("phrase_audio_length", split.length * 0.02f);
            phrase.add("payload", payload);
            ws.send(phrase.toString());
            if ("EndSynthesis".equals(name) || !"stream".equals(header.get("request_type").getAsString())) {
                JsonObject done = event("SynthesisCompleted", taskId);
                done.getAsJsonObject("header").addProperty("total_audio_duration", String.valueOf(split.length * 20));
                ws.send(done.toString());
            }
        }

        private JsonObject event(String name, String taskId) {
            JsonObject header = new JsonObject();
            header.addProperty("name", name);
            header.addProperty("task_id", taskId);
            header.addProperty("namespace", "SpeechSynthesizer");
            JsonObject root = new JsonObject();
            root.add("header", header);
            return root;
        }
    }

    @Override
    public void close() throws IOException {
        server.close();
        for (Socket socket : sockets) {
            socket.close();
        }
    }
}

// Stand-in for Flutter's embedding (io.flutter.embedding.engine.dart.DartMessenger): one end of the
// engine's message pipe. Two ends are joined: a message sent on one end reaches the handler set for
// its channel on the other end, and the handler's reply comes back to the sender's callback.
package io.flutter.embedding.engine.dart;

import android.util.Log;
import io.flutter.plugin.common.BinaryMessenger;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class DartMessenger implements BinaryMessenger {
    private static final String TAG = "DartMessenger";

    private final Map<String, BinaryMessageHandler> messageHandlers = new ConcurrentHashMap<>();
    private DartMessenger peer;

    static void join(DartMessenger a, DartMessenger b) {
        a.peer = b;
        b.peer = a;
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, final BinaryReply callback) {
        peer.handleMessage(channel, copy(message), callback);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            messageHandlers.remove(channel);
        } else {
            messageHandlers.put(channel, handler);
        }
    }

    public boolean hasMessageHandler(String channel) {
        return messageHandlers.containsKey(channel);
    }

    private void handleMessage(String channel, ByteBuffer message, final BinaryReply callback) {
        final BinaryMessageHandler handler = messageHandlers.get(channel);
        final AtomicBoolean done = new AtomicBoolean(false);
        final BinaryReply reply = new BinaryReply() {
            @Override
            public void reply(ByteBuffer reply) {
                if (done.getAndSet(true)) {
                    throw new IllegalStateException("Reply already submitted");
                }
                if (callback != null) {
                    callback.reply(copy(reply));
                }
            }
        };
        if (handler == null) {
            reply.reply(null);
            return;
        }
        try {
            handler.onMessage(message, reply);
        } catch (Exception e) {
            Log.e(TAG, "Uncaught exception in binary message listener", e);
            if (!done.get()) {
                reply.reply(null);
            }
        }
    }

    /** The bytes written so far (up to the position; a flipped buffer up to its limit), read from 0. */
    private static ByteBuffer copy(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        final ByteBuffer source = message.duplicate();
        final int size = source.position() > 0 ? source.position() : source.limit();
        source.position(0);
        source.limit(size);
        final ByteBuffer copy = ByteBuffer.allocateDirect(size);
        copy.put(source);
        copy.flip();
        return copy;
    }
}

// Stand-in for Flutter's embedding (io.flutter.plugin.common.EventChannel): an event stream over a
// BinaryMessenger; the other side's "listen"/"cancel" calls start and stop it.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public final class EventChannel {
    private final BinaryMessenger messenger;
    private final String name;
    private final MethodCodec codec;
    private final BinaryMessenger.TaskQueue taskQueue;

    public EventChannel(BinaryMessenger messenger, String name) {
        this(messenger, name, StandardMethodCodec.INSTANCE);
    }

    public EventChannel(BinaryMessenger messenger, String name, MethodCodec codec) {
        this(messenger, name, codec, null);
    }

    public EventChannel(BinaryMessenger messenger, String name, MethodCodec codec, BinaryMessenger.TaskQueue taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    public void setStreamHandler(final StreamHandler handler) {
        BinaryMessenger.BinaryMessageHandler binaryHandler = handler == null ? null : new BinaryMessenger.BinaryMessageHandler() {
            private EventSink activeSink;

            @Override
            public void onMessage(ByteBuffer message, BinaryMessenger.BinaryReply reply) {
                final MethodCall call = codec.decodeMethodCall(message);
                if (call.method.equals("listen")) {
                    if (activeSink != null) {
                        // An exception from onCancel propagates to the messenger here, unlike
                        // Flutter, which catches and logs it and still starts the new stream.
                        handler.onCancel(null);
                    }
                    final EventSink sink = new EventSink() {
                        @Override
                        public void success(Object event) {
                            if (activeSink == this) messenger.send(name, codec.encodeSuccessEnvelope(event));
                        }

                        @Override
                        public void error(String errorCode, String errorMessage, Object errorDetails) {
                            if (activeSink == this) messenger.send(name, codec.encodeErrorEnvelope(errorCode, errorMessage, errorDetails));
                        }

                        @Override
                        public void endOfStream() {
                            // Later success or error calls on this sink still send, unlike
                            // Flutter, which drops every event after endOfStream.
                            if (activeSink == this) messenger.send(name, null);
                        }
                    };
                    activeSink = sink;
                    try {
                        handler.onListen(call.arguments, sink);
                        reply.reply(codec.encodeSuccessEnvelope(null));
                    } catch (RuntimeException e) {
                        activeSink = null;
                        reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), null));
                    }
                } else if (call.method.equals("cancel")) {
                    if (activeSink != null) {
                        activeSink = null;
                        // An exception from onCancel is not caught here, unlike Flutter, which
                        // logs it and replies with an error envelope.
                        handler.onCancel(call.arguments);
                        reply.reply(codec.encodeSuccessEnvelope(null));
                    } else {
                        reply.reply(codec.encodeErrorEnvelope("error", "No active stream to cancel", null));
                    }
                } else {
                    reply.reply(null);
                }
            }
        };
        if (taskQueue != null) {
            messenger.setMessageHandler(name, binaryHandler, taskQueue);
        } else {
            messenger.setMessageHandler(name, binaryHandler);
        }
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void endOfStream();
    }
}

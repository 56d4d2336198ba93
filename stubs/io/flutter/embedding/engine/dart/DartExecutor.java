/*
 * Stand-in for the Flutter embedding's DartExecutor (io.flutter.embedding.engine.dart), not served
 * by any registry. Plain: no Dart code runs. As the engine's BinaryMessenger it keeps the handlers
 * the app sets per channel and every message the app sends to Dart (with its reply callback, still
 * open); the "FromDart" methods deliver a message or a method call to the app's handler as Dart
 * would, and hand back the app's reply.
 */
package io.flutter.embedding.engine.dart;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DartExecutor implements BinaryMessenger {

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }
    }

    /** A message the app sent to Dart. */
    public static final class Message {
        public final String channel;
        public final ByteBuffer message;
        /** The app's callback for Dart's answer, or null. */
        public final BinaryReply reply;

        Message(String channel, ByteBuffer message, BinaryReply reply) {
            this.channel = channel;
            this.message = message;
            this.reply = reply;
        }
    }

    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
    private final List<Message> toDart = new ArrayList<>();
    private DartEntrypoint entrypoint;

    public void executeDartEntrypoint(DartEntrypoint entrypoint) {
        this.entrypoint = entrypoint;
    }

    public boolean isExecutingDart() {
        return entrypoint != null;
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        toDart.add(new Message(channel, message, callback));
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    // ---- Dart's side ----

    public boolean hasMessageHandler(String channel) {
        return handlers.containsKey(channel);
    }

    /** Every message the app has sent to Dart, oldest first. */
    public List<Message> getMessagesToDart() {
        return Collections.unmodifiableList(toDart);
    }

    /** The messages the app has sent on one channel, decoded. */
    public <T> List<T> getMessagesToDart(String channel, MessageCodec<T> codec) {
        List<T> messages = new ArrayList<>();
        for (Message m : toDart) {
            if (m.channel.equals(channel)) {
                messages.add(codec.decodeMessage(m.message));
            }
        }
        return messages;
    }

    /** Delivers a message to the app's handler of the channel; with no handler the reply is null. */
    public void handleMessageFromDart(String channel, ByteBuffer message, BinaryReply reply) {
        BinaryReply answer = reply != null ? reply : bytes -> { };
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            answer.reply(null);
        } else {
            handler.onMessage(message, answer);
        }
    }

    /** Sends a message on a BasicMessageChannel as Dart would; the app's reply goes to reply. */
    public <T> void sendFromDart(String channel, MessageCodec<T> codec, T message, BasicMessageChannel.Reply<T> reply) {
        handleMessageFromDart(channel, codec.encodeMessage(message),
                bytes -> {
                    if (reply != null) {
                        reply.reply(codec.decodeMessage(bytes));
                    }
                });
    }

    /** Calls a method on a MethodChannel as Dart would; the app's answer goes to result. */
    public void invokeMethodFromDart(String channel, MethodCall call, MethodChannel.Result result) {
        handleMessageFromDart(channel, JSONMethodCodec.INSTANCE.encodeMethodCall(call), bytes -> {
            if (bytes == null) {
                result.notImplemented();
                return;
            }
            Object value;
            try {
                value = JSONMethodCodec.INSTANCE.decodeEnvelope(bytes);
            } catch (FlutterException e) {
                result.error(e.code, e.getMessage(), e.details);
                return;
            }
            result.success(value);
        });
    }
}

/* Stand-in for the Flutter embedding's MessageCodec (io.flutter.plugin.common), not served by any registry. */
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface MessageCodec<T> {

    ByteBuffer encodeMessage(T message);

    T decodeMessage(ByteBuffer message);
}

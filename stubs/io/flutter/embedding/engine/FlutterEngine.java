/*
 * Stand-in for the Flutter embedding's FlutterEngine (io.flutter.embedding.engine), not served by
 * any registry. Plain: no Dart VM runs; the engine holds the DartExecutor whose messenger records
 * the app's channel handlers and the messages it sends to Dart (see DartExecutor).
 */
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {

    private final DartExecutor dartExecutor = new DartExecutor();

    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}

/*
 * Stand-in for the Flutter embedding's FlutterEngineGroup (not served by any registry). Plain: each
 * engine it makes is a new stand-in FlutterEngine marked as running the given Dart entrypoint.
 */
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngineGroup {

    public FlutterEngineGroup(Context context) {
    }

    public FlutterEngine createAndRunEngine(Context context, DartExecutor.DartEntrypoint entrypoint) {
        FlutterEngine engine = new FlutterEngine(context);
        engine.getDartExecutor().executeDartEntrypoint(entrypoint);
        return engine;
    }
}

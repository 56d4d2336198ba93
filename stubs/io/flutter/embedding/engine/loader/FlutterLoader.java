/*
 * Stand-in for the Flutter embedding's FlutterLoader (io.flutter.embedding.engine.loader), not
 * served by any registry. Plain: it only names where a Flutter app keeps its Dart bundle.
 */
package io.flutter.embedding.engine.loader;

public final class FlutterLoader {

    public String findAppBundlePath() {
        return "flutter_assets";
    }
}

/*
 * Stand-in for flutter_boost's FlutterBoostActivity (com.idlefish.flutterboost.containers), not
 * served by any registry. Plain: a FlutterActivity (stand-in) with no page routing of its own.
 */
package com.idlefish.flutterboost.containers;

import io.flutter.embedding.android.FlutterActivity;

public class FlutterBoostActivity extends FlutterActivity {
}

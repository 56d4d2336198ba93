/*
 * Callback for a FloatingMagnetView being removed or clicked; each method receives the affected
 * view.
 */
package com.example.baselibrary.widget.floating2;

public interface MagnetViewListener {
    void onRemove(FloatingMagnetView magnetView);
    void onClick(FloatingMagnetView magnetView);

}

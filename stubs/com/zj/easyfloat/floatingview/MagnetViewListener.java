/* Stand-in for the EasyFloat library (outside code, not served): hears a float view tapped or removed. */
package com.zj.easyfloat.floatingview;

public interface MagnetViewListener {
    void onRemove(FloatingMagnetView magnetView);

    void onClick(FloatingMagnetView magnetView);
}

/* Stand-in for the startup framework's plug-in init hook (outside code). */
package com.yy.mobile.start;

public interface PluginInit {
}

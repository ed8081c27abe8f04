package com.yy.mobile.ui.basicchanneltemplate;

/**
 * Handed to a component that wants to hear the back key.
 */
public interface BackPressedListener {
}

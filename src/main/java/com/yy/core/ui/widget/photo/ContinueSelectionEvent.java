package com.yy.core.ui.widget.photo;

/**
 * Posted when the photo picker is left to pick in another album with nothing selected yet.
 */
public class ContinueSelectionEvent {
}

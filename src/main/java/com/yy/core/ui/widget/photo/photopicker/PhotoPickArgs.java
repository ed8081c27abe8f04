package com.yy.core.ui.widget.photo.photopicker;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Builds the arguments of the album picker (AlbumPickActivity, PhotoPickActivity): how many
 * photos may be picked, the confirm button's text and the photos picked already.
 */
public class PhotoPickArgs {
    private final Bundle args = new Bundle();

    public void setMaxCount(int maxCount) {
        args.putInt("params_picture_amount", maxCount);
    }

    public void setConfirmText(String text) {
        args.putString("params_complete_button_text", text);
    }

    public void setSelectedPaths(ArrayList<String> paths) {
        args.putStringArrayList("params_selected_paths", paths);
    }

    public Bundle build() {
        return args;
    }
}

package service;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/** The host's photo and identity service: the real-name authentication page and the take-photo screen. */
public interface PhotoService {
    void toRealNameAuth(Activity activity);

    /**
     * Opens the take-photo screen for a result under requestCode: takeMethod 0/1 camera, 2 one
     * pick, 3 several; style the screen's view (3 crops the first of selected).
     */
    void takePhoto(Activity activity, int requestCode, int takeMethod, int style, ArrayList<String> selected);

    default void takePhoto(Activity activity, int requestCode, int takeMethod, int style) {
        takePhoto(activity, requestCode, takeMethod, style, null);
    }

    /** The same, with the result handed to fragment. */
    void takePhoto(Fragment fragment, int requestCode, int takeMethod, int style);
}

package service;

import android.app.Activity;

/** The host's photo and identity service: the real-name authentication page. */
public interface PhotoService {
    void toRealNameAuth(Activity activity);
}

package com.yy.dreamer.dreamerboots;

import java.util.Collections;
import java.util.Map;

/**
 * The build settings of the dreamerboots module. This build configures no live-kit template
 * scenes, so no template switches its scene.
 */
public final class BuildConfig {
    /** Live-kit scene id of each template id. */
    public static final Map<String, Integer> LIVE_KIT_SCENE_ID_MAP = Collections.emptyMap();

    private BuildConfig() {
    }
}

/*
 * Holds boolean switches read from the "dreamer" config center. Each field maps to its own key
 * under the saf_biz_config property and starts as true.
 */
package com.yy.core.ui.widget.photo.config

import com.example.configcenterannotation.BssConfig
import com.example.configcenterannotation.BssValue

@BssConfig(bssCode = "dreamer", name = "SAFBizConfigImpl")
class SAFBizConfig {

    @field:BssValue(key = "enable", property = "saf_biz_config")
    var enable: Boolean = true

    @field:BssValue(key = "is_merge_single_select", property = "saf_biz_config")
    var isMergeSingleSelect: Boolean = true

    @field:BssValue(key = "is_merge_single_select_web", property = "saf_biz_config")
    var isMergeSingleSelectWeb: Boolean = true

    @field:BssValue(key = "separate_video_image_album", property = "saf_biz_config")
    var separateVideoImageAtAlbum: Boolean = true

    @field:BssValue(key = "feedback_switch", property = "saf_biz_config")
    var feedbackSwitch: Boolean = true

}

package com.yy.core.ui.widget.photo.config

import com.example.configcenter.BaseConfig
import org.json.JSONObject

/**
 * The config centre's provider of [SAFBizConfig]: its saf_biz_config property is a JSON object
 * whose keys are the flags; a missing or unreadable one keeps the flag's default.
 */
class SAFBizConfigProvider : BaseConfig<SAFBizConfig>() {
    override fun getBssCode() = "dreamer"

    override fun getName() = "SAFBizConfigImpl"

    override fun defaultValue() = SAFBizConfig()

    override fun parse(configs: Map<String, String>): SAFBizConfig {
        val config = SAFBizConfig()
        val json = configs["saf_biz_config"]?.let { runCatching { JSONObject(it) }.getOrNull() } ?: return config
        config.enable = json.optBoolean("enable", config.enable)
        config.isMergeSingleSelect = json.optBoolean("is_merge_single_select", config.isMergeSingleSelect)
        config.isMergeSingleSelectWeb = json.optBoolean("is_merge_single_select_web", config.isMergeSingleSelectWeb)
        config.separateVideoImageAtAlbum = json.optBoolean("separate_video_image_album", config.separateVideoImageAtAlbum)
        config.feedbackSwitch = json.optBoolean("feedback_switch", config.feedbackSwitch)
        return config
    }
}

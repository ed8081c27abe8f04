package com.yy.dreamer.host

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.yy.core.ui.widget.photo.takephoto.PictureTakerActivity
import service.PhotoService

/**
 * The host's photo service: taking a photo opens the plug-in's take-photo screen. The real-name
 * page is the sign-in service's, which is not in this program, so that call goes nowhere here.
 */
class HostPhotoService : PhotoService {
    override fun toRealNameAuth(activity: Activity) {}

    override fun takePhoto(activity: Activity, requestCode: Int, takeMethod: Int, style: Int, selected: ArrayList<String>?) {
        activity.startActivityForResult(takerIntent(activity, takeMethod, style, selected), requestCode)
    }

    override fun takePhoto(fragment: Fragment, requestCode: Int, takeMethod: Int, style: Int) {
        fragment.startActivityForResult(takerIntent(fragment.requireContext(), takeMethod, style, null), requestCode)
    }

    private fun takerIntent(context: Context, takeMethod: Int, style: Int, selected: ArrayList<String>?) =
        Intent(context, PictureTakerActivity::class.java)
            .putExtra("take_photo_method_key", takeMethod)
            .putExtra("act_style_key", style)
            .putStringArrayListExtra("act_extra_key_selected", selected)
}

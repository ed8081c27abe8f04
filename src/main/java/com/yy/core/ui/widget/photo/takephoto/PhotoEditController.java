/*
 * Shows a picked photo in a crop view and returns the cropped result to the hosting activity.
 * onResult copies the first given path into a cache temp file and decodes it into the
 * CropImageView that getContentView creates, so getContentView must run first. The use button
 * saves the crop to another cache JPEG and sets the activity result with both the crop path and
 * the original path. Retake, cancel and decode failures delete the temp copy. The crop, square and
 * retake settings are read in getContentView, though setCropEnabled also updates an existing view.
 */
package com.yy.core.ui.widget.photo.takephoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.common.Image.DisplayOptions;
import com.yy.core.ui.imagephoto.PhotoHost;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.ui.widget.cropper.CropImageView;
import com.yy.mobile.util.FileUtil;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.UniqueIdUtil;
import com.yy.mobile.util.StringUtils2;
import com.yy.peiwan.util.BitmapUtil;

import java.io.File;

/**
 * 编辑图片的Controller
 */
public class PhotoEditController implements PictureTakerActivity.PickerView {
	private static final String TAG = "PhotoEditController";

	private static final String CLIP_TEMP_PREFIX = "photo_clip_temp";
	private static final String BMP_TEMP_PREFIX = "bmp_temp_name";
	private static final String JPG_SUFFIX = ".jpg";

    private String originalPath;//原图路径
	private Activity activity;
	private CropImageView cropView;
	/**
	 * Path of the cache copy being edited. It is null when no copy exists, which makes
	 * deleteTempImage do nothing.
	 */
	private String tempPath;

	private boolean cropEnabled;
	private boolean squareCrop = true;
    private boolean retakeMode = false;
	private PhotoHost host;

	public PhotoEditController(PhotoHost host) {
		this.host = host;
		activity = host.getActivity();
	}

	private void finishActivity() {
		if (activity != null) {
			activity.finish();
		}
	}

	private void bindClick(View contentView, int btnId, View.OnClickListener listener) {
		ImageView btn = contentView.findViewById(btnId);
		btn.setOnClickListener(listener);
	}


	/**
	 * Asks the host for a new photo, then drops the current temp copy.
	 */
	private View.OnClickListener retakeListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			host.takePhoto();
            deleteTempImage();
		}
	};

	private View.OnClickListener okListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
                Bitmap bitmap = cropView.getCroppedImage();
                Logger.error(TAG,"mOkClick bitmap="+(bitmap==null));
                // On success the crop is written to a new cache JPEG with a unique name, and the
                // temp copy is removed. The result intent then carries the crop path and the
                // original path. A null crop gives RESULT_FAIL.
                if(bitmap != null){
                    File stub = FileUtil.getCacheFile(activity, CLIP_TEMP_PREFIX + UniqueIdUtil.next() + JPG_SUFFIX);
                    FileUtil.saveBitmap(bitmap, stub.getPath());
                    deleteTempImage();

                    Intent intent = new Intent();
                    intent.putExtra("portrait_clip_key", stub.getPath());
                    intent.putExtra("edit_photo_path_key",originalPath);

                    activity.setResult(Activity.RESULT_OK,intent);
                }else{
                    activity.setResult(PictureTakerActivity.RESULT_FAIL);
                }

            }catch (Exception e){
			    // Any exception while cropping or saving also ends with RESULT_FAIL. In every case
			    // the activity finishes right after.
			    Logger.error(TAG,"mOkClick Exception e="+e);
                activity.setResult(PictureTakerActivity.RESULT_FAIL);
            }
            activity.finish();
		}
	};

	private View.OnClickListener rotateListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
            // Each click turns the image a further 90 degrees.
            cropView.rotateImage(90);
		}
	};

	public void deleteTempImage() {
		if (tempPath != null) {
			Logger.debug(this, "deleteTempImage path=" + tempPath);
            FileUtil.deleteFile(tempPath);
            // Clearing the field keeps repeated calls from retake, cancel or use from deleting the
            // same path twice.
            tempPath = null;
		}
	}

	public void setCropEnabled(boolean cropEnabled) {
		this.cropEnabled = cropEnabled;
		if (cropView != null) {
			cropView.setEnabled(cropEnabled);
		}
	}

	/** Whether the crop frame keeps a square; read in getContentView, so set it before. */
	public void setSquareCrop(boolean square) {
		this.squareCrop = square;
	}

    public void setRetakeMode(boolean enabled) {
        this.retakeMode = enabled;
    }

	@Override
	public View getContentView() {

		final View contentView = LayoutInflater.from(activity).inflate(R.layout.tabs_photo_edit, null);

		cropView = contentView.findViewById(R.id.photo_edit);
		cropView.setEnabled(cropEnabled);
		cropView.setFixedAspectRatio(squareCrop);

		contentView.findViewById(R.id.btn_use).setOnClickListener(okListener);
		contentView.findViewById(R.id.btn_retake).setOnClickListener(retakeListener);
        // In retake mode the retake button shows a different label. This line assumes btn_retake
        // is a TextView.
        if(retakeMode){
            TextView textView = contentView.findViewById(R.id.btn_retake);
            textView.setText(textView.getContext().getResources().getString(R.string.str_retake_photo));
        }
		bindClick(contentView, R.id.btn_rotate, rotateListener);

        // The aspect ratio is reset to 1:1 after every layout pass, not only the first one.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                cropView.setAspectRatio(1, 1);
            }
        });

		return contentView;
	}

	@Override
	public void onCancel() {
        Logger.verbose(TAG, "onCancel");
        deleteTempImage();
        // Only the cancel result is set here; this method does not finish the activity.
        activity.setResult(Activity.RESULT_CANCELED);
	}

	@Override
	public void onResult(String[] paths, int method) {
        // Only the first path is used. An empty array gives null, which is logged, and then the
        // activity finishes.
        String bmpPath = paths.length > 0 ? paths[0] : null;

        originalPath = bmpPath;//保存原始路径

        Logger.verbose(TAG, "PhotoEditCtrl onresult, bmpPath = " + bmpPath);

        // A path with no dot is rejected because the text from its last dot onward is reused as
        // the temp file suffix. For example, /a/b.png gives .png.
        if (StringUtils2.isEmpty(bmpPath) || bmpPath.lastIndexOf(".") == -1/**其中没有文件扩展名**/) {
            Logger.errorFormat(this, "onResult bmtppath is NULL");
        }else{
            File stub = FileUtil.getCacheFile(activity, BMP_TEMP_PREFIX + UniqueIdUtil.next() + bmpPath.substring(bmpPath.lastIndexOf(".")));
            File parent = stub.getParentFile();
            // Creates the cache directory if it is missing, so copyFile has somewhere to write.
            if (parent!= null&&!parent.exists()) {//不存在就创建此目录
                parent.mkdirs();
            }

            String targetPath = stub.getAbsolutePath();
            boolean success=FileUtil.copyFile(bmpPath,targetPath);//复制一份图片到temp下去，并用此临时照片编辑
            if (success) {
                tempPath = targetPath;
                Bitmap bitmap = BitmapUtil.decodeSampledBitmapFile(targetPath,
                        DisplayOptions.defaultOptions(),
                        true);
                // Returning here keeps the activity open for cropping. Each failure path falls
                // through to finishActivity instead.
                if (bitmap != null) {
                    cropView.setImageBitmap(bitmap);
                    return;
                }else{
                    Logger.error(TAG, "decodeSampledBitmapFile not successful, onResult bmpPath = " + bmpPath);
                    // A copy that cannot be decoded is deleted at once, so no temp file is left
                    // behind.
                    deleteTempImage();
                }
            }else{
                Logger.error(TAG, "copy file not successful, onResult bmpPath = " + bmpPath);
            }
        }
        finishActivity();
	}

}

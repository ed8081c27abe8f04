/*
 * PhotoInfo describes one picked image or video as a Parcelable value. It can be made empty,
 * copied field by field, built from a path, or rebuilt from a Parcel. Its equality matches on the
 * image or the uri, and the picker screens read and toggle its public selected flag.
 */
package com.yy.core.ui.widget.photo.photopicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.core.ui.widget.photo.MediaTypeUtils;

public class PhotoInfo implements Parcelable {
    public String  thumb;
    public boolean selected;
    public String  image;
    public String  mimeType;
    public String  uri; //路径
    public long time =0;
    public long size =0;
    public int width =0;
    public int height =0;



    public PhotoInfo() {

    }

    private PhotoInfo(Parcel in) {
        thumb = in.readString();
        // The flag travels as an int because writeToParcel stores true as 1 and false as 0; any
        // other value reads back as false.
        selected = in.readInt() == 1 ? true : false;
        // Reads must follow the exact order used in writeToParcel (thumb, selected, image,
        // mimeType, uri, time, size, width, height), or the fields receive each other's values.
        image = in.readString();
        mimeType = in.readString();
        uri = in.readString();
        time = in.readLong();
        size = in.readLong();
        width = in.readInt();
        height = in.readInt();
    }
    public PhotoInfo(PhotoInfo obj) {
        thumb = obj.thumb;
        selected = obj.selected;
        image = obj.image;
        mimeType = obj.mimeType;
        uri = obj.uri;
        time = obj.time;
        width = obj.width;
        height = obj.height;
        size = obj.size;
    }

    public PhotoInfo(String image) {
        this.image = image;
        // Only paths that MediaTypeUtils.isVideoPath accepts get a mime type, which is
        // "video/mp4". For any other path mimeType stays null, and isVideo then depends on how
        // isVideoMimeType treats null.
        if (MediaTypeUtils.isVideoPath(image)){
            mimeType = "video/mp4";
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PhotoInfo PhotoInfo = (PhotoInfo) o;

        // Two items are equal when either the non-null image strings match or the non-null uri
        // strings match. For example, same uri but different images still gives true. If both
        // image and uri are null, a distinct object is never equal, even to an identical copy.
        boolean result = false;
        if (image != null) {
            result = image.equals(PhotoInfo.image);
        }
        if (uri != null){
            result = uri.equals(PhotoInfo.uri) || result;
        }
        return result;
    }

    /**
     * Returns the same value for every item, because equals matches on either image or uri and no
     * per-field hash can agree with that.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * 获取这次是不是视频
     * @return true 视频 false 图片
     */
    public boolean isVideo() {
        // Decides from mimeType alone, so an item built with the no-argument constructor reports
        // whatever isVideoMimeType returns for null.
        return MediaTypeUtils.isVideoMimeType(mimeType);
    }

    @Override
    public String toString() {
        return "PhotoInfo{" +
                "thumb='" + thumb + '\'' +
                ", selected=" + selected +
                ", image='" + image + '\'' +
                ", filePath='" + uri + '\'' +
                ", time='" + time + '\'' +
                ", size='" + size + '\'' +
                ", width='" + width + '\'' +
                ", height='" + height + '\'' +
                ", mimeType='" + mimeType + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(thumb);
        dest.writeInt(selected ? 1 : 0);
        dest.writeString(image);
        dest.writeString(mimeType);
        dest.writeString(uri);
        dest.writeLong(time);
        dest.writeLong(size);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    /**
     * The Creator is how Android rebuilds PhotoInfo objects and arrays from a Parcel; both calls
     * go through the private Parcel constructor or a plain array allocation.
     */
    public static final Parcelable.Creator<PhotoInfo> CREATOR = new Parcelable.Creator<PhotoInfo>() {

        @Override
        public PhotoInfo createFromParcel(Parcel in) {
            LogInjectManager.info("Inject_PhotoInfo$1", new Object[]{"createFromParcel", in});
            return new PhotoInfo(in);
        }

        @Override
        public PhotoInfo[] newArray(int size) {
            LogInjectManager.info("Inject_PhotoInfo$1", new Object[]{"newArray", size});
            return new PhotoInfo[size];
        }

    };

}

/*
 * Defines the banner list response, whose data holds BannerBean items and logs every read and
 * write through LogInjectManager. Each BannerBean can travel two ways: as an Android Parcelable
 * through a hand-written Parceler, and over the yy protocol through marshall and unmarshall. Both
 * paths handle the same twelve fields in the same order and with the same types. A field added to
 * one path must be added to the other, and the writer and reader in each pair must list it at the
 * same position.
 */
package com.yy.core.banner.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.baidu.yy.mobile.pandora.base.LogInjectManager
import com.yy.core.room.protocol.BaseEntity
import com.yy.mobile.yyprotocol.core.Marshallable
import com.yy.mobile.yyprotocol.core.ProtoWriter
import com.yy.mobile.yyprotocol.core.ProtoReader
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Keep
class BannerCommonListBean : BaseEntity() {

    /**
     * The getter logs on every access, including reads of a null list.
     */
    var data: MutableList<BannerBean>? = null
        get() {
            LogInjectManager.info("Inject_BannerCommonListBean", arrayOf<Any?>("getData"))
            return field
        }
        set(value) {
            LogInjectManager.info("Inject_BannerCommonListBean", arrayOf<Any?>("setData", value))
            field = value
        }

    @Parcelize
    @Keep
    class BannerBean : Parcelable, Marshallable {
        var bannerId: Int = 0 // 主键
        var bannerKey: String? = "" //推荐位
        var bannerPic: String? = ""// 图片
        var bannerLink: String? = ""
        var pf: Int = 0// 需投放平台
        var status: Int = 0// 上下线状态
        var sort: Int = 0 //优先级
        var beginTime: String? = ""
        var endTime: String? = ""
        var createTime: String? = ""
        var modifyTime: String? = ""
        var gameId: Long = 0// 跳转游戏id

        /**
         * The Parceler replaces the generated Parcelable code, so write and create must keep
         * exactly this field order and these types.
         */
        companion object : Parceler<BannerBean> {
            override fun BannerBean.write(parcel: Parcel, flags: Int) {
                parcel.writeInt(bannerId)
                parcel.writeString(bannerKey)
                parcel.writeString(bannerPic)
                parcel.writeString(bannerLink)
                parcel.writeInt(pf)
                parcel.writeInt(status)
                parcel.writeInt(sort)
                parcel.writeString(beginTime)
                parcel.writeString(endTime)
                parcel.writeString(createTime)
                parcel.writeString(modifyTime)
                parcel.writeLong(gameId)
            }

            /**
             * readString can return null, which is why the string fields are nullable even though
             * they default to empty strings.
             */
            override fun create(parcel: Parcel): BannerBean = BannerBean().apply {
                bannerId = parcel.readInt()
                bannerKey = parcel.readString()
                bannerPic = parcel.readString()
                bannerLink = parcel.readString()
                pf = parcel.readInt()
                status = parcel.readInt()
                sort = parcel.readInt()
                beginTime = parcel.readString()
                endTime = parcel.readString()
                createTime = parcel.readString()
                modifyTime = parcel.readString()
                gameId = parcel.readLong()
            }
        }

        /**
         * The safe calls make a null writer write nothing at all, not even a partial record.
         */
        override fun marshall(pack: ProtoWriter?) {
            pack?.writeInt(bannerId)
            pack?.writeString(bannerKey)
            pack?.writeString(bannerPic)
            pack?.writeString(bannerLink)
            pack?.writeInt(pf)
            pack?.writeInt(status)
            pack?.writeInt(sort)
            pack?.writeString(beginTime)
            pack?.writeString(endTime)
            pack?.writeString(createTime)
            pack?.writeString(modifyTime)
            pack?.writeLong(gameId)
        }

        /**
         * The read order mirrors marshall: an int, then three strings, three ints, four strings
         * and a long. Reading any item out of place shifts every field after it.
         */
        override fun unmarshall(up: ProtoReader) {
            bannerId = up.readInt()
            bannerKey = up.readString()
            bannerPic = up.readString()
            bannerLink = up.readString()
            pf = up.readInt()
            status = up.readInt()
            sort = up.readInt()
            beginTime = up.readString()
            endTime = up.readString()
            createTime = up.readString()
            modifyTime = up.readString()
            gameId = up.readLong()
        }

        /**
         * The data field and logging are not involved here, so printing a banner never calls
         * LogInjectManager.
         */
        override fun toString(): String {
            return "BannerBean(bannerId=$bannerId, bannerKey=$bannerKey, bannerPic=$bannerPic" +
                    ", bannerLink=$bannerLink, pf=$pf, status=$status, sort=$sort" +
                    ", beginTime=$beginTime, endTime=$endTime, createTime=$createTime" +
                    ", modifyTime=$modifyTime,gameId=$gameId)"
        }
    }

}

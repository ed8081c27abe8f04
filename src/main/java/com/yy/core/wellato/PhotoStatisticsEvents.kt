/*
 * Declares one subclass of AbstractWellatoEvent11503 for each chooser action, each passing a fixed
 * four-digit code and a short description to that base class. The codes run from 0001 to 0029 in
 * declaration order, with no gaps and no repeats. The outer class holds no state, so the nested
 * classes carry all the data.
 */
package com.yy.core.wellato

/**
 * The photo and video choosers' statistics: every event reports event id 11503, told apart by its
 * label.
 */
open class PhotoStatisticsEvents {

    /**
     * Codes 0001 and 0002 belong to the video preview, and codes from 0003 on belong to the album
     * page and the chooser.
     */
    class EnterReport : AbstractWellatoEvent11503("0001", "video preview shown")

    class ClickReport : AbstractWellatoEvent11503("0002", "video preview back")

    class PageShow : AbstractWellatoEvent11503("0003", "album page shown")

    class ViewCreated : AbstractWellatoEvent11503("0004", "chooser shown")

    class TitleClick : AbstractWellatoEvent11503("0005", "chooser title click")

    class ClickTitle : AbstractWellatoEvent11503("0006", "album title click")

    class AlbumExpand : AbstractWellatoEvent11503("0007", "album list expanded")

    class ExpandAlbumList : AbstractWellatoEvent11503("0008", "album list opened")

    class AlbumItemClick : AbstractWellatoEvent11503("0009", "album chosen")

    class ClickAlbumItem : AbstractWellatoEvent11503("0010", "album item click")

    class PhotoItemClick : AbstractWellatoEvent11503("0011", "photo item click")

    class ClickPhoto : AbstractWellatoEvent11503("0012", "photo click")

    /**
     * Some neighbouring events have similar descriptions, such as 0013 and 0014 or 0019 and 0020.
     * Each still has its own code, so a report under one is never counted as the other.
     */
    class SelectPhoto : AbstractWellatoEvent11503("0013", "photo selected")

    class PhotoSelectChange : AbstractWellatoEvent11503("0014", "photo selection changed")

    class PreviewClick : AbstractWellatoEvent11503("0015", "preview click")

    class PreviewPhoto : AbstractWellatoEvent11503("0016", "photo preview")

    class SendClick : AbstractWellatoEvent11503("0017", "send click")

    class OkChoose : AbstractWellatoEvent11503("0018", "choice confirmed")

    class CancelClick : AbstractWellatoEvent11503("0019", "cancel click")

    class CancelChoose : AbstractWellatoEvent11503("0020", "choice cancelled")

    class TakePhotoClick : AbstractWellatoEvent11503("0021", "take photo click")

    class ToTakePhoto : AbstractWellatoEvent11503("0022", "camera opened")

    /**
     * Codes 0023 to 0029 belong to the video chooser, and their descriptions all name it.
     */
    class ChooseVideoShow : AbstractWellatoEvent11503("0023", "video chooser shown")

    class ChooseVideoTitleClick : AbstractWellatoEvent11503("0024", "video chooser title click")

    class ChooseVideoAlbumShow : AbstractWellatoEvent11503("0025", "video albums shown")

    class ChooseVideoAlbumSelect : AbstractWellatoEvent11503("0026", "video album chosen")

    class ChooseVideoConfirm : AbstractWellatoEvent11503("0027", "video confirmed")

    class ChooseVideoCancel : AbstractWellatoEvent11503("0028", "video chooser cancelled")

    class ChooseVideoFinish : AbstractWellatoEvent11503("0029", "video chosen")
}

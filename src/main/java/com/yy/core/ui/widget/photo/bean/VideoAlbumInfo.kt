package com.yy.core.ui.widget.photo.bean

/** An album (MediaStore bucket) that holds videos: its id and name, its number of videos and the path of one shown as its cover. */
class VideoAlbumInfo(val bucketId: String, val albumName: String, var count: Int, val video: String)

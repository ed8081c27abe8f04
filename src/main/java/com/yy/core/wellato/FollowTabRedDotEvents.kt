/*
 * Groups three SquareRedDotEvent subclasses, each fixing its own label code and Chinese
 * description.
 */
package com.yy.core.wellato

open class FollowTabRedDotEvents{

    class FollowTabShowEvent : SquareRedDotEvent("0001","关注tab展示")

    class FollowTabRedDotShowEvent : SquareRedDotEvent("0002","关注tab红点展示")

    class FollowTabRedDotCancelEvent : SquareRedDotEvent("0003","关注tab红点取消")
}

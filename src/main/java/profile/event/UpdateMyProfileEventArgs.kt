package profile.event

/**
 * 关注更新
 */
data class UpdateMyProfileEventArgs(
  var isUserInfo: Boolean,
  var isInterests: Boolean
)

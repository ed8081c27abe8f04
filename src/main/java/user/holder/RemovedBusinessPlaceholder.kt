/*
 * Memberless class marked deprecated; its message says the business no longer exists.
 */
package user.holder

@Deprecated("没有这个业务了")
class RemovedBusinessPlaceholder

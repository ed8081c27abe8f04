// Stand-in for the maker's share SDK (outside code, a third-party sign-in and share service that is
// not rebuilt): one third-party platform (QQ, WeChat, Sina ...), as its listeners are handed it.
package com.yy.mobile.share;

public abstract class BasePlatform {
}

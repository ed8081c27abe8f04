/*
 * Empty class with no fields or methods, so it carries only its type.
 */
package com.yy.mobile.sdkwrapper.valrelin.media;

public class MediaConfig {

}

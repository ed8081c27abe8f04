/*
 * Empty class with no fields or methods.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.preload;

public class PreloadPlaceholder {
}

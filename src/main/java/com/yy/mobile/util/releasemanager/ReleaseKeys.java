/*
 * Holds string keys used for release management; its single key's value matches its name.
 */
package com.yy.mobile.util.releasemanager;

public interface ReleaseKeys {

    String AUDIENCE_VIDEO = "AUDIENCE_VIDEO";

}

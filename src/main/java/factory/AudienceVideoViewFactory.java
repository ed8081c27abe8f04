/*
 * Creates the view through the interface type, so callers depend only on AudienceVideoView2; each
 * call builds a new AudienceVideoViewV2 in the given parent.
 */
package factory;

import audience.view.AudienceVideoView2;

import android.view.ViewGroup;

import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.AudienceVideoViewV2;

public class AudienceVideoViewFactory {

    public static AudienceVideoView2 create(ViewGroup parent) {
        return new AudienceVideoViewV2(parent);
    }
}

// Stand-in for the maker's ARouter fork (outside code): a routed service that handles a link
// itself instead of opening a page.
package com.alibaba.android.arouter.facade.service;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface BusinessService extends IProvider {
    void run(Uri uri, Context context, Bundle bundle);
}

// Stand-in for the maker's UI kit (outside code): the activity base that owns one DialogLinkManager,
// fills the screen's @Autowired fields from its extras (ARouter.inject) and binds its events from
// onCreate to onDestroy, and keeps the dark-mode bar styling it was given.
package com.yy.mobile.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.android.sniper.api.event.EventCompat;
import com.yy.immersion.ImmersionActivity;
import com.yy.immersion.ImmersionBar;
import com.yy.mobile.ui.dialog.DialogLinkManager;

public class DialogBaseActivity extends ImmersionActivity implements EventCompat {
    public ImmersionBar darkModeDialog;
    private DialogLinkManager dialogLinkManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        onEventBind();
    }

    @Override
    protected void onDestroy() {
        onEventUnBind();
        if (dialogLinkManager != null) {
            dialogLinkManager.dismissDialog();
        }
        super.onDestroy();
    }

    public DialogLinkManager getDialogLinkManager() {
        if (dialogLinkManager == null) {
            dialogLinkManager = new DialogLinkManager(this);
        }
        return dialogLinkManager;
    }

    public boolean checkActivityValid() {
        return !isFinishing() && !isDestroyed();
    }

    @Override
    public void onEventBind() {
    }

    @Override
    public void onEventUnBind() {
    }
}

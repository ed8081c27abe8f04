// Stand-in for the maker's UI kit (outside code): the MVP fragment base. Its events are bound from
// onCreate to onDestroy; its dialogs go through the host activity's DialogLinkManager; a send
// without network is refused with a toast.
package com.yy.mobile.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.yy.android.sniper.api.event.EventCompat;
import com.yy.mobile.mvp.MvpPresenter;
import com.yy.mobile.mvp.MvpView;
import com.yy.mobile.ui.dialog.DialogLinkManager;
import com.yy.mobile.util.NetworkInfoUtil;

public class BaseLinkFragment<P extends MvpPresenter<V>, V extends MvpView> extends Fragment
        implements MvpView, EventCompat {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onEventBind();
    }

    @Override
    public void onDestroy() {
        onEventUnBind();
        super.onDestroy();
    }

    @Override
    public void onEventBind() {
    }

    @Override
    public void onEventUnBind() {
    }

    public boolean checkActivityValid() {
        Activity activity = getActivity();
        return isAdded() && activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public DialogLinkManager getDialogLinkManager() {
        Activity activity = getActivity();
        return activity instanceof DialogBaseActivity ? ((DialogBaseActivity) activity).getDialogLinkManager()
                : new DialogLinkManager(activity);
    }

    public boolean checkNetToast() {
        if (NetworkInfoUtil.isNetworkAvailable(getContext())) {
            return true;
        }
        toast(com.yy.dreamer.plugin.bratadex.R.string.network_error);
        return false;
    }

    public void toast(int resId) {
        toast(getString(resId));
    }

    public void toast(String text) {
        if (checkActivityValid()) {
            Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Shows the device's local photo albums in a list and hands the chosen album to a photo-picking
 * activity, passing that activity's result back to the host activity. When the view is created,
 * the fragment builds the adapter and asks PhotoPickHelper to load albums, with itself as the
 * callback. That callback either fills the adapter once or sends a permission outcome to a dialog
 * that ends the host. Tapping a row starts PhotoPickActivity under request code 2003, carrying the
 * fragment arguments plus the album's bucket id. Extras returned with result code 2 are merged
 * back into those arguments, so later picks and saved state carry them.
 */
package com.yy.core.ui.widget.photo.photopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.yy.common.Image.ImageManager;
import com.yy.common.Image.DisplayOptions;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.image.RecycleImageView;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.StringUtils2;
import com.yy.mobile.util.activity.ActivityUtils;
import com.yy.peiwan.baseui.BaseMainFragment;
import com.yy.peiwan.baseui.widget.dialog.DialogManagerImpl;

import java.util.ArrayList;
import java.util.List;

import dialog.DialogCallbacks;

public class AlbumPickFragment extends BaseMainFragment implements PhotoPickCallback {

    private ListView listView;
    private AlbumAdapter adapter;
    private List<AlbumInfo> albums = new ArrayList<>();

    /**
     * Reads the adapter when a click happens, so it depends on onCreateView having set the adapter
     * first.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            startPhotoPick(adapter.getItem(position));
        }
    };

    private DialogManagerImpl dialogManager;

    /** The screen's dialogs: one-button ones as well as ok-cancel ones. */
    private DialogManagerImpl getDialogManager() {
        // Created on first use, so it binds to whatever activity is attached at that moment, not
        // at construction.
        if (dialogManager == null) {
            dialogManager = new DialogManagerImpl(getActivity());
        }
        return dialogManager;
    }

    public static AlbumPickFragment newInstance(Bundle arg) {
        AlbumPickFragment instance = new AlbumPickFragment();
        instance.setArguments(arg);
        return instance;
    }

    /**
     * A null album is ignored, so no activity starts.
     */
    private void startPhotoPick(AlbumInfo info) {
        if (info == null) {
            return;
        }
        Logger.info(this, "devtag, info = " + info, new Object[0]);
        Intent intent = new Intent(getActivity(), PhotoPickActivity.class);
        // The arguments are copied first, so the bucket id and web url put afterwards replace any
        // arguments with the same keys.
        intent.putExtras(getArguments());
        intent.putExtra("params_bucket_id", info.bucketId);
        // The web url is copied from the host activity's own intent only while the fragment is
        // attached.
        if (getActivity() != null) {
            intent.putExtra("params_from_web_url", getActivity().getIntent().getStringExtra("params_from_web_url"));
        }
        // onActivityResult checks for this same request code.
        startActivityForResult(intent, 2003);
    }

    /**
     * Every path through either dialog ends by finishing the host activity. When granted, a
     * one-button dialog shows the permission text and is dismissed on ok. When denied, the two
     * buttons open the system settings screen or just exit.
     */
    public void handlePermissionResult(boolean isGranted, String permission) {
        if (isGranted) {
            getDialogManager().showOkDialog(permission, false, false, new DialogCallbacks.OkCallback() {
                @Override
                public void onOk() {
                    getDialogManager().dismissDialog();
                    getActivity().finish();
                }
            });
        } else {
            getDialogManager().showOkCancelDialog(
                    permission,
                    "设置",
                    "退出",
                    new DialogCallbacks.OkCancelCallback() {
                        @Override
                        public void onOk() {
                            // Settings are opened only when a context is still available, but the
                            // activity is finished either way.
                            if (getContext() != null) {
                                ActivityUtils.showSettingActivity(getContext());
                            }
                            getActivity().finish();
                        }

                        @Override
                        public void onCancel() {
                            getDialogManager()
                                    .dismissDialog();
                            getActivity().finish();
                        }
                    });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2003) {
            // On success the picked data goes unchanged to whoever started the host, and the host
            // closes.
            if (resultCode == Activity.RESULT_OK) {
                getActivity().setResult(Activity.RESULT_OK, data);
                getActivity().finish();
            } else if (resultCode == 2 && data != null) {
                // Merge the returned extras into the arguments for the next pick
                getArguments().putAll(data.getExtras());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.tabs_layout_sharp_girl_pick_albums, container, false);
        listView = v.findViewById(R.id.listview);
        listView.setOnItemClickListener(itemClickListener);
        adapter = new AlbumAdapter(getActivity());
        listView.setAdapter(adapter);
        // Albums arrive later through onAlbumInfos, or a permission result arrives through
        // onHasPermission.
        PhotoPickHelper.getInstance().loadLocalAlbums(getActivity(), this);
        return v;
    }

    @Override
    public void onHasPermission(boolean isGranted, String permission) {
        handlePermissionResult(isGranted, permission);
    }

    @Override
    public void onAlbumInfos(List<AlbumInfo> albums) {
        if (adapter != null && albums != null) {
            // Albums are added only while the adapter is empty, so a repeated callback does not
            // duplicate rows; a null list is ignored.
            if (adapter.getCount() == 0) {
                adapter.addAlbums(albums);
            }
        }
    }

    /**
     * Photo lists are not used on the album screen.
     */
    @Override
    public void onPhotoInfos(List<PhotoInfo> photos) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies the arguments, including keys merged from a result code 2, into the saved state.
        outState.putAll(getArguments());
    }

    /**
     * Backs the list with an append-only list of albums; rows are never removed.
     */
    public static class AlbumAdapter extends BaseAdapter {

        Context context;
        private List<AlbumInfo> items = new ArrayList<>();
        private LayoutInflater inflater;

        public AlbumAdapter(Context context) {
            inflater = LayoutInflater.from(context);
            this.context = context;
        }

        @Override
        public AlbumInfo getItem(int index) {
            return items.get(index);
        }

        public void addAlbums(List<AlbumInfo> list) {
            // A null or empty list adds nothing, but the list is still notified of a change.
            if (list != null && list.size() > 0) {
                items.addAll(list);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so the click listener relies on position, not id.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = convertView;
            ViewHolder viewHolder;
            // New row views get a holder that caches their child views; recycled views reuse the
            // holder stored in their tag.
            if (view == null) {
                view = inflater.inflate(R.layout.tabs_item_sharp_albums, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.thumbView = view.findViewById(R.id.thumb);
                viewHolder.nameView = view.findViewById(R.id.name);
                viewHolder.countView = view.findViewById(R.id.count);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            AlbumInfo info = getItem(position);
            Logger.info(this, "devtag, LocalAlbumModel.AlbumInfo2 = " + info, new Object[0]);
            if (info == null) {
                return view;
            }

            String thumb;
            // Falls back to the full image when no thumbnail path is set, e.g. an empty thumb with
            // image "a.jpg" loads "a.jpg".
            if (StringUtils2.isEmpty(info.thumb)) {
                thumb = info.image;
            } else {
                thumb = info.thumb;
            }
            try {
                // Requests a 300 by 300 image and uses the default drawable as the placeholder. A
                // load failure is logged rather than rethrown, so the row still gets its name and
                // count.
                DisplayOptions options = new DisplayOptions(300, 300);
                ImageManager.instance().loadImage(thumb, viewHolder.thumbView, options
                        , R.drawable.default_live_drawable);
            } catch (Exception e) {
                Logger.error("AlbumPickFragment", "show bitmap error =" + e.getMessage());
            }
            viewHolder.nameView.setText(info.folder);
            // Shows the count in parentheses, e.g. a count of 12 displays as "(12)".
            viewHolder.countView.setText("(" + String.valueOf(info.count) + ")");
            return view;
        }

        private class ViewHolder {
            RecycleImageView thumbView;
            TextView nameView;
            TextView countView;
        }

    }

}

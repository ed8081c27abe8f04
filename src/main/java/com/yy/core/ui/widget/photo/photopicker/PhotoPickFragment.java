/*
 * Shows the photos of one album as a grid of rows holding three cells each, lets the user tick
 * them up to a limit and hands the ticked image paths back to the hosting activity. onCreateView
 * reads the limit, checkbox drawable, album id, touch-sort flag and preselected paths, builds a
 * PhotoAdapter, then asks PhotoPickHelper to load the album, whose onPhotoInfos callback fills the
 * adapter. In plain mode each PhotoInfo carries its own selected flag, plus a list of preselected
 * paths not found in the album; in touch-sort mode choicePaths also records tick order. Tapping a
 * cell opens PhotoPickPreviewActivity under request 1001, and its result re-applies the selection.
 * The complete button ends with RESULT_OK, the albums view with result code 2.
 */
package com.yy.core.ui.widget.photo.photopicker;

import com.yy.mobile.ui.widget.toast.Toast;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.common.Image.ImageManager;
import com.yy.common.Image.DisplayOptions;
import com.yy.core.ui.widget.photo.ContinueSelectionEvent;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.EventBus;
import com.yy.mobile.image.RecycleImageView;
import com.yy.mobile.util.ScreenUtils;
import com.yy.mobile.util.CheckUtil;
import com.yy.mobile.util.log.LogUtil;
import com.yy.peiwan.baseui.BaseMainFragment;
import com.yy.peiwan.baseui.widget.toast.ToastUtil;
import com.yy.peiwan.util.NavigationHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Fragment side of the picker: owns the views and the result handling, while PhotoAdapter owns all
 * selection state and calls back through dataChangedListener whenever a tick changes.
 */
@SuppressLint("AvoidUsageApiCheck")
public class PhotoPickFragment extends BaseMainFragment implements PhotoPickCallback {

    public static final String TAG = "PhotoPickFragment";

    private PhotoAdapter adapter;
    private ListView listView;
    private View albumsView;
    private TextView countView;
    private TextView completeButton;

    private String bucketId;
    /**
     * When true, counts and returned paths come from adapter.getChoicePicList(), so the result
     * keeps the order in which photos were ticked.
     */
    private boolean touchSort;// 是否触发排序 true触发 false 不触发

    /**
     * Passed to adapter.setData in onCreateView; setData returns without change on an empty list,
     * so the grid is actually filled through onPhotoInfos.
     */
    private List<PhotoInfo> photoInfos = new ArrayList();

    /**
     * Passed to the adapter as checkboxDrawableRes, a drawable resource id set as each checkbox's
     * button when non-zero.
     */
    private int itemCheckboxStyle = 0;// 默认不加载样式，使用checkbox 原生的样式；
    /**
     * Selection limit, used as the denominator of the button text and as the adapter's
     * maxSelectable.
     */
    private int pictureAmount = 0;
    private SparseArray<String> positionPaths= new SparseArray<>();


    /**
     * Fired by the adapter after each tick or untick so the fragment can recount and refresh the
     * complete button.
     */
    public interface DataChangedListener {
        void dataChanged();
    }

    /**
     * The bundle becomes the fragment arguments, read again in onCreateView and copied into the
     * saved state in onSaveInstanceState.
     */
    public static PhotoPickFragment newInstance(Bundle bundle) {
        LogInjectManager.info("Inject_PhotoPickFragment", new Object[]{"newInstance", bundle});
        PhotoPickFragment fragment = new PhotoPickFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns the current selection under result code 2 and closes the activity, starting from the
     * extras of the intent that opened it, so the caller's own parameters travel back with the
     * paths.
     */
    public void continueSelection() {
        LogInjectManager.info("Inject_PhotoPickFragment", new Object[]{"continueSelection"});
        Bundle extras = getActivity().getIntent().getExtras();
        // Touch-sort mode returns the ordered pick list; plain mode builds the list from the grid
        // flags plus the paths not in this album.
        ArrayList<String> selectedPathsList = touchSort ? adapter.getChoicePicList() : this.getSelectedPaths();
        extras.putStringArrayList("params_selected_paths", selectedPathsList);
        Intent data = new Intent();
        data.putExtras(extras);
        getActivity().setResult(2, data);
        // The ContinueSelectionEvent is posted only when nothing is selected, before finish is
        // called.
        if (CheckUtil.isEmpty(selectedPathsList)) {
            EventBus.getDefault().post(new ContinueSelectionEvent());
        }
        getActivity().finish();
    }

    /**
     * Returns the selection with RESULT_OK under both path keys, then posts an ActivityResultEvent
     * with request code 3 carrying the same intent and the web url extra, if any.
     */
    public void finishSelection() {
        LogInjectManager.info("Inject_PhotoPickFragment", new Object[]{"finishSelection"});
        ArrayList<String> paths = this.getSelectedPaths();
        ArrayList<PhotoInfo> selectedData = adapter.getSelectedData();

        // Logs the count of the unordered list, taken before touch-sort mode swaps in the ordered
        // list.
        LogUtil.debug(TAG, "#图片选择# finishSelection:" + paths.size());
        paths = touchSort ? adapter.getChoicePicList() : paths;
        Bundle bundle = getActivity().getIntent().getExtras();
        bundle.putStringArrayList("params_selected_paths", paths);
        bundle.putStringArrayList("result_params_selected_paths", paths);


        Intent intent = new Intent();
        intent.putExtras(bundle);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();

        // finish() only schedules closing, so the event is still posted from this call.
        EventBus.getDefault().post(new ActivityEvents.ActivityResultEvent(3, Activity.RESULT_OK, intent, intent.getStringExtra("params_from_web_url")));
    }

    /**
     * Puts paths outside the album first, then ticked album photos in grid order; e.g. preselected
     * [a, x] with the album holding a and b, and b ticked, gives otherSelectedPaths [x] and the
     * result [x, a, b].
     */
    public ArrayList<String> getSelectedPaths() {
        LogInjectManager.info("Inject_PhotoPickFragment", new Object[]{"getSelectedPaths"});
        ArrayList<String> paths = new ArrayList<>();
        paths.addAll(adapter.getOtherSelectedPaths());
        for (PhotoInfo photoInfo : adapter.getSelectedData()) {
            paths.add(photoInfo.image);
        }
        return paths;
    }

    /**
     * Recomputes the total from the adapter on each call rather than keeping a counter; e.g. 2
     * ticked cells, 1 path outside the album and a limit of 9 give the text 完成(3/9) and an enabled
     * button.
     */
    public DataChangedListener dataChangedListener = new DataChangedListener() {
        @Override
        public void dataChanged() {
            LogInjectManager.info("Inject_PhotoPickFragment$1", new Object[]{"dataChanged"});
            int count = adapter.getSelectedData().size();
            int otherCount = adapter.getOtherSelectedPaths().size();
            int totalCount = count + otherCount;
            totalCount = touchSort ? adapter.getChoicePicList().size() : totalCount;

            LogUtil.debug(TAG, "dataChanged, totalCount = " + totalCount + " count=" + count + "  otherCount= " + otherCount);
            String completBtnText = "完成(" + totalCount + "/" + pictureAmount + ")";
            completeButton.setText(completBtnText);
            // With nothing selected the button is disabled, so finishSelection cannot return an
            // empty list from a tap.
            completeButton.setEnabled(totalCount > 0);
        }
    };

    /**
     * Adapter in which each ListView row is three photos; row r shows photos 3r, 3r+1 and 3r+2 of
     * the flat photoInfos list.
     */
    public static class PhotoAdapter extends BaseAdapter {

        private Fragment fragment;
        private LayoutInflater inflater;
        private ArrayList<PhotoInfo> photoInfos = new ArrayList<PhotoInfo>();

        private String bucketId;
        private int maxSelectable = 0;
        /**
         * Starting selection, copied from the constructor argument; touch-sort mode replaces it
         * with the preview's picks, and it is re-applied on each setData or flushData.
         */
        private ArrayList<String> selectedPaths = new ArrayList<String>();
        /**
         * Filled by applySelected in plain mode only: the starting paths that matched no photo in
         * the loaded list.
         */
        private ArrayList<String> otherSelectedPaths = new ArrayList<String>();

        private DataChangedListener dataChangedListener;
        private int checkboxDrawableRes;
        /**
         * Allocated only when touchSort is true, so getChoicePicList returns null in plain mode.
         */
        private ArrayList<String> choicePaths;
        private boolean touchSort = false;// 是否触发排序 true触发 false 不触发

        /**
         * Copies the given paths into the adapter's own list; null or empty leaves it empty. The
         * inflater is taken from the fragment's activity, so the fragment must already be
         * attached.
         */
        public PhotoAdapter(Fragment fragment, int maxSelectable, int checkboxDrawableRes, String bucketId, ArrayList<String> selectedPaths, boolean touchSort) {
            this.fragment = fragment;
            this.inflater = LayoutInflater.from(fragment.getActivity());

            this.maxSelectable = maxSelectable;
            this.checkboxDrawableRes = checkboxDrawableRes;
            this.bucketId = bucketId;

            if (selectedPaths != null && !selectedPaths.isEmpty())
                this.selectedPaths.addAll(selectedPaths);

            this.touchSort = touchSort;
            if (touchSort) {
                choicePaths = new ArrayList<>();
            }
        }

        /**
         * Sets selected to true on every photo whose image equals a given path and never clears a
         * flag. Plain mode also rebuilds otherSelectedPaths as the paths that matched nothing;
         * e.g. [a, x] against photos a and b marks a and leaves [x]. Touch-sort mode copies every
         * path into choicePaths in the given order.
         */
        private void applySelected(List<String> selected, List<PhotoInfo> infos) {
            LogInjectManager.info("Inject_PhotoPickFragment$PhotoAdapter", new Object[]{"applySelected", selected, infos});
            if (touchSort) {
                choicePaths.clear();
                choicePaths.addAll(selected);
                for (PhotoInfo photoInfo : infos) {
                    for (String s : selected) {
                        if (s.equals(photoInfo.image)) photoInfo.selected = true;
                    }
                }
                return;
            }
            otherSelectedPaths.clear();
            otherSelectedPaths.addAll(selected);
            for (PhotoInfo photoInfo : infos) {
                for (String s : selected) {
                    if (s.equals(photoInfo.image)) {
                        photoInfo.selected = true;
                        // remove drops the first equal entry, so a path that matches two photos
                        // still leaves the list only once.
                        otherSelectedPaths.remove(s);
                    }
                }
            }
        }

        /**
         * Replaces the rows, unlike setData which appends; a null or empty list is ignored, so the
         * previous rows stay.
         */
        public void flushData(List<PhotoInfo> infos) {
            LogInjectManager.info("Inject_PhotoPickFragment$PhotoAdapter", new Object[]{"flushData", infos});
            if (infos != null && infos.size() > 0) {
                photoInfos.clear();
                // Runs on the incoming list before it is stored, so the flags are already set when
                // notifyDataSetChanged redraws.
                applySelected(this.selectedPaths, infos);
                photoInfos.addAll(infos);
                notifyDataSetChanged();
            }
        }

        /**
         * Returns the live list itself, so the fragment sees later ticks and puts this same list
         * into its result.
         */
        public ArrayList<String> getChoicePicList() {
            LogInjectManager.info("Inject_PhotoPickFragment$PhotoAdapter", new Object[]{"getChoicePicList"});
            return choicePaths;
        }

        public DataChangedListener getDataChangedListener() {
            LogInjectManager.info("Inject_PhotoPickFragment$PhotoAdapter", new Object[]{"getDataChanged"});
            return dataChangedListener;
        }

        public PhotoInfo getPhotoInfo(int position) {
            LogInjectManager.info("Inject_PhotoPickFragment$PhotoAdapter", new Object[]{"getItem", new Integer(position)});
            return null;
        }

        // 已选中但不在当前相册中的图片路径
        public ArrayList<String> getOtherSelectedPaths() {
            // Returns the live field; getSelectedPaths and dataChanged read it on every call.
            LogInjectManager.info("Inject_PhotoPickFragment$PhotoAdapter", new Object[]{"getOtherSelectedPahts"});
            return otherSelectedPaths;
        }

        /**
         * Builds a new list on each call by scanning all photos, in grid order.
         */
        public ArrayList<PhotoInfo> getSelectedData() {
            LogInjectManager.info("Inject_PhotoPickFragment$PhotoAdapter", new Object[]{"getSelectedData"});
            ArrayList<PhotoInfo> list = new ArrayList<PhotoInfo>();
            for (PhotoInfo photoInfo : photoInfos) {
                if (photoInfo.selected) list.add(photoInfo);
            }
            return list;
        }

        /**
         * Appends to the existing rows without clearing them.
         */
        public void setData(List<PhotoInfo> infos) {
            LogInjectManager.info("Inject_PhotoPickFragment$PhotoAdapter", new Object[]{"setData", infos});
            if (infos != null && infos.size() > 0) {
                applySelected(this.selectedPaths, infos);
                photoInfos.addAll(infos);
                notifyDataSetChanged();
            }
        }

        public void setDataChangedListener(DataChangedListener listener) {
            LogInjectManager.info("Inject_PhotoPickFragment$PhotoAdapter", new Object[]{"setDataChanged", listener});
            this.dataChangedListener = listener;
        }

        @Override
        public int getCount() {
            LogInjectManager.info("Inject_PhotoPickFragment$PhotoAdapter", new Object[]{"getCount"});
            if (photoInfos.size() % 3 == 0) {
                return photoInfos.size() / 3;
            } else {
                return photoInfos.size() / 3 + 1;
            }
        }

        @Override
        public Object getItem(int position) {
            LogInjectManager.info("Inject_PhotoPickFragment$PhotoAdapter", new Object[]{"getItem", new Integer(position)});
            return getPhotoInfo(position);
        }

        @Override
        public long getItemId(int position) {
            LogInjectManager.info("Inject_PhotoPickFragment$PhotoAdapter", new Object[]{"getItemId", new Integer(position)});
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LogInjectManager.info("Inject_PhotoPickFragment$PhotoAdapter", new Object[]{"getView", new Integer(position), convertView, parent});
            ViewHolder viewHolder = null;

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tabs_item_photo_pick, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.container1 = convertView.findViewById(R.id.container1);
                viewHolder.container1.setOnClickListener(itemClickListener);
                viewHolder.checkBox1 = viewHolder.container1.findViewById(R.id.selected1);
                viewHolder.checkBox1.setOnCheckedChangeListener(checkListener);
                viewHolder.thumb1 = convertView.findViewById(R.id.thumb1);

                viewHolder.container2 = convertView.findViewById(R.id.container2);
                viewHolder.container2.setOnClickListener(itemClickListener);
                viewHolder.checkBox2 = viewHolder.container2.findViewById(R.id.selected2);
                viewHolder.checkBox2.setOnCheckedChangeListener(checkListener);
                viewHolder.thumb2 = convertView.findViewById(R.id.thumb2);

                viewHolder.container3 = convertView.findViewById(R.id.container3);
                viewHolder.container3.setOnClickListener(itemClickListener);
                viewHolder.checkBox3 = viewHolder.container3.findViewById(R.id.selected3);
                viewHolder.checkBox3.setOnCheckedChangeListener(checkListener);
                viewHolder.thumb3 = convertView.findViewById(R.id.thumb3);

                // Width of a cell, used as its height so cells come out roughly square; e.g. a
                // 1080 px screen where 10 dp is 30 px gives (1080 - 30) / 3 = 350 px.
                int itemSize = (int) ((ScreenUtils.getScreenWidth(fragment.getActivity()) - ScreenUtils.dip2px(10.0f, fragment.getActivity())) / 3f);
                viewHolder.thumb1.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemSize));
                viewHolder.thumb2.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemSize));
                viewHolder.thumb3.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemSize));

                // Replaces the checkListener set just above, so each checkbox runs only one of the
                // two listeners.
                if (touchSort) {
                    viewHolder.checkBox1.setOnCheckedChangeListener(sortCheckListener);
                    viewHolder.checkBox2.setOnCheckedChangeListener(sortCheckListener);
                    viewHolder.checkBox3.setOnCheckedChangeListener(sortCheckListener);
                }

                // 0 keeps the platform checkbox look.
                if (this.checkboxDrawableRes != 0) {
                    viewHolder.checkBox1.setButtonDrawable(checkboxDrawableRes);
                    viewHolder.checkBox2.setButtonDrawable(checkboxDrawableRes);
                    viewHolder.checkBox3.setButtonDrawable(checkboxDrawableRes);
                }

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            String image = null;

            // First flat index for this row; e.g. row 2 covers photos 6, 7 and 8.
            int index = position * 3;
            if (index < photoInfos.size()) {
                viewHolder.container1.setVisibility(View.VISIBLE);
                PhotoInfo photoInfo = photoInfos.get(index);
                // Tags are set before setChecked: setChecked on a recycled checkbox can fire its
                // listener, which then reads the photo of this row and writes back its own flag.
                viewHolder.container1.setTag(photoInfo);
                viewHolder.checkBox1.setTag(photoInfo);
                viewHolder.checkBox1.setChecked(photoInfo.selected);

                // Falls back to the full image path when there is no thumbnail.
                image = CheckUtil.isEmpty(photoInfo.thumb) ? photoInfo.image : photoInfo.thumb;
                ImageManager.getInstance().displayImage(image, viewHolder.thumb1,
                        DisplayOptions.defaultOptions(),
                        R.drawable.default_live_drawable);
            } else {
                // INVISIBLE rather than GONE keeps the cell's space, so the cells before it stay
                // in their columns on a short last row.
                viewHolder.container1.setVisibility(View.INVISIBLE);
            }

            if (index + 1 < photoInfos.size()) {
                viewHolder.container2.setVisibility(View.VISIBLE);
                PhotoInfo photoInfo = photoInfos.get(index + 1);
                viewHolder.container2.setTag(photoInfo);
                viewHolder.checkBox2.setTag(photoInfo);
                viewHolder.checkBox2.setChecked(photoInfo.selected);

                image = CheckUtil.isEmpty(photoInfo.thumb) ? photoInfo.image : photoInfo.thumb;
                ImageManager.getInstance().displayImage(image, viewHolder.thumb2,
                        DisplayOptions.defaultOptions(),
                        R.drawable.default_live_drawable);
            } else {
                viewHolder.container2.setVisibility(View.INVISIBLE);
            }

            if (index + 2 < photoInfos.size()) {
                viewHolder.container3.setVisibility(View.VISIBLE);
                PhotoInfo photoInfo = photoInfos.get(index + 2);
                viewHolder.container3.setTag(photoInfo);
                viewHolder.checkBox3.setTag(photoInfo);
                viewHolder.checkBox3.setChecked(photoInfo.selected);

                image = CheckUtil.isEmpty(photoInfo.thumb) ? photoInfo.image : photoInfo.thumb;
                ImageManager.getInstance().displayImage(image, viewHolder.thumb3,
                        DisplayOptions.defaultOptions(),
                        R.drawable.default_live_drawable);
            } else {
                viewHolder.container3.setVisibility(View.INVISIBLE);
            }

            return convertView;
        }

        /**
         * Opens the preview at the tapped photo's index, passing album id, limit, starting
         * selection and the web url extra; the reply comes back to the fragment under request
         * 1001.
         */
        private View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogInjectManager.info("Inject_PhotoPickFragment$PhotoAdapter$1", new Object[]{"onClick", view});
                PhotoInfo photoInfo = (PhotoInfo) view.getTag();
                int position = photoInfos.indexOf(photoInfo);
                // A photo no longer in the list, e.g. after flushData swapped the list, is
                // ignored.
                if (position < 0) return;
                if (NavigationHelper.isFastClick(position)) return;

                Intent intent = new Intent(view.getContext(), PhotoPickPreviewActivity.class);
                intent.putExtra("params_bucket_id", bucketId);
                intent.putStringArrayListExtra("params_selected_paths", selectedPaths);
                if (touchSort) {
                    // In touch-sort mode the ordered picks overwrite the starting paths under the
                    // same key, so the preview sees the current selection.
                    intent.putStringArrayListExtra("params_selected_paths", choicePaths);
                    intent.putExtra("params_touch_sort", touchSort);
                }

                //最大可选张数
                intent.putExtra("params_picture_amount", maxSelectable);
                //预览当前位置
                intent.putExtra("params_preview_position", photoInfos.indexOf(photoInfo));

                // 添加web url传值
                if (view.getContext() instanceof Activity) {
                    intent.putExtra("params_from_web_url", ((Activity) view.getContext()).getIntent().getStringExtra("params_from_web_url"));
                }
                try {
                    // A failure to start the preview is shown as a toast and logged rather than
                    // thrown.
                    fragment.startActivityForResult(intent, 1001);
                } catch (Exception e) {
                    ToastUtil.show("选择的照片太多，导致程序异常", 0);
                    LogUtil.error(TAG, e);
                }
            }
        };

        /**
         * Plain-mode toggle: stores the new flag and refreshes the count, then undoes a tick that
         * pushes the total past the limit. E.g. with a limit of 3 and 3 selected, a fourth tick
         * gives 4 > 3, so the box is unchecked again, which re-enters this listener with false,
         * and a toast shows the limit.
         */
        private CheckBox.OnCheckedChangeListener checkListener = new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogInjectManager.info("Inject_PhotoPickFragment$PhotoAdapter$2", new Object[]{"onCheckedChanged", buttonView, new Boolean(isChecked)});
                try {
                    PhotoInfo photoInfo = (PhotoInfo) buttonView.getTag();
                    if (photoInfo != null) {
                        photoInfo.selected = isChecked;
                        if (dataChangedListener != null) {
                            dataChangedListener.dataChanged();
                        }
                    }

                    // 选择超限时撤销选中并提示
                    if (isChecked && getSelectedData().size() + getOtherSelectedPaths().size() > maxSelectable) {
                        buttonView.setChecked(false);
                        if (photoInfo != null) {
                            photoInfo.selected = false;
                        }
                        if (dataChangedListener != null) {
                            dataChangedListener.dataChanged();
                        }
                        Toast.makeText(fragment.getActivity(), String.format(fragment.getString(R.string.tabs_str_photos_selected_limit), maxSelectable), 0).show();
                    }
                } catch (Exception e) {
                    // Any exception is logged and swallowed, so a bad tag cannot crash the list.
                    LogUtil.warn(this, "photopick, exception occurs, e = " + e);
                }
            }
        };

        /**
         * 排序CheckBox监听
         */
        private CheckBox.OnCheckedChangeListener sortCheckListener = new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogInjectManager.info("Inject_PhotoPickFragment$PhotoAdapter$3", new Object[]{"onCheckedChanged", buttonView, new Boolean(isChecked)});
                try {
                    PhotoInfo photoInfo = (PhotoInfo) buttonView.getTag();

                    if (isChecked && choicePaths.size() <= maxSelectable) {
                        photoInfo.selected = isChecked;
                        for (String path : choicePaths) {
                            if (path.equals(photoInfo.image)) {
                                return;
                            }
                        }
                        // E.g. limit 2 with [a, b] picked and c ticked: 2 + 1 > 2, so the box is
                        // unchecked again, re-entering with false, which removes nothing, and the
                        // flag is reset.
                        if (choicePaths.size() + 1 > maxSelectable) {
                            buttonView.setChecked(false);
                            photoInfo.selected = !isChecked;
                            Toast.makeText(fragment.getActivity(), String.format(fragment.getString(R.string.tabs_str_photos_selected_limit), maxSelectable), 0).show();
                        } else {
                            choicePaths.add(photoInfo.image);
                        }
                    } else if (!isChecked) {
                        photoInfo.selected = false;
                        Iterator<String> iterator = choicePaths.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().equals(photoInfo.image)) {
                                iterator.remove();
                            }
                        }
                    }
                    if (dataChangedListener != null) {
                        dataChangedListener.dataChanged();
                    }
                } catch (Exception e) {
                    LogUtil.warn(this, "photopick, exception occurs, e = " + e);
                }
            }
        };

        /**
         * One holder per row view, caching the container, thumbnail and checkbox of each of its
         * three cells.
         */
        private class ViewHolder {
            public View container1;
            public RecycleImageView thumb1;
            public CheckBox checkBox1;

            public View container2;
            public RecycleImageView thumb2;
            public CheckBox checkBox2;

            public View container3;
            public RecycleImageView thumb3;
            public CheckBox checkBox3;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogInjectManager.info("Inject_PhotoPickFragment", new Object[]{"onActivityResult", new Integer(requestCode), new Integer(resultCode), data});
        if (requestCode == 1001
                && resultCode == Activity.RESULT_OK) {
            if (touchSort) {
                adapter.selectedPaths.clear();
                if (!CheckUtil.isEmpty(data.getStringArrayListExtra("params_preview_choice_photos")))
                    adapter.selectedPaths.addAll(data.getStringArrayListExtra("params_preview_choice_photos"));
            }
            // The cache in PhotoPickHelper is the list that onPhotoInfos stored.
            if (PhotoPickHelper.getInstance().selectedPhotos != null)
                LogUtil.debug(TAG, "onActivityResult mPhotoInfos.size=" + PhotoPickHelper.getInstance().selectedPhotos.size());
            adapter.flushData(PhotoPickHelper.getInstance().selectedPhotos);
            boolean isFinish = data.getBooleanExtra("result_preview_finish_pick", false);
            if (isFinish) {
                completeButton.performClick();
            }
        }
    }

    @Override
    public void onAlbumInfos(List<AlbumInfo> albumInfos) {
        LogInjectManager.info("Inject_PhotoPickFragment", new Object[]{"onAlbumInfos", albumInfos});
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogInjectManager.info("Inject_PhotoPickFragment", new Object[]{"onCreate", savedInstanceState});
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogInjectManager.info("Inject_PhotoPickFragment", new Object[]{"onCreateView", inflater, container, savedInstanceState});
        View view = inflater.inflate(R.layout.tabs_layout_sharp_girl_pick_photos, container, false);

        Bundle bundle = savedInstanceState == null ? getArguments() : savedInstanceState;

        pictureAmount = bundle.getInt("params_picture_amount", 0);
        itemCheckboxStyle = bundle.getInt("params_item_checkbox_style", 0);
        bucketId = bundle.getString("params_bucket_id");
        touchSort = bundle.getBoolean("params_touch_sort", false);
        ArrayList<String> selectedPathsList = bundle.getStringArrayList("params_selected_paths");

        listView = view.findViewById(R.id.listview);
        adapter = new PhotoAdapter(this, pictureAmount, itemCheckboxStyle, bucketId, selectedPathsList, touchSort);
        adapter.setDataChangedListener(dataChangedListener);
        listView.setAdapter(adapter);
        adapter.setData(photoInfos);

        albumsView = view.findViewById(R.id.albums);
        countView = view.findViewById(R.id.count);
        countView.setVisibility(View.GONE);

        completeButton = view.findViewById(R.id.complete);
        albumsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogInjectManager.info("Inject_PhotoPickFragment$2", new Object[]{"onClick", view});
                continueSelection();
            }
        });

        // Button styling always comes from the arguments, with -1 meaning not given.
        Bundle intentBundle = getArguments();
        int material_theme_xml_darkgray_color = intentBundle.getInt("params_complete_button_background_res_id", -1);
        int material_theme_xml_darkgray_textcolor = intentBundle.getInt("params_complete_button_text_res_id", -1);
        String completeBtnTvStr = intentBundle.getString("params_complete_button_text");
        if (!TextUtils.isEmpty(completeBtnTvStr))
            completeButton.setText(completeBtnTvStr);
        if (material_theme_xml_darkgray_textcolor != -1)
            completeButton.setTextColor(getResources().getColorStateList(material_theme_xml_darkgray_textcolor));
        if (material_theme_xml_darkgray_color != -1)
            completeButton.setBackgroundResource(material_theme_xml_darkgray_color);
        // Initial count comes from the paths passed in, before any photo has loaded.
        completeButton.setText("完成(" + ((selectedPathsList != null) ? selectedPathsList.size() : 0) + "/" + pictureAmount + ")");

        completeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogInjectManager.info("Inject_PhotoPickFragment$3", new Object[]{"onClick", view});
                finishSelection();
            }
        });

        // Without an album id nothing is loaded and the grid stays empty.
        if (!CheckUtil.isEmpty(bucketId))
            PhotoPickHelper.getInstance().loadPhotosInAlbum(getActivity(), bucketId, this);

        return view;
    }

    @Override
    public void onDestroy() {
        LogInjectManager.info("Inject_PhotoPickFragment", new Object[]{"onDestroy"});
        super.onDestroy();
        // Clears the list cached in PhotoPickHelper by onPhotoInfos.
        PhotoPickHelper.getInstance().selectedPhotos = null;
    }

    @Override
    public void onHasPermission(boolean isSuccess, String msg) {
        LogInjectManager.info("Inject_PhotoPickFragment", new Object[]{"onHasPermission", new Boolean(isSuccess), msg});
    }

    @Override
    public void onPhotoInfos(List<PhotoInfo> photoInfos) {
        LogInjectManager.info("Inject_PhotoPickFragment", new Object[]{"onPhotoInfos", photoInfos});
        if (adapter == null || photoInfos == null) return;
        // Only the first non-null delivery fills the grid; later ones are dropped while rows
        // exist. That list is cached in PhotoPickHelper for onActivityResult.
        if (adapter.getCount() == 0) {
            PhotoPickHelper.getInstance().selectedPhotos = photoInfos;
            adapter.flushData(photoInfos);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        LogInjectManager.info("Inject_PhotoPickFragment", new Object[]{"onSaveInstanceState", outState});
        super.onSaveInstanceState(outState);
        outState.putAll(getArguments());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        LogInjectManager.info("Inject_PhotoPickFragment", new Object[]{"onViewCreated", view, savedInstanceState});
        super.onViewCreated(view, savedInstanceState);
    }

}

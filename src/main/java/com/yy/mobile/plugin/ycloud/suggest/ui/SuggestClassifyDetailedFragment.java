/*
 * Shows the second step of the feedback form. It covers one feedback classify and offers a list of
 * detailed options, optional sub-type chips, a date and hour picker, a free-text box, contact
 * fields and one photo slot. The classify is read from ISuggestCore in onCreateView, or it is
 * pushed in later through setSuggestClassify. It feeds SuggestDetailedAdapter rows, or, for style
 * 1, chips that load each chip's sub-questions into the same adapter. The row choice lives in
 * checkedPosition and the chip choice in selectedInfo, and photo results fill mUploadPhotoPaths.
 * The submit listener joins all of these into one '#'-delimited string and sends it to either
 * BugReporter or ISuggestCore. Submit disables the commit button, and onSendFeedback, onResume and
 * onDestroyView re-enable it.
 */
package com.yy.mobile.plugin.ycloud.suggest.ui;

import app.channel.data.FeedbackSentEvent;

import statistics.StatisticsService;

import bugreport.BugReporter;

import locator.ServiceLocator;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.flexbox.FlexboxLayout;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.image.PressedRecycleImageView;
import com.yy.mobile.imageloader.ImageLoader;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.OkListener;
import com.yy.mobile.plugin.manager.Plugin;
import com.yy.mobile.plugin.ycloud.suggest.SuggestConstant;
import com.yy.mobile.small.PluginHelper;
import com.yy.mobile.ui.dialog.DialogLinkManager;
import com.yy.mobile.ui.widget.datetimepicker.DatePickerDialog;
import com.yy.mobile.ui.widget.dialog.TitleOkDialogView;
import com.yy.mobile.ui.widget.extend.ViewExtensions;
import com.yy.mobile.util.ChannelUtils;
import com.yy.mobile.util.TimeUtils;
import com.yy.mobile.util.DateFormatHelper;
import com.yy.mobile.util.DisplayUtils;
import com.yy.mobile.util.KeyboardUtil;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.valid.StringValidator;
import com.garvato.core.setting.ISuggestCore;
import com.garvato.core.setting.SuggestClassify;
import com.garvato.core.setting.SuggestInfo;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * 反馈详细分类
 */

public class SuggestClassifyDetailedFragment extends com.yy.mobile.ui.BaseLinkFragment implements DatePickerDialog.OnDateSetListener, View.OnLayoutChangeListener, View.OnTouchListener {

    private static final String TAG = "SuggestClassifyDetailedFragment";
    private View rootView;
    private ListView listView;
    private SuggestClassify mClassify;
    private SuggestDetailedAdapter adapter;
    private EditText suggestEdit;
    private EditText contactEdit;
    private View photoUploadLimitTip;
    private View addPhotoView;
    private View removePhotoView;
    private View imageLayout;
    private EventBinder eventBinder;
    private TextView startDateView;
    private TextView startTimeView;
    private PressedRecycleImageView photoImageView;
    private View additionalContactLayout;
    private EditText phoneEdit;
    private EditText yyNumberEdit;
    private DialogLinkManager dialogManager;
    private TextView commitView;
    private TextView tipsView;
    private TextView headTipsView;
    private TextView textNumView;
    private View headView;
    private View headRootView;
    private View footView;
    /**
     * Back-key hook given to SuggestActivity. It is created lazily in registerBackHandler and set
     * to null again in unregisterBackHandler, so each new view gets a fresh one.
     */
    private SuggestActivity.IKeyEvent backHandler;
    /**
     * Index of the selected adapter row, already adjusted for the list header, with -1 meaning no
     * row is selected. It is saved in onSaveInstanceState, read back in onCreate and pushed into
     * the adapter in onCreateView.
     */
    private int checkedPosition = -1;
    private static final String BUNDLE_KEY = "SUGGEST_CLASSIFYDETAILED_FRAGMENT_BUNDLE";
    private static final String CHECKBOX_POSITION_KEY = "SUGGEST_CLASSIFYDETAILED_CHECKBOXPOSITION";
    private static final String PREFIX_MODULE_KEY = "content_prefix_module";
    private DatePickerDialog datePicker;
    /**
     * Copied from SuggestActivity in onCreateView. When true it raises the photo limit, makes the
     * contact field mandatory, checks the text with SuggestConstant and sends through BugReporter
     * instead of ISuggestCore.
     */
    private Boolean mIsBugReport = false;
    /**
     * Edit field most recently touched, recorded by onTouch, which onLayoutChange focuses again
     * once the soft keyboard has opened.
     */
    private EditText mFocusedEdit = null;
    /**
     * Read from the fragment arguments in onCreate and placed at the very start of the submitted
     * string when it is not blank.
     */
    private String prefixModule = "";
    /**
     * Looked up lazily in the header view by refreshSubTypes. onCreateView resets it to null so
     * that each new header gets its own lookup.
     */
    private FlexboxLayout subTypesLayout;
    /**
     * Kept from onCreateView so that createSubTypeView can inflate chip views later.
     */
    private LayoutInflater inflater;

    /**
     * Photo limit passed to the picker in normal mode.
     */
    public static final int MAX_PHOTO_COUNT = 1;

    /**
     * Photo limit passed to the picker in bug-report mode.
     */
    public static final int MAX_BUG_REPORT_PHOTO_COUNT = 10;

    /**
     * Paths of the chosen photos. Each picker or preview result replaces the whole list, only the
     * first entry is shown, and ISuggestCore receives only that first entry.
     */
    private ArrayList<String> mUploadPhotoPaths = new ArrayList<String>();

    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes, passed as the size cap to both the picker and the preview
     * screen.
     */
    public static final int MAX_PHOTO_SIZE = 5 * 1024 * 1024;

    private View.OnClickListener subTypeClickListener;
    /**
     * Chip that is currently selected, together with its view in selectedView. refreshSubTypes
     * clears both, and selectSubType sets them.
     */
    private SuggestInfo selectedInfo;
    private View selectedView;
    /**
     * Divider in the header, hidden by selectSubType when the adapter has no rows.
     */
    private View dividerView;

    /**
     * Called from onViewCreated, after onCreateView has bound the footer views. It hides the
     * add-photo button and the limit tip when the Main plugin is not active, which removes the
     * usual way into photo picking.
     */
    private void hideIfMainPluginInactive() {
        if(!PluginHelper.isPluginActive(Plugin.Main.getId())) {
            Logger.debug(TAG, "main plugin is not active");
            addPhotoView.setVisibility(View.GONE);
            photoUploadLimitTip.setVisibility(View.GONE);
        }
    }

    public void setSuggestClassify(SuggestClassify suggestClassify) {
        this.mClassify = suggestClassify;

        // Before onCreateView only the field is stored. onCreateView then replaces mClassify with
        // ISuggestCore's current classify.
        if (listView == null || adapter == null
                || headTipsView == null || headRootView == null) {
            return;
        }

        // Rows of a new classify differ from the old ones, so any previous row choice is dropped
        // before the adapter is refreshed.
        checkedPosition = -1;
        if (mClassify == null) {
            headRootView.setVisibility(View.GONE);
            tipsView.setVisibility(View.GONE);
            if (suggestEdit != null) {
                suggestEdit.setText(null);
            }
        } else {
            if (!TextUtils.isEmpty(mClassify.getSuperClassify())) {
                headTipsView.setText(mClassify.getSuperClassify());
            }
            showSuperMessageTips(mClassify.getSuperMessageTips());
            headRootView.setVisibility(View.VISIBLE);
            if (suggestEdit != null) {
                suggestEdit.setText(null);
            }
        }

        // Style 1 classifies get their rows from the chips: refreshSubTypes below selects the
        // first chip and loads its sub-questions. Only other styles load the classify's own items
        // into the adapter here.
        if (mClassify != null && mClassify.getStyle() != 1) {
            adapter.loadClassify(mClassify);
            adapter.setSelectedPosition(checkedPosition);
            adapter.notifyDataSetChanged();
        }
        // Hint, contact layout and chips all depend on the new classify and the reset selection,
        // so they are refreshed last.
        updateSuggestHint();
        updateAdditionalContactVisibility();
        refreshSubTypes();
    }

    /**
     * Puts a string resource in front of the tips and colours characters 0 to 4 of the combined
     * text with a colour resource. The span therefore needs the combined text to be at least five
     * characters long. Empty or null tips hide the view instead.
     */
    public void showSuperMessageTips(String superMessageTips) {
        if (!TextUtils.isEmpty(superMessageTips)) {
            tipsView.setVisibility(View.VISIBLE);
            String mainTips = getResources().getString(R.string.ycloud_str_feedback_suggestion_description3);
            String str = mainTips + superMessageTips;
            SpannableStringBuilder style = new SpannableStringBuilder(str);
            style.setSpan(new ForegroundColorSpan(getResources().getColor(2131099859)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tipsView.setText(style);
        } else {
            tipsView.setVisibility(View.GONE);
        }
    }

    /**
     * Delivered through the event binder set up in onEventBind. It closes any progress or message
     * dialog and re-enables the commit button that the submit listener disabled before sending.
     */
    @BusEvent
    public void onSendFeedback(FeedbackSentEvent feedbackSentEvent) {
        Logger.debug(TAG, "onSendFeedback");
        if (!checkActivityValid()) {
            return;
        }
        if (dialogManager != null && dialogManager.isDialogShowing()) {
            dialogManager.hideProgressDialog();
            dialogManager.dismissDialog();
        }
        if (commitView != null) {
            commitView.setEnabled(true);
            commitView.setClickable(true);
        }
    }

    /**
     * The back handler casts the activity to SuggestActivity, so it is registered only for that
     * host.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() instanceof SuggestActivity) {
            registerBackHandler();
        }
    }

    /**
     * Request code 2010 is the one pickPhotos passes to the picker, and 2011 is handled the same
     * way. Request code 3000 is the preview screen opened by tapping the photo. Both branches
     * replace mUploadPhotoPaths wholesale, redraw the photo slot and show the limit tip only when
     * the list has become empty. Results that are cancelled or carry no data leave the list
     * untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2010 || requestCode == 2011) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                mUploadPhotoPaths.clear();
                // A missing array leaves the list empty, so the slot falls back to the add button.
                String[] paths = data.getStringArrayExtra("portrait_clip_key");
                if (paths != null) {
                    mUploadPhotoPaths.addAll(Arrays.asList(paths));
                }
                showPhotos(mUploadPhotoPaths);

                photoUploadLimitTip.setVisibility(mUploadPhotoPaths.isEmpty() ? View.VISIBLE : View.GONE);
            }
        } else if (requestCode == 3000) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                ArrayList<String> resultPreviewPhotos = data.getStringArrayListExtra("result_preview_photos");
                mUploadPhotoPaths.clear();

                if (resultPreviewPhotos != null) {
                    mUploadPhotoPaths.addAll(resultPreviewPhotos);
                }

                showPhotos(mUploadPhotoPaths);

                photoUploadLimitTip.setVisibility(mUploadPhotoPaths.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }
        Logger.format(TAG, "mUploadPhotoPaths:%s", new Object[]{mUploadPhotoPaths});
    }

    /**
     * Reads the module prefix from the arguments, then restores state when the fragment is being
     * recreated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            prefixModule = getArguments().getString(PREFIX_MODULE_KEY);
        }
        // After recreation, the row selection comes from the saved state and the classify from
        // ISuggestCore, not from the arguments.
        if (savedInstanceState != null) {
            checkedPosition = savedInstanceState.getInt(CHECKBOX_POSITION_KEY, -1);
            ISuggestCore proxy = ServiceLocator.getService(ISuggestCore.class);
            mClassify = proxy.getCurrentSuggestClassify();
        }
    }

    /**
     * Builds the list with a header (super classify text, sub-type chips, divider) and a footer
     * holding the form. It then loads the classify from ISuggestCore into a new adapter and wires
     * the listeners. Header and footer are added before setAdapter is called.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        rootView = inflater.inflate(R.layout.ycloud_fragment_layout_suggest_classify_detailed, container, false);
        listView = (ListView) rootView.findViewById(R.id.list_suggest_classify_detailed);
        listView.setLongClickable(false);
        headView = inflater.inflate(R.layout.ycloud_layout_suggest_classifylist_detailed_head, null);
        // A recreated view has a new header, so the cached chip container must be looked up again
        // by refreshSubTypes.
        subTypesLayout = null;
        headTipsView = (TextView) headView.findViewById(R.id.suggest_detailed_list_tips);
        headRootView = headView.findViewById(R.id.suggest_detailed_list_head_rootview);
        listView.addHeaderView(headView);
        listView.setHeaderDividersEnabled(false);
        listView.setSelector(2131100383);
        dividerView = headView.findViewById(R.id.suggest_detailed_list_divider);
        footView = inflater.inflate(R.layout.ycloud_layout_suggest_classifylist_detailed_foot, null);
        startDateView = footView.findViewById(R.id.start_date);
        startTimeView = footView.findViewById(R.id.start_time);
        View timeView = footView.findViewById(R.id.date_picker_view);
        timeView.setVisibility(View.VISIBLE);
        startDateView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        startDateView.getPaint().setAntiAlias(true);
        startTimeView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        startTimeView.getPaint().setAntiAlias(true);
        // Date and hour start at the current time, and submit later reads both back from these
        // TextViews to build the time string.
        long timeCurrent = System.currentTimeMillis();
        startDateView.setText(TimeUtils.formatTime(timeCurrent, "year-mon-day"));
        startTimeView.setText(TimeUtils.formatTime(timeCurrent, "hour"));

        datePicker = new DatePickerDialog();
        // Years the picker offers run from 1970 up to the current year, which is parsed from a
        // "yyyy" format of the current time.
        DateFormat df = DateFormatHelper.getFormat("yyyy");
        String year = df.format(timeCurrent);
        datePicker.init(this, getActivity(), startDateView, 1970, Integer.valueOf(year));

        footView.findViewById(R.id.timeView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The hour picker receives the selected date text along with the hour view it
                // writes into.
                HourPicker.showHourPicker(getActivity(), startTimeView,
                        startDateView.getText().toString());
            }
        });

        suggestEdit = (EditText) footView.findViewById(R.id.edt_suggest);
        textNumView = (TextView) footView.findViewById(R.id.tv_text_num);
        contactEdit = (EditText) footView.findViewById(R.id.edt_contact);
        commitView = (TextView) footView.findViewById(R.id.txt_commit);
        tipsView = (TextView) footView.findViewById(R.id.txt_tips);
        photoUploadLimitTip = footView.findViewById(R.id.photo_upload_limit_tip);
        additionalContactLayout = footView.findViewById(R.id.additional_contact_info_layout);
        phoneEdit = (EditText) footView.findViewById(R.id.edit_phone_number);
        yyNumberEdit = (EditText) footView.findViewById(R.id.edit_yy_number);

        // ChannelUtils.Variant.select chooses one of two hint strings. Bug-report mode replaces
        // this hint further down.
        contactEdit.setHint(getResources().getString(ChannelUtils.Variant.select(R.string.ycloud_str_feedback_contact_hint, R.string.ycloud_str_feedback_contact_hint_union)));

        addPhotoView = footView.findViewById(R.id.iv_add);
        ViewExtensions.bindClick(addPhotoView, view -> pickPhotos());

        removePhotoView = footView.findViewById(R.id.iv_remove);
        removePhotoView.setOnClickListener(removeClickListener);

        imageLayout = footView.findViewById(R.id.rl_image);
        photoImageView = (PressedRecycleImageView) footView.findViewById(R.id.iv_show);
        photoImageView.setImageResource(R.color.ycloud_gallery_loading);
        photoImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // With no photo chosen, a tap opens the picker. Otherwise it opens the preview screen with
        // the current list, the size cap and position 0, and its result comes back under request
        // code 3000.
        ViewExtensions.bindClick(photoImageView, view -> {
            if (mUploadPhotoPaths.isEmpty()) {
                pickPhotos();
            } else {
                ARouter.getInstance().build("/gallery/PhotoUploadPreviewActivity")
                        .withBoolean("params_with_back_nav", true)
                        .withSerializable("params_preview_photos", mUploadPhotoPaths)
                        .withInt("params_picture_max_size", MAX_PHOTO_SIZE)
                        .withInt("params_preview_position", 0)
                        .navigation(getActivity(), 3000);
            }
        });

        listView.addFooterView(footView);
        listView.setFooterDividersEnabled(false);

        // The classify held by ISuggestCore overrides whatever setSuggestClassify stored earlier,
        // so the core is the source of truth whenever a view is built.
        ISuggestCore core = ServiceLocator.getService(ISuggestCore.class);
        SuggestClassify cachedClassify = core.getCurrentSuggestClassify();

        mClassify = cachedClassify;

        if (cachedClassify == null) {
            headRootView.setVisibility(View.GONE);
        } else {
            // Unlike setSuggestClassify, empty tips leave tipsView in its layout-defined
            // visibility here.
            if (!TextUtils.isEmpty(cachedClassify.getSuperMessageTips())) {
                showSuperMessageTips(cachedClassify.getSuperMessageTips());
            }
            if (!TextUtils.isEmpty(cachedClassify.getSuperClassify())) {
                headTipsView.setText(cachedClassify.getSuperClassify());
            }
            headRootView.setVisibility(View.VISIBLE);
        }

        adapter = new SuggestDetailedAdapter(getActivity());
        listView.setAdapter(adapter);

        if (cachedClassify != null) {
            adapter.loadClassify(cachedClassify);
        }
        // checkedPosition is -1 on a fresh start, or the value restored in onCreate after
        // recreation.
        adapter.setSelectedPosition(checkedPosition);
        adapter.notifyDataSetChanged();
        commitView.setOnClickListener(submitClickListener);
        suggestEdit.addTextChangedListener(textWatcher);
        listView.setOnItemClickListener(itemClickListener);

        if (getActivity() instanceof SuggestActivity) {
            SuggestActivity holderActivity = ((SuggestActivity) getActivity());
            mIsBugReport = holderActivity.mIsBugReport;
        }

        // Bug-report mode accepts any text as contact and shows its own hint.
        if (mIsBugReport) {
            contactEdit.setInputType(InputType.TYPE_CLASS_TEXT);
            contactEdit.setHint(R.string.ycloud_str_feedback_edit_concat_hint);
        }

        updateSuggestHint();
        bindTouchListeners();
        // Runs after the adapter exists, because selecting the first chip loads its sub-questions
        // into the adapter.
        refreshSubTypes();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideIfMainPluginInactive();
    }


    /**
     * Rejects any date later than today. The month argument is compared with Calendar's zero-based
     * month plus one, so it is treated as 1-based. Accepted dates are written as year-MM-DD with
     * zero padding, for example month 3 and day 7 become "03" and "07", and submit reads this text
     * back.
     */
    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int month, int day) {
        Date current = new Date();
        Calendar cal = new GregorianCalendar();
        cal.setTime(current);
        int currCurrYear = cal.get(Calendar.YEAR);
        int currCurrMonth = cal.get(Calendar.MONTH) + 1; //Adding one as month value of Calendar starts from 0 to 11
        int currCurrDay = cal.get(Calendar.DATE);
        if (year > currCurrYear || (year == currCurrYear && (month > currCurrMonth || (month == currCurrMonth && day > currCurrDay)))) {
            toast(R.string.ycloud_str_set_invalid_date);
        } else {
            String sMonth = "";
            if (month < 10) {
                sMonth = "0" + month;
            } else {
                sMonth = "" + month;
            }
            String sDay = "";
            if (day < 10) {
                sDay = "0" + day;
            } else {
                sDay = "" + day;
            }
            startDateView.setText(year + "-" + sMonth + "-" + sDay);
        }

    }

    /**
     * The handler hides the keyboard on every back press. If this fragment is visible it asks
     * SuggestActivity to hide it and returns true to consume the key. If the fragment is already
     * hidden it returns false and leaves the key to the activity.
     */
    private void registerBackHandler() {
        if (backHandler == null) {
            backHandler = new SuggestActivity.IKeyEvent() {
                @Override
                public boolean onBack() {
                    if (suggestEdit != null) {
                        KeyboardUtil.hideKeyboard(getActivity(), suggestEdit);
                    }
                    if (!isHidden()) {
                        if (Logger.isDebug()) {
                            Logger.info("SuggestClassifyDetailedFragment", "SuggestClassifyDetailedFragment is not hideSuggestClassifyDetailed");
                        }
                        ((SuggestActivity) getActivity()).hideSuggestClassifyDetailed();
                        return true;
                    } else {
                        if (Logger.isDebug()) {
                            Logger.info("SuggestClassifyDetailedFragment", "SuggestClassifyDetailedFragment is hideSuggestClassifyDetailed");
                        }
                        return false;
                    }
                }
            };
        }
        // Registration happens only while checkActivityValid passes. The handler object is still
        // kept, so a later call can register it.
        if (checkActivityValid()) {
            ((SuggestActivity) getActivity()).setIKeyEvent(backHandler);
        }
    }

    /**
     * Clears the field only after a successful removal, so the next registerBackHandler builds a
     * new handler.
     */
    private void unregisterBackHandler() {
        if (backHandler != null && checkActivityValid()) {
            ((SuggestActivity) getActivity()).removeIKeyEvent(backHandler);
            backHandler = null;
        }
    }

    /**
     * Detaches the back handler and closes any open dialog before the views go. It also resets the
     * commit button, as onSendFeedback does.
     */
    @Override
    public void onDestroyView() {
        if (getActivity() instanceof SuggestActivity) {
            unregisterBackHandler();
        }
        if (dialogManager != null && dialogManager.isDialogShowing()) {
            dialogManager.hideProgressDialog();
            dialogManager.dismissDialog();
        }
        if (commitView != null) {
            commitView.setEnabled(true);
            commitView.setClickable(true);
        }
        super.onDestroyView();
    }

    /**
     * Returning to the screen clears any open dialog and re-enables the commit button, so a submit
     * whose event never arrived does not leave the form locked.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (dialogManager != null && dialogManager.isDialogShowing()) {
            dialogManager.hideProgressDialog();
            dialogManager.dismissDialog();
        }
        if (commitView != null) {
            commitView.setEnabled(true);
            commitView.setClickable(true);
        }
    }

    /**
     * Only the row position is saved. The classify is fetched again from ISuggestCore on
     * recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(CHECKBOX_POSITION_KEY, checkedPosition);
    }

    /**
     * The event proxy is created once and bound to this fragment here, which is how onSendFeedback
     * receives FeedbackSentEvent, and onEventUnBind releases it.
     */
    @Override
    public void onEventBind() {
        super.onEventBind();
        if (eventBinder == null) {
            eventBinder = new SuggestClassifyDetailedFragmentEventProxy();
        }
        eventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        super.onEventUnBind();
        if (eventBinder != null) {
            eventBinder.unBindEvent();
        }
    }

    /**
     * Stores the module prefix in the arguments, where onCreate reads it back.
     */
    public static SuggestClassifyDetailedFragment newInstance(String prefixModule) {
        SuggestClassifyDetailedFragment sugFragment = new SuggestClassifyDetailedFragment();
        Bundle args = new Bundle();
        args.putString(PREFIX_MODULE_KEY, prefixModule);
        sugFragment.setArguments(args);
        return sugFragment;
    }

    /**
     * Starts the picker with request code 2010, which onActivityResult matches, and passes the
     * current paths along with a limit of 10 photos in bug-report mode or 1 otherwise.
     */
    private void pickPhotos() {
        SuggestConstant.takePhoto(null, this, 2010, 3, 1, mUploadPhotoPaths, mIsBugReport ? MAX_BUG_REPORT_PHOTO_COUNT : MAX_PHOTO_COUNT, MAX_PHOTO_SIZE);
    }

    /**
     * Only the first path is displayed. An empty or null list shows the add button and clears the
     * image.
     */
    private void showPhotos(List<String> photoPaths) {
        String path = null;
        if (photoPaths == null || photoPaths.isEmpty()) {
            addPhotoView.setVisibility(View.VISIBLE);
            imageLayout.setVisibility(View.GONE);
            photoImageView.setImageDrawable(null);
        } else {
            addPhotoView.setVisibility(View.GONE);
            imageLayout.setVisibility(View.VISIBLE);
            path = photoPaths.get(0);
            ImageLoader.showImage(photoImageView, path, new ColorDrawable(getResources().getColor(R.color.ycloud_gallery_loading)));
        }
    }

    /**
     * The layout listener on the root detects the keyboard, and the four touch listeners record
     * which edit field the user tapped.
     */
    private void bindTouchListeners() {
        rootView.addOnLayoutChangeListener(this);
        contactEdit.setOnTouchListener(this);
        suggestEdit.setOnTouchListener(this);
        phoneEdit.setOnTouchListener(this);
        yyNumberEdit.setOnTouchListener(this);
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A drop of the bottom by more than 150 px is taken as
        // the soft keyboard opening. For example, an old bottom of 1920 and a new bottom of 1200
        // differ by 720, so the check passes. Zero values from the first layout pass are skipped.
        if (oldBottom != 0 && bottom != 0 && oldBottom - bottom > 150) {
            // Focus is requested 500 ms later on a Handler created on this UI thread, once the
            // layout has settled after the keyboard opened. Nothing happens if no edit field has
            // been touched.
            if (mFocusedEdit != null) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mFocusedEdit.setFocusable(true);
                        mFocusedEdit.setFocusableInTouchMode(true);
                        mFocusedEdit.requestFocus();
                    }
                }, 500);
            }
        }
    }

    /**
     * Records the touched edit field in mFocusedEdit. Touching the contact field makes suggestEdit
     * non-focusable so that it cannot take focus, and touching any of the other three fields makes
     * it focusable again. Views with other ids are ignored. It always returns false, so the touch
     * event still reaches the EditText.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int id = view.getId();
        if (id == R.id.edit_phone_number) {
            mFocusedEdit = phoneEdit;
        } else if (id == R.id.edt_contact) {
            mFocusedEdit = contactEdit;
            suggestEdit.setFocusable(false);
            suggestEdit.setFocusableInTouchMode(false);
            return false;
        } else if (id == R.id.edt_suggest) {
            mFocusedEdit = suggestEdit;
        } else if (id == R.id.edit_yy_number) {
            mFocusedEdit = yyNumberEdit;
        } else {
            return false;
        }
        suggestEdit.setFocusable(true);
        suggestEdit.setFocusableInTouchMode(true);
        return false;
    }

    /**
     * Uses the anchor-live hint only when the super classify is exactly "开播". Otherwise it uses
     * the general hint, and it does nothing when the classify or the edit field is missing.
     */
    private void updateSuggestHint() {
        if (mClassify != null && suggestEdit != null) {
            if ("开播".equals(mClassify.getSuperClassify())) {
                suggestEdit.setHint(R.string.ycloud_str_feedback_input_hint_for_anchor_live);
            } else {
                suggestEdit.setHint(R.string.ycloud_str_feedback_input_hint);
            }
        }
    }

    private void updateTextNum(String textNum) {
        textNumView.setText(textNum);
    }

    /**
     * Clears every chosen photo, so the add button and the limit tip come back.
     */
    private View.OnClickListener removeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mUploadPhotoPaths.clear();
            showPhotos(mUploadPhotoPaths);
            photoUploadLimitTip.setVisibility(mUploadPhotoPaths.isEmpty() ? View.VISIBLE : View.GONE);
        }
    };

    /**
     * Validates the form and builds the content string. For an example where the super classify is
     * S, the selected row is T with sms == 1, the phone is N and the yy field is Y, the string is
     * "#S#T##phone=N#yy=Y#" followed by the text. Each failed check shows a toast and returns
     * before anything is sent.
     */
    private View.OnClickListener submitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both checks run before any validation, so there is no toast about the form while the
            // network or the activity is unusable.
            if (!checkNetToast()) {
                return;
            }
            if (suggestEdit == null || !checkActivityValid()) {
                return;
            }

            StringBuilder stringBuilder = new StringBuilder();
            if (!StringValidator.isBlank(prefixModule)) {
                stringBuilder.append(prefixModule);
            }
            // Decides whether the free text must be 5 to 200 characters long. The super classify,
            // chip and row steps below each overwrite it.
            boolean needSendDetailContent = true;
            if (mClassify != null && mClassify.getSuperClassify() != null && mClassify.getSuperClassify().length() > 0) {
                String superClassify = mClassify.getSuperClassify();
                // 问题详情包含“其他问题”，则长度少于5的反馈，不发送
                needSendDetailContent = "其他问题".equals(superClassify);
                stringBuilder.append("#").append(superClassify).append("#");
            }
            // When the adapter has rows, one of them must be chosen before anything is sent.
            if (adapter != null && adapter.getItems() != null && adapter.getItems().size() > 0 && adapter.getSelectedPosition() == -1) {
                toast(R.string.ycloud_str_feedback_choice_tips);
                return;
            }

            // 选选项的时候，“其他问题”也会以tag的形式拼接，所以要修正needSendDetailContent的值
            boolean isTitle = false;
            if (selectedInfo == null || TextUtils.isEmpty(selectedInfo.title)) {
                // 子选项为空则不设置tag
            } else {

                // A joinText value of 1 adds the chip title to the string and sets isTitle, which
                // later keeps the length check in force for a chosen row.
                if (selectedInfo.joinText == 1) {
                    stringBuilder.append(selectedInfo.title).append("#");
                    Logger.info(TAG, "[ onSubmit ] title: " + selectedInfo.title + ", joinText: " + selectedInfo.joinText);
                    isTitle = true;
                }
                // A chip titled "其他问题" is always appended and requires text. If joinText is also
                // 1, the title is appended twice.
                if ("其他问题".equals(selectedInfo.title)) {
                    stringBuilder.append(selectedInfo.title).append("#");
                    Logger.info(TAG, "[ onSubmit ] title: " + selectedInfo.title);
                    needSendDetailContent = true;
                }

            }

            // The row's title decides the final value. For example, super classify "其他问题" with a
            // row titled X and a chip whose joinText is 0 turns the flag back to false, so short
            // text is then allowed.
            if (adapter != null && adapter.getItems() != null && adapter.getItems().size() > 0
                    && adapter.getSelectedPosition() != -1) {
                SuggestInfo currentInfo = adapter.getItems().get(adapter.getSelectedPosition());
                final String title = currentInfo.title;
                if (!TextUtils.isEmpty(title)) {
                    needSendDetailContent = "其他问题".equals(title) || isTitle;
                    stringBuilder.append(title).append("#");
                }
                // Rows with sms == 1 require a phone number of exactly 11 characters after
                // trimming. '#' in the phone and yy values is replaced by a space, so they cannot
                // add delimiters to the string.
                if (currentInfo.sms == 1) {
                    if (TextUtils.isEmpty(phoneEdit.getText())) {
                        toast(R.string.ycloud_str_feedback_phone_tips);
                        return;
                    }
                    String phoneNumericCache = phoneEdit.getText().toString().trim();
                    if (phoneNumericCache.length() != 11) {
                        toast(R.string.ycloud_str_feedback_phone_len_tips);
                        return;
                    }
                    phoneNumericCache = phoneNumericCache.replace("#", " ");
                    stringBuilder.append("#phone=").append(phoneNumericCache);
                    if (!TextUtils.isEmpty(yyNumberEdit.getText())) {
                        String yyNumberCache = yyNumberEdit.getText().toString().trim();
                        yyNumberCache = yyNumberCache.replace("#", " ");
                        stringBuilder.append("#yy=").append(yyNumberCache).append("#");
                    }
                }
            }
            // Trimmed before the length checks, so surrounding spaces do not count. CR and LF
            // become spaces, so the text stays on one line.
            String info = suggestEdit.getText().toString().trim();
            if (Logger.isDebug()) {
                Logger.trace(getActivity(), "suggest_txt =" + (info == null ? "null" : info), new Object[0]);
            }
            if (!TextUtils.isEmpty(info)) {
                info = info.replace('\r', ' ').replace('\n', ' ');

            }

            // The builder is non-empty whenever a prefix, super classify or title was appended.
            // The same 5 to 200 length check then applies, and the text is appended only if it is
            // not empty.
            if (!TextUtils.isEmpty(stringBuilder)) {
                if (needSendDetailContent) {
                    if (info.length() < 5) {
                        toast(getString(R.string.ycloud_str_input_exceed_min, 5));
                        return;
                    }
                    if (info.length() > 200) {
                        toast(getString(R.string.ycloud_str_input_exceed_max, 200));
                        return;
                    }
                }
                if (!TextUtils.isEmpty(info)) {
                    // '#' is the field delimiter, so any in the user's text is replaced by a
                    // space.
                    info = info.replace('#', ' ');
                    stringBuilder.append(info);
                }
            } else {
                // An empty builder means nothing was appended above, and the length rule still
                // applies before the text becomes the whole content.
                if (needSendDetailContent) {
                    if (info.length() < 5) {
                        toast(getString(R.string.ycloud_str_input_exceed_min, 5));
                        return;
                    }
                    if (info.length() > 200) {
                        toast(getString(R.string.ycloud_str_input_exceed_max, 200));
                        return;
                    }
                }
                info = info.replace('#', ' ');
                if (adapter != null && adapter.getSelectedPosition() == -1 && mClassify != null) {
                    String superClassify = mClassify.getSuperClassify();
                    if (!TextUtils.isEmpty(superClassify)) {
                        stringBuilder.append("#").append(superClassify).append("#");
                    }
                }
                stringBuilder.append(info);
            }
            // Contact is optional in normal mode. When given, it must be 5 to 50 characters after
            // trimming.
            String contact = contactEdit.getText().toString().trim();

            if (!TextUtils.isEmpty(contact) && contact.length() < 5) {
                toast(getString(R.string.ycloud_str_feedback_input_exceed_min, 5));
                return;
            }

            if (!TextUtils.isEmpty(contact) && contact.length() > 50) {
                toast(getString(R.string.ycloud_str_feedback_input_exceed_max, 50));
                return;
            }
            // Bug-report mode rejects text that SuggestConstant.containsInvalidXmlChar flags. It
            // also requires a contact: when the contact is empty it opens a message dialog, unless
            // one is already showing, and stops. Otherwise the contact is appended after a '#'.
            if (mIsBugReport) {
                if (SuggestConstant.containsInvalidXmlChar(info)) {
                    toast(R.string.ycloud_str_feedback_no_emoji_tips);
                    return;
                }
                if (TextUtils.isEmpty(contact)) {
                    if (dialogManager == null) {
                        dialogManager = new DialogLinkManager(getActivity());
                    }
                    if (!dialogManager.isDialogShowing()) {
                        OkListener l = new OkListener() {
                            @Override
                            public void onOk() {
                                dialogManager.dismissDialog();
                            }
                        };
                        TitleOkDialogView view = new TitleOkDialogView(
                                getString(R.string.ycloud_str_feedback_dialog_title),
                                true, true,
                                getString(R.string.ycloud_str_feedback_dialog_content),
                                false, getString(R.string.ycloud_str_feedback_dialog_ok_btn),
                                true, true, l);
                        dialogManager.showDialog(view);
                    }
                    return;
                }
                String phoneNumericCache = contact.replace("#", " ");
                stringBuilder.append("#").append(phoneNumericCache);
            }
            if (Logger.isDebug()) {
                Logger.trace(getActivity(), "suggest_stringBuilder =" + stringBuilder.toString(),
                        new Object[0]);
            }

            // Disabled until onSendFeedback, onResume or onDestroyView turns it back on, so
            // repeated taps cannot send duplicates.
            if (commitView != null) {
                commitView.setEnabled(false);
                commitView.setClickable(false);
            }

            // Joins the date text, a space, the hour text and ":00:00". For example, the date text
            // followed by hour text "09" gives "<date> 09:00:00".
            String timeFormat = startDateView.getText().toString() + " " + startTimeView.getText().toString() + ":00:00";
            Logger.debug(TAG, "anwei-sendFeedback timeFormat = " + timeFormat);
            if (!StringValidator.isBlank(timeFormat)) {
                // Logs a statistics event before sending.
                StatisticsService sc = ServiceLocator.getService(StatisticsService.class);
                sc.sendEventStatistic("50206", "0004");

                // ISuggestCore only receives the first photo. The bug report path receives the
                // whole list.
                String mImagePath = "";
                if (!mUploadPhotoPaths.isEmpty()) {
                    mImagePath = mUploadPhotoPaths.get(0);
                }
                // The bug report goes to BugReporter with all photo paths, and only if that
                // service is registered. Otherwise ISuggestCore receives the content, the time,
                // the contact and at most the first photo path.
                if (mIsBugReport) {
                    BugReporter br = ServiceLocator.getService(BugReporter.class);
                    if (br != null) {
                        br.logUpLoadBugReport(stringBuilder.toString(), timeFormat, mUploadPhotoPaths);
                    }
                } else {
                    ISuggestCore core = ServiceLocator.getService(ISuggestCore.class);
                    core.sendNewLogUploadFeedback(getActivity(), timeFormat, "", stringBuilder.toString(), SuggestActivity.appId, contact, mImagePath);
                }
            }
            // The keyboard is hidden once the send is issued, whichever target was used.
            KeyboardUtil.hideKeyboard(requireActivity());
        }
    };

    /**
     * Toggles the tapped row: tapping the selected row clears the choice to -1, and tapping any
     * other row selects it. It then refreshes the adapter and the contact layout.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> av, View view, int headPosition, long id) {
            if (!checkActivityValid()) {
                return;
            }
            if (!checkActivityValid()) {
                return;
            }

            // Header rows come first in the ListView, so their count is subtracted. With one
            // header, list position 3 becomes adapter row 2. Positions at or past the adapter
            // count belong to the footer and are ignored.
            int position = headPosition - listView.getHeaderViewsCount();

            if (position >= adapter.getCount()) {
                return;
            }
            // The row's ViewHolder is read from the view tag, and views without one are ignored.
            SuggestDetailedAdapter.ViewHolder viewHolder = (SuggestDetailedAdapter.ViewHolder) view.getTag();
            if (viewHolder != null) {

                boolean isChecked = viewHolder.checkBox.isChecked();
                CheckBox cb = viewHolder.checkBox;

                if (isChecked) {
                    cb.setChecked(false);
                    checkedPosition = -1;
                } else {
                    cb.setChecked(true);
                    checkedPosition = position;
                }
                adapter.setSelectedPosition(checkedPosition);
                adapter.notifyDataSetChanged();
                updateAdditionalContactVisibility();
            }
        }
    };

    /**
     * Only onTextChanged does anything: it shows the untrimmed character count. Input length is
     * not limited here, and the 200-character cap is enforced on submit after trimming.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String content = suggestEdit.getText().toString();
            updateTextNum(String.valueOf(content.length()));
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * A selected row with sms == 1 swaps the single contact field for the phone and yy layout. Any
     * other state shows the contact field. The adapter's item list must be non-null when this is
     * called.
     */
    private void updateAdditionalContactVisibility() {
        boolean visible = false;
        if (adapter != null && !adapter.getItems().isEmpty()) {
            int selectedPosition = adapter.getSelectedPosition();
            if (selectedPosition != -1) {
                SuggestInfo suggestInfo = adapter.getItems().get(selectedPosition);
                visible = suggestInfo.sms == 1;
            }
        }
        if (visible) {
            additionalContactLayout.setVisibility(View.VISIBLE);
            contactEdit.setVisibility(View.GONE);
        } else {
            additionalContactLayout.setVisibility(View.GONE);
            contactEdit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates one chip with 8 dp right and 10 dp top margins. The chip at position 0 is selected
     * straight away, which loads its sub-questions. The SuggestInfo is stored as the tag so the
     * shared click listener can read it.
     */
    private View createSubTypeView(final SuggestInfo subInfo, int position) {
        TextView typeView = (TextView) inflater.inflate(R.layout.ycloud_layout_suggest_classify_detailed_sub_type_item, null);
        typeView.setText(subInfo.title);
        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = DisplayUtils.dipToPx(getContext(), 8f);
        lp.topMargin = DisplayUtils.dipToPx(getContext(), 10f);
        typeView.setLayoutParams(lp);

        if (position == 0) {
            selectSubType(subInfo, typeView);
        }
        typeView.setTag(subInfo);
        typeView.setOnClickListener(subTypeClickListener);
        return typeView;
    }

    /**
     * Chips are shown only for style 1 classifies with a non-empty sub-list, and the layout is
     * hidden otherwise. Callers must have created the adapter first, because selecting the first
     * chip loads rows into it. Old chips are removed before rebuilding, and the chip selection is
     * cleared.
     */
    private void refreshSubTypes() {
        selectedInfo = null;
        selectedView = null;

        if (headView == null ||
                mClassify == null || mClassify.getStyle() != 1 || mClassify.getmClassify() == null || mClassify.getmClassify().size() == 0) {
            if (subTypesLayout != null) {
                subTypesLayout.setVisibility(View.GONE);
            }
            return;
        }

        headTipsView.setText(R.string.ycloud_str_feedback_sub_type_tips);

        if (subTypesLayout == null) {
            subTypesLayout = (FlexboxLayout) headView.findViewById(R.id.suggest_detailed_list_sub_types);
        } else {
            subTypesLayout.removeAllViews();
        }
        subTypesLayout.setVisibility(View.VISIBLE);

        // The listener is created once and shared by all chips. A tap on the chip that is already
        // selected (the same object) does nothing. A tap on another chip deselects the old view,
        // resets checkedPosition and selects the new one.
        if (subTypeClickListener == null) {
            subTypeClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SuggestInfo subInfo = (SuggestInfo) v.getTag();
                    if (subInfo != null && selectedInfo != subInfo) {
                        if (selectedView != null) {
                            selectedView.setSelected(false);
                        }
                        checkedPosition = -1;
                        selectSubType(subInfo, v);
                    }
                }
            };
        }
        ArrayList<SuggestInfo> suggestInfos = mClassify.getmClassify();
        for (int i = 0; i < suggestInfos.size(); i++) {
            SuggestInfo subInfo = suggestInfos.get(i);
            subTypesLayout.addView(createSubTypeView(subInfo, i));
        }
    }

    /**
     * Marks the chip view as selected and replaces the adapter rows with the chip's sub-questions.
     * The divider is shown only when at least one row results.
     */
    private void selectSubType(SuggestInfo subInfo, View typeView) {
        if (typeView != null) {
            typeView.setSelected(true);
        }
        selectedView = typeView;
        selectedInfo = subInfo;
        adapter.loadSubQuestions(subInfo);
        adapter.notifyDataSetChanged();

        dividerView.setVisibility(adapter.getCount() == 0 ? View.GONE : View.VISIBLE);
    }

}

/*
 * Shows the top-level feedback categories in a ListView and hands a tapped category to
 * SuggestActivity.showSuggestClassifyDetailed. The list comes from ISuggestCore: onCreateView
 * shows its cached list, and a later SuggestClassifyEvent either opens the category named in
 * forceJumpPage directly or refreshes the adapter. When the host is in forced entry the whole list
 * view is hidden. ClassifyAdapter keeps its own copy of the categories and numbers each row.
 */
package com.yy.mobile.plugin.ycloud.suggest.ui;

import statistics.StatisticsService;
import locator.ServiceLocator;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.plugin.ycloud.suggest.SuggestClassifyEvent;
import com.yy.mobile.ui.BaseLinkFragment;
import com.garvato.core.setting.SuggestClassify;
import com.garvato.core.setting.ISuggestCore;

import java.util.ArrayList;
import java.util.List;

public class SuggestClassifyFragment extends BaseLinkFragment {

    private static final String TAG = "SuggestClassifyFragment";

    private static final String ARG_FORCE_JUMP_PAGE_KEY = "ARG_FORCE_JUMP_PAGE";

    private View rootView;

    private ListView listView;

    private View footerView;

    /**
     * Replaced from the ISuggestCore cache in onCreate and onCreateView, and by each non-forced
     * SuggestClassifyEvent.
     */
    private ArrayList<SuggestClassify> classifies = new ArrayList<>();

    private ClassifyAdapter adapter;

    private EventBinder eventBinder;

    /**
     * Expected as two parts joined by a semicolon; the second part is matched against category
     * names. Example: "x;Bugs" splits into ["x", "Bugs"] and selects the category whose super name
     * equals "Bugs".
     */
    private String forceJumpPage = "";

    /**
     * Storing the value in the arguments Bundle lets it be read back in onCreate, including after
     * the fragment is recreated.
     */
    public static SuggestClassifyFragment newInstance(String forceJumpPage) {
        SuggestClassifyFragment fragment = new SuggestClassifyFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_FORCE_JUMP_PAGE_KEY, forceJumpPage);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns true only when a category matched and was shown. Example: an empty forceJumpPage
     * splits into [""], length 1, so it returns false and the list is shown; "a;b;c" has length 3
     * and also returns false.
     */
    private boolean showForcedClassify(ArrayList<SuggestClassify> classifyList) {
        boolean result = false;
        String[] arr = forceJumpPage.split(";");
        if (arr.length == 2) {
            for (int i = 0; i < classifyList.size(); i++) {
                SuggestClassify classify = classifyList.get(i);
                // The first matching category wins; later ones are not checked.
                if (classify.getSuperClassify().equals(arr[1])) {
                    result = true;
                    ((SuggestActivity) getActivity()).showSuggestClassifyDetailed(classify);
                    break;
                }
            }
        }
        return result;
    }

    @BusEvent
    public void onClassifyListEvent(SuggestClassifyEvent classifyEvent) {
        ArrayList<SuggestClassify> list = classifyEvent.getSuggestClassifyList();
        // An empty list is ignored, so the adapter keeps its previous entries.
        if (list.size() > 0) {
            if (!showForcedClassify(list)) {
                // When the forced jump happened, the adapter is left unchanged.
                classifies = list;
                adapter.setClassifies(classifies);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            forceJumpPage = getArguments().getString(ARG_FORCE_JUMP_PAGE_KEY);
        }
        // On recreation the cached list is read back from ISuggestCore before any new result.
        if (savedInstanceState != null) {
            ISuggestCore suggestSettingManager = ServiceLocator.getService(ISuggestCore.class);
            classifies = suggestSettingManager.getOnFeedbackClassify();
        }
        // getFeedbackClassify is called on every create, whether or not state was saved.
        ISuggestCore suggestSettingManager = ServiceLocator.getService(ISuggestCore.class);
        suggestSettingManager.getFeedbackClassify(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.ycloud_fragment_layout_suggest_classify, container, false);

        // In forced entry the list is never visible; the forced category is shown through
        // showForcedClassify instead.
        if (getActivity() instanceof SuggestActivity && ((SuggestActivity) getActivity()).needForceFinish()) {
            rootView.setVisibility(View.GONE);
        } else {
            rootView.setVisibility(View.VISIBLE);
        }

        listView = rootView.findViewById(R.id.list_suggest_classify);
        listView.setLongClickable(false);
        listView.setDivider(null);
        listView.setSelector(R.drawable.ycloud_setting_item_selector);

        footerView = inflater.inflate(R.layout.ycloud_layout_suggest_classifylist_foot, null);
        listView.addFooterView(footerView);

        listView.setFooterDividersEnabled(false);

        //说明文字前5个字符着色
        TextView textView = footerView.findViewById(R.id.feedback_suggestion_description2);
        String s = getResources().getString(R.string.ycloud_str_feedback_suggestion_description2);
        SpannableStringBuilder style = new SpannableStringBuilder(s);
        // The span runs from index 0 to 5, end exclusive, so the string must hold at least five
        // characters or setSpan throws.
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ycloud_color_main_green)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(style);

        ISuggestCore suggestSettingManager = ServiceLocator.getService(ISuggestCore.class);
        // Whatever the core holds at this moment is shown; later lists arrive through
        // onClassifyListEvent.
        classifies = suggestSettingManager.getOnFeedbackClassify();
        adapter = new ClassifyAdapter(getActivity());
        listView.setAdapter(adapter);
        adapter.setClassifies(classifies);
        listView.setOnItemClickListener(itemClickListener);
        return rootView;
    }

    @Override
    public void onEventBind() {
        super.onEventBind();
        if (eventBinder == null) {
            // Created once and reused for later bind cycles.
            eventBinder = new SuggestClassifyFragmentEventBinder();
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

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, final View v, int position, long id) {

            if (!checkActivityValid()) {
                return;
            }

            if (!checkActivityValid()) {
                return;
            }

            // Header rows are subtracted to get the adapter index. Example: with no headers and
            // three items, the footer is at position 3, which fails the check below and is
            // ignored.
            position = position - listView.getHeaderViewsCount();

            if (position >= adapter.getCount() || position < 0 || adapter.getClassifies().size() <= 0) {
                return;
            }

            SuggestClassify classify = adapter.getClassify(position);

            //判断此项目是否含有二级反馈目录，若无则上报
            if (classify == null || classify.getmClassify() == null || classify.getmClassify().size() == 0) {
                StatisticsService statisticsService = ServiceLocator.getService(StatisticsService.class);
                // When no statistics service is registered the event is skipped, but the detail
                // page is still opened below.
                if (statisticsService != null) {
                    statisticsService.sendEventStatistic(LoginUtil.getCurrentUserId(), "50206", "0001");
                }
            }

            ((SuggestActivity) getActivity()).showSuggestClassifyDetailed(adapter.getClassify(position));
        }

    };

    /**
     * Stored as the row view's tag so recycled rows skip the findViewById lookups.
     */
    public class ViewHolder {
        public TextView titleText;
        public TextView placeholderText;
    }

    public class ClassifyAdapter extends BaseAdapter {

        public Context context;

        /**
         * A separate list filled by copying, so changes to the fragment's list do not reach the
         * adapter until setClassifies is called.
         */
        public List<SuggestClassify> classifies = new ArrayList<>();

        public ClassifyAdapter(Context context) {
            this.context = context;
        }


        @Override
        public int getCount() {
            // Null or empty gives a count of 0.
            return classifies != null && classifies.size() > 0 ? classifies.size() : 0;
        }

        @Override
        public SuggestClassify getItem(int position) {
            // Returns null for an empty list; on a non-empty list an out-of-range position throws
            // from List.get.
            return classifies != null && classifies.size() > 0 ? classifies.get(position) : null;
        }

        public SuggestClassify getClassify(int position) {
            return classifies != null && classifies.size() > 0 ? classifies.get(position) : null;
        }

        /**
         * Returns the adapter's internal list itself, not a copy.
         */
        public List<SuggestClassify> getClassifies() {
            return classifies;
        }

        /**
         * Null or empty input clears the list; every path ends with notifyDataSetChanged.
         */
        public void setClassifies(List<SuggestClassify> classifies) {
            if (classifies != null && classifies.size() > 0) {
                this.classifies.clear();
                this.classifies.addAll(classifies);
            } else {
                this.classifies.clear();
            }
            notifyDataSetChanged();
        }

        @Override
        public long getItemId(int position) {
            // The row id is simply its position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holdView;

            // A recycled row already carries its ViewHolder as the tag.
            if (convertView != null) {
                holdView = (ViewHolder) convertView.getTag();
            } else {
                holdView = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.ycloud_layout_suggest_classify_item, null);
                holdView.titleText = convertView.findViewById(R.id.suggest_text);
                holdView.placeholderText = convertView.findViewById(R.id.suggest_placeholder_text);
                convertView.setTag(holdView);
            }

            // For a position past the list end the row keeps whatever text it already had.
            if (classifies != null && classifies.size() > 0 && position < classifies.size()) {

                SuggestClassify classify = getItem(position);

                if (!TextUtils.isEmpty(classify.getSuperClassify())) {
                    // Rows are numbered from 1: position 0 with name "Bugs" shows "1. Bugs".
                    holdView.titleText.setText((position + 1) + ". " + classify.getSuperClassify());
                } else {
                    holdView.titleText.setText("");
                }

                // An empty placeholder clears the field so a recycled row does not keep an earlier
                // item's text.
                if (!TextUtils.isEmpty(classify.getPlaceholder())) {
                    holdView.placeholderText.setText(classify.getPlaceholder());
                } else {
                    holdView.placeholderText.setText("");
                }
            }
            return convertView;
        }
    }
}

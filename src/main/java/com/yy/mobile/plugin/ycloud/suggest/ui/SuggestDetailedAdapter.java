/*
 * Feeds a list of SuggestInfo rows, each a title plus a checkbox, and tracks one selected row.
 * Rows come either from a SuggestClassify or from a SuggestInfo's subQuestions, and both loaders
 * replace the list and clear the selection. Checking a box unchecks the previously selected one by
 * finding it among the activity's views, with the row position used as the checkbox id.
 */
package com.yy.mobile.plugin.ycloud.suggest.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.yy.dreamer.plugin.bratadex.R;
import com.garvato.core.setting.SuggestClassify;
import com.garvato.core.setting.SuggestInfo;

import java.util.ArrayList;
import java.util.List;

public class SuggestDetailedAdapter extends BaseAdapter {

	private Context context;
	private List<SuggestInfo> items = new ArrayList<SuggestInfo>();

	/**
	 * Position of the checked row, or -1 when nothing is selected.
	 */
	private int selectedPosition = -1;

	public SuggestDetailedAdapter(Context context) {
		super();
		this.context = context;
	}

	private View getDetailedView(View convertView, int position){
		ViewHolder holder;
		View view;
		if(convertView == null){

			holder = new ViewHolder();

			view = LayoutInflater.from(context).inflate(R.layout.ycloud_layout_suggest_classify_detailed_item, null);
			holder.titleText = (TextView)view.findViewById(R.id.suggest_detailed_text);
			holder.checkBox = (CheckBox)view.findViewById(R.id.suggest_detailed_checkbox);

			view.setTag(holder);
		}else{
			view = convertView;
			holder = (ViewHolder)view.getTag();
		}

		// Skips binding for positions past the end so getItem is never called out of range.
		if(items != null && items.size() > 0 && position < items.size()){
			SuggestInfo suggestInfo = getItem(position);
			// An empty title clears whatever text the recycled row last showed.
			if(!TextUtils.isEmpty(suggestInfo.title)){
				holder.titleText.setText(suggestInfo.title);
			}else{
				holder.titleText.setText("");
			}
			// the position doubles as the checkbox view id so the previously checked box can be found again
			holder.checkBox.setId(position);
			// The listener is replaced before setChecked below, so that call runs against this
			// row's listener rather than one left from the row the view showed before.
			holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					// Unchecking never changes selectedPosition; only a check moves the selection.
					if(isChecked){
						// The old box is looked up only when the context is a FragmentActivity; if
						// no view carries that id any more, nothing is unchecked and only
						// selectedPosition moves.
						if(selectedPosition != -1 && context != null && (context instanceof FragmentActivity)){
							CheckBox checkBox = (CheckBox)((FragmentActivity)context).findViewById(selectedPosition);
							if(checkBox != null){
								checkBox.setChecked(false);
							}
						}
						selectedPosition = buttonView.getId();
					}
				}
			});
			// Restores the check state from selectedPosition, since a recycled view may still show
			// another row's state.
			holder.checkBox.setChecked(position == selectedPosition);
		}

		return view;		
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	@Override
	public SuggestInfo getItem(int position) {
		if(items != null && items.size() > 0){
			// A position at or past the size throws from the list; an empty list returns null.
			return items.get(position);
		}
		return null;
	}

	/**
	 * Returns the live list, so changes made through it show up in the adapter.
	 */
	public List<SuggestInfo> getItems() {
		return items;
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	/**
	 * No change notification is sent here, so redrawing after a load is up to the caller.
	 */
	public void loadClassify(SuggestClassify classify) {
		selectedPosition = -1;
		if(classify != null && classify.getmClassify() != null && classify.getmClassify().size() > 0){
			items.clear();
			items.addAll(classify.getmClassify());
		}else{
			items.clear();
		}
	}

	public void loadSubQuestions(SuggestInfo suggestInfo) {
		selectedPosition = -1;
		if(suggestInfo != null && suggestInfo.subQuestions != null && suggestInfo.subQuestions.size() > 0){
			items.clear();
			items.addAll(suggestInfo.subQuestions);
		}else{
			items.clear();
		}
	}

	@Override
	public int getCount() {
		if(items != null && items.size() > 0){
			return items.size();
		}
		return 0;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getDetailedView(convertView, position);
	}

	public static class ViewHolder {
		public TextView titleText;
		public CheckBox checkBox;
	}
}

/*
 * Shows a dialog with a 00–23 hour wheel that starts at the current hour, and on confirm writes
 * the chosen two-digit hour into the given TextView. The hour comes from the picker's value unless
 * the wheel's edit field holds different typed text, which then wins. The chosen hour is joined to
 * dateStr and compared with the current time, both going through the same ParserHelper call. A
 * later time shows a toast and leaves the TextView unchanged.
 */
package com.yy.mobile.plugin.ycloud.suggest.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.plugin.ycloud.ParserHelper;
import com.yy.mobile.ui.widget.toast.Toast;
import com.yy.mobile.util.TimeUtils;

public class HourPicker {
	
	public static void showHourPicker(final Context context, final TextView textView, final String dateStr){
		final NumberPicker picker = new NumberPicker(context);
		// Pads single digits so the wheel shows 00 to 09, matching the text the confirm handler
		// builds.
		picker.setFormatter(new NumberPicker.Formatter(){
			
			@Override 
		    public String format(int val) { 
		        String str = String.valueOf(val); 
		        if (val < 10) 
		            str = "0" + str; 
		        return str ; 
		    }
		});
	
		int hour = TimeUtils.getHourOfDay(System.currentTimeMillis());
	
		picker.setMinValue(0);
	    picker.setMaxValue(23);
	    picker.setValue(hour);
	    
		AlertDialog.Builder builder = new AlertDialog.Builder(context)
		.setTitle("设置时间（单位小时）").setView(picker)
        .setPositiveButton("完成", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Taken at click time rather than when the dialog opened, so the limit follows the
				// clock while the dialog stays open.
				long currentTimeMills = ParserHelper.parseHourStartMillis(TimeUtils.formatTime(System.currentTimeMillis(), "year-mon-day hour:min:sec"));
				int value = picker.getValue();
				String str = String.valueOf(value); 
		        if (value < 10) 
		            str = "0" + str;
		        
		        //获取NumberPicker编辑文本
		        String input = str;
		        EditText editText = null;
		        // Text typed into the wheel may not be committed to getValue yet, so the first
		        // EditText child is read directly; it is kept for hiding the keyboard only when it
		        // has focus.
		        int count = picker.getChildCount(); 
		        for(int i = 0; i< count; i++){ 
		            View child = picker.getChildAt(i); 

		            if(child instanceof EditText){ 
		            	input = ((EditText)child).getText().toString();
		                if(child.hasFocus()){
		                	editText = ((EditText)child);
		                }
		                break;
		             } 
		        } 
		        
		        // Example: picker value 7 gives "07"; typed "9" differs, so it becomes "09"; empty
		        // or matching text falls back to the padded picker value.
		        if(!TextUtils.isEmpty(input) && !input.equals(str)){
		        	if(input.length() < 2){
		        		input = "0" + input;
		        	}
		        	str = input;
		        }else{
		        	str = String.valueOf(value);
		        	if(value < 10){
		        		str = "0" + str;
		        	}
		        }
		        
		        //使软键盘消失
		        if(editText != null){
			        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
		        }
		        
		        long timeMills = ParserHelper.parseHourStartMillis(dateStr + " " + str + ":00:00");
		        if(timeMills > currentTimeMills){
		        	Toast.makeText(context, context.getString(R.string.ycloud_str_set_invalid_date), android.widget.Toast.LENGTH_SHORT).show();
		        	return;
		        }
				textView.setText(str);
			}
		});
		AlertDialog dialog = builder.create();
		dialog.show();
	}
}

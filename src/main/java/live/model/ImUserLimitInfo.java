/*
 * Describes a limit placed on a user: a level, an end time as text, a SparseArray of byte arrays
 * and a name. getRemainingLimitTime turns the end-time text into a readable remaining duration.
 * The CODE_ constants are public ints that this class does not read itself.
 */
package live.model;

import android.util.SparseArray;

import com.yy.mobile.util.log.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImUserLimitInfo {

    private final String name;
    public static final int CODE_81 = 81;
    public static final int CODE_9  = 9 ;
    public static final int CODE_3  = 3 ;
    public static final int CODE_8  = 8 ;
    public static final int CODE_2  = 2 ;
    public static final int CODE_5  = 5 ;
    public static final int CODE_10 = 10;
    public static final int CODE_54 = 54;
    public static final int CODE_56 = 56;

     private final int level;
     private final String endTimeText;
     private final SparseArray<byte[]> dataMap;




   public ImUserLimitInfo(int level,
                          String endTimeText,
                          SparseArray<byte[]> dataMap,
                          String name){


     this.level = level;
     this.endTimeText = endTimeText;
     this.dataMap = dataMap;
     this.name = name;

   }

    public String getName() {
       return name;
    }

    public String getEndTimeText() {
        return endTimeText;
    }

    public SparseArray<byte[]> getDataMap() {
        return dataMap;
    }

    public String getRemainingLimitTime() {
        // A new formatter is built on each call, so no formatter instance is shared between calls;
        // the text is read in the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            // 将字符串转换为Date对象
            Date date = sdf.parse(getEndTimeText());
            // 对比两个时间
            long s1 = date.getTime() - System.currentTimeMillis();
            String time;
            // An end time now or in the past falls back to the fixed "24小时" (24 hours) label
            // rather than reporting zero.
            if (s1<=0){
                time = "24小时";
            }else if (s1<=3600000){
                time = s1 / 1000 / 60 + "分钟";
            }else {
                // Above one hour, the value is whole hours rounded down plus one, so 5,400,000 ms
                // (1.5 h) gives 1 + 1 = "2小时". The arithmetic runs before the string join, so the
                // + 1 is numeric.
                time = s1 / 1000 / 60 / 60  + 1  + "小时";
            }
            return time;
        }catch (Throwable e){
            Logger.error("ModifyImUserResEventArgs","getRemainingLimitTime error",e);
            return "24小时";
        }
    }

    public int getLevel() {
       return level;
    }
}

/*
 * Turns a timestamp such as "2017-05-01T10:20:30.000Z" into epoch milliseconds. It drops
 * everything from the first dot, replaces the 'T' with '-' and parses in the device's default time
 * zone. It returns -1 for empty input or for text that does not parse.
 */
package app.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeParser {

    public static Long parseToMillis(String isoStrTime){

        long mills = -1;
        try {
            if(TextUtils.isEmpty(isoStrTime)){return mills;}
            String[] split = isoStrTime.split("\\.");
            // The length is 0 only when the text consists of dots alone, for example "...", which
            // then returns -1.
            if (split.length > 0) {
                String Str_time = split[0].replace("T", "-");
                Date date = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").parse(Str_time);//这里注意，要根据格式解析
                mills = date.getTime();
            } else {
                System.out.println("没有.");
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return mills;
    }
}

/*
 * Static string helpers for stripping HTML tags, formatting file sizes in decimal units and
 * checking for blank text.
 */
package app.core.util;

import java.util.regex.Pattern;

/**
 * Class to do miscellaneous string manipulations
 *
 */
public class StringUtils {

    //去除script、style及其余HTML标签
    public synchronized static String stripHtml(String content) {
        // Script and style blocks go first, content included, with lazy matching so each block
        // ends at its own closing tag; the generic tag pass after them would otherwise leave their
        // inner text behind.
        content = Pattern.compile("<script[^>]*?>[\\s\\S]*?<\\/script>", Pattern.CASE_INSENSITIVE).matcher(content).replaceAll("");
        content = Pattern.compile("<style[^>]*?>[\\s\\S]*?<\\/style>", Pattern.CASE_INSENSITIVE).matcher(content).replaceAll("");
        content = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE).matcher(content).replaceAll("").trim();
        return content;
    }

    public static String formatSize(long size){
        if(size < 1000){
            return size+"B";
        }else{
            // Units step by 1000, not 1024: 1500 gives 1.50KB, and 2500000 gives 2500.0, then
            // 2.50M; the two decimals use the default locale's separator.
            double dd = size / 1000.0;
            String unit = "";
            if(dd < 1000){
                unit = "KB";
            }else if(dd < 1000*1000){
                dd = dd / 1000;
                unit = "M";
            }else{
                dd = dd / (1000*1000);
                unit = "G";
            }

            return String.format("%.2f", dd)+unit;
        }
    }

    /**
     * Null, empty and whitespace-only strings all count as blank.
     */
    public static boolean isBlank(String str){
        if (str != null) {
            if (str.trim().length() > 0) {
                return false;
            } else {
                return true;
            }
        }
        return true;
    }
}

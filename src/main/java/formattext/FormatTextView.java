/*
 * Fills the positional %n$s marks of a format string with the texts of FormatTextBeans, wraps each
 * inserted text in its colour and bold spans, then shows the result.
 */
package formattext;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView showing a format whose %1$s, %2$s, ... are filled with styled texts.
 */
public class FormatTextView extends TextView {

    public FormatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFormatTextBean(String format, FormatTextBean... beans) {
        SpannableStringBuilder text = new SpannableStringBuilder(format);
        for (int i = 0; i < beans.length; i++) {
            // Bean i fills mark i+1, so beans[0] replaces "%1$s". Only the first occurrence of
            // each mark is replaced, and a bean whose mark is missing is skipped.
            String mark = "%" + (i + 1) + "$s";
            int start = text.toString().indexOf(mark);
            if (start < 0) {
                continue;
            }
            text.replace(start, start + mark.length(), beans[i].text);
            // The span range follows the inserted text's length, not the mark's. For example,
            // "%1$s" at index 3 replaced by "12.5" gives a span over 3..7.
            int end = start + beans[i].text.length();
            if (beans[i].colorRes != 0) {
                text.setSpan(new ForegroundColorSpan(getResources().getColor(beans[i].colorRes, null)), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (beans[i].bold) {
                text.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(text);
    }
}

/*
 * An immutable value for one styled argument: FormatTextBuilder creates it, and FormatTextView
 * reads its package-private fields when it fills a placeholder.
 */
package formattext;

/**
 * One argument of a format shown by FormatTextView: its text, its colour (a colour resource, 0 for
 * the view's own) and whether it is bold.
 */
public class FormatTextBean {
    final String text;
    final int colorRes;
    final boolean bold;

    FormatTextBean(String text, int colorRes, boolean bold) {
        this.text = text;
        this.colorRes = colorRes;
        this.bold = bold;
    }
}

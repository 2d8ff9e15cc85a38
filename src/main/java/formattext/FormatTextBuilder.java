/*
 * Builds FormatTextBeans with a sticky style: the colour and bold set on the builder stay across
 * setText calls until changed, so one builder can make several beans styled alike.
 */
package formattext;

/**
 * Makes FormatTextBeans: the colour and weight set last go with each text it is given.
 */
public class FormatTextBuilder {
    /**
     * Starts at 0, which FormatTextView treats as "no colour span".
     */
    private int colorRes;
    private boolean bold;

    public FormatTextBuilder setColor(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    public FormatTextBuilder setBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    public FormatTextBean setText(String text) {
        return new FormatTextBean(text, colorRes, bold);
    }
}

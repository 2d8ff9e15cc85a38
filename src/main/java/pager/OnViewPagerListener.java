/*
 * Callbacks for page scrolling: one call once the pages are set up, then a release for the page
 * leaving and a selection for the page arriving.
 */
package pager;

/**
 * Told by ViewPagerLayoutManager when its pages are ready, when one leaves and when one is chosen.
 */
public interface OnViewPagerListener {
    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}

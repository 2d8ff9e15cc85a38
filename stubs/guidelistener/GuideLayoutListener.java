/*
 * Stand-in for NewbieGuide (not served as a package here): told when a guide page's layout is up.
 */
package guidelistener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface GuideLayoutListener {
    void onLayoutInflated(View view, Controller controller);
}

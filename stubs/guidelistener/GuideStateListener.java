/*
 * Stand-in for NewbieGuide (not served as a package here): told when a guide shows and goes.
 */
package guidelistener;

import com.app.hubert.guide.core.Controller;

public interface GuideStateListener {
    void onShowed(Controller controller);

    void onRemoved(Controller controller);
}

/*
 * Describes a page through a title string, a path string and a JSON properties object.
 */
package app.tracking;

import org.json.JSONObject;

public interface PageInfo {
    String title();

    String path();

    JSONObject properties();
}

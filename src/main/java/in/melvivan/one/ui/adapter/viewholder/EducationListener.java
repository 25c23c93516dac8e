/*
 * A callback contract that extends ItemPositionClickListener with two events: choosing an
 * education type along with a Bundle payload, and picking media by Uri, MIME type and list
 * position.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.net.Uri;
import android.os.Bundle;

import in.melvivan.one.ui.EducationTypes;

public interface EducationListener extends ItemPositionClickListener {
    void onEducationTypeSelected(EducationTypes type, Bundle payload);

    void onMediaSelected(Uri uri, String mimeType, int position);
}

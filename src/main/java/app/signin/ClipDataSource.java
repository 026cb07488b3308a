package app.signin;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Access to a piece of shared content: its URIs, its description and the underlying object.
 */
public interface ClipDataSource {

    void reset();

    Uri getUri();

    ClipDescription getDescription();

    public abstract Object getData();

    public abstract Uri getFallbackUri();
}

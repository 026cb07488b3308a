/*
 * Callback contract for analytics events: implementers get the params bundle first, then the event
 * name.
 */
package events;

import android.os.Bundle;

/** Takes analytics events: the params and the event name. */
public interface EventReceiver {
    void onEvent(Bundle params, String name);
}

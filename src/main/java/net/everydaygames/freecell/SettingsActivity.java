/*
 * Shows the preference screen inflated from R.xml.preferences. PreferenceActivity stores each
 * change itself, so onCreate only has to name the resource.
 */
package net.everydaygames.freecell;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The settings screen: animation, background colour, sound, messages and autocomplete, kept in the
 * default shared preferences (MainActivity passes changes on to the board).
 */
public final class SettingsActivity extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}

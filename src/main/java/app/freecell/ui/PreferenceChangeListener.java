/*
 * Pushes settings changes into the gameplay screen as they happen: each recognized key is read
 * from the preferences, stored in a static field on GameplayFragment, and also copied to the live
 * gameView when one exists. Each branch updates the static field first and touches the view only
 * when gameView is non-null, so a change made with no game on screen is still stored. Keys other
 * than the five handled here are ignored.
 */
package app.freecell.ui;

import android.content.SharedPreferences;
import android.util.Log;

import net.everydaygames.freecell.MainActivity;

public final class PreferenceChangeListener
                implements android.content.SharedPreferences.OnSharedPreferenceChangeListener {
            public final MainActivity activity;

            public PreferenceChangeListener(MainActivity activity) {
                this.activity = activity;
            }

            @Override
            public void onSharedPreferenceChanged
                    (final SharedPreferences prefs, final String key) {
                if (key.equals("pref_animationList")) {
                    // A missing list preference yields null here, and that null is passed on to
                    // the view as is.
                    GameplayFragment.animationName = prefs.getString(key, null);
                    if (GameplayFragment.gameView != null) GameplayFragment.gameView.animationName = GameplayFragment.animationName;
                    Log.v("shared pref change", "animation type");
                }

                if (key.equals("pref_backgroundColorList")) {
                    // Colour changes go through setMyBackgroundColor rather than a direct field
                    // write, unlike the other settings.
                    GameplayFragment.backgroundColorName = prefs.getString(key, null);
                    if (GameplayFragment.gameView != null) GameplayFragment.gameView.setMyBackgroundColor(GameplayFragment.backgroundColorName);
                    Log.v("shared pref change", "color");
                }

                if (key.equals("pref_soundEnabled")) {
                    // The three boolean switches default to true when the key has no stored value.
                    GameplayFragment.soundEnabled = prefs.getBoolean(key, true);
                    if (GameplayFragment.gameView != null) GameplayFragment.gameView.soundEnabled = GameplayFragment.soundEnabled;
                    Log.v("shared pref change", "sound");
                }

                if (key.equals("pref_messageEnabled")) {
                    GameplayFragment.messageEnabled = prefs.getBoolean(key, true);
                    if (GameplayFragment.gameView != null) GameplayFragment.gameView.messageEnabled = GameplayFragment.messageEnabled;
                    Log.v("shared pref change", "message");
                }

                if (key.equals("pref_autocompleteEnabled")) {
                    GameplayFragment.autocompleteEnabled = prefs.getBoolean(key, true);
                    if (GameplayFragment.gameView != null) GameplayFragment.gameView.autocompleteEnabled = GameplayFragment.autocompleteEnabled;
                    Log.v("shared pref change", "autocomplete");
                }
            }
        }

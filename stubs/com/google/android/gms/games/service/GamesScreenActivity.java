package com.google.android.gms.games.service;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.util.Map;

/**
 * Stands in for the Play Games service's own screens (started from the Intents and PendingIntents
 * of GamesServiceStandIn): the achievements with their steps, the leaderboards with the player's
 * scores, and the friends-list consent, which is given on opening and returns RESULT_OK.
 */
public final class GamesScreenActivity extends Activity {
    public static final String EXTRA_SCREEN = "screen";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GamesServiceStandIn service = GamesServiceStandIn.current;
        String screen = getIntent().getStringExtra(EXTRA_SCREEN);
        if ("consent".equals(screen)) {
            service.friendsConsentNeeded = false;
            setResult(RESULT_OK);
            finish();
            return;
        }
        StringBuilder lines = new StringBuilder();
        if ("achievements".equals(screen)) {
            for (Map.Entry<String, int[]> achievement : service.achievements.entrySet()) {
                lines.append(achievement.getKey()).append(": ").append(achievement.getValue()[0])
                        .append('/').append(achievement.getValue()[1]).append('\n');
            }
        } else {
            for (Map.Entry<String, Long> score : service.scores.entrySet()) {
                lines.append(score.getKey()).append(": ").append(score.getValue()).append('\n');
            }
        }
        TextView text = new TextView(this);
        text.setText(lines);
        setContentView(text);
    }
}

/*
 * Robolectric tests that drive the FreeCell board through MainActivity. Each test first clicks the
 * easy-mode button and idles the main looper, then works on the static BoardView held by
 * GameplayFragment. Helpers swap in a hand-built GameState and set each card view's location code
 * so the view agrees with the model. Tests then touch cards, idle the looper so animations and
 * delayed tasks run, and check pile counts, view positions, texts, dialogs and stored statistics.
 * Because the board is static, play() must run before a test lays its own position.
 */
package app.freecell.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import net.everydaygames.freecell.MainActivity;
import net.everydaygames.freecell.R;
import net.everydaygames.freecell.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The board's jobs, from the main menu's "play" on, and the move rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class GameplayJobsTest {
    /**
     * Kept so a test can pause and resume the same activity later.
     */
    ActivityController<MainActivity> controller;
    MainActivity activity;
    BoardView board;

    @Before
    public void play() {
        // setup() runs create, start and resume, so the menu's views exist before they are
        // clicked.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        activity.findViewById(R.id.easy_mode_button).performClick();
        // Three simulated seconds let the deal finish; playDealsAllCardsToEightColumns checks that
        // dealIndex has reached 52.
        idle(3);
        // The board is taken from GameplayFragment's static field rather than from the activity's
        // view tree.
        board = GameplayFragment.gameView;
    }

    /**
     * Runs the tasks that fall due within this much simulated main-looper time; the wall clock
     * does not move.
     */
    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Cards are looked up through the board's fixed views, so repeated calls return the same Card;
     * rank is used directly as the index, from 1 to 13.
     */
    Card card(int suit, int rank) {
        return board.cardViews[suit][rank].getCard();
    }

    /** An empty board with these columns (bottom card first); every other card is left out. */
    void lay(Card[]... columns) {
        // A fresh GameState replaces the dealt one, so any card not pushed here belongs to no pile
        // in the model.
        board.tableau = new GameState();
        for (int c = 0; c < columns.length; c++) {
            for (Card card : columns[c]) {
                board.tableau.pushTableauCard(c, card);
                // The location codes the tests use are 1 for a column, 2 for a free cell and 3 for
                // a foundation, matching what the board sets after taps.
                card.view.setLocation(1);
            }
        }
    }

    void toCell(int cell, Card card) {
        board.tableau.freeCells[cell] = card;
        // A count of 0 marks the cell as holding one card; -1 marks it empty, as the tests below
        // set and assert.
        board.tableau.freeCellCounts[cell] = 0;
        card.view.setLocation(2);
    }

    void toFoundation(int suit, int upTo) {
        // Pushes the ace up to upTo in rank order; with upTo 0 nothing is pushed.
        for (int rank = 1; rank <= upTo; rank++) {
            board.tableau.pushFoundationCard(suit, card(suit, rank));
            card(suit, rank).view.setLocation(3);
        }
    }

    void touch(Card card) {
        // Only ACTION_DOWN is sent, at 0,0 within the card view; the board acts on the press
        // alone.
        card.view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    void tap(Card card) {
        touch(card);
        // One second lets the move animation settle before positions are asserted.
        idle(1);
    }

    /** Eight black single cards and four red ones in the free cells: nothing can move. */
    void stuck() {
        Card[][] columns = new Card[8][];
        for (int c = 0; c < 8; c++) {
            // Column c holds suit 0, rank c + 2, so the columns show ranks 2 to 9 and no ace is
            // available.
            columns[c] = new Card[] {card(0, c + 2)};
        }
        lay(columns);
        for (int i = 0; i < 4; i++) {
            // Suit 2, ranks 10 to 13, fills all four cells, so no cell is left to move into.
            toCell(i, card(2, 10 + i));
        }
    }

    float columnX(int column) {
        // Column 0 sits after one card width and four side margins, and each further column adds a
        // width and a margin; column 1 is at 2 × cardWidth + 5 × sideMargin.
        return board.cardWidth + board.sideMargin * 4 + (board.cardWidth + board.sideMargin) * column;
    }

    float rowY(int row) {
        // Row 0 is at topMargin and each card below adds stackGap, so rowY(5) is the sixth card's
        // y.
        return board.topMargin + row * board.stackGap;
    }

    static AlertDialog dialog() {
        // getLatestAlertDialog still returns a dismissed dialog, so only one that is showing
        // counts; null means nothing is up.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle(1);
    }

    @Test
    public void playDealsAllCardsToEightColumns() {
        // tableauCounts holds the index of each column's top card, one less than its size: 7 + 7 +
        // 7 + 7 + 6 + 6 + 6 + 6 = 52 cards.
        int[] tops = {6, 6, 6, 6, 5, 5, 5, 5};
        for (int c = 0; c < 8; c++) {
            assertEquals(tops[c], board.tableau.tableauCounts[c]);
        }
        // Column 7's top card is at index 5, so its view must rest on row 5.
        Card last = board.tableau.peekTableauTop(7);
        assertTrue(last.faceUp);
        assertEquals(columnX(7), last.view.getX(), 0.5f);
        assertEquals(rowY(5), last.view.getY(), 0.5f);
        assertEquals(52, board.dealIndex);
        new AnimationRunnable(board, AnimationRunnable.ACTION_DEAL).run();    // a tick past the last card
        assertEquals(52, board.dealIndex);
    }

    @Test
    public void tapMovesTopCardToFoundationColumnOrFreeCell() {
        lay(new Card[] {card(0, 9), card(2, 1)}, new Card[] {card(1, 6)}, new Card[] {card(3, 5)});
        tap(card(2, 1));
        // foundationCounts is also a top index, so 0 means foundation 2 holds just the ace.
        assertEquals(0, board.tableau.foundationCounts[2]);
        assertEquals(3, card(2, 1).view.getLocation());
        // The foundation move scores 10; the column and free-cell moves that follow add moves but
        // no score, as the "Score: 10, moves: 3" text shows.
        assertEquals(10, board.rawScore);
        assertEquals(1, board.moves);
        assertTrue(board.timerRunning);

        tap(card(3, 5));
        // Suit 3, rank 5 goes onto suit 1, rank 6 in column 1, landing one row below it.
        assertSame(card(3, 5), board.tableau.peekTableauTop(1));
        assertEquals(columnX(1), card(3, 5).view.getX(), 0.5f);
        assertEquals(rowY(1), card(3, 5).view.getY(), 0.5f);

        tap(card(0, 9));
        // Columns 2 to 7 are empty by now, yet the tap sends the nine to free cell 0, whose view
        // sits at x = sideMargin.
        assertSame(card(0, 9), board.tableau.freeCells[0]);
        assertEquals(2, card(0, 9).view.getLocation());
        assertEquals(board.sideMargin, card(0, 9).view.getX(), 0.5f);
        assertEquals("Score: 10, moves: 3", ((TextView) activity.findViewById(R.id.board_score)).getText().toString());
        board.lastTimestamp -= 65000;    // the clock reads the wall time, which idling does not move
        idle(1);
        // With the start moved back by 65 seconds, the next timer update reads 65 s as 0:01:05.
        assertEquals("Time: 0:01:05", ((TextView) activity.findViewById(R.id.board_timer)).getText().toString());
    }

    @Test
    public void freeCellCardGoesToColumnOrFoundation() {
        lay(new Card[] {card(1, 8)}, new Card[] {card(0, 13)});
        toFoundation(3, 2);
        // Suit 2, rank 7 can leave its cell for column 0's suit 1, rank 8.
        toCell(0, card(2, 7));
        // Suit 3, rank 3 can leave its cell for foundation 3, which holds ranks 1 and 2.
        toCell(1, card(3, 3));
        tap(card(2, 7));
        assertSame(card(2, 7), board.tableau.peekTableauTop(0));
        assertEquals(-1, board.tableau.freeCellCounts[0]);
        tap(card(3, 3));
        // The top index moves from 1 to 2 as the three lands.
        assertEquals(2, board.tableau.foundationCounts[3]);
        assertEquals(3, card(3, 3).view.getLocation());
    }

    @Test
    public void runMovesOnlyWithinMaxMoveSize() {
        Card[] run = {card(0, 9), card(2, 8), card(1, 7)};
        lay(new Card[] {card(2, 13), card(0, 9), card(2, 8), card(1, 7)}, new Card[] {card(3, 10)},
                new Card[] {card(0, 2)}, new Card[] {card(0, 3)}, new Card[] {card(0, 4)},
                new Card[] {card(0, 5)}, new Card[] {card(0, 6)}, new Card[] {card(0, 7)});
        // Three of the four cells are filled and columns 1 to 7 all hold a card, so neither an
        // empty column nor more than one cell can help the move.
        toCell(0, card(1, 2));
        toCell(1, card(1, 3));
        toCell(2, card(1, 4));
        // One empty free cell: a run of 3 is too long; the card shakes and nothing moves.
        touch(card(0, 9));
        assertSame(board.shakeAnimation, card(0, 9).view.getAnimation());
        // A refused move changes nothing, and no idle is needed before checking.
        assertEquals(3, board.tableau.tableauCounts[0]);

        // Emptying cell 2 leaves two free cells, which the test shows is enough for a run of
        // three.
        board.tableau.freeCellCounts[2] = -1;
        tap(card(0, 9));
        assertEquals(0, board.tableau.tableauCounts[0]);
        for (int i = 0; i < 3; i++) {
            // The run keeps its order on top of suit 3, rank 10, at indices 1 to 3 of column 1.
            assertSame(run[i], board.tableau.tableau[1][i + 1]);
            assertEquals(rowY(i + 1), run[i].view.getY(), 0.5f);
        }
    }

    @Test
    public void cardWithNoMoveShakes() {
        stuck();
        board.checkForDeadlock();
        // The test expects moveDepth to read 3 after the deadlock check on this position.
        assertEquals(3, board.moveDepth);
        assertEquals("Sorry, no moves", ((TextView) activity.findViewById(R.id.board_message)).getText().toString());
        touch(card(0, 9));
        assertSame(board.shakeAnimation, card(0, 9).view.getAnimation());
        // Suit 0, rank 9 (c + 2 for c = 7) stays on top of column 7.
        assertSame(card(0, 9), board.tableau.peekTableauTop(7));
    }

    /** A position where the last two queens wait in free cells; all else is on the foundations. */
    void almostWon() {
        lay(new Card[] {card(0, 13), card(3, 12)}, new Card[] {card(1, 13), card(2, 12)},
                new Card[] {card(2, 13)}, new Card[] {card(3, 13)});
        for (int suit = 0; suit < 4; suit++) {
            // Ace to jack of every suit is already home, so only queens and kings are left in
            // play.
            toFoundation(suit, 11);
        }
        toCell(0, card(0, 12));
        toCell(1, card(1, 12));
        // Suit 0's queen goes home from its cell, which leaves suit 1's queen in cell 1 for the
        // test to move.
        tap(card(0, 12));
    }

    @Test
    public void autocompleteFinishesTheDealAndTheWinIsRecordedOnce() {
        almostWon();
        tap(card(1, 12));
        // Two seconds let autocomplete carry the remaining queens and kings home; suit 3's king is
        // checked as one of the last.
        idle(2);
        assertTrue(board.tableau.isGameWon());
        assertEquals(3, card(3, 13).view.getLocation());
        assertTrue(board.getGameOver());
        // The win is counted once in the prefStatistics preferences.
        assertEquals(1, activity.getSharedPreferences("prefStatistics", 0).getInt("gamesWon", 0));
        AlertDialog win = dialog();
        assertEquals("You won!", shadowOf(win).getTitle().toString());

        GameState old = board.tableau;
        GameplayFragment.random.setSeed(1);    // no review this time: next nextInt(10) is not 7
        press(win, AlertDialog.BUTTON_POSITIVE);
        // Play again replaces the GameState and does not count the win a second time.
        assertNotSame(old, board.tableau);
        assertFalse(board.getGameOver());
        assertEquals(1, activity.getSharedPreferences("prefStatistics", 0).getInt("gamesWon", 0));

        // All 52 cards fly home; a foundation tick past the last one moves nothing.
        Card[][] suits = new Card[4][13];
        for (int i = 0; i < 52; i++) {
            // Column i / 13 holds one suit with the king at the bottom and the ace on top: rank is
            // 13 − i % 13, so i = 12 puts suit 0's ace on top of column 0.
            suits[i / 13][i % 13] = card(i / 13, 13 - i % 13);
        }
        lay(suits);
        board.autoComplete();
        idle(7);
        // autoIndex ends at 52 once every card has been sent home.
        assertEquals(52, board.autoIndex);
        new AnimationRunnable(board, AnimationRunnable.ACTION_TO_FOUNDATION).run();
        assertTrue(board.tableau.isGameWon());
    }

    @Test
    public void finishDialogButtonsWithAutocompleteOff() {
        // With autocomplete off, the board asks before finishing the game.
        board.autocompleteEnabled = false;
        almostWon();
        tap(card(1, 12));
        AlertDialog ask = dialog();
        assertEquals("Finish the game automatically?", message(ask));
        press(ask, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(board.tableau.isGameWon());
        // Declining leaves the game unwon and the started flag false.
        assertFalse(board.started);

        // The static helper reopens the same question, and accepting it finishes the game and
        // shows the win dialog.
        BoardView.showEssentiallyWonDialog(board);
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        idle(2);
        assertTrue(board.tableau.isGameWon());
        assertEquals("You won!", shadowOf(dialog()).getTitle().toString());
    }

    @Test
    public void newGameButtonAsksWhileRunningAndDealsAtOnceAfterAWin() {
        GameState first = board.tableau;
        activity.findViewById(R.id.newGameButton).performClick();
        idle(1);
        // While a game is running, New Game asks first, and declining keeps the same GameState.
        press(dialog(), AlertDialog.BUTTON_NEGATIVE);
        assertSame(first, board.tableau);

        activity.findViewById(R.id.newGameButton).performClick();
        idle(1);
        assertEquals("Start a new game? This game will be lost.", message(dialog()));
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        assertNotSame(first, board.tableau);

        board.soundEnabled = false;
        // Sound is turned off on both the board and the fragment; the assertions below expect the
        // new deal to keep it off.
        GameplayFragment.soundEnabled = false;
        board.gameOver = true;
        GameState second = board.tableau;
        activity.findViewById(R.id.newGameButton).performClick();
        // Once the game is over, the new deal starts without any dialog.
        idle(2);
        assertNull(dialog());
        assertNotSame(second, board.tableau);
        assertFalse(board.soundEnabled);
        // The new deal gives column 0 its full seven cards (top index 6).
        assertEquals(6, board.tableau.tableauCounts[0]);
    }

    @Test
    public void hintsHighlightOrAdviseAndClearAfterTwoSeconds() {
        lay(new Card[] {card(0, 8), card(0, 2)}, new Card[] {card(3, 3)});
        activity.findViewById(R.id.hintsButton).performClick();
        // The hint tints suit 0's two with hintColor through a MULTIPLY filter.
        assertEquals(new PorterDuffColorFilter(board.hintColor, PorterDuff.Mode.MULTIPLY),
                card(0, 2).view.getColorFilter());
        idle(3);
        // After the idle, the tint is back to normalColor.
        assertEquals(new PorterDuffColorFilter(board.normalColor, PorterDuff.Mode.MULTIPLY),
                card(0, 2).view.getColorFilter());

        stuck();
        // Emptying cell 3 leaves a move into a free cell and nothing else, so the hint gives that
        // advice; refilling the cell leaves no move at all.
        board.tableau.freeCellCounts[3] = -1;
        TextView message = activity.findViewById(R.id.board_message);
        activity.findViewById(R.id.hintsButton).performClick();
        assertEquals("Try moving a card to a free cell", message.getText().toString());
        board.tableau.freeCellCounts[3] = 0;
        activity.findViewById(R.id.hintsButton).performClick();
        assertEquals("Sorry, no moves", message.getText().toString());
        idle(3);
        // The hint message clears after the same delay.
        assertEquals("", message.getText().toString());
    }

    @Test
    public void soundButtonTogglesAndRulesDismiss() {
        ImageView audio = activity.findViewById(R.id.audio_button);
        audio.performClick();
        assertFalse(board.soundEnabled);
        // The button's icon switches to the volume-off drawable.
        assertEquals(R.drawable.ic_baseline_volume_off_24, shadowOf(audio.getDrawable()).getCreatedFromResId());
        audio.performClick();
        assertTrue(board.soundEnabled);

        activity.findViewById(R.id.rulesButton).performClick();
        AlertDialog rules = dialog();
        assertEquals("Rules", shadowOf(rules).getTitle().toString());
        press(rules, AlertDialog.BUTTON_POSITIVE);
        assertNull(dialog());
        // Dismissing the rules clears dialogShowing as well as the dialog.
        assertFalse(board.dialogShowing);
    }

    @Test
    public void backgroundColourFromTheOptionsMenu() {
        // Menu item 1 opens the background list, and item 1 of that list is Blue.
        shadowOf(activity).clickMenuItem(1);
        idle(1);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("Blue", board.backgroundName);
        // The board's background becomes a ColorDrawable with the Blue colour.
        assertEquals(0xFF1E4E8C, ((ColorDrawable) board.getBackground()).getColor());
    }

    @Test
    public void settingsReachTheRunningBoard() {
        activity.findViewById(R.id.settings_button).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        controller.pause();
        // Pausing the activity pauses the board and releases its SoundPool; resuming creates a new
        // one.
        assertTrue(board.paused);
        assertNull(board.soundPool);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        ((ListPreference) settings.findPreference("pref_backgroundColorList")).setValue("Purple");
        ((ListPreference) settings.findPreference("pref_animationList")).setValue("Anticipate Animation");
        ((CheckBoxPreference) settings.findPreference("pref_autocompleteEnabled")).setChecked(false);
        // Changes made in SettingsActivity reach the running board at once, even while
        // MainActivity is paused.
        assertEquals("Purple", board.backgroundName);
        assertEquals("Anticipate Animation", board.animationName);
        assertFalse(board.autocompleteEnabled);
        controller.resume();
        assertFalse(board.paused);
        assertNotNull(board.soundPool);
    }

    @Test
    public void mainMenuButtonAsksFirst() {
        activity.findViewById(R.id.main_menu_button).performClick();
        idle(1);
        press(dialog(), AlertDialog.BUTTON_NEGATIVE);
        // Declining keeps the game layout on screen.
        assertTrue(activity.findViewById(R.id.relativeLayout) != null);
        activity.findViewById(R.id.main_menu_button).performClick();
        idle(1);
        assertEquals("Go to the main menu? This game will be lost.", message(dialog()));
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        // Accepting removes the game layout and shows the main menu's easy-mode button again.
        assertNull(activity.findViewById(R.id.relativeLayout));
        assertTrue(activity.findViewById(R.id.easy_mode_button).isShown());
    }
}

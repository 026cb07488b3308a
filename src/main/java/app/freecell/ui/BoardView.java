/*
 * Draws a FreeCell board and drives it over the GameState model. The constructor sizes the cards
 * from the screen size and adds 52 card views and three bottom text lines to the parent layout.
 * startGame first calls initGame to cancel everything left from the last deal. It then shuffles
 * all cards into the model at once and posts one deal runnable per card, so the model is complete
 * before any card moves on screen. After a model change, checkForDeadlock sets moveDepth,
 * showHints tints the movable cards, and autoComplete and recordWin bring a deal to its end. All
 * posted work runs on the main looper through handler or timerHandler, so removing their callbacks
 * stops it.
 */
package app.freecell.ui;

import android.animation.Animator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.everydaygames.freecell.CardImageView;
import net.everydaygames.freecell.MainActivity;
import net.everydaygames.freecell.R;

/**
 * The game board: the background of the card area, its 52 card views and the deal, timer, hint,
 * autocomplete and win logic around the GameState model. Free cells lie in the left column,
 * the eight tableau columns in the middle and the four foundations (one per suit) on the right.
 */
public class BoardView extends View {

    // The model of the current deal
    public GameState tableau;
    public final GameplayFragment owner;
    public Context context;
    public Resources resources;

    // Sounds (built in GameplayFragment.F, released in E); keys 1 to 5
    public SoundPool soundPool;
    /**
     * playSound looks up the SoundPool id for a key in this map.
     */
    public SparseIntArray soundIds = new SparseIntArray();
    public boolean paused;

    // Settings
    public String animationName, backgroundName;
    public boolean soundEnabled, messageEnabled, autocompleteEnabled;
    public boolean confirm;

    // State of the deal
    public int moveDepth;            // 3 = no move left, 2 = only a free cell is left, 0 = moves left
    /**
     * hintCount is saved to the statistics on a win. hintedCount is how many cards the last
     * showHints call tinted.
     */
    public int hintCount, hintedCount;
    public boolean gameOver;
    public boolean dialogShowing;
    public boolean finishOffered;    // autocomplete / finish prompt already fired for this position
    public boolean winRecorded;      // the win of this deal is recorded
    public boolean started;          // deal in play, finishing may still be offered
    public int pendingMoves, cardsToMove;
    public int rawScore, moves, roundCount;
    /**
     * Indexed [suit][rank], with ranks 1 to 13 in use. startGame fills it.
     */
    public int[][] depthGrid = new int[4][14];
    public Card[] movedCards = new Card[13];

    // Views
    public TextView messageView, timerView, scoreView;
    /**
     * Indexed [suit][rank], so slot 0 of each row is unused. deck holds the same cards at index
     * suit*13+rank-1.
     */
    public final CardImageView[][] cardViews = new CardImageView[4][14];
    public final Card[] deck = new Card[52];
    public Animation shakeAnimation;
    public int normalColor = Color.WHITE;
    public int hintColor = 0xFFFFE066;
    public final Paint slotPaint = new Paint();

    // Layout in pixels
    public int width, cardWidth, cardHeight, sideMargin, topMargin, stackGap;

    // Handlers: deal, autocomplete and hint runs on handler, the clock on timerHandler
    public Handler handler = new Handler(Looper.getMainLooper());
    public Handler timerHandler = new Handler(Looper.getMainLooper());
    public Runnable hintRunnable;
    public Runnable timerTask;
    public int delayMillis = 1000;
    public boolean timerRunning;
    public long lastTimestamp, elapsedMillis;
    public String elapsedText;       // the "h:mm:ss" text of the clock

    // Animations in flight
    public List<Animator> pendingActions = new ArrayList<>();
    public List<CardImageView> pendingAnimations = new ArrayList<>();

    // Deal: card k goes to column dealColumns[k], row dealRows[k]; dealIndex is the next
    public Card[] dealCards = new Card[52];
    public int[] dealColumns = new int[52], dealRows = new int[52];
    public int dealIndex;

    // Autocomplete queue: autoCards[k] flies to foundation autoFoundations[k]; autoIndex is the next
    public Card[] autoCards = new Card[52];
    public int[] autoFoundations = new int[52];
    public int autoIndex, autoMoveCount;

    public BoardView(Context context, SharedPreferences preferences, RelativeLayout parent,
                     int screenWidth, int screenHeight, GameplayFragment owner) {
        super(context);
        this.context = context;
        this.owner = owner;
        resources = context.getResources();
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // Ten card widths across: free cells, eight columns, foundations. The height left under
        // the bars holds four free cells, and a column of up to 19 cards.
        float density = resources.getDisplayMetrics().density;
        // Example: a 1080 x 2160 screen at density 3 gives boardHeight 2160 - 600 = 1560,
        // sideMargin 1080/216 = 5 and topMargin 20. cardWidth is 1100/11 = 100 and cardHeight is
        // min(140, 1540/4 = 385) = 140. cardWidth then stays min(100, 100) = 100, and stackGap is
        // max(2, min(46, 1400/18 = 77)) = 46.
        int boardHeight = screenHeight - (int) (200 * density);
        width = screenWidth;
        sideMargin = Math.max(1, screenWidth / 216);
        topMargin = sideMargin * 4;
        cardWidth = (screenWidth + sideMargin * 4) / 11;
        // The card height is capped by both the 7:5 card shape and a quarter of the board height.
        // The next line then narrows the width to keep that shape when the height was the limit.
        cardHeight = Math.min(cardWidth * 7 / 5, (boardHeight - topMargin) / 4);
        cardWidth = Math.min(cardWidth, cardHeight * 5 / 7);
        // The gap between stacked cards never drops below 2 pixels, even on very short boards.
        stackGap = Math.max(2, Math.min(cardHeight / 3, (boardHeight - topMargin - cardHeight) / 18));

        slotPaint.setStyle(Paint.Style.STROKE);
        // The outline is at least 1 pixel wide, so slots stay visible on narrow screens.
        slotPaint.setStrokeWidth(Math.max(1, sideMargin));
        slotPaint.setColor(0x80FFFFFF);

        timerView = addText(parent, R.id.board_timer, RelativeLayout.ALIGN_PARENT_LEFT);
        scoreView = addText(parent, R.id.board_score, RelativeLayout.CENTER_HORIZONTAL);
        messageView = addText(parent, R.id.board_message, RelativeLayout.ALIGN_PARENT_RIGHT);

        for (int suit = 0; suit < 4; suit++) {
            for (int rank = 1; rank <= 13; rank++) {
                Card card = new Card(suit, rank);
                CardImageView view = new CardImageView(context, card);
                card.view = view;
                // Each card view gets its own touch listener, bound to this board and to that
                // view.
                view.setOnTouchListener(new CardTouchListener(this, view));
                // The card views are siblings of this view in the parent, not children of it. They
                // are placed over the board with setX and setY.
                parent.addView(view, new RelativeLayout.LayoutParams(cardWidth, cardHeight));
                cardViews[suit][rank] = view;
                // Example: suit 2, rank 1 lands at deck index 2*13 + 1 - 1 = 26.
                deck[suit * 13 + rank - 1] = card;
            }
        }

        // The shake moves a view sideMargin*3 pixels (15 with a 5-pixel margin) through three
        // back-and-forth cycles in 300 ms.
        shakeAnimation = new TranslateAnimation(0, sideMargin * 3, 0, 0);
        shakeAnimation.setInterpolator(new CycleInterpolator(3));
        shakeAnimation.setDuration(300);

        timerTask = new AnimationRunnable(this, AnimationRunnable.ACTION_TIMER);
        // Clears every tint and the message line. Because it is meant to run on handler, the
        // removeCallbacksAndMessages call in initGame also drops it.
        hintRunnable = () -> {
            showHints(false);
            messageView.setText("");
        };
        // A fresh model here means tableau is never null before the first startGame.
        tableau = new GameState();
    }

    /**
     * Adds a white text line anchored to the bottom of the parent. rule places it left, centre or
     * right.
     */
    private TextView addText(RelativeLayout parent, int id, int rule) {
        TextView text = new TextView(context);
        text.setId(id);
        text.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(rule);
        params.setMargins(sideMargin * 2, 0, sideMargin * 2, sideMargin);
        parent.addView(text, params);
        return text;
    }

    /**
     * Stops the running deal (deal, autocomplete, hint and clock runs, card animations) and
     * resets the per-deal state.
     */
    public void initGame() {
        // Drops every deal, autocomplete and hint runnable still posted, so none of them reads the
        // indices that are reset below.
        handler.removeCallbacksAndMessages(null);
        timerHandler.removeCallbacks(timerTask);
        timerRunning = false;
        for (Card card : deck) {
            // The listener is cleared before cancel, because cancel notifies it. Without this, an
            // old listener could act on the new deal.
            card.view.animate().setListener(null);
            card.view.animate().cancel();
            card.view.clearAnimation();
            // A white multiply filter shows the card unchanged, which removes any hint tint.
            card.view.setColorFilter(normalColor, PorterDuff.Mode.MULTIPLY);
        }
        pendingActions.clear();
        pendingAnimations.clear();
        winRecorded = false;
        finishOffered = false;
        gameOver = false;
        moves = 0;
        rawScore = 0;
        hintCount = 0;
        hintedCount = 0;
        moveDepth = 0;
        dealIndex = 0;
        autoIndex = 0;
        autoMoveCount = 0;
        cardsToMove = 0;
        pendingMoves = 0;
        elapsedMillis = 0;
        elapsedText = "0:00:00";
        timerView.setText(resources.getString(R.string.elapsed_time_label, elapsedText));
        messageView.setText("");
    }

    /**
     * Deals a new game with the given settings (a null animation or colour keeps the current one):
     * the 52 shuffled cards go face up to the columns, card k to column k%8, row k/8, and fly there
     * one after another from the middle of the board.
     */
    public void startGame(String animation, String background, boolean sound,
                          boolean autocomplete, boolean message) {
        // initGame runs first, so no runnable from the previous deal moves a card of this one.
        initGame();
        if (animation != null) {
            animationName = animation;
        }
        if (background != null) {
            setMyBackgroundColor(background);
        }
        soundEnabled = sound;
        autocompleteEnabled = autocomplete;
        messageEnabled = message;

        tableau = new GameState();
        List<Card> cards = new ArrayList<>(Arrays.asList(deck));
        // Shuffles with the shared GameplayFragment.random.
        Collections.shuffle(cards, GameplayFragment.random);
        for (int k = 0; k < 52; k++) {
            Card card = cards.get(k);
            card.faceUp = true;
            card.view.setLocation(1);
            // Every card starts centred at the top of the board, which is the point it flies out
            // from.
            card.view.setX((width - cardWidth) / 2f);
            card.view.setY(topMargin);
            // The model gets each card at once; only the views follow later. Example: k = 50 goes
            // to column 2, row 6. Columns 0 to 3 end with 7 cards and columns 4 to 7 with 6.
            tableau.pushTableauCard(k % 8, card);
            dealCards[k] = card;
            dealColumns[k] = k % 8;
            dealRows[k] = k / 8;
            // Deal runnables are posted in order k, 30 ms apart, so the last card starts after
            // 1530 ms.
            handler.postDelayed(new AnimationRunnable(this, AnimationRunnable.ACTION_DEAL), 30L * k);
        }
        // A card that could go to its foundation first goes to a column while one of the two
        // opposite-colour cards below it may still need it (CardTouchListener takes 1 or 2 off).
        for (int suit = 0; suit < 4; suit++) {
            for (int rank = 0; rank < 14; rank++) {
                // Aces, and the unused rank 0 slot, start at 0 and are never held back.
                depthGrid[suit][rank] = rank > 1 ? 2 : 0;
            }
        }
        started = true;
        // The full deal is already in the model, so the first move check sees the whole board.
        checkForDeadlock();
        updateScoreDisplay();
    }

    public boolean getGameOver() {
        return gameOver;
    }

    /** Maps a colorChoices name to the board colour; null or an unknown name gives Green. */
    public void setMyBackgroundColor(String name) {
        backgroundName = name == null ? "Green" : name;
        int color;
        // Any name other than the four listed, including "Green" itself, gets the default colour.
        switch (backgroundName) {
            case "Blue":
                color = 0xFF1E4E8C;
                break;
            case "Red":
                color = 0xFF8C1E1E;
                break;
            case "Purple":
                color = 0xFF5E2A84;
                break;
            case "Gray":
                color = 0xFF5A5A5A;
                break;
            default:
                color = 0xFF1E6B34;
                break;
        }
        setBackgroundColor(color);
    }

    /** Tints the cards that can move (true), or takes every tint off again (false). */
    public void showHints(boolean show) {
        // Every tint is cleared first, so each call starts from an untinted board and hintedCount
        // from 0.
        for (Card card : deck) {
            card.view.setColorFilter(normalColor, PorterDuff.Mode.MULTIPLY);
        }
        hintedCount = 0;
        if (!show) {
            return;
        }
        // Highlights are recomputed before they are read, so they match the current model.
        tableau.updateHighlights();
        for (int column = 0; column < 8; column++) {
            // tableauCounts holds the index of a column's top card, with -1 for an empty column,
            // so empty columns are skipped.
            for (int row = 0; row <= tableau.tableauCounts[column]; row++) {
                if (tableau.highlights[column][row]) {
                    tableau.tableau[column][row].view.setColorFilter(hintColor, PorterDuff.Mode.MULTIPLY);
                    hintedCount++;
                }
            }
        }
        for (int i = 0; i < 4; i++) {
            // A free cell counts only while it holds a card (count > -1) and that card can move.
            if (tableau.freeCellCounts[i] > -1 && tableau.freeCellMovable[i]) {
                tableau.freeCells[i].view.setColorFilter(hintColor, PorterDuff.Mode.MULTIPLY);
                hintedCount++;
            }
        }
    }

    public void playSound(int key) {
        if (soundPool != null && soundEnabled) {
            // Plays at volume 0.35 on both channels, priority 1, with no loop and at normal rate.
            // Nothing plays before soundPool is built or while sound is off.
            soundPool.play(soundIds.get(key), 0.35f, 0.35f, 1, 0, 1f);
        }
    }

    /**
     * Looks whether any move is left after a model change and sets moveDepth: 0 when a card can go
     * to a column or foundation, 2 when only a free cell is left, 3 when nothing can move.
     */
    public void checkForDeadlock() {
        // Highlights are recomputed first, because the checks below read them.
        tableau.updateHighlights();
        boolean canMove = false;
        for (int column = 0; column < 8; column++) {
            for (int row = 0; row <= tableau.tableauCounts[column]; row++) {
                canMove |= tableau.highlights[column][row];
            }
        }
        for (int i = 0; i < 4; i++) {
            canMove |= tableau.freeCellCounts[i] > -1 && tableau.freeCellMovable[i];
        }
        if (canMove) {
            moveDepth = 0;
        } else if (tableau.countEmptyFreeCells() > 0) {
            moveDepth = 2;
        } else {
            moveDepth = 3;
            // The "no moves" message is shown only when messages are on and the deal is not won.
            if (messageEnabled && !tableau.isGameWon()) {
                messageView.setText(resources.getString(R.string.sorry_no_moves));
            }
        }
    }

    /**
     * The first column other than sourceColumn whose top card takes this card (one rank higher,
     * other colour), else the first empty column (not when the card already starts its column),
     * else -1.
     */
    public int findTargetColumn(int sourceColumn, Card card) {
        // Example: a red 7 targets the first other column whose top card is a black 8.
        for (int column = 0; column < 8; column++) {
            Card top = tableau.peekTableauTop(column);
            // The count check comes before top is read, so the top of an empty column is never
            // touched.
            if (column != sourceColumn && tableau.tableauCounts[column] > -1
                    && top.rank == card.rank + 1 && top.isRed() != card.isRed()) {
                return column;
            }
        }
        // A card that already forms the bottom of its own column gains nothing from an empty
        // column. sourceColumn -1 skips this check.
        if (sourceColumn > -1 && tableau.tableau[sourceColumn][0] == card) {
            return -1;
        }
        for (int column = 0; column < 8; column++) {
            if (column != sourceColumn && tableau.tableauCounts[column] == -1) {
                return column;
            }
        }
        return -1;
    }

    public void updateScoreDisplay() {
        scoreView.setText(resources.getString(R.string.score_label, rawScore, moves));
    }

    /**
     * Moves every card left to the foundations in the model at once, queues them in autoCards and
     * posts one AnimationRunnable (kind 2) per card to fly them there.
     */
    public void autoComplete() {
        int count = 0;
        boolean moved = true;
        // Passes repeat until one moves nothing, because moving a card can uncover another card
        // the foundations will take. Example: a 3 under a 2 becomes playable once the 2 is moved.
        while (moved) {
            moved = false;
            for (int column = 0; column < 8; column++) {
                Card top = tableau.peekTableauTop(column);
                if (tableau.tableauCounts[column] > -1 && tableau.canPlaceOnFoundation(top)) {
                    // The model is updated at once; only the views follow later through the posted
                    // runnables.
                    tableau.pushFoundationCard(top.suit, tableau.popTableauTop(column));
                    top.view.setLocation(3);
                    autoCards[count] = top;
                    autoFoundations[count] = top.suit;
                    count++;
                    moved = true;
                }
            }
        }
        // count never exceeds 52, the size of the autoCards and autoFoundations arrays.
        autoMoveCount = count;
        autoIndex = 0;
        for (int k = 0; k < count; k++) {
            // One runnable per queued card, 100 ms apart. Example: three cards start at 0, 100 and
            // 200 ms.
            handler.postDelayed(new AnimationRunnable(this, AnimationRunnable.ACTION_TO_FOUNDATION), 100L * k);
        }
    }

    /** Asks whether to finish the deal automatically: yes is kind 3, no is kind 4. */
    public static void showEssentiallyWonDialog(BoardView board) {
        e.AlertDialogBuilder builder = new e.AlertDialogBuilder(board.context);
        e.AlertParams params = builder.params;
        params.message = params.context.getText(R.string.finish_automatically);
        // Not cancelable, so only the two buttons close the prompt.
        params.cancelable = false;
        builder.setPositiveButton(R.string.finish, new DialogClickListener(board, DialogClickListener.KIND_FINISH_GAME));
        builder.setNegativeButton(R.string.not_now, new DialogClickListener(board, DialogClickListener.KIND_QUIT));
        // Set before show, so a touch on the board already sees the prompt as open.
        board.dialogShowing = true;
        builder.create().show();
    }

    /**
     * Records a won deal once: stops the clock, plays the applause, saves the win to the
     * "prefStatistics" preferences, hands it to MainActivity and shows the win dialog.
     */
    public void recordWin() {
        if (timerRunning) {
            timerTask.run();
        }
        timerHandler.removeCallbacks(timerTask);
        timerRunning = false;
        // getGameOver reports this from now until the next initGame.
        gameOver = true;
        playSound(1);

        SharedPreferences stats = context.getSharedPreferences("prefStatistics", Context.MODE_PRIVATE);
        // gamesWon is a running count. time, score, moves and hints are overwritten with this
        // win's values, and apply writes them asynchronously.
        stats.edit()
                .putInt("gamesWon", stats.getInt("gamesWon", 0) + 1)
                .putLong("time", elapsedMillis)
                .putInt("score", rawScore)
                .putInt("moves", moves)
                .putInt("hints", hintCount)
                .apply();
        ((MainActivity) owner.getActivity()).onGameWon(rawScore, elapsedMillis);

        dialogs.DialogHost winDialog = new dialogs.DialogHost();
        winDialog.fragment = owner;
        // The results dialog is shown through the activity's UI thread.
        owner.getActivity().runOnUiThread(new ShowResultsRunnable(winDialog, owner.fragmentManager));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A board that leaves the screen is not shown again: stop its runs and its clock.
        handler.removeCallbacksAndMessages(null);
        timerHandler.removeCallbacks(timerTask);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Outlines of the free cells, the foundations and the column bases
        for (int i = 0; i < 4; i++) {
            drawSlot(canvas, sideMargin, topMargin + i * cardHeight);
            // Example: with cardWidth 100 and sideMargin 5, the foundation outlines start at x =
            // 1000 - 20 = 980.
            drawSlot(canvas, cardWidth * 10 - sideMargin * 4, topMargin + i * cardHeight);
        }
        for (int column = 0; column < 8; column++) {
            // Example: with cardWidth 100 and sideMargin 5, column 0 starts at x = 120 and each
            // next column is 105 pixels further right, so column 7 starts at 855.
            drawSlot(canvas, cardWidth + sideMargin * 4 + (cardWidth + sideMargin) * column, topMargin);
        }
    }

    private void drawSlot(Canvas canvas, int x, int y) {
        // Drawn 1 pixel inside the card rectangle, so the outline does not show past a card placed
        // on the slot.
        canvas.drawRect(x + 1, y + 1, x + cardWidth - 1, y + cardHeight - 1, slotPaint);
    }
}

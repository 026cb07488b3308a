/*
 * Drives MainActivity under Robolectric from lines typed on standard input, and prints the screen
 * after each command. run() reads one command per line and hands it to a handler that clicks,
 * touches, picks a menu item or flips a device switch, then calls idleAndShow(). idleAndShow()
 * first lets followActivities() run the main looper and push or pop activities as the system
 * would, then prints the top activity's views, menu, board, any dialog and any new toast. The
 * field activity is kept equal to the activity at the top of screens, and every handler acts on
 * it, so any push or pop must update both together.
 */
package net.everydaygames.freecell.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.Preference;
import android.preference.TwoStatePreference;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.games.service.GamesServiceStandIn;
import com.google.android.play.store.ReviewServiceStandIn;

import app.freecell.ui.BoardView;
import app.freecell.ui.Card;
import app.freecell.ui.GameState;
import app.freecell.ui.GameplayFragment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.List;

import client.GamesProtocol;

import net.everydaygames.freecell.MainActivity;
import net.everydaygames.freecell.device.PlayGamesDevice;
import net.everydaygames.freecell.device.PlayStoreDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app as a user runs it: MainActivity started under Robolectric, driven by typed commands,
 * the screen printed after each. Not a test (its name matches no surefire pattern): AppMain runs it.
 */
@RunWith(RobolectricTestRunner.class)
public final class AppSession {
    /**
     * Printed at start, on help and after an unknown command; keep it in step with the cases in
     * run() and device().
     */
    private static final String HELP = "Commands: show, click <id-name or list item>, touch <card-name>,"
            + " menu <item-id>, back, wait <ms>, device games on|off|refuse|fail20|consent,"
            + " device store on|off, seed <n>, screenshot [file.png], help, quit";

    /** A started activity and the request code its starter waits on (-1: no result). */
    private record Screen(ActivityController<? extends Activity> controller, int requestCode) {
    }

    /** The activities, the shown one first; MainActivity last. */
    private final ArrayDeque<Screen> screens = new ArrayDeque<>();
    /**
     * The activity every command acts on; start() and followActivities() reassign it whenever the
     * screens stack changes.
     */
    private Activity activity;
    /**
     * The IntentSender request already used; the shadow keeps returning its last request, so the
     * identity check lets one request lend its request code only once.
     */
    private ShadowActivity.IntentSenderRequest seenSenderRequest;
    /**
     * The toast already printed, so idleAndShow() prints each toast once rather than after every
     * command.
     */
    private Toast seenToast;
    /**
     * The Play Games service object from PlayGamesDevice.install(); device() flips its sign-in
     * switches and hands it back to place() for "games on".
     */
    private GamesServiceStandIn games;

    /**
     * The single JUnit method that is the whole session: it returns on quit, at the end of input
     * or once the bottom activity finishes, and any exception it throws becomes a failure that
     * AppMain prints.
     */
    @Test
    public void run() throws IOException, InterruptedException {
        // Service stand-ins: put in place here, before the activity starts.
        games = PlayGamesDevice.install();
        PlayStoreDevice.install();
        // Switches set before the start, e.g. -Ddevice="games refuse,store off".
        for (String setting : System.getProperty("device", "").split(",")) {
            // Each comma-separated setting goes through the same device() as a typed command, e.g.
            // "games refuse,store off" gives "games refuse" and, once trimmed, "store off"; an
            // unset property splits to one blank string, which isBlank() skips.
            if (!setting.isBlank() && !device(setting.trim())) {
                System.out.println("Unknown device setting '" + setting + "'");
            }
        }
        // setup() runs create, start, postCreate, resume and visible, so MainActivity is on screen
        // before the first print; -1 marks it as waiting for no result.
        screens.push(new Screen(Robolectric.buildActivity(MainActivity.class).setup(), -1));
        activity = screens.peek().controller().get();
        System.out.println("Started MainActivity. " + HELP);
        idleAndShow();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            // The limit of 2 splits only at the first run of whitespace, so "device games off"
            // gives the command device and the arg "games off"; an empty line gives [""], which
            // falls into show.
            String[] words = line.trim().split("\\s+", 2);
            String arg = words.length > 1 ? words[1] : "";
            // The prompt is printed after the line is read, so it heads that command's output.
            System.out.print("> ");
            switch (words[0]) {
                case "":
                case "show":
                    break;
                case "click":
                    click(arg);
                    break;
                case "touch":
                    touch(arg);
                    break;
                case "menu":
                    menu(arg);
                    break;
                case "back":
                    // A showing dialog takes the back key first, as on a device; otherwise the
                    // activity's own back handling runs, which may finish it.
                    if (openDialog() != null) {
                        openDialog().onBackPressed();
                    } else {
                        activity.onBackPressed();
                    }
                    break;
                case "wait":
                    // A bad argument uses continue rather than break, so the loop skips
                    // idleAndShow() and the finish check, and the screen is not printed again.
                    if (!arg.matches("\\d+")) {
                        System.out.println("wait takes a number of milliseconds");
                        continue;
                    }
                    // Moves Robolectric's clock on by arg milliseconds and runs each task that
                    // falls due, e.g. "wait 1500" runs a message posted with a one-second delay.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(arg)));
                    break;
                case "device":
                    if (!device(arg)) {
                        System.out.println("device takes games on|off|refuse|fail20|consent or store on|off");
                        continue;
                    }
                    break;
                case "seed":
                    if (!arg.matches("-?\\d+")) {
                        System.out.println("seed takes a number");
                        continue;
                    }
                    // Fixes the deals and the one-in-ten review draw after a win.
                    GameplayFragment.random.setSeed(Long.parseLong(arg));
                    break;
                case "screenshot":
                    // Like help, a screenshot ends with continue, so the screen is not printed
                    // again after it.
                    screenshot(arg.isEmpty() ? "target/screenshots/screen.png" : arg);
                    continue;
                case "help":
                    System.out.println(HELP);
                    continue;
                case "quit":
                    System.out.println("Bye.");
                    return;
                default:
                    System.out.println("Unknown command '" + words[0] + "'. " + HELP);
                    continue;
            }
            idleAndShow();
            // idleAndShow() has already popped every finished activity above MainActivity, so this
            // holds only when the bottom activity is finishing, e.g. after back on the main
            // screen.
            if (activity.isFinishing()) {
                System.out.println("The app has closed. Bye.");
                return;
            }
        }
        // The end of standard input ends the session as quit does.
        System.out.println("Bye.");
    }

    /** The dialog on top, if one is showing. */
    private static Dialog openDialog() {
        // The shadow lists every dialog shown so far, including ones no longer showing, so the
        // search runs from the newest back and returns the first still showing, or null.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /**
     * Looks the name up among the app's ids first and then among android's own, so "button1" finds
     * an AlertDialog's positive button; 0 means neither has it.
     */
    private int idOf(String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        return id != 0 ? id : activity.getResources().getIdentifier(name, "id", "android");
    }

    /** Taps the view of that id name in the top window, or the dialog's list item of that text. */
    private void click(String name) {
        Dialog dialog = openDialog();
        // The showing dialog's window is searched instead of the activity's, so views behind a
        // dialog cannot be clicked.
        View root = dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        int id = idOf(name);
        View view = id == 0 ? null : root.findViewById(id);
        // An id that is found but not shown falls through to the list searches, so the name can
        // still match a list item of that text.
        if (view != null && view.isShown()) {
            if (view.isEnabled()) {
                view.performClick();
            } else {
                // A disabled view is reported and not clicked, and the list searches are skipped.
                System.out.println("#" + name + " is disabled");
            }
            return;
        }
        // The items of an AlertDialog are matched by exact text through the shadow's item list,
        // before any list row in the view tree.
        if (dialog instanceof AlertDialog) {
            CharSequence[] items = shadowOf((AlertDialog) dialog).getItems();
            for (int i = 0; items != null && i < items.length; i++) {
                if (items[i].toString().equals(name)) {
                    shadowOf((AlertDialog) dialog).clickOnItem(i);
                    return;
                }
            }
        }
        // Last, every shown ListView under the top window is searched, which is how preference
        // screens are clicked by title.
        if (!clickRow(root, name)) {
            System.out.println("Nothing called '" + name + "' on the screen");
        }
    }

    /** Clicks the list row (a preference by its title) of that text under view. */
    private static boolean clickRow(View view, String text) {
        // Depth-first, it stops at the first matching row; a shown ListView's rows are read from
        // its adapter, not from its child views.
        if (view instanceof ListView && view.isShown()) {
            ListView list = (ListView) view;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                Object item = list.getAdapter().getItem(i);
                // A Preference is compared by its title, any other item by String.valueOf(item).
                if (text.equals(String.valueOf(item instanceof Preference ? ((Preference) item).getTitle() : item))) {
                    // performItemClick needs a row view, so the adapter builds a fresh one with no
                    // recycled view, and the row id comes from the list.
                    list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getItemIdAtPosition(i));
                    return true;
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickRow(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Touches the card view of that tag (its name): ACTION_DOWN, then ACTION_UP. */
    private void touch(String card) {
        // A card is found by a tag equal to the typed name, and only the activity window is
        // searched.
        View view = activity.getWindow().getDecorView().findViewWithTag(card);
        // Nothing is touched while a dialog shows, as the dialog would take the touch on a device.
        if (openDialog() != null || view == null || !view.isShown()) {
            System.out.println("No card '" + card + "' to touch on the screen");
            return;
        }
        // Both events share one down time and event time at the view's centre, so the view sees a
        // tap with no movement.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** Picks the options-menu item of that id (a number or an id name). */
    private void menu(String arg) {
        Menu menu = preparedMenu();
        // An all-digit arg is used as the item id itself and anything else as an id name through
        // idOf(), e.g. "menu 3" looks up item id 3.
        MenuItem item = menu == null ? null : menu.findItem(arg.matches("\\d+") ? Integer.parseInt(arg) : idOf(arg));
        // Hidden items are refused, as a user could not pick them; preparedMenu() has just set
        // visibility from the current state.
        if (item == null || !item.isVisible()) {
            System.out.println("No menu item " + arg);
            return;
        }
        // Hands the item to the activity directly, as a tap on it would, without opening any menu
        // UI.
        activity.onOptionsItemSelected(item);
    }

    /** The options menu as it opens: prepared by the activity. */
    private Menu preparedMenu() {
        // The shadow holds the menu the activity created, and onPrepareOptionsMenu is rerun on
        // each call so its items match the current state; null when the activity has no options
        // menu.
        Menu menu = shadowOf(activity).getOptionsMenu();
        if (menu != null) {
            activity.onPrepareOptionsMenu(menu);
        }
        return menu;
    }

    /**
     * Switches the device's services, as a user of the device would: Play Games answering, gone,
     * refusing sign-in, failing the next sign-in with status 20, or asking for the friends
     * consent; the Play Store installed or not.
     */
    private boolean device(String arg) {
        Application app = RuntimeEnvironment.getApplication();
        // The component bound clients are told they lost: this service class under the Play Games
        // package.
        ComponentName service = new ComponentName(GamesProtocol.SERVICE_PACKAGE, GamesServiceStandIn.class.getName());
        switch (arg) {
            case "games on":
                // "games on" clears both sign-in switches and places the same object again, so
                // other state such as friendsConsentNeeded carries over.
                games.refuseSignIn = false;
                games.failNextSignIn = false;
                PlayGamesDevice.place(games);
                return true;
            case "games off":
                // Uninstalled: new binds get no binder, and the bound clients lose theirs.
                PlayGamesDevice.place(null);
                // Every connection Robolectric records as bound is told of the loss, except those
                // that are binding.ServiceBinder.
                for (ServiceConnection connection : shadowOf(app).getBoundServiceConnections()) {
                    if (!(connection instanceof binding.ServiceBinder)) {
                        connection.onServiceDisconnected(service);
                    }
                }
                return true;
            case "games refuse":
                games.refuseSignIn = true;
                return true;
            case "games fail20":
                games.failNextSignIn = true;
                return true;
            case "games consent":
                games.friendsConsentNeeded = true;
                return true;
            case "store on":
            case "store off":
                // One call serves both cases; the flag is whether arg is exactly "store on".
                PlayStoreDevice.setInstalled(arg.equals("store on"));
                return true;
            default:
                // false makes run() print the usage and skip the screen print, or print "Unknown
                // device setting" for a -Ddevice entry.
                return false;
        }
    }

    /**
     * Does what the system does with activities: shows an activity the shown one started (also
     * through an IntentSender), and when the shown one finishes goes back to the one below and
     * hands it the result it waits for.
     */
    private void followActivities() throws InterruptedException {
        // Loops until nothing was started and no finished activity is left above MainActivity, so
        // a chain such as one activity starting another that finishes at once is followed to the
        // end.
        while (true) {
            // Idling at the top of every pass lets work posted by the last step, such as a new
            // activity's setup or a delivered result, run before the next check.
            idle();
            ShadowActivity shown = shadowOf(activity);
            // This consumes the queued intent, so each start is handled once; a plain
            // startActivity shows up here with request code -1.
            ShadowActivity.IntentForResult started = shown.getNextStartedActivityForResult();
            if (started != null) {
                int requestCode = started.requestCode;
                // An IntentSender's activity is started by the system; the result goes to the sender.
                ShadowActivity.IntentSenderRequest sender = shown.getLastIntentSenderRequest();
                // The identity check makes one IntentSender request count once; otherwise a later
                // plain start would take its request code.
                if (sender != null && sender != seenSenderRequest) {
                    seenSenderRequest = sender;
                    requestCode = sender.requestCode;
                }
                start(started.intent, requestCode);
            } else if (activity.isFinishing() && screens.size() > 1) {
                Screen done = screens.pop();
                // The finished activity is torn down before the one below restarts.
                done.controller().pause().stop().destroy();
                // activity still names the finished activity here, so its result code and data are
                // read before the switch.
                ShadowActivity result = shadowOf(activity);
                System.out.println("| " + activity.getClass().getSimpleName() + " finished, result " + result.getResultCode());
                Screen below = screens.peek();
                activity = below.controller().get();
                // onActivityResult comes after the restart and before the resume, as on a device.
                below.controller().restart();
                // -1 means the finished activity was not started for a result, so nothing is
                // delivered.
                if (done.requestCode() >= 0) {
                    shadowOf(activity).callOnActivityResult(done.requestCode(), result.getResultCode(), result.getResultIntent());
                }
                below.controller().resume();
            } else {
                return;
            }
        }
    }

    private void start(Intent intent, int requestCode) {
        ComponentName component = intent.getComponent();
        Class<? extends Activity> type;
        try {
            // An intent with no component becomes the empty class name, which Class.forName cannot
            // find, so implicit intents are reported and dropped.
            type = Class.forName(component == null ? "" : component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("| Started " + intent + ": no activity on this device shows it");
            return;
        }
        System.out.println("| Starting " + type.getSimpleName() + (requestCode >= 0 ? " for result " + requestCode : ""));
        // The shown activity is paused and stopped but not destroyed, so followActivities() can
        // restart it when the new one finishes.
        screens.peek().controller().pause().stop();
        // The new activity is built with the intent and fully set up before it becomes the top of
        // screens and of activity.
        screens.push(new Screen(Robolectric.buildActivity(type, intent).setup(), requestCode));
        activity = screens.peek().controller().get();
    }

    private void screenshot(String path) throws IOException {
        // Any graphics mode other than NATIVE is refused up front.
        if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            System.out.println("screenshot needs -Drobolectric.graphicsMode=NATIVE");
            return;
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        Dialog dialog = openDialog();
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            // The dialog window is drawn centred over the activity: a 1080x1920 screen and a
            // 900x600 dialog move the canvas by (90, 660).
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        File file = new File(path).getAbsoluteFile();
        // The parent folder is made on first use, e.g. target/screenshots; a relative path
        // resolves against the working directory.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    /** Runs what is due on the main thread, waiting for the review request's own thread to answer. */
    private static void idle() throws InterruptedException {
        // After running the main-thread tasks that are due, it polls up to 300 times at 10 ms,
        // about three seconds, while a thread named ServiceBinder is alive, idling after each
        // sleep so what that thread posts to the main thread runs.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 300 && Thread.getAllStackTraces().keySet().stream()
                .anyMatch(thread -> thread.getName().equals("ServiceBinder")); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void idleAndShow() throws InterruptedException {
        // Activities are followed before printing, so the print shows whichever activity ends on
        // top.
        followActivities();
        System.out.println("+---- " + activity.getTitle() + " (" + activity.getClass().getSimpleName() + ")");
        printViews(activity.getWindow().getDecorView());
        Menu menu = preparedMenu();
        // Only visible items are listed, each with the numeric id that the menu command accepts.
        for (int i = 0; menu != null && i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                System.out.println("| menu " + menu.getItem(i).getItemId() + ": " + menu.getItem(i).getTitle());
            }
        }
        // gameView is static and can outlive its screen, so the board is printed only while it is
        // shown and MainActivity is on top.
        BoardView board = GameplayFragment.gameView;
        if (board != null && board.isShown() && activity instanceof MainActivity) {
            System.out.println("| board: background " + board.backgroundName + ", animation " + board.animationName
                    + ", sound " + board.soundEnabled + ", messages " + board.messageEnabled
                    + ", autocomplete " + board.autocompleteEnabled);
            printBoard(board.tableau);
        }
        System.out.println("+----");
        Dialog dialog = openDialog();
        if (dialog != null) {
            System.out.println("+---- dialog");
            printViews(dialog.getWindow().getDecorView());
            System.out.println("+----");
        }
        // The shadow keeps the latest toast until another replaces it, so the identity check
        // prints each toast once.
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != seenToast) {
            seenToast = toast;
            System.out.println("| Toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Every visible text, button and list item, with its id name. */
    private void printViews(View view) {
        // A view that is not VISIBLE is skipped with all its children, whether it is INVISIBLE or
        // GONE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                // an id made at run time has no name
            }
        }
        String state = view.isEnabled() ? "" : " (disabled)";
        // A TextView with text, a Button among them, ends the walk there; empty ones are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("| " + view.getClass().getSimpleName() + id + ": " + ((TextView) view).getText() + state);
        } else if (view instanceof ImageButton && !id.isEmpty()) {
            System.out.println("| ImageButton" + id + state);
        } else if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                Object item = list.getAdapter().getItem(i);
                if (item instanceof TwoStatePreference) {
                    // A two-state preference prints its title with its state, e.g. a checked one
                    // titled X prints "X [on]".
                    item = ((Preference) item).getTitle() + (((TwoStatePreference) item).isChecked() ? " [on]" : " [off]");
                }
                System.out.println("| item: " + item);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printViews(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void printBoard(GameState game) {
        StringBuilder cells = new StringBuilder("| free cells:");
        // A free cell count of -1 marks the cell empty and prints as --; otherwise the card is
        // read from freeCells.
        for (int i = 0; i < 4; i++) {
            cells.append(' ').append(game.freeCellCounts[i] == -1 ? "--" : game.freeCells[i].name);
        }
        System.out.println(cells);
        StringBuilder foundations = new StringBuilder("| foundations:");
        for (int s = 0; s < 4; s++) {
            // foundationCounts holds the index of the top card, -1 when empty, so a count of 0
            // prints the first card laid there.
            int top = game.foundationCounts[s];
            foundations.append(' ').append(top == -1 ? "--" : game.foundations[s][top].name);
        }
        System.out.println(foundations);
        for (int c = 0; c < 8; c++) {
            StringBuilder column = new StringBuilder("| column " + (c + 1) + ":");
            // tableauCounts holds the index of a column's last card, hence <=: a value of 6 prints
            // seven cards and -1 prints none.
            for (int i = 0; i <= game.tableauCounts[c]; i++) {
                Card card = game.tableau[c][i];
                column.append(' ').append(card.name);
            }
            System.out.println(column);
        }
    }
}

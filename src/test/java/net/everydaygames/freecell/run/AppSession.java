package net.everydaygames.freecell.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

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
import java.util.List;

import net.everydaygames.freecell.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app as a user runs it: MainActivity started under Robolectric, driven by typed commands,
 * the screen printed after each. Not a test (its name matches no surefire pattern): AppMain runs it.
 */
@RunWith(RobolectricTestRunner.class)
public final class AppSession {
    private static final String HELP = "Commands: show, click <id-name or list item>, touch <card-name>,"
            + " menu <item-id>, back, wait <ms>, screenshot [file.png], help, quit";

    private MainActivity activity;
    private Toast seenToast;

    @Test
    public void run() throws IOException {
        // Service stand-ins: put in place here, before the activity starts.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Started MainActivity. " + HELP);
        idleAndShow();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+", 2);
            String arg = words.length > 1 ? words[1] : "";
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
                    if (openDialog() != null) {
                        openDialog().onBackPressed();
                    } else {
                        activity.onBackPressed();
                    }
                    break;
                case "wait":
                    if (!arg.matches("\\d+")) {
                        System.out.println("wait takes a number of milliseconds");
                        continue;
                    }
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(arg)));
                    break;
                case "screenshot":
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
            if (activity.isFinishing()) {
                System.out.println("The app has closed. Bye.");
                return;
            }
        }
        System.out.println("Bye.");
    }

    /** The dialog on top, if one is showing. */
    private static Dialog openDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    private int idOf(String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        return id != 0 ? id : activity.getResources().getIdentifier(name, "id", "android");
    }

    /** Taps the view of that id name in the top window, or the dialog's list item of that text. */
    private void click(String name) {
        Dialog dialog = openDialog();
        View root = dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        int id = idOf(name);
        View view = id == 0 ? null : root.findViewById(id);
        if (view != null && view.isShown()) {
            if (view.isEnabled()) {
                view.performClick();
            } else {
                System.out.println("#" + name + " is disabled");
            }
            return;
        }
        if (dialog instanceof AlertDialog) {
            CharSequence[] items = shadowOf((AlertDialog) dialog).getItems();
            for (int i = 0; items != null && i < items.length; i++) {
                if (items[i].toString().equals(name)) {
                    shadowOf((AlertDialog) dialog).clickOnItem(i);
                    return;
                }
            }
        }
        System.out.println("Nothing called '" + name + "' on the screen");
    }

    /** Touches the card view of that tag (its name): ACTION_DOWN, then ACTION_UP. */
    private void touch(String card) {
        View view = activity.getWindow().getDecorView().findViewWithTag(card);
        if (openDialog() != null || view == null || !view.isShown()) {
            System.out.println("No card '" + card + "' to touch on the screen");
            return;
        }
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** Picks the options-menu item of that id (a number or an id name). */
    private void menu(String arg) {
        Menu menu = shadowOf(activity).getOptionsMenu();
        MenuItem item = menu == null ? null : menu.findItem(arg.matches("\\d+") ? Integer.parseInt(arg) : idOf(arg));
        if (item == null || !item.isVisible()) {
            System.out.println("No menu item " + arg);
            return;
        }
        activity.onOptionsItemSelected(item);
    }

    private void screenshot(String path) throws IOException {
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
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        File file = new File(path).getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    private void idleAndShow() {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("+---- " + activity.getTitle());
        printViews(activity.getWindow().getDecorView());
        Menu menu = shadowOf(activity).getOptionsMenu();
        for (int i = 0; menu != null && i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                System.out.println("| menu " + menu.getItem(i).getItemId() + ": " + menu.getItem(i).getTitle());
            }
        }
        BoardView board = GameplayFragment.gameView;
        if (board != null && board.isShown()) {
            printBoard(board.tableau);
        }
        System.out.println("+----");
        Dialog dialog = openDialog();
        if (dialog != null) {
            System.out.println("+---- dialog");
            printViews(dialog.getWindow().getDecorView());
            System.out.println("+----");
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != seenToast) {
            seenToast = toast;
            System.out.println("| Toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Every visible text, button and list item, with its id name. */
    private void printViews(View view) {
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
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("| " + view.getClass().getSimpleName() + id + ": " + ((TextView) view).getText() + state);
        } else if (view instanceof ImageButton && !id.isEmpty()) {
            System.out.println("| ImageButton" + id + state);
        } else if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                System.out.println("| item: " + list.getAdapter().getItem(i));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printViews(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void printBoard(GameState game) {
        StringBuilder cells = new StringBuilder("| free cells:");
        for (int i = 0; i < 4; i++) {
            cells.append(' ').append(game.freeCellCounts[i] == -1 ? "--" : game.freeCells[i].name);
        }
        System.out.println(cells);
        StringBuilder foundations = new StringBuilder("| foundations:");
        for (int s = 0; s < 4; s++) {
            int top = game.foundationCounts[s];
            foundations.append(' ').append(top == -1 ? "--" : game.foundations[s][top].name);
        }
        System.out.println(foundations);
        for (int c = 0; c < 8; c++) {
            StringBuilder column = new StringBuilder("| column " + (c + 1) + ":");
            for (int i = 0; i <= game.tableauCounts[c]; i++) {
                Card card = game.tableau[c][i];
                column.append(' ').append(card.name);
            }
            System.out.println(column);
        }
    }
}

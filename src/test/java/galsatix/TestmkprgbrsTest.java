/*
 * Drives the launcher's main method end to end while a second thread plays the user: launch waits
 * for the "Select" dialog, picks a bar and clicks a button on the event thread, then runs the
 * test's own steps, while main runs under catchSystemExit, whose exit status launch returns.
 * showing polls for a dialog by title and find searches the component tree, so the tests depend on
 * those titles, the combo box and the button texts.
 */
package galsatix;

import static com.github.stefanbirkner.systemlambda.SystemLambda.catchSystemExit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class TestmkprgbrsTest {

    /**
     * Written by the user thread and read by the test thread after join.
     */
    private volatile String label;
    private volatile Component bar;
    private volatile int before, after;

    @Test(timeout = 60000)
    public void runsTheChosenBarFrom0To99AndExitsWith1() throws Exception {
        int status = launch("Wavesprgbar", "OK", () -> {
            JDialog dlg = showing("Progress Bar");
            assertTrue(dlg.isUndecorated());
            BorderLayout layout = (BorderLayout) dlg.getContentPane().getLayout();
            label = ((JLabel) layout.getLayoutComponent(BorderLayout.NORTH)).getText();
            bar = layout.getLayoutComponent(BorderLayout.CENTER);
            before = ((Wavesprgbar) bar).frame;
            // Two readings one second apart must differ, so the bar advances while the dialog
            // shows.
            Thread.sleep(1000);
            after = ((Wavesprgbar) bar).frame;
        });

        assertEquals(1, status);
        assertEquals("Calculating...", label);
        assertTrue(bar instanceof Wavesprgbar);
        assertTrue(before + " then " + after, after > before);
        assertEquals(99, ((Wavesprgbar) bar).frame);
    }

    @Test(timeout = 60000)
    public void stepsTheBarOnTheEventThread() throws Exception {
        // Copy-on-write because the listener adds on the event thread while the test thread reads
        // after exit.
        List<Boolean> onEventThread = new CopyOnWriteArrayList<>();
        assertEquals(1, launch("Default", "OK", () -> {
            JDialog dlg = showing("Progress Bar");
            JProgressBar dpb = (JProgressBar) ((BorderLayout) dlg.getContentPane().getLayout())
                    .getLayoutComponent(BorderLayout.CENTER);
            dpb.addChangeListener(e -> onEventThread.add(SwingUtilities.isEventDispatchThread()));
        }));
        assertTrue(onEventThread.toString(), !onEventThread.isEmpty() && !onEventThread.contains(false));
    }

    @Test(timeout = 60000)
    public void cancelInThePickerEndsTheProgram() throws Exception {
        // A null choice leaves the combo box as it is; Cancel must exit with status 0.
        assertEquals(0, launch(null, "Cancel", () -> { }));
    }

    /**
     * Like Runnable but may throw checked exceptions, so steps can sleep and wait for dialogs.
     */
    private interface UserSteps {
        void run() throws Exception;
    }

    private static int launch(String choice, String button, UserSteps then) throws Exception {
        Thread user = new Thread(() -> {
            try {
                JDialog select = showing("Select");
                SwingUtilities.invokeAndWait(() -> {
                    if (choice != null) {
                        find(select, JComboBox.class, null).setSelectedItem(choice);
                    }
                    find(select, JButton.class, button).doClick();
                });
                then.run();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        user.start();
        int status = catchSystemExit(() -> Testmkprgbrs.main(new String[0]));
        user.join();
        return status;
    }

    private static JDialog showing(String title) throws InterruptedException {
        // No limit of its own: it polls every 50 ms until the dialog shows, relying on the test
        // timeout.
        while (true) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && title.equals(((JDialog) w).getTitle())) {
                    return (JDialog) w;
                }
            }
            Thread.sleep(50);
        }
    }

    private static <T> T find(Container c, Class<T> type, String text) {
        for (Component child : c.getComponents()) {
            // text must be null unless type is JButton, since a match with text casts to JButton;
            // the search is depth first and returns null if nothing matches.
            if (type.isInstance(child) && (text == null || text.equals(((JButton) child).getText()))) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T found = find((Container) child, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

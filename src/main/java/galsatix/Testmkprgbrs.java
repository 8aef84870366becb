/*
 * Demo launcher that lets the user pick one progress bar style and animates it for about five
 * seconds. main tries the Nimbus look and feel, then asks for a choice. It builds all seven bars
 * but adds only the chosen one to a modal, undecorated dialog under a Calculating label. It then
 * counts from 0 to 99 on the main thread, posting each value to the event thread, and finally
 * disposes the dialog and exits. Each bar is matched by comparing the chosen string with the
 * entries of possibilities, so their order ties the menu to the bars.
 */
package galsatix;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class Testmkprgbrs {

    public static void main(String[] args) {
        try {
            // Looks for an installed look and feel named Nimbus; if none exists, or setting it
            // fails and is logged below, the default stays in place.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(Testmkprgbrs.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(Testmkprgbrs.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(Testmkprgbrs.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(Testmkprgbrs.class.getName()).log(Level.SEVERE, null, ex);
        }
        Object[] possibilities = {"Default", "Wavesprgbar", "Progressbar2", 
            "BouncingElpsprgbar","FilledCircleprgbar", "FilledCircleprgbar2","DNAprgbar"};
        // Returns the chosen entry, or null when the user cancels or closes the selection dialog.
        String s = (String) JOptionPane.showInputDialog(
                new Frame(),
                "Progressbar Tests",
                "Select",
                JOptionPane.PLAIN_MESSAGE,
                null,
                possibilities,
                possibilities[0]);
        if (s == null) {
            System.exit(0);
        }

        final JProgressBar dpb = new JProgressBar(0, 100);
        dpb.setStringPainted(true);
        final Wavesprgbar dpb1 = new Wavesprgbar(0, 100);
        final Progressbar2 dpb2 = new Progressbar2(0, 100);
        final BouncingElpsprgbar dpb3 = new BouncingElpsprgbar(0, 100);
        final FilledCircleprgbar dpb4 = new FilledCircleprgbar(0, 100);
        final FilledCircleprgbar dpb5 = new FilledCircleprgbar(0, 100, 0, 100);
        final DNAprgbar dpb6 = new DNAprgbar(0, 100);

        // The dialog is modal, so setVisible(true) blocks its caller. It is therefore shown
        // through invokeLater, which leaves main free to run the loop while events keep being
        // dispatched.
        final JDialog dlg = new JDialog(new Frame(), "Progress Bar", true);
        dlg.getContentPane().setLayout(new BorderLayout());



        dlg.setUndecorated(true);
        // The entries are distinct, so exactly one of these checks matches and adds one bar to the
        // center region.
        if (s.contentEquals(possibilities[0].toString())) {
            dlg.getContentPane().add("Center", dpb);
        }
        if (s.contentEquals(possibilities[1].toString())) {
            dlg.getContentPane().add("Center", dpb1);
        }
        if (s.contentEquals(possibilities[2].toString())) {
            dlg.getContentPane().add("Center", dpb2);
        }
        if (s.contentEquals(possibilities[3].toString())) {
            dlg.getContentPane().add("Center", dpb3);
        }
        if (s.contentEquals(possibilities[4].toString())) {
            dlg.getContentPane().add("Center", dpb4);
        }
        if (s.contentEquals(possibilities[5].toString())) {
            dlg.getContentPane().add("Center", dpb5);
        }

        if (s.contentEquals(possibilities[6].toString())) {
            dlg.getContentPane().add("Center", dpb6);
        }
        dlg.getContentPane().add("North", new JLabel("Calculating..."));
        // Together with the missing title bar, this leaves the user no way to close the dialog; it
        // ends only when main disposes it.
        dlg.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        dlg.setSize(300, 100);

        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                dlg.setVisible(true);
            }

        });
        // 100 steps of 50 ms take about five seconds; values run from 0 to 99, so a 0..100 bar
        // ends showing 99%.
        for (int ilc = 0; ilc < 100; ilc++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Copied into a final local so the anonymous Runnable captures this iteration's value.
            final int value = ilc;
            SwingUtilities.invokeLater(new Runnable() {

                @Override
                public void run() {
                    if (s.contentEquals(possibilities[0].toString())) {
                        dpb.setValue(value);
                    }
                    if (s.contentEquals(possibilities[1].toString())) {
                        dpb1.setValue(value);
                    }
                    if (s.contentEquals(possibilities[2].toString())) {
                        dpb2.setValue(value);
                    }
                    if (s.contentEquals(possibilities[3].toString())) {
                        dpb3.setValue(value);
                    }
                    if (s.contentEquals(possibilities[4].toString())) {
                        dpb4.setValue(value);
                    }
                    if (s.contentEquals(possibilities[5].toString())) {
                        // Both dials of the two-dial bar get the same value.
                        dpb5.setValue(value,value);
                    }
                    if (s.contentEquals(possibilities[6].toString())) {
                        dpb6.setValue(value);
                    }
                    // The custom bars' setValue only stores the number, so the dialog is repainted
                    // to show it.
                    dlg.repaint();
                }

            });
        }
        // Closes the dialog and ends the JVM with status 1 as soon as the loop has queued its last
        // update.
        dlg.dispose();
        System.exit(1);
    }
}

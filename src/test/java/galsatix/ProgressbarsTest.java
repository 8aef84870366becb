/*
 * Checks each bar by painting it into an image and looking for exact pixel colours in column
 * ranges. paint lays a bar out once in an undecorated 300x100 dialog, and later calls for the same
 * bar reuse that dialog and only repaint; has and assertHalfFilled turn the images into checks on
 * where a fill colour lies.
 */
package galsatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Test;

/** Each bar shown as the launcher shows it: in a 300x100 dialog, under "Calculating...". */
public class ProgressbarsTest {

    /**
     * Compared as an int because TYPE_INT_RGB pixels read back with full alpha, as Color.BLACK's
     * RGB value has.
     */
    private static final int BLACK = Color.BLACK.getRGB();

    private static BufferedImage paint(JComponent bar) throws Exception {
        // A bar already in a shown dialog keeps its laid-out size, so repeated paints of one bar
        // give images of the same size.
        if (!bar.isDisplayable()) {
            JDialog dlg = new JDialog();
            dlg.getContentPane().setLayout(new BorderLayout());
            dlg.setUndecorated(true);
            dlg.getContentPane().add("Center", bar);
            dlg.getContentPane().add("North", new JLabel("Calculating..."));
            dlg.setSize(300, 100);
            dlg.setVisible(true);
        }
        BufferedImage img = new BufferedImage(bar.getWidth(), bar.getHeight(), BufferedImage.TYPE_INT_RGB);
        // Painting runs on the event thread and the caller waits for it, so the image is complete
        // when returned.
        SwingUtilities.invokeAndWait(() -> {
            Graphics2D g = img.createGraphics();
            bar.paint(g);
            g.dispose();
        });
        return img;
    }

    /** Whether a pixel of the colour lies in the columns from x0 up to x1. */
    private static boolean has(BufferedImage img, Color color, int x0, int x1) {
        // Colours must match exactly, so blended edge pixels don't count, only solid fill does.
        for (int x = x0; x < x1; x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                if (img.getRGB(x, y) == color.getRGB()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void wavesCoverTheShareOfTheWidth() throws Exception {
        Wavesprgbar bar = new Wavesprgbar(0, 100);
        Color wave = new Color(0, 160, 230);
        // At value 0 the wave covers no column; at 50 of 100 across 300 columns it fills up to x
        // 150, so x 152 onward must stay clear.
        assertFalse(has(paint(bar), wave, 0, 300));
        bar.setValue(50);
        BufferedImage img = paint(bar);
        assertTrue(has(img, wave, 0, 10) && has(img, wave, 140, 150));
        assertFalse(has(img, wave, 152, 300));
        bar.setValue(100);
        assertTrue(has(paint(bar), wave, 290, 300));
    }

    @Test
    public void ellipsesFollowTheShare() throws Exception {
        BouncingElpsprgbar bar = new BouncingElpsprgbar(0, 100);
        // Value 10 puts the three 30-wide ellipses at x 21 to 111, and value 90 at x 189 to 279,
        // on either side of 150.
        bar.setValue(10);
        BufferedImage img = paint(bar);
        assertTrue(has(img, Color.ORANGE, 0, 150));
        assertFalse(has(img, Color.ORANGE, 150, 300));
        bar.setValue(90);
        img = paint(bar);
        assertFalse(has(img, Color.ORANGE, 0, 150));
        assertTrue(has(img, Color.ORANGE, 150, 300));
    }

    @Test
    public void progressbar2ReportsMemory() throws Exception {
        Progressbar2 bar = new Progressbar2(0, 100);
        bar.setValue(44);
        // The actual report is the assert's message, shown if the match fails.
        assertTrue(bar.report, bar.report.matches(
                "Free Memory : \\d+ K \nTotalMemory : \\d+ K \nMaxMemory : \\d+ K \n"));
        assertTrue(has(paint(bar), Color.GRAY, 0, 300));
    }

    @Test
    public void dnaStrandsCrossTheWidth() throws Exception {
        DNAprgbar bar = new DNAprgbar(0, 100);
        bar.setValue(30);
        BufferedImage img = paint(bar);
        assertTrue(has(img, Color.GRAY, 0, 20) && has(img, Color.GRAY, 280, 300));
    }

    @Test
    public void dnaStrandsTurnFromRedToGreen() throws Exception {
        DNAprgbar bar = new DNAprgbar();
        bar.COLOR_TRANSFORMATION = true;
        // Red at the start; at value 100, green with no red left.
        assertTrue(has(paint(bar), new Color(125, 0, 0), 0, 300));
        bar.setValue(100);
        BufferedImage img = paint(bar);
        assertTrue(has(img, new Color(0, 125, 0), 0, 300));
        assertFalse(has(img, new Color(125, 0, 0), 0, 300));
    }

    /** The right half of the first pie is filled, the left half not. */
    private static void assertHalfFilled(BufferedImage img) {
        int h = img.getHeight();
        // The probes sit in the middle row, a quarter of the height in from each side of the first
        // pie, taken to span x 0 to h.
        assertEquals(BLACK, img.getRGB(h * 3 / 4, h / 2));
        assertFalse(BLACK == img.getRGB(h / 4, h / 2));
    }

    @Test
    public void pieIsFilledToValueOverMaximum() throws Exception {
        FilledCircleprgbar bar = new FilledCircleprgbar(0, 100);
        bar.setValue(50);
        assertHalfFilled(paint(bar));
        // A maximum of 200 with value 100 gives the same half, so the fill goes by the ratio.
        bar.setMaximum(200);
        bar.setValue(100);
        assertHalfFilled(paint(bar));
    }

    @Test
    public void whitePieFollowsItsValue() throws Exception {
        FilledCircleprgbar bar = new FilledCircleprgbar();
        bar.setValue(50);
        assertHalfFilled(paint(bar));
    }

    @Test
    public void secondPieFollowsTheSecondValue() throws Exception {
        FilledCircleprgbar bar = new FilledCircleprgbar(0, 100, 0, 100);
        bar.setValue(10, 90);
        BufferedImage img = paint(bar);
        int h = img.getHeight();
        assertFalse(BLACK == img.getRGB(h / 4, h / 2));
        // The second pie starts h + 10 to the right; at 90 of 100 its left half is dark gray.
        assertEquals(Color.DARK_GRAY.getRGB(), img.getRGB(h + 10 + h / 4, h / 2));
    }

    @Test
    public void manyPiesStandSideBySide() throws Exception {
        // With the array form, the pie of pair k lies at x (k + 1)(h + 10); q is a quarter of the
        // height.
        BufferedImage img = paint(new FilledCircleprgbar(new int[][] {{25, 100}, {75, 100}}));
        int h = img.getHeight();
        int q = h / 4;
        // the first pair's pie: only its top right quarter is filled
        assertEquals(BLACK, img.getRGB(h + 10 + h / 2 + q, q));
        assertFalse(BLACK == img.getRGB(h + 10 + h / 2 + q, h - q));
        // the second pair's pie beside it: all but its top left quarter
        assertEquals(BLACK, img.getRGB(2 * (h + 10) + q, h - q));
        assertFalse(BLACK == img.getRGB(2 * (h + 10) + q, q));
    }
}

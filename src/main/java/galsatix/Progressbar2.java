/*
 * Draws progress as a band between two sine waves that shift with the value, one pixel column at a
 * time across the preferred width. At mid-height it writes the percentage followed by a memory
 * report. The report comes from the JVM Runtime and is rebuilt on every setValue. The no-argument
 * constructor also registers a shutdown hook that rebuilds it at exit. With the (min, max)
 * constructor, report stays null until the first setValue, and string concatenation then shows the
 * word null.
 */
package galsatix;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;

public class Progressbar2 extends JComponent {

    public int frame;
    public int frameMax = 100;
    public boolean COLOR_TRANSFORMATION = false;
    int delay;
    Thread animator;
    String report;

    public Progressbar2() {
        setPreferredSize(new Dimension(300, 100));
        hook();
    }

    public Progressbar2(int minimum, int Maximum) {
        frame = minimum;
        frameMax = Maximum;
        setPreferredSize(new Dimension(300, 100));
    }

    public void setValue(int i) {
        frame = i;
        buildMemoryReport();
    }

    public void setMaximum(int Maximum) {
        frameMax = Maximum;
    }

    public void stop() {
        animator = null;
    }

    @Override
    public void paint(Graphics g) {
        update(g);
    }

    @Override
    public void update(Graphics g) {
        Color bg = getBackground();
        Dimension d = getPreferredSize();
        Graphics2D g2d = (Graphics2D) g;
        // A preferred height of 100 gives h 50, so each curve spans 0 to 100.
        int h = d.height / 2;

        for (int x = 0; x < d.width; x++) {
            int y1 = (int) (h * (1 + Math.sin((x - frame) * .05)));
            // Both curves are sines with different frequencies and opposite shifts, so the band
            // widens and narrows as frame moves.
            int y2 = (int) (h * (1 + Math.sin((x + frame) * .07)));

            if (y1 > y2) {
                int t = y1;
                y1 = y2;
                y2 = t;
            }
            g2d.setColor(Color.BLUE);
            g2d.setStroke(new BasicStroke(3.0f));
            double progressRatio = (double) frame / frameMax;

            g2d.drawString(Math.round(100 * progressRatio) + "% Done /n" + report, 0, h);

            g.setColor(bg);
            g.drawLine(x, 0, x, y1);
            g.drawLine(x, y2, x, d.height);
            if (COLOR_TRANSFORMATION) {
                g.setColor(new Color(125 - (int) (125 * (progressRatio)),
                        (int) (125 * (progressRatio)), 0));
            } else {
                g.setColor(Color.GRAY);
            }
            g.drawLine(x, y1, x, y2);
        }
    }

    private Runtime r = Runtime.getRuntime();

    public void hook() {

        // The hook runs when the JVM shuts down and only rebuilds the report string; nothing
        // repaints it.
        r.addShutdownHook(new Thread() { // add anonymous Thread class

            public void run() {
                buildMemoryReport(); // make report 
            }
        });
    }
    // method to Build Memory Report

    public void buildMemoryReport() {
        // Bytes become kilobytes, truncated by the int casts below: 1,536,000 bytes is reported as
        // 1500 K.
        float freeMemory = ((float) r.freeMemory()) / 1024;
        float totalMemory = ((float) (r.totalMemory())) / 1024;
        float maxMemory = ((float) (r.maxMemory())) / 1024;

        report = "Free Memory : " + (int) freeMemory + " K \n"
                + "TotalMemory : " + (int) totalMemory + " K \n"
                + "MaxMemory : " + (int) maxMemory + " K \n";
    }
}

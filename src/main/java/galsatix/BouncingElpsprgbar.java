/*
 * Draws an animated bar: three orange ellipses slide from left to right as the value rises towards
 * the maximum, each bouncing with its own phase, with the rounded percentage written over them in
 * blue. setValue only stores the value, and each paint clears and redraws the whole component from
 * it.
 */
package galsatix;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JComponent;

public class BouncingElpsprgbar extends JComponent {

    public int frame;
    public int frameMax = 100;
    private final static int NUMELPS = 3;

    public BouncingElpsprgbar(int minimum, int Maximum) {
        frame = minimum;
        frameMax = Maximum;
        setPreferredSize(new Dimension(300, 100));
    }

    public void setValue(int i) {
        frame = i;
    }

    @Override
    public void paint(Graphics g) {
        update(g);
    }

    @Override
    public void update(Graphics g) {
        Dimension d = getSize();
        Graphics2D g2d = (Graphics2D) g;
        // With frame 44 and frameMax 100 the ratio is 0.44, drawn as "44% Done".
        double progressRatio = (double) frame / frameMax;
        int w = d.width / 10;
        int eh = d.height / 4;
        // the ellipses go from the left edge at 0 to the right edge at the maximum
        int x0 = (int) ((d.width - NUMELPS * w) * progressRatio);

        g2d.setColor(getBackground());
        g2d.fillRect(0, 0, d.width, d.height);
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setColor(Color.ORANGE);
        for (int i = 0; i < NUMELPS; i++) {
            // each bounces off the bottom, a little after the one before it
            int y = (int) ((d.height - eh) * (1 - Math.abs(Math.sin((frame + 3 * i) * .3))));
            g2d.fillOval(x0 + i * w, y, w, eh);
        }
        g2d.setColor(Color.BLUE);
        g2d.drawString(Math.round(100 * progressRatio) + "% Done", (d.width / 2) - 30, d.height / 2);
    }
}

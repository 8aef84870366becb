/*
 * Draws an animated bar of two sine waves filling the component from the left up to value/maximum
 * of its width, a darker blue one over a cyan one, with the rounded percentage at mid height.
 * setValue only stores the value; each paint redraws everything from it.
 */
package galsatix;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Polygon;

import javax.swing.JComponent;

public class Wavesprgbar extends JComponent {

    public int frame;
    public int frameMax = 100;

    public Wavesprgbar(int minimum, int Maximum) {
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
        int h = d.height / 2;
        double progressRatio = (double) frame / frameMax;

        g.setColor(getBackground());
        g.fillRect(0, 0, d.width, d.height);
        // the waves cover the bar up to value/maximum of its width
        int filled = (int) (d.width * progressRatio);
        Polygon back = new Polygon();
        Polygon front = new Polygon();
        // One top point per column from 0 to filled inclusive; as frame grows the back wave drifts
        // right and the front wave drifts left.
        for (int x = 0; x <= filled; x++) {
            back.addPoint(x, (int) (h * (1 + .5 * Math.sin((x - 4 * frame) * .08))));
            front.addPoint(x, (int) (h * (1.25 + .5 * Math.sin((x + 3 * frame) * .05))));
        }
        // The bottom corners close each wave down to the bottom edge; at value 0 every point has x
        // 0, so no wave shows.
        back.addPoint(filled, d.height);
        back.addPoint(0, d.height);
        front.addPoint(filled, d.height);
        front.addPoint(0, d.height);
        g.setColor(Color.CYAN);
        g.fillPolygon(back);
        g.setColor(new Color(0, 160, 230));
        g.fillPolygon(front);
        g.setColor(Color.BLUE);
        g.drawString(Math.round(100 * progressRatio) + "% Done", (d.width / 2) - 30, h);
    }
}

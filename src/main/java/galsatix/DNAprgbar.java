/*
 * Draws progress as a band between two waves that shift with the current value. At every fifth
 * column across the preferred width, it paints the background above and below the band. Inside the
 * band it paints gray, or a red-to-green shade when COLOR_TRANSFORMATION is set, and it writes a
 * blue percentage label at mid-height. setValue and setMaximum only store numbers, so the caller
 * must repaint to see them.
 */
package galsatix;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;

public class DNAprgbar extends JComponent {
    public int frame;
    public int frameMax = 100;
    public boolean COLOR_TRANSFORMATION = false;
    int delay;
    Thread animator;

    public DNAprgbar() {
        setPreferredSize(new Dimension(300, 40));
    }
    public DNAprgbar(int minimum, int Maximum) {
     frame=minimum;
     frameMax=Maximum;
     setPreferredSize(new Dimension(300, 40));
    }
    public void setValue(int i){
        frame=i;
    }
     public void setMaximum(int Maximum){
     frameMax=Maximum;
    }
protected BasicStroke solid = new BasicStroke(3.0f, BasicStroke.CAP_BUTT,
      BasicStroke.JOIN_ROUND);
    public void stop(){
        animator=null;
    }

    public void paint(Graphics g) {
        update(g);
    }

    public void update(Graphics g) {
        Color bg = getBackground();
        Dimension d = getPreferredSize();
        Graphics2D g2d = (Graphics2D) g;
        // Half the preferred height, so 1 plus a sine or cosine (0 to 2) scales to 0..height; a
        // height of 40 gives h 20 and y from 0 to 40.
        int h = d.height / 2;

        for (int x = 0; x < d.width; x += 5) {
            int y1 = (int) (h * (1 + Math.sin((x - frame) * .05)));
            int y2 = (int) (h * (1 + Math.cos((x + frame) * .07)));

            // Swapped so y1 is always the top edge of the band and y2 the bottom.
            if (y1 > y2) {
                int t = y1;
                y1 = y2;
                y2 = t;
            }
     g2d.setColor(Color.BLUE);
      g2d.setStroke(new BasicStroke(3.0f));


// Frame 50 of 100 gives 0.5, labelled 50% Done.
double progressRatio =(double) frame /frameMax;


      g2d.setStroke(solid);
      
g2d.drawString(Math.round(100*progressRatio)+"% Done", (d.width/2)-30,h);

            g.setColor(bg);
            g.drawLine(x, 0, x, y1);
            g.drawLine(x, y2, x, d.height);

            if (COLOR_TRANSFORMATION) {
                // At ratio 0.5 the shade is (63, 62, 0): red falls and green rises as progress
                // grows.
                g.setColor(new Color(125 - (int) (125 *(progressRatio)),
                        (int) (125*(progressRatio)), 0));
            } else {
                g.setColor(Color.GRAY);
            }
            g.drawLine(x, y1, x, y2);
        }
    }

}

/*
 * Shows progress as filled pie dials, each sweeping clockwise from twelve o'clock by its value's
 * share of its maximum, with the percentage written beside it. The constructor picks the mode: one
 * dial from frame and frameMax, a second dial from frame1 and frameMax1 when isDouble is set, or
 * further dials from the minMaxVals rows when isMany is set. paint draws through drawDemo into an
 * off-screen BufferedImage from createGraphics2D, which is antialiased and cleared first, then
 * copies that image onto the screen. setValue only stores numbers, so callers must repaint.
 */
package galsatix;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;

public class FilledCircleprgbar extends JComponent{
  public  int frame;
  public  int frameMax = 100;
  public int frame1;
  public int frameMax1 = 100;

private Thread thread;

    private BufferedImage bimg;
    private final static int NUMPTS = 3;

    protected BasicStroke solid = new BasicStroke(3.0f, BasicStroke.CAP_BUTT,
      BasicStroke.JOIN_ROUND);

    protected BasicStroke dashed = new BasicStroke(1.0f, BasicStroke.CAP_BUTT,
      BasicStroke.JOIN_ROUND, 10.0f, new float[] {5.0f}, 0.0f);

    private float animpts[] = new float[NUMPTS*2];
    private float deltas[] = new float[NUMPTS*2];

    protected Paint fillPaint;
    protected Paint drawPaint;
    protected boolean doFill = false;
    protected boolean doDraw = true;
    protected GradientPaint gradient;
    protected BasicStroke stroke;

    protected boolean isDouble = false;
    protected boolean isMany=false;
    /**
     * Rows of [value, maximum], one dial per row in the many-dial mode; each maximum must be
     * nonzero.
     */
    int[][] minMaxVals;

    public FilledCircleprgbar(int minimum, int Maximum) {
     frame=minimum;
     frameMax=Maximum;
    }
    public FilledCircleprgbar(int minimum, int Maximum,int minimum1, int Maximum1) {
     frame=minimum;
     frameMax=Maximum;
     frame1=minimum1;
     frameMax1=Maximum1;
     isDouble=true;
    }
    public FilledCircleprgbar(int[][] minMaxVals ){
    this.minMaxVals=minMaxVals;
    isMany=true;
    }
    
    public void setValue(int i){
        frame=i;
    }
    public void setValue(int i, int i2){
        frame=i;
        frame1=i2;
    }
     public void setMaximum(int Maximum){
     frameMax=Maximum;
    }



 /**
  * Only this constructor sets the white background, the dark-gray-to-blue gradient fill, the blue
  * draw paint and the solid stroke; the numeric constructors leave them unset.
  */
 public FilledCircleprgbar () {
   
        setBackground(Color.white);

        gradient = new GradientPaint
            (
                 0, 0, Color.DARK_GRAY,
                200, 200, Color.BLUE
        );
        fillPaint = gradient;

        drawPaint = Color.blue;
        stroke = solid;
  }

 

    

 
public void drawDemo(int w, int h, Graphics2D g2) {
System.out.println("w="+w+"\t h="+h);
        
        g2.setColor(Color.BLACK);

        // Fill Shape
        g2.fillArc(0, 0, h, h, 90, -frame*360/frameMax); // (x, y, width, height, startAngle, arcAngle)
       
       // Integer math, multiplying before dividing: frame 25 of 100 sweeps -25*360/100 = -90
       // degrees, a quarter turn clockwise, and is labelled 25 %. A zero maximum throws
       // ArithmeticException.
       g2.drawString(""+100*frame/frameMax+" %", h, h);


         if(isDouble){
          g2.setColor(Color.DARK_GRAY);

           // The second dial sits h+10 pixels to the right, with its label at 10+2h just past it.
           g2.fillArc(h+10, 0, h, h, 90, -frame1*360/frameMax1);
           g2.drawString(""+100*frame1/frameMax1+" %", 10+2*h, h);

         }
         if(isMany){
             for(int i=0; i<minMaxVals.length;i++){

           // Dial i starts at (i+1)*(h+10), after the single first dial, which is still drawn from
           // frame and frameMax; with h 100, row 0 lands at x 110.
           g2.fillArc((i+1)*(h+10), 0, h, h, 90, -minMaxVals[i][0]*360/minMaxVals[i][1]);
           g2.drawString(""+100*minMaxVals[i][0]/minMaxVals[i][1]+" %", (i+1)*(h+10)+h, h);

             }
         }

        

        // Draw Shape
        if (doDraw) {
            g2.setPaint(drawPaint);
        }
        
    }

public Graphics2D createGraphics2D(int w, int h) {
        // The off-screen image is rebuilt only when the size changes, and it is cleared to the
        // background on each call.
        if (bimg == null || bimg.getWidth() != w || bimg.getHeight() != h) {
            bimg = (BufferedImage) createImage(w, h);
        }
        Graphics2D g2 = bimg.createGraphics();
        g2.setBackground(getBackground());
        g2.clearRect(0, 0, w, h);
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                            RenderingHints.VALUE_ANTIALIAS_ON);
        return g2;
}

     @Override
    public void paint(Graphics g) {
        // Uses the real size rather than a preferred one, so each dial's diameter is the
        // component's height.
        Dimension d = getSize();
        Graphics2D g2 = createGraphics2D(d.width, d.height);
        drawDemo(d.width, d.height, g2);
        if (bimg != null) {
            g.drawImage(bimg, 0, 0, this);
        }
       
        drawDemo(d.width, d.height, g2);
        g2.dispose();
        if (bimg != null) {
            g.drawImage(bimg, 0, 0, this);
        }
    }

    @Override
    public void update(Graphics g) {
        paint(g);
    }

    public synchronized void stop() {
        thread = null;
    }

}

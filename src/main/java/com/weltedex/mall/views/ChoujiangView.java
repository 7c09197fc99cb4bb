/*
 * Draws a wheel of eight 45-degree sectors, each with an optional label curved along its arc and
 * an optional icon. onDraw rebuilds the arc bounds from the view size and starts the first sector
 * at -90 degrees, which is straight up because Android angles run clockwise from the right. It
 * then advances startAngle by 45 for each sector. drawLabel and drawIcon read startAngle,
 * sweepAngle and arcBounds from fields, so they draw correctly only from inside that loop.
 * setTexts and setBitmap store data and request a redraw.
 */
package com.weltedex.mall.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.core.util.DensityUtil;
import app.core.util.ResUtil;

import com.weltedex.mall.R;

import java.util.ArrayList;
import java.util.List;

public class ChoujiangView extends View {

    public Paint paint;
    public RectF arcBounds;
    public List<String> texts = new ArrayList<>();
    /**
     * Slot i holds the icon for sector i; calling setBitmap with an index outside 0 to 7 throws
     * ArrayIndexOutOfBoundsException.
     */
    public Bitmap[] bitmaps = new Bitmap[8];

    /**
     * Updated by onDraw for the sector currently being drawn.
     */
    public int startAngle;
    public int sweepAngle;


    public ChoujiangView(Context context) {
        super(context);
        initPaint();
    }

    public ChoujiangView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public ChoujiangView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }


    //沿扇形弧线绘制文字，过长时分两行
    public final void drawLabel(Canvas canvas, String txt) {

        Path pathArc = new Path();
        // The path follows the sector's outer edge, so the offsets below are measured along the
        // arc and inward from it.
        pathArc.addArc(arcBounds, startAngle, sweepAngle);

        float txtlen = paint.measureText(txt);
        // Half the sector's arc length, width·π/16, minus half the text width centres the label.
        // For a width of 800 and text 100 px wide, startX is 157 - 50 = 107.
        int startX = (int)(getWidth() * Math.PI / 8 / 2 - txtlen / 2);
        // A vertical offset of width/12 moves the baseline inward from the edge.
        float startY = getWidth() / 2 / 6f;
        // The limit is four fifths of the arc length. A width of 800 gives (int) 314.16 = 314 and
        // a limit of 251.2 px. Longer labels are split at the middle character, so a 7-character
        // label becomes 3 + 4 characters.
        if (txtlen > (int) (getWidth() * (45 * Math.PI) / 2 / 180) * 4 / 5f) {
            int c = txt.length() / 2;
            String txtNweLine1 = txt.substring(0, c);
            String txtNweLine2 = txt.substring(c);

            float txtNewLen1 = paint.measureText(txtNweLine1);
            float txtNewLen2 = paint.measureText(txtNweLine2);

            startX = (int) (getWidth() * Math.PI / 8 / 2 - txtNewLen1 / 2);
            startY = getWidth() / 2 / 6f;
            canvas.drawTextOnPath(txtNweLine1, pathArc, startX, startY, paint);

            startX = (int) (getWidth() * Math.PI / 8 / 2 - txtNewLen2 / 2);
            // Ascent is negative, so subtracting (ascent + 1.5·descent) minus 5 dp pushes the
            // second line further inward, about one line height plus 5 dp past the first.
            startY = getWidth() / 2 / 6f - ((int) (paint.ascent() + paint.descent() * 1.5) - DensityUtil.dp2px(getContext(), 5));
            canvas.drawTextOnPath(txtNweLine2, pathArc, startX, startY, paint);
        } else {
            canvas.drawTextOnPath(txt, pathArc, startX, startY, paint);
        }
    }

    //绘制扇区中的图标
    public final void drawIcon(Canvas canvas, Bitmap bitmap) {
        // Each icon is drawn into a square one tenth of the view width wide.
        int bmw = (getWidth()/2)/5;

        // Integer halving of 45 gives 22, so the icon sits 22 degrees past the sector's start.
        int drawAngle = startAngle + sweepAngle / 2;
        // The icon centre lies on a circle of radius width/3 minus 8 dp around (width/2, width/2);
        // both coordinates are taken from the width.
        float logoX = (float) (getWidth() / 2 + (getWidth() / 3 - DensityUtil.dp2px(getContext(), 8)) * Math.cos((float) (drawAngle * Math.PI / 180)));
        float logoY = (float) (getWidth() / 2 + (getWidth() / 3 - DensityUtil.dp2px(getContext(), 8)) * Math.sin((float) (drawAngle * Math.PI / 180)));

        RectF rectF = new RectF(logoX - bmw / 2, logoY - bmw / 2, logoX + bmw / 2, logoY + bmw / 2);
        Matrix matrix = new Matrix();
        // The rotation is the start angle plus 135 - 22 = 113 degrees, so the first sector's
        // bitmap (start -90) is turned 23 degrees about the icon centre.
        matrix.setRotate(startAngle+ 3*sweepAngle- (sweepAngle / 2), logoX, logoY);
        // A rotated copy is made on every draw and then scaled into the square rectF.
        Bitmap dstbmp = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        canvas.drawBitmap(dstbmp, null, rectF, null);
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setColor(ResUtil.getColor(R.color.textColorPrimary));
        paint.setAntiAlias(true);
        paint.setTextSize(ResUtil.getDimension("BASIC_FONT_SIZE_10"));
        paint.setStyle(Paint.Style.FILL);

    }

    public void setTexts(List<String> texts) {
        this.texts = texts;
        invalidate();
    }

    public void setBitmap(int index, Bitmap bitmap) {
        bitmaps[index] = bitmap;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The bounds are rebuilt on each draw so the wheel follows the current view size.
        arcBounds = new RectF();
        arcBounds.top = 0;
        arcBounds.left = 0;
        arcBounds.right = getWidth();
        arcBounds.bottom = getHeight();

        sweepAngle = 45;
        startAngle = -(sweepAngle*2);
        for (int i = 0; i < 8; i++) {
            // Sectors without a label or a bitmap are skipped but still advance the angle, so item
            // i always lands in sector i.
            if (i < texts.size()){
                drawLabel(canvas, texts.get(i));
            }

            if (bitmaps[i] != null) {
                drawIcon(canvas, bitmaps[i]);
            }
            startAngle += sweepAngle;

        }
    }
}

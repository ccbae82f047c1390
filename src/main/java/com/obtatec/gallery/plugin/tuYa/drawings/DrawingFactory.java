/*
 * Builds a new Drawing for a tool resource id, fetching that id's Paint from the PaintManager
 * singleton before choosing which shape class to construct with it.
 */
package com.obtatec.gallery.plugin.tuYa.drawings;

import android.graphics.Paint;

import com.obtatec.gallery.core.common.Utils;
import com.obtatec.gallery.plugin.tuYa.app.PaintManager;

import lorriren.component.editor.R;

public class DrawingFactory {

    public static Drawing createDrawing(int id){
        Drawing drawing = null;

        Paint paint = PaintManager.getInstance().getDrawingPaint(id);

        if(id == R.id.tuya_id_pathline){
            drawing = new PathLine(paint);
        } else if(id == R.id.tuya_id_circle){
            drawing = new Circle(paint);
        } else if(id == R.id.tuya_id_rectangle){
            drawing = new Rectangle(paint);
        } else if(id == R.id.tuya_id_arrow){
            drawing = new Arrow(paint);
        } else if(id == R.id.tuya_id_mosaic){
            drawing = new Mosaic(paint);
        } else {
            // An id outside the five known ones leaves drawing null, so null is returned if
            // Utils.assertTrue(false) returns.
            Utils.assertTrue(false);
        }

        return drawing;
    }

}

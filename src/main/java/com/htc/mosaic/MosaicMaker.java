/*
 * Builds a LinearMosaic by scaling the bitmap to retW×retH without filtering, then attaching the
 * most common color of that small image as found by RGB332Quantizer. A null bitmap yields null.
 */
package com.htc.mosaic;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.Log;

public class MosaicMaker{
	public LinearMosaic doLinearMosaic(Bitmap bmpOrigin, int retW, int retH){		
		LinearMosaic returnType=null;
		if(bmpOrigin!=null){			
			returnType=new LinearMosaic();
			Bitmap tempMosaic = Bitmap.createScaledBitmap(bmpOrigin, retW, retH, false);
			returnType.setMosaic(tempMosaic);
			returnType.setCommonColor(getCommonColor(tempMosaic));
		}
		return returnType;
	}
	
	private int getCommonColor(Bitmap bmp){
		// Black is returned when no bitmap is given.
		int returnType = Color.BLACK;
		if(bmp!=null){
			RGB332Quantizer RGB332Mng = new RGB332Quantizer();
						
			long beginDecodeTime = SystemClock.currentThreadTimeMillis();
			returnType = RGB332Mng.getMostCommonColor(bmp);
			long decodeTime = SystemClock.currentThreadTimeMillis() - beginDecodeTime;
			Log.i("DotView", "Get Common Color Cost: " + decodeTime + " ms");

		}			
		return returnType;
	}
}
